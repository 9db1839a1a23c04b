/*
 * Renders parts of the appearance settings screen as a Compose function that takes a Composer and
 * an Integer of changed flags, and picks its work by the stored index. Indexes 0, 1 and 2 each
 * read one expanded flag from the activity's view model, remember an AppearanceSettingAction for
 * the activity, and pass both to SettingSwitch, SettingOption or SettingSlider. Any other index
 * calls the activity's Content. The first three branches can be skipped by the composer when their
 * flags show nothing changed.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// Composable content of the appearance settings screen, selected by index.
public final class AppearanceSettingLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0, 1 and 2 pick a setting row, and any other value falls to
     * the default branch.
     */
    public final int index;
    public final AppearanceSettingActivity activity;

    // Always selects the screen content branch, whatever index is passed.
    public AppearanceSettingLambda(AppearanceSettingActivity activity, int index) {
        this.index = 3;
        this.activity = activity;
    }

    /**
     * Keeps the given index as is; the byte argument is not read and gives this constructor a
     * signature distinct from the one above.
     */
    public AppearanceSettingLambda(AppearanceSettingActivity activity, int index, byte marker) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = this.index;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        AppearanceSettingActivity activity = this.activity;
        Composer composer = (Composer) p1;
        Integer changed = (Integer) p2;
        switch (index) {
            case 0:
                {
                    int intValue = changed;
                    int position = AppearanceSettingActivity.DEFAULT_POSITION;
                    // Only the pattern 2 in the low two bits makes parametersChanged false, the
                    // one case in which shouldExecute may allow a skip; e.g. changed 2 gives false
                    // with flags 0, while changed 3 gives true with flags 1.
                    boolean parametersChanged = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        // Read on every execution, so a recomposition passes the current flag
                        // value to the row.
                        boolean value = (Boolean) activity.getViewModel().tertiaryMenuExpanded.getValue();
                        boolean invalid = composerImpl.changedInstance(activity);
                        Object rememberedValue = composerImpl.rememberedValue();
                        // A new action is built only when the activity instance differs from the
                        // one seen last time or the slot still holds the empty sentinel, as on
                        // first composition; otherwise the stored action is reused, so the row
                        // gets the same callback object across recompositions.
                        if (invalid || rememberedValue == empty) {
                            // Action code 2 pairs with the tertiary flag here, and cases 1 and 2
                            // use codes 3 and 1.
                            rememberedValue = new AppearanceSettingAction(activity, 2);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        activity.SettingSwitch(value, (Function0) rememberedValue,
                                composer, 0);
                    } else {
                        // When nothing changed, the composer keeps this group's earlier output,
                        // and none of the reads or calls above run.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    int intValue = changed;
                    int position = AppearanceSettingActivity.DEFAULT_POSITION;
                    boolean parametersChanged = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        // Same steps as case 0, but with the secondary flag, action code 3 and
                        // SettingOption.
                        boolean value = (Boolean) activity.getViewModel().secondaryMenuExpanded.getValue();
                        boolean invalid = composerImpl.changedInstance(activity);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (invalid || rememberedValue == empty) {
                            rememberedValue = new AppearanceSettingAction(activity, 3);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        activity.SettingOption(value, (Function0) rememberedValue,
                                composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    int intValue = changed;
                    int position = AppearanceSettingActivity.DEFAULT_POSITION;
                    boolean parametersChanged = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        // Same steps as case 0, but with the primary flag, action code 1 and
                        // SettingSlider.
                        boolean value = (Boolean) activity.getViewModel().primaryMenuExpanded.getValue();
                        boolean invalid = composerImpl.changedInstance(activity);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (invalid || rememberedValue == empty) {
                            rememberedValue = new AppearanceSettingAction(activity, 1);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        activity.SettingSlider(value, (Function0) rememberedValue,
                                composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Throws NullPointerException if the flags argument is null; otherwise its
                    // value is not used, because Content gets flags rebuilt from 1.
                    changed.getClass();
                    int position = AppearanceSettingActivity.DEFAULT_POSITION;
                    activity.Content(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
        }
    }
}
