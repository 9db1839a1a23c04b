/*
 * Renders the appearance settings screen with Jetpack Compose from state held in a lazily created
 * view model. Content reads three option lists indexed by integer LiveData values and three
 * Boolean LiveData values, builds remembered click and toggle callbacks, and passes them with
 * three composable slot lambdas to PreferenceScreen. SettingOption, SettingSwitch and
 * SettingSlider share one pattern: each compares its visible flag, its callback and the activity
 * with the previous composition, and wraps a sheet lambda in AppTheme when something changed,
 * otherwise skipping. Each composable method closes its restart group and registers a lambda so
 * the runtime can recompose that method alone.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import app.ui3.BaseActivity;
import com.lorrovik.solnoro.viewmodel.setting.AppearanceSettingViewModel;
import kotlin.Lazy;
import lambdas.ComposableLambdas;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.lorrovik.solnoro.ui.compose.theme.ThemeKtKt;

/**
 * 外观设置界面
 *
 */
public final class AppearanceSettingActivity extends BaseActivity {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Built on the first getValue call, using AppearanceSettingAction with tag 0 as the
     * initializer, so the view model is created only when something first asks for it.
     */
    public final Lazy viewModel = kotlin.LazyKt.lazy(new AppearanceSettingAction(this, 0));

    /**
     * Once initialized, every call returns the same instance, so Content can call this repeatedly
     * without building new view models.
     */
    public final AppearanceSettingViewModel getViewModel() {
        return (AppearanceSettingViewModel) viewModel.getValue();
    }

    @Override
    public final void Content(Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        // Opens a restart group under a fixed key; both the execute path and the skip path must
        // reach endRestartGroup below to keep the group balanced.
        $composer2.startRestartGroup(1041884435);
        // Packs whether the activity changed into the low bits: 4 means changed and 2 means same,
        // ORed with the caller's $changed. For example, an unchanged activity with $changed 0
        // gives 2, so (2 & 3) == 2 and the body is skipped unless bit 1 forces it.
        int $dirty = ($composer2.changed(this) ? 4 : 2) | $changed;
        // Skips the body when nothing changed and skipping is allowed
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            AppearanceSettingViewModel titleViewModel = getViewModel();
            // The stored integer is used as an index into the option list, so it must be non-null
            // and within the list's bounds; a value of 1 shows the second option string.
            String title = (String) titleViewModel.timelineSignStyleOptions.get(((Number) titleViewModel.timelineSignStyleLiveData.getValue())
                    .intValue());
            AppearanceSettingViewModel subTitleViewModel = getViewModel();
            String subTitle = (String) subTitleViewModel.overviewChartTypeOptions.get(((Number) subTitleViewModel.readOverviewChartTypeLiveData.getValue())
                    .intValue());
            // Unboxing requires these LiveData values to be non-null whenever the screen composes.
            boolean switchOn = (Boolean) getViewModel().isHideNoteInfo.getValue();
            boolean sliderEnabled = (Boolean) getViewModel().isShowReadOverviewChart.getValue();
            boolean toggle = (Boolean) getViewModel().isCompleteDisplayChapter.getValue();
            AppearanceSettingViewModel optionViewModel = getViewModel();
            String selectedOption = (String) optionViewModel.defaultModuleOptions.get(((Number) optionViewModel.defaultModuleLiveData.getValue())
                    .intValue());
            // Each callback is rebuilt only when its slot is empty or the activity instance
            // differs from the last composition, so PreferenceScreen gets the same objects across
            // recompositions. The rememberedValue calls are positional, so they must run in this
            // same order every time.
            boolean $composer2_invalid$iv = $composer2.changed(this);
            Object value$iv = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if ($composer2_invalid$iv || value$iv == empty) {
                value$iv = new AppearanceSettingAction(this, 4);
                $composer2.updateRememberedValue(value$iv);
            }
            Function0 onHyphenationStatusClick = (Function0) value$iv;
            $composer2_invalid$iv = $composer2.changed(this);
            value$iv = $composer2.rememberedValue();
            if ($composer2_invalid$iv || value$iv == empty) {
                value$iv = new AppearanceSettingAction(this, 5);
                $composer2.updateRememberedValue(value$iv);
            }
            Function0 onOptionStatusClick = (Function0) value$iv;
            $composer2_invalid$iv = $composer2.changed(this);
            value$iv = $composer2.rememberedValue();
            if ($composer2_invalid$iv || value$iv == empty) {
                value$iv = new AppearanceSettingAction(this, 6);
                $composer2.updateRememberedValue(value$iv);
            }
            Function0 onReLearnClick = (Function0) value$iv;
            AppearanceSettingViewModel currentViewModel = getViewModel();
            // These three callbacks are built from the view model rather than the activity, so
            // they are keyed on whether the view model instance changed.
            $composer2_invalid$iv = $composer2.changed(currentViewModel);
            value$iv = $composer2.rememberedValue();
            if ($composer2_invalid$iv || value$iv == empty) {
                value$iv = new HideNoteInfoToggle(currentViewModel);
                $composer2.updateRememberedValue(value$iv);
            }
            Function1 onTitleChange = (Function1) value$iv;
            currentViewModel = getViewModel();
            $composer2_invalid$iv = $composer2.changed(currentViewModel);
            value$iv = $composer2.rememberedValue();
            if ($composer2_invalid$iv || value$iv == empty) {
                value$iv = new ReadOverviewChartToggle(currentViewModel);
                $composer2.updateRememberedValue(value$iv);
            }
            Function1 onSubTitleChange = (Function1) value$iv;
            currentViewModel = getViewModel();
            $composer2_invalid$iv = $composer2.changed(currentViewModel);
            value$iv = $composer2.rememberedValue();
            if ($composer2_invalid$iv || value$iv == empty) {
                value$iv = new CompleteDisplayChapterToggle(currentViewModel);
                $composer2.updateRememberedValue(value$iv);
            }
            Function1 onOptionChange = (Function1) value$iv;
            $composer2_invalid$iv = $composer2.changed(this);
            value$iv = $composer2.rememberedValue();
            if ($composer2_invalid$iv || value$iv == empty) {
                value$iv = new AppearanceSettingAction(this, 7);
                $composer2.updateRememberedValue(value$iv);
            }
            Function0 onAppReinstallClick = (Function0) value$iv;
            $composer2_invalid$iv = $composer2.changed(this);
            value$iv = $composer2.rememberedValue();
            if ($composer2_invalid$iv || value$iv == empty) {
                value$iv = new AppearanceSettingAction(this, 8);
                $composer2.updateRememberedValue(value$iv);
            }
            Function0 onToggleChange = (Function0) value$iv;
            // Passes fourteen state values and callbacks, plus three composable lambdas that are
            // each remembered under their own key and carry an AppearanceSettingLambda tag of 0, 1
            // or 2.
            BackupPathScreenKt.PreferenceScreen(
                    title,
                    subTitle,
                    switchOn,
                    sliderEnabled,
                    toggle,
                    selectedOption,
                    onHyphenationStatusClick,
                    onOptionStatusClick,
                    onReLearnClick,
                    onTitleChange,
                    onSubTitleChange,
                    onOptionChange,
                    onAppReinstallClick,
                    onToggleChange,
                    (kotlin.jvm.functions.Function2) ComposableLambdas.rememberComposableLambda(1978616737, new AppearanceSettingLambda(this, 0, (byte) 0),
                            $composer2),
                    (kotlin.jvm.functions.Function2) ComposableLambdas.rememberComposableLambda(-2143936478,
                            new AppearanceSettingLambda(this, 1, (byte) 0), $composer2),
                    (kotlin.jvm.functions.Function2) ComposableLambdas.rememberComposableLambda(-1971522397,
                            new AppearanceSettingLambda(this, 2, (byte) 0), $composer2),
                    $composer2,
                    0);
        } else {
            // None of the inputs changed, so the previous output of this group is kept.
            $composer2.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted on its own; the lambda captures the
        // activity and the original $changed so that a restart recomposes with the same inputs.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AppearanceSettingLambda(this, $changed));
        }
    }

    public final void SettingOption(boolean visible, Function0 onOptionStatusClick, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(876403371);
        // Each parameter gets its own two-bit slot: visible uses 2/4, the callback 16/32 and the
        // activity 128/256, where the higher value means changed.
        int $dirty = ($composer2.changed(visible) ? 4 : 2) | $changed
                | ($composer2.changed(onOptionStatusClick) ? 32 : 16)
                | ($composer2.changed(this) ? 256 : 128);
        // 0x93 masks the three "same" bits plus the force bit. The result equals 146 (2 + 16 +
        // 128) only when all three inputs are unchanged and nothing is forced, and only then is
        // the body skipped.
        if ($composer2.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // The sheet lambda captures visible, the callback and the activity with tag 4;
            // rememberComposableLambda keeps one lambda instance per key across recompositions.
            ThemeKtKt.AppTheme((kotlin.jvm.functions.Function2) ComposableLambdas.rememberComposableLambda(-415850874,
                    new AppearanceSettingSheetLambda(visible, onOptionStatusClick, this, 4), $composer2),
                    $composer2, 6);
        } else {
            $composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart passes the activity, visible, the callback and $changed with tag 5, so this
            // method can be re-entered with its original arguments.
            endRestartGroup.updateScope(new AppearanceSettingSheetLambda(this, visible, onOptionStatusClick, $changed, 5));
        }
    }

    /**
     * Same structure as SettingOption under its own group key; the sheet lambda uses tag 0 and the
     * restart lambda uses tag 1.
     */
    public final void SettingSwitch(boolean visible, Function0 onOptionStatusClick, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1445337143);
        int $dirty = ($composer2.changed(visible) ? 4 : 2) | $changed
                | ($composer2.changed(onOptionStatusClick) ? 32 : 16)
                | ($composer2.changed(this) ? 256 : 128);
        // Skips under the same 146 rule as SettingOption, because the parameters use the same bit
        // slots.
        if ($composer2.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            ThemeKtKt.AppTheme((kotlin.jvm.functions.Function2) ComposableLambdas.rememberComposableLambda(-1399556462,
                    new AppearanceSettingSheetLambda(visible, onOptionStatusClick, this, 0), $composer2),
                    $composer2, 6);
        } else {
            $composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AppearanceSettingSheetLambda(this, visible, onOptionStatusClick, $changed, 1));
        }
    }

    /**
     * Same structure as SettingOption under its own group key; the sheet lambda uses tag 2 and the
     * restart lambda uses tag 3.
     */
    public final void SettingSlider(boolean visible, Function0 onOptionStatusClick, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(2116206259);
        int $dirty = ($composer2.changed(visible) ? 4 : 2) | $changed
                | ($composer2.changed(onOptionStatusClick) ? 32 : 16)
                | ($composer2.changed(this) ? 256 : 128);
        // Skips only when visible, the callback and the activity are all unchanged and the force
        // bit is clear.
        if ($composer2.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            ThemeKtKt.AppTheme((kotlin.jvm.functions.Function2) ComposableLambdas.rememberComposableLambda(-1886470664,
                    new AppearanceSettingSheetLambda(visible, onOptionStatusClick, this, 2), $composer2),
                    $composer2, 6);
        } else {
            $composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AppearanceSettingSheetLambda(this, visible, onOptionStatusClick, $changed, 3));
        }
    }
}
