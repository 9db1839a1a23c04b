/*
 * Replays a call to ImportContent or ImportHeader from ApiImportScreens with a DataMarker, a
 * Function0 action, a modifier and Compose change flags captured at construction. Compose calls
 * invoke with the current Composer. The stored index picks the screen: 0 for content, any other
 * value for the header. Both paths adjust the flags the same way before forwarding.
 */
package com.lorrovik.solnoro.ui.data.activity;

// Wrapper class for a captured lambda:
// (composer, _) -> index == 0 ? ImportContent(viewModel, onAction, modifier, composer, flags | 1 (updated))
//                             : ImportHeader(viewModel, onAction, modifier, composer, flags | 1 (updated))
public final class ComposeRowLambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final com.lorrovik.solnoro.viewmodel.data.DataMarker viewModel;
    public final kotlin.jvm.functions.Function0 onAction;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * These are the change flags captured from the enclosing call; bit 0 is forced on before every
     * reuse.
     */
    public final int flags;

    public ComposeRowLambda(com.lorrovik.solnoro.viewmodel.data.DataMarker viewModel, kotlin.jvm.functions.Function0 onAction, androidx.compose.ui.Modifier modifier, int flags, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.index) {
            case 0:
                // OR-ing with 1 sets the lowest bit before conversion. For example, 6 becomes 7
                // and 7 stays 7, so the result is the same whether or not the bit was already set.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ApiImportScreens.ImportContent(viewModel, onAction, modifier, (androidx.compose.runtime.Composer) composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                int headerFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ApiImportScreens.ImportHeader(viewModel, onAction, modifier, (androidx.compose.runtime.Composer) composer, headerFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
