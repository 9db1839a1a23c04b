/*
 * Click listener that ignores the clicked view and only reads
 * TextEditToolbarView.classInitTrigger.
 */
package com.lorrovik.common.widget;

import android.view.View;

public final class ToolbarTextClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // 仅触发 TextEditToolbarView 的类初始化
        int i = TextEditToolbarView.classInitTrigger;
    }
}
