/*
 * Shows a Snackbar on the anchor view's hierarchy, long or short, optionally with one action
 * button whose click calls the given listener. Nothing is returned, so callers cannot dismiss or
 * change the Snackbar afterwards.
 */
package com.lorrovik.common.utils;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * @desc : SnackBar 工具类
 */
public class SnackbarUtil {

    public static void showLong(View anchor, String message) {
        Snackbar.make(anchor,message,Snackbar.LENGTH_LONG).show();
    }

    public static void showShort(View anchor, String message) {
        Snackbar.make(anchor,message, Snackbar.LENGTH_SHORT).show();
    }

    public static void showShort(View anchor, String message,String action, View.OnClickListener listener) {
        Snackbar.make(anchor,message, Snackbar.LENGTH_SHORT).setAction(action, listener).show();
    }

    public static void showLong(View anchor,String message,String action, View.OnClickListener listener) {
        Snackbar.make(anchor,message,Snackbar.LENGTH_LONG).setAction(action, listener).show();
    }
}
