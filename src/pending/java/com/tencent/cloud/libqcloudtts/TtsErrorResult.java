/*
 * Error result built from a TtsErrorCode, with an optional retCode; a null errorCode throws
 * NullPointerException when its code is read.
 */
package com.tencent.cloud.libqcloudtts;

import androidx.viewpager2.widget.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class TtsErrorResult {
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 pager;

    public TtsErrorResult(TtsErrorCode errorCode) {
        int code = errorCode.code;
    }

    public TtsErrorResult(TtsErrorCode errorCode, int retCode) {
        int code = errorCode.code;
    }
}
