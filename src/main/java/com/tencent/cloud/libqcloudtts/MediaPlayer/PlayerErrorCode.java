/*
 * Enumerates media player failures, pairing each negative numeric code with a readable message.
 * The queued player reads the message field just before it reports an error to its callback.
 */
package com.tencent.cloud.libqcloudtts.MediaPlayer;

public enum PlayerErrorCode {

    QPLAYER_ERROR_CODE_EXCEPTION(-201, "playAudio Exception"),
    QPLAYER_ERROR_CODE_PLAY_QUEUE_IS_FULL(-202, "play queue is full,max <= 10"),
    QPLAYER_ERROR_CODE_AUDIO_READ_FAILEDL(-203, "Audio read failed"),
    QPLAYER_ERROR_CODE_UNKNOW(-204,"Unknown error, see exception message");

    int code;
    String message;

    PlayerErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
