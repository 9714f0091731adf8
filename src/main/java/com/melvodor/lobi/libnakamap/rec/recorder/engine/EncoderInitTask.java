/*
 * Looks up codec info for H.264 ("video/avc") in the encoder's codec list, stores it in
 * encoder.mCodecInfo and times the lookup with Stopwatch.
 */
package com.melvodor.lobi.libnakamap.rec.recorder.engine;

import com.melvodor.lobi.libnakamap.rec.debug.Stopwatch;

/**
 * 使用デバイスで適切なエンコーダを取得します
 * 
 */
final class EncoderInitTask implements Runnable {

    final VideoEncoder encoder;

    EncoderInitTask(VideoEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public final void run() {
        Stopwatch.start();
        encoder.mCodecInfo = VideoEncoder.getCodecInfo(encoder.mCodecList, "video/avc");
        Stopwatch.stop(VideoEncoder.TAG, "getColorFormat");
    }
}
