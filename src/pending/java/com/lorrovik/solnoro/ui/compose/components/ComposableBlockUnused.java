// Members of ComposableBlock that nothing calls; they need names that no file declares and stay out of the build.
package com.lorrovik.solnoro.ui.compose.components;

final class ComposableBlockUnused {
    String title;
    boolean enabled;
    kotlin.jvm.functions.Function1 action;

    // The bodies for screenType 1 and the others past 0; no caller builds a ComposableBlock with them.
    Object invoke(int screenType, Object o, Object o1) {
        switch (screenType) {
            case 1: {
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) o;
                // Cases 1 and default ignore o1 entirely and always derive their flags from the
                // constant 1 before delegating.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.lorrovik.solnoro.ui.note.fragment.NoteComposables.selectionRow(this.title, this.enabled, this.action, composerArg, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) o;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.lorrovik.solnoro.ui.setting.activity.SettingComposables.selectionRow(this.title, this.enabled, this.action, composerArg, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
