/*
 * Starts a reset animation coroutine for a sticker image when invoked, unless readFlag reports the
 * shared state as set. Kind 0 launches ImageResetAnimation2 and any other kind launches
 * ImageResetAnimation. Both receive the view model, the three animation specs, the visibility
 * state and the guarded state, so the kinds differ only in which animation class runs.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.runtime.MutableState;
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel;

public final class StickerEnterExitHandler implements kotlin.jvm.functions.Function0 {
    // Selects which of the two reset animations is launched.
    public final int kind;
    public final androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 offsetSpec;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 alphaSpec;
    public final MutableState visibleState;
    public final androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 scaleSpec;
    public final MosaicEditorViewModel viewModel;
    public final MutableState state;

    /**
     * The specs and states arrive in the order offset, alpha, scale, then visibility, which is the
     * same order both animations take them in.
     */
    public StickerEnterExitHandler(kotlinx.coroutines.CoroutineScope scope, MutableState state,
                                   MosaicEditorViewModel viewModel, androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 offsetSpec, androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 alphaSpec,
                                   androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 scaleSpec, MutableState visibleState, int i) {
        this.kind = i;
        this.scope = scope;
        this.state = state;
        this.viewModel = viewModel;
        this.offsetSpec = offsetSpec;
        this.alphaSpec = alphaSpec;
        this.scaleSpec = scaleSpec;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.state;

        switch (this.kind) {
            case 0:
                // While the flag reads true, the call launches nothing, so invoking it again
                // during that time does not start a second animation.
                if (!MosaicComponentsKt.readFlag(mutableState)) {
                    ImageResetAnimation2 imageResetAnimation2 = new ImageResetAnimation2(this.viewModel, this.offsetSpec, this.alphaSpec, this.scaleSpec, this.visibleState, mutableState, null);
                    // Mask 3 leaves the context and start arguments at their defaults, so the
                    // animation runs in the scope's own context and is scheduled at once.
                    kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, imageResetAnimation2, 3, null);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (!MosaicComponentsKt.readFlag(mutableState)) {
                    ImageResetAnimation imageResetAnimation = new ImageResetAnimation(this.viewModel, this.offsetSpec, this.alphaSpec, this.scaleSpec, this.visibleState, mutableState, null);
                    kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, imageResetAnimation, 3, null);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
