/*
 * Wraps an int and a one-argument callback as a no-argument action that, when invoked, sends the
 * callback a value derived from the stored int according to a mode code. Codes 0 to 2 shift the
 * int by +1, -1 or +17. Codes 3 to 9 pass it unchanged. Any other code, including the 10 set by
 * the two-argument constructor, sends 1 when the int is 0 and 0 otherwise.
 */
package com.lorrovik.solnoro.ui;

import com.lorrovik.solnoro.ui.setting.activity.PromptEditActivity;
import kotlin.Unit;

public final class IndexStepAction implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final kotlin.jvm.functions.Function1 callback;
    public final int position;

    /**
     * The first argument becomes the stored int and the second the mode code, so (4, 1, cb) calls
     * cb with 3 when invoked.
     */
    public IndexStepAction(int action, int argumentAction, kotlin.jvm.functions.Function1 onChange) {
        this.action = argumentAction;
        this.callback = onChange;
        this.position = action;
    }

    /**
     * Mode 10 matches no case, so invoking always takes the default branch.
     */
    public IndexStepAction(int index, kotlin.jvm.functions.Function1 onSettingChanged) {
        this.action = 10;
        this.position = index;
        this.callback = onSettingChanged;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        kotlin.jvm.functions.Function1 onChange = this.callback;
        int value = this.position;
        switch (this.action) {
            case 0:
                onChange.invoke(value + 1);
                return unit;
            case 1:
                onChange.invoke(value - 1);
                return unit;
            case 2:
                onChange.invoke(Integer.valueOf(value + 17));
                return unit;
            case 3:
                onChange.invoke(value);
                return unit;
            case 4:
                onChange.invoke(value);
                return unit;
            case 5:
                onChange.invoke(value);
                return unit;
            case 6:
                onChange.invoke(value);
                return unit;
            case 7:
                onChange.invoke(value);
                return unit;
            case 8:
                onChange.invoke(value);
                return unit;
            case 9:
                onChange.invoke(value);
                return unit;
            default:
                int promptType = PromptEditActivity.DEFAULT_PROMPT_TYPE;
                // Toggles between 0 and 1
                if (value == 0) {
                    onChange.invoke(1);
                    return unit;
                }
                // Reached for any nonzero stored value, for example 5 or -1.
                onChange.invoke(0);
                return unit;
        }
    }
}
