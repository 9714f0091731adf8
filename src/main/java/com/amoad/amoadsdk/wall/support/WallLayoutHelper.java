/*
 * Removes the loading layout from its base layout when loading ends. Both public methods pass
 * their arguments unchanged to one private method, so they behave the same.
 */
package com.amoad.amoadsdk.wall.support;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.amoad.amoadsdk.deliver.util.LogUtil;

/**
 * ローディング表示のレイアウトを扱うクラスです。
 */
public final class WallLayoutHelper {

    /**
     * ローディングを終了し、ローディング中に表示していたレイアウトを閉じます。
     * @param loadingLayout ローディング中に表示していたレイアウト
     */
    public static void hideLoadingWebView(final LinearLayout loadingLayout, FrameLayout baseLayout) {
        closeLoadingWebView(loadingLayout, baseLayout);
    }

    /**
     * ローディングを終了し、ローディング中に表示していたレイアウトを閉じます。
     * {@link #hideLoadingWebView(LinearLayout, FrameLayout)}と同等です。
     * @param loadingLayout ローディング中に表示していたレイアウト
     */
    public static void dismissLoadingWebView(final LinearLayout loadingLayout, FrameLayout baseLayout) {
        closeLoadingWebView(loadingLayout, baseLayout);
    }

    /**
     * ローディングを終了し、ローディング中に表示していたレイアウトを閉じます。
     * @param loadingLayout ローディング中に表示していたレイアウト
     */
    private static void closeLoadingWebView(final LinearLayout loadingLayout, FrameLayout baseLayout) {
        try {
            // Any exception here, such as the NullPointerException from a null baseLayout, is only
            // logged and not rethrown, so a failed removal never stops the caller.
            baseLayout.removeView(loadingLayout);
        } catch (Exception e) {
            LogUtil.log();
        }
    }
}
