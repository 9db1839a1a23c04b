package com.lorrovik.solnoro.ui;

import com.lorrovik.solnoro.ui.setting.activity.BackupPathScreenKt;
import com.lorrovik.solnoro.ui.setting.activity.SettingClickLambda;
import androidx.compose.material.IconButtonKt;
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;
import com.lorrovik.solnoro.ui.vip.ActivatedDevicesDialogs;

// Members of ComposeSwitchLambda that nothing calls; they need library internals and stay out of the build.
final class ComposeSwitchLambdaUnused {
    kotlin.jvm.functions.Function0 content;

    // Branch of ComposeSwitchLambda.invoke that no caller constructs.
    Object case10(Object obj, Object obj2) {
        int i;
        switch (10) {
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BackupPathScreenKt.SettingPageContent(content, composer11, i);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    // Branch of ComposeSwitchLambda.invoke that no caller constructs.
    Object case11(Object obj, Object obj2) {
        int i;
        switch (11) {
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BackupPathScreenKt.SettingClickableItem(content, composer12, i);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    // Branch of ComposeSwitchLambda.invoke that no caller in the launcher component constructs.
    Object case0(Object obj, Object obj2) {
        int i;
        switch (0) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // obj2 is only unboxed, so a null fails here. The flags handed on are a fixed
                // constant per case (7 here, 1 in several others), not derived from obj2, so keep
                // each constant paired with its callee.
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                OverscrollPlaygroundKt.TemporalInputPage(content, composer, i);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    // Branch of ComposeSwitchLambda.invoke that no caller in the launcher component constructs.
    Object case1(Object obj, Object obj2) {
        int i;
        switch (1) {
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                OverscrollPlaygroundKt.DebugSettingsScreen(content, composer2, i);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    // Branch of ComposeSwitchLambda.invoke that no caller in the launcher component constructs.
    Object case3(Object obj, Object obj2) {
        int i;
        switch (3) {
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BottomSheetsKt.ItemContent(content, composer4, i);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    // Branch of ComposeSwitchLambda.invoke that no caller in the launcher component constructs.
    Object case4(Object obj, Object obj2) {
        int i;
        switch (4) {
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only the low two bits of the incoming flags matter here. A value of 2 makes
                // valid false, and 0, 1 or 3 make it true: 6 & 3 = 2 gives false, 7 & 3 = 3 gives
                // true. Bit 0 is passed along separately.
                boolean valid = (intValue & 3) != 2;
                int i2 = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer5;
                if (composerImpl5.shouldExecute(valid, i2)) {
                    // Nests case 5 of this same class, sharing content, as the inner slot of
                    // Render. The integer key identifies this lambda's group and must stay the
                    // same across recompositions.
                    BottomSheetContainer.Render(null, lambdas.ComposableLambdas.composableLambda(1893453323, new ComposeSwitchLambda(5, content), composer5), composer5, 48, 1);
                } else {
                    // When the check declines, skipToGroupEnd keeps the composer's group structure
                    // consistent rather than emitting nothing.
                    composerImpl5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }

    // Branch of ComposeSwitchLambda.invoke that no caller in the launcher component constructs.
    Object case5(Object obj, Object obj2) {
        int i;
        switch (5) {
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean valid2 = (intValue2 & 3) != 2;
                int i3 = intValue2 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl6 = (androidx.compose.runtime.ComposerImpl) composer6;
                if (composerImpl6.shouldExecute(valid2, i3)) {
                    BottomSheetContainer.Show(0, 13, composer6, null, null, content, false);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }

    // Branch of ComposeSwitchLambda.invoke that no caller in the launcher component constructs.
    Object case13(Object obj, Object obj2) {
        int i;
        switch (13) {
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                boolean valid4 = (intValue4 & 3) != 2;
                int i5 = intValue4 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl14 = (androidx.compose.runtime.ComposerImpl) composer14;
                if (composerImpl14.shouldExecute(valid4, i5)) {
                    kotlin.jvm.functions.Function0 provider = content;
                    // The click lambda is rebuilt only when content changed or the slot still
                    // holds the marker value. Otherwise the remembered instance is reused, so the
                    // callee gets the same object across recompositions.
                    boolean changed = composerImpl14.changed(provider);
                    Object rememberedValue = composerImpl14.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Index 13 selects the SettingClickLambda branch. The default case follows
                        // the same pattern with 21.
                        rememberedValue = new SettingClickLambda(13, provider);
                        composerImpl14.updateRememberedValue(rememberedValue);
                    }
                    IconButtonKt.IconButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, ActivatedDevicesDialogs.dialogStyle, composer14, 24576, 14);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
