/*
 * Renders either ActionSection or ActionBar from ApiImportScreens when Compose calls invoke with
 * the current Composer. Both receive the same captured modifier and Function1 callback, and the
 * index stored at construction decides which one runs.
 */
package com.lorrovik.solnoro.ui.data.activity;

// Wrapper class for a captured lambda:
// (composer, _) -> index == 0 ? ActionSection(1 (updated), composer, content, callback)
//                             : ActionBar(1 (updated), composer, content, callback)
public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.compose.ui.Modifier content;

    public ActionLambda(kotlin.jvm.functions.Function1 callback, androidx.compose.ui.Modifier content, int changed, int index) {
        this.index = index;
        this.callback = callback;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Index 0 selects ActionSection; every other value selects ActionBar.
        switch (this.index) {
            case 0:
                // The flags come from updateChangedFlags(1) in both branches, not from stored
                // state, and the second invoke argument is ignored.
                ApiImportScreens.ActionSection(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (androidx.compose.runtime.Composer) composer, this.content, this.callback);
                return kotlin.Unit.INSTANCE;
            default:
                ApiImportScreens.ActionBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (androidx.compose.runtime.Composer) composer, this.content, this.callback);
                return kotlin.Unit.INSTANCE;
        }
    }
}
