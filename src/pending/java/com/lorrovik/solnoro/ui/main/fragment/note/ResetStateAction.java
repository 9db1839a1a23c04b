/*
 * Zero-argument action that writes Boolean.FALSE into the stored state and returns Unit.
 */
package com.lorrovik.solnoro.ui.main.fragment.note;

import com.lorrovik.solnoro.ui.setting.activity.FloatingBallSettingActivity;

public final class ResetStateAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final androidx.compose.runtime.Illlllllllllll_2 state;

    public ResetStateAction(androidx.compose.runtime.Illlllllllllll_2 illlllllllllll_, int variant) {
        this.variant = variant;
        this.state = illlllllllllll_;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other variant make the same write to state. They differ only in
        // which class's stability field is read first. For example, variant 1 falls to default and
        // still sets false.
        switch (this.variant) {
            case 0:
                int i = BookReviewsFragment.stability;
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                int i2 = FloatingBallSettingActivity.stability;
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
