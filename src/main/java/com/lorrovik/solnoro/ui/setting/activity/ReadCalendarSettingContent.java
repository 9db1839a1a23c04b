/*
 * Supplies the Compose content for ReadCalendarSettingActivity as one two-argument function whose
 * behaviour is picked by $r8$classId. Id 0 reads the activity's calendar config and builds a
 * full-width padded modifier. It also remembers four change callbacks tied to the activity, then
 * hands all of them to ReadCalendarComposables.ReadCalendarSettings. Id 1 only calls the
 * activity's Content again with fresh changed flags. Both branches return Unit, and the only state
 * they share is the activity reference.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.internal.ComposeLayoutHelper;
import modifiers.ModifierDecorations;

/**
 * The first constructor selects the settings body (id 0). The second selects the Content re-entry
 * branch (id 1).
 */
public final class ReadCalendarSettingContent implements Function2 {
    /**
     * This is fixed at construction. invoke treats 0 as the settings body and every other value as
     * the Content re-entry branch.
     */
    public final int $r8$classId;
    public final ReadCalendarSettingActivity this$0;

    public ReadCalendarSettingContent(ReadCalendarSettingActivity readCalendarSettingActivity) {
        this.$r8$classId = 0;
        this.this$0 = readCalendarSettingActivity;
    }

    public ReadCalendarSettingContent(ReadCalendarSettingActivity readCalendarSettingActivity, int i) {
        this.$r8$classId = 1;
        this.this$0 = readCalendarSettingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        final ReadCalendarSettingActivity readCalendarSettingActivity = this.this$0;
        switch (i) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int iIntValue = (Integer) obj2;
                // shouldExecute gets whether the low two bits of the flags differ from 2, plus bit
                // 0. For flags 2, it gets false and 0, so the composer may skip to the group end.
                // For flags 3, 3&3 is 3, so the body runs.
                boolean shouldRun = (iIntValue & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, iIntValue & 1)) {
                    // The config is fetched on every run of the body, so the settings UI is built
                    // from whatever state object the activity returns at that moment.
                    ReadCalendarUiState readCalendarUiState = readCalendarSettingActivity.getCalendarConfig();
                    // The modifier fills the full width (fraction 1.0) and is passed through
                    // ModifierDecorations.decorate. It is then padded with only the fourth padding
                    // value set, which is read through ComposeLayoutHelper.dimension.
                    androidx.compose.ui.Modifier modifier = ComposeLayoutHelper.padding(ModifierDecorations.decorate(ComposeLayoutHelper.fillFraction(androidx.compose.ui.Modifier.Companion,
                            1.0F), null, composer, 6, 31), 0.0F, 0.0F, 0.0F,
                            ComposeLayoutHelper.dimension(2131165552, composer,
                            0), 7);
                    // Each callback is remembered and only rebuilt when the activity instance changes
                    boolean activityChanged = composerImpl.changedInstance(readCalendarSettingActivity);
                    // Remembered slots are read in call order, so these four lookups must keep
                    // their sequence. Inserting or reordering one would hand a callback the object
                    // stored by another.
                    Object function1 = composerImpl.rememberedValue();
                    Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The empty sentinel means nothing is stored yet, as on first composition, so
                    // a callback is created in that case too.
                    if (activityChanged || function1 == emptyValue) {
                        function1 = new ReadCalendarTypeSwitchMapChange(readCalendarSettingActivity);
                        composerImpl.updateRememberedValue(function1);
                    }
                    Function1 readCalendarTypeSwitchMapChange = (Function1) function1;
                    boolean activityChanged2 = composerImpl.changedInstance(readCalendarSettingActivity);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (activityChanged2 || remembered2 == emptyValue) {
                        remembered2 = new ReadBehaviorToggler(readCalendarSettingActivity);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function1 readBehaviorToggler = (Function1) remembered2;
                    boolean activityChanged3 = composerImpl.changedInstance(readCalendarSettingActivity);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (activityChanged3 || remembered3 == emptyValue) {
                        remembered3 = new DoneMarkerStyleChange(readCalendarSettingActivity);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    Function1 doneMarkerStyleChange = (Function1) remembered3;
                    boolean activityChanged4 = composerImpl.changedInstance(readCalendarSettingActivity);
                    Object remembered4 = composerImpl.rememberedValue();
                    if (activityChanged4 || remembered4 == emptyValue) {
                        remembered4 = new DoneMarkerEmojiChange(readCalendarSettingActivity);
                        composerImpl.updateRememberedValue(remembered4);
                    }
                    // The third argument is the literal false. The four callbacks are passed in
                    // the same order they were remembered.
                    ReadCalendarComposables.ReadCalendarSettings(readCalendarUiState, modifier, false,
                            readCalendarTypeSwitchMapChange, readBehaviorToggler, doneMarkerStyleChange,
                            (Function1) remembered4, composer, 384);
                } else {
                    // Skipping leaves the previously emitted settings UI in place and creates no
                    // new callbacks.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // This branch is reached for id 1 or any other id. Only the composer is taken from the
            // arguments, and Content is called with flags built by updateChangedFlags(1).
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                readCalendarSettingActivity.Content(composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
