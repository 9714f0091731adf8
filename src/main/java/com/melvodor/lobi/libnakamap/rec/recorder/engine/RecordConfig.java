/*
 * Holds a recording-enabled flag that is fixed at construction, and exposes the absolute path of
 * the storage directory.
 */
package com.melvodor.lobi.libnakamap.rec.recorder.engine;

import com.melvodor.lobi.libnakamap.rec.debug.Logger;

/**
 * ゲーム動画作成の設定ホルダ
 */
public class RecordConfig {
    private static final String tag = RecordConfig.class.getSimpleName();
    private static final Logger logger = new Logger();

    private final boolean enabled;

    public RecordConfig(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * アプリ保存用のディレクトリを取得します
     */
    public static String getOutputDirectory() {
        // The path is resolved again on each call from the StorageManager instance.
        return com.melvodor.lobi.libnakamap.rec.storage.StorageManager.getInstance().getDirectory().getAbsolutePath();
    }

    /**
     * ゲーム動画作成の設定を取得
     */
    public final boolean getEnabled() {
        return enabled;
    }
}
