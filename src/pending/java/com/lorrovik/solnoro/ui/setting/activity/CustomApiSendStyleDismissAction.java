/*
 * Closes the custom API send style page. Code 0 clears the view model, then hides the dialog and
 * finishes the activity. Any other code only hides the dialog and finishes, leaving the view model
 * untouched.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 说明：自定义 Api 发送样式页面的关闭操作
public final class CustomApiSendStyleDismissAction implements Function0 {

    public final int action;
    public final CustomApiSendStyleActivity activity;
    public final MutableState dialogVisibleState;

    public CustomApiSendStyleDismissAction(CustomApiSendStyleActivity customApiSendStyleActivity, MutableState dialogVisibleState, int action) {
        this.action = action;
        this.activity = customApiSendStyleActivity;
        this.dialogVisibleState = dialogVisibleState;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        unit = Unit.INSTANCE;
        MutableState visibleState = this.dialogVisibleState;
        CustomApiSendStyleActivity styleActivity = this.activity;
        switch (this.action) {
            case 0: {
                int defaultIndex = CustomApiSendStyleActivity.DEFAULT_INDEX;
                styleActivity.getViewModel().clear();
                // Both branches set the shared visibility state to false before calling finish, in
                // the same order.
                visibleState.setValue(false);
                styleActivity.finish();
                return unit;
            }
        }
        int defaultIndex = CustomApiSendStyleActivity.DEFAULT_INDEX;
        visibleState.setValue(false);
        styleActivity.finish();
        return unit;
    }
}
