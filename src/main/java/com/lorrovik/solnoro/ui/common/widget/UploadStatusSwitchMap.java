/*
 * Lookup table for switching on AttachImageModel.UploadStatus by ordinal: SUCCESS maps to 1,
 * UPLOADING to 2, and every other status stays 0.
 */
package com.lorrovik.solnoro.ui.common.widget;

import com.lorrovik.common.model.vo.AttachImageModel;

public abstract class UploadStatusSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$common$model$vo$AttachImageModel$UploadStatus;

    static {
        // Sized from values() so each ordinal is a valid index; a missing constant is caught and
        // leaves its slot 0.
        int[] is = new int[AttachImageModel.UploadStatus.values().length];
        try {
            is[AttachImageModel.UploadStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AttachImageModel.UploadStatus.UPLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$common$model$vo$AttachImageModel$UploadStatus = is;
    }
}
