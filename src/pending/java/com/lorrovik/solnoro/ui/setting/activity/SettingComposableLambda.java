/*
 * Adapts settings sections into Compose content lambdas that take a Composer and an integer of
 * change flags. The selector picks the section: 0 and 1 render ReadingDetailSection with the
 * stored list and two actions. Any other value renders SettingGroupSection, with the list first
 * passed through a helper. Branch 0 and the default may let the composer skip their body, while
 * branch 1 always calls through with recomputed flags.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingComposableLambda implements Function2 {
    // Selects which section this instance renders.
    public final int kind;
    public final List items;
    public final Function2 primaryAction;
    public final Function2 secondaryAction;

    /**
     * The trailing int is ignored here, because this constructor always sets kind to 1. Instances
     * built this way always take the branch that renders without a skip check.
     */
    public SettingComposableLambda(List list, Function2 function2, Function2 function22, int i) {
        this.kind = 1;
        this.items = list;
        this.primaryAction = function2;
        this.secondaryAction = function22;
    }

    /**
     * The byte parameter only makes this signature differ from the one above; here the int is
     * stored as the selector.
     */
    public SettingComposableLambda(List list, Function2 function2, Function2 function22, int i, byte b) {
        this.kind = i;
        this.items = list;
        this.primaryAction = function2;
        this.secondaryAction = function22;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0: {
                int intValue = num;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The first argument is false only when the low two bits of the flags equal 2. For
                // example, flags 2 let the composer skip, while flags 0 or 3 pass true and the
                // section renders.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BackupPathScreenKt.ReadingDetailSection(this.items, this.primaryAction, this.secondaryAction, composer, 0);
                } else {
                    // Even when it skips, the code must still close the current group so the
                    // composer's slot table stays aligned with the previous composition.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The incoming flags are only null-checked. updateChangedFlags(1) supplies fresh
                // flags, so the section is called no matter what the caller passed.
                num.getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BackupPathScreenKt.ReadingDetailSection(this.items, this.primaryAction, this.secondaryAction, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int intValue = num;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Unlike branch 0, this branch passes the list through a helper before it
                    // reaches SettingGroupSection.
                    SettingScreens.SettingGroupSection(app.ui.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwww(this.items),
                            this.primaryAction, this.secondaryAction, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
