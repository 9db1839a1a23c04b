/*
 * Builds and immediately shows a loading dialog with an indeterminate progress spinner.
 */
package com.lorrovik.common.utils;

import android.content.Context;

import com.afollestad.materialdialogs.legacy.MaterialDialog;

public class DialogUtil {
    private DialogUtil() {

    }


    /**
     * 展示加载对话框
     *
     * @param context Context
     * @param content 内容
     * @return 已显示的加载对话框
     */
    public static MaterialDialog showLoading(Context context, String content) {
        // The returned dialog stays up until the caller dismisses it: buttons do not auto-dismiss
        // it and touching outside does not cancel it.
        return new MaterialDialog.Builder(context)
                .content(content)
                // 不确定进度的加载条
                .progress(true, 100)
                // 不自动消失
                .autoDismiss(false)
                // 点击空白处不自动消失
                .canceledOnTouchOutside(false)
                .show();
    }


}
