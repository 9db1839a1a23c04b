/*
 * Holds the activity and a selector and does all its work inside invoke. Nothing touches the
 * activity's views or lifecycle until a caller runs it, and each call of case 0 inflates a new
 * layout.
 */
package com.lorrovik.solnoro.ui.data.activity;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding.ConstraintRootBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 0: 创建界面绑定；其他: 关闭界面
 */
public final class SystemShareDistributionInit implements Function0 {
    public final int which;
    public final SystemShareDistributionActivity activity;

    public SystemShareDistributionInit(SystemShareDistributionActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int which = this.which;
        Activity activity = this.activity;
        switch (which) {
            case 0:
                {
                    int index = SystemShareDistributionActivity.$stable;
                    // Each call inflates a new, unattached tree. The root must be a
                    // ConstraintLayout, or the cast below fails.
                    View view = activity.getLayoutInflater().inflate(2131492952, null, false);
                    if (view == null) {
                        throw new NullPointerException("rootView");
                    }
                    return new ConstraintRootBinding((ConstraintLayout) view);
                }
            default:
                {
                    int index = SystemShareDistributionActivity.$stable;
                    // finish() only requests closing, so the code after it still runs and Unit is
                    // returned.
                    activity.finish();
                    return Unit.INSTANCE;
                }
        }
    }
}
