/*
 * Implementers must supply onComplete and onError, while onAudioData defaults to doing nothing.
 */
package com.tencent.cloud.libqcloudtts;

public interface TtsCallback {
    default void onAudioData(String utteranceId, String text, byte[] audioData) {}

    void onComplete();

    void onError();
}
