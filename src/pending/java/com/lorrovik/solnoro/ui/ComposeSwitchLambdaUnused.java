package com.lorrovik.solnoro.ui;

import com.lorrovik.solnoro.ui.setting.activity.BackupPathScreenKt;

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
}
