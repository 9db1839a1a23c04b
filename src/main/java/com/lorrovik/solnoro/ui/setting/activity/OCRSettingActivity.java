/*
 * Shows the OCR settings as a Compose screen backed by an OcrSettingViewModel that is created
 * lazily. Each time Content runs it reads five boolean settings from the view model, builds or
 * reuses six callbacks, and passes all of them to OcrSettingsContent. The callbacks are keyed
 * either on the activity or on the view model, so they are recreated only when that instance
 * changes. Content is skipped when nothing it depends on has changed, and it registers itself to
 * be restarted on later recompositions.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2;
import com.lorrovik.solnoro.viewmodel.setting.OcrSettingViewModel;

import app.ui3.BaseActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Function;

public final class OCRSettingActivity extends BaseActivity {
    public static final int anchorId = 0;
    /**
     * OcrSettingAction branch 0 supplies the instance on the first getValue; after that the Lazy
     * returns the same view model.
     */
    public final Lazy viewModel = kotlin.LazyKt.lazy(new OcrSettingAction(this, 0));

    public final OcrSettingViewModel getViewModel() {
        return (OcrSettingViewModel) this.viewModel.getValue();
    }

    @Override
    public final void Content(androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // The integer key identifies this group; it must be closed by the endRestartGroup call
        // below on both the execute and the skip path.
        composerImpl.startRestartGroup(604466221);
        // 4 marks the activity as changed since the last composition and 2 marks it as unchanged;
        // this is ORed into the incoming flags. With i = 0 and an unchanged activity, flags is 2,
        // so (flags & 3) != 2 is false and only bit 1 can force execution. With a changed
        // activity, flags is 4, 4 & 3 is 0, and the body runs.
        int flags = (composerImpl.changedInstance(this) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            boolean booleanValue = ((Boolean) getViewModel().photoGuideline.getValue()).booleanValue();
            boolean booleanValue2 = ((Boolean) getViewModel().punctuationOptimization.getValue()).booleanValue();
            boolean booleanValue3 = ((Boolean) getViewModel().chEnMixOptimization.getValue()).booleanValue();
            boolean booleanValue4 = ((Boolean) getViewModel().screenShootOcr.getValue()).booleanValue();
            boolean booleanValue5 = ((Boolean) getViewModel().highPrecisionOcr.getValue()).booleanValue();
            // Each callback is remembered and only rebuilt when its receiver changes.
            boolean changed = composerImpl.changedInstance(this);
            // rememberedValue reads the next slot by position, so these six remember steps must
            // keep the same order and count on every composition.
            Object rememberedValue = composerImpl.rememberedValue();
            // A slot still holding the empty marker has never been written, which is the case on
            // the first composition.
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = new OcrSettingAction(this, 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 empty = (Function0) rememberedValue;
            OcrSettingViewModel vm = getViewModel();
            boolean changed2 = composerImpl.changedInstance(vm);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new PhotoGuideLineToggle(vm);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function1 empty2 = (Function1) (Function) rememberedValue2;
            boolean changed3 = composerImpl.changedInstance(this);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == emptyMarker) {
                // Unlike the toggles around it, this callback is keyed on the activity rather than
                // the view model.
                rememberedValue3 = new ReadCalendarLambda2(9, this);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function1 empty3 = (Function1) rememberedValue3;
            OcrSettingViewModel vm2 = getViewModel();
            boolean changed4 = composerImpl.changedInstance(vm2);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue4 == emptyMarker) {
                rememberedValue4 = new ChEnMixOptimizationToggle(vm2);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Function1 empty4 = (Function1) (Function) rememberedValue4;
            OcrSettingViewModel vm3 = getViewModel();
            boolean changed5 = composerImpl.changedInstance(vm3);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (changed5 || rememberedValue5 == emptyMarker) {
                rememberedValue5 = new ScreenShootOcrToggle(vm3);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            Function1 empty5 = (Function1) (Function) rememberedValue5;
            OcrSettingViewModel vm4 = getViewModel();
            boolean changed6 = composerImpl.changedInstance(vm4);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (changed6 || rememberedValue6 == emptyMarker) {
                rememberedValue6 = new HighPrecisionOcrToggle(vm4);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            // Five setting values come first, then six callbacks in the order they were
            // remembered. The trailing 0 passes no change bits to the callee.
            BackupPathScreenKt.OcrSettingsContent(booleanValue, booleanValue2, booleanValue3, booleanValue4, booleanValue5, empty, empty2, empty3, empty4, empty5, (Function1) (Function) rememberedValue6, composerImpl, 0);
        } else {
            // Nothing changed and execution was not forced, so the UI emitted last time is kept.
            composerImpl.skipToGroupEnd();
        }
        // A null scope means the group has nothing to restart. Otherwise, the lambda built from
        // this activity, the original i and 12 is installed as its restart action.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new com.lorrovik.solnoro.ui.note.view.ComposeActionLambda(this, i, 12));
        }
    }
}
