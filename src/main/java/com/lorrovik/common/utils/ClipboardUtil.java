/*
 * Puts a string on the system clipboard as plain text labelled "text", replacing whatever was
 * there.
 */
package com.lorrovik.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪切板工具
 */
public class ClipboardUtil {
    /**
     * Private constructor: only the static method is used.
     */
    private ClipboardUtil() {

    }

    public static void copy(Context context, String copyStr) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", copyStr);
        manager.setPrimaryClip(clipData);
    }

}
