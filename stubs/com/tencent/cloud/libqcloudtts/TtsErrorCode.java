// Part of the Tencent Cloud TTS stand-in (com.tencent.cloud.libqcloudtts): error codes, kept from the first commit.
package com.tencent.cloud.libqcloudtts;

/**
 * Every code is negative: -100 to -111, and -900 for offline requests in this SDK.
 */
public enum TtsErrorCode {
    TTS_ERROR_CODE_UNINITIALIZED(-100, "Engine uninitialized"),
    TTS_ERROR_CODE_GENERATE_SIGN_FAIL(-101, "generate sign failed"),
    TTS_ERROR_CODE_NETWORK_CONNECT_FAILED(-102, "network connect failed"),
    TTS_ERROR_CODE_DECODE_FAIL(-103, "JSON Response Parsing Error"),
    TTS_ERROR_CODE_SERVER_RESPONSE_ERROR(-104, "Server response error"),
    TTS_ERROR_CODE_QUEUE_IS_FULL(-105, "The queue is full,Max=20000"),
    TTS_ERROR_CODE_CANCEL_FAILURE(-106, "Cancel failure，please try again later"),
    /**
     * 离线合成错误
     */
    TTS_ERROR_CODE_OFFLINE_FAILURE(-107, "Offline synthesize failed, please check your text and VoiceType "),
    TTS_ERROR_CODE_OFFLINE_INIT_FAILURE(-108, "Offline engine initialization failed, please check resource files"),
    TTS_ERROR_CODE_OFFLINE_AUTH_FAILURE(-109,"Offline engine auth failure"),
    TTS_ERROR_CODE_OFFLINE_TEXT_TOO_LONG(-110,"Offline synthesize failed,text too long,MAX <= 1024 byte"),
    TTS_ERROR_CODE_OFFLINE_VOICE_AUTH_FAILURE(-111,"This voice not authorized, please change it"),
    TTS_ERROR_CODE_OFFLINE_NOSUPPORT(-900,"This SDK only supports online mode");

    /**
     * Package-private and set once per constant; other classes in this package read them directly.
     */
    int code;
    String message;
    TtsErrorCode(int code, String msg){
        this.code = code;
        this.message = msg;
    }
}
