/*
 * Long-press and drag handling for one mosaic item, set up as a pointer input handler. Each call
 * builds a StickerSnapAlignmentCoroutine from the view model, the item's index, two grid counts, a
 * haptic helper and fourteen MutableState holders, and runs it on the pointer scope. The fields
 * are only stored and forwarded, so all gesture behaviour lives in that coroutine. A suspension
 * result is passed through unchanged; any other result becomes Unit.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import unnamed.HapticFeedbackHelper;

public final class PressGestureHandler implements PointerInputEventHandler {
    /**
     * Declared first but passed last to the coroutine; position in the constructor call, not
     * declaration order, decides which slot each state fills.
     */
    public final MutableState itemState14;
    public final MosaicEditorViewModel viewModel;
    public final int itemIndex;
    public final int columnCount;
    public final int spanCount;
    /**
     * Typed as HapticFeedbackHelper despite its name; it is forwarded as the coroutine's haptic
     * argument.
     */
    public final HapticFeedbackHelper layoutInfo;
    public final MutableState itemState2;
    public final MutableState itemState3;
    public final MutableState itemState4;
    public final MutableState itemState5;
    public final MutableState itemState6;
    public final MutableState itemState7;
    public final MutableState itemState8;
    public final MutableState itemState9;
    public final MutableState itemState10;
    public final MutableState itemState11;
    public final MutableState itemState12;
    public final MutableState itemState13;
    public final MutableState itemState1;

    /**
     * The fourteen states must keep this 1 to 14 order, because they are forwarded positionally;
     * swapping two changes which state the coroutine reads and writes.
     */
    public PressGestureHandler(MosaicEditorViewModel mosaicEditorViewModel, int itemIndex, int columnCount, int spanCount, HapticFeedbackHelper layoutInfo, MutableState itemState1, MutableState itemState2, MutableState itemState3, MutableState itemState4, MutableState itemState5, MutableState itemState6, MutableState itemState7, MutableState itemState8, MutableState itemState9, MutableState itemState10, MutableState itemState11, MutableState itemState12, MutableState itemState13, MutableState itemState14) {
        this.viewModel = mosaicEditorViewModel;
        this.itemIndex = itemIndex;
        this.columnCount = columnCount;
        this.spanCount = spanCount;
        this.layoutInfo = layoutInfo;
        this.itemState1 = itemState1;
        this.itemState2 = itemState2;
        this.itemState3 = itemState3;
        this.itemState4 = itemState4;
        this.itemState5 = itemState5;
        this.itemState6 = itemState6;
        this.itemState7 = itemState7;
        this.itemState8 = itemState8;
        this.itemState9 = itemState9;
        this.itemState10 = itemState10;
        this.itemState11 = itemState11;
        this.itemState12 = itemState12;
        this.itemState13 = itemState13;
        this.itemState14 = itemState14;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        final MutableState itemState14 = this.itemState14;
        final MosaicEditorViewModel mosaicEditorViewModel = this.viewModel;
        final int itemIndex = this.itemIndex;
        final int columnCount = this.columnCount;
        final int spanCount = this.spanCount;
        final HapticFeedbackHelper layoutInfo = this.layoutInfo;
        final MutableState itemState2 = this.itemState2;
        final MutableState itemState3 = this.itemState3;
        final MutableState itemState4 = this.itemState4;
        final MutableState itemState5 = this.itemState5;
        final MutableState itemState6 = this.itemState6;
        final MutableState itemState7 = this.itemState7;
        final MutableState itemState8 = this.itemState8;
        final MutableState itemState9 = this.itemState9;
        final MutableState itemState10 = this.itemState10;
        final MutableState itemState11 = this.itemState11;
        final MutableState itemState12 = this.itemState12;
        final MutableState itemState13 = this.itemState13;
        // A fixed 10.0f is passed in the third position, so every handler uses the same value
        // there; changing it affects all items.
        StickerSnapAlignmentCoroutine snapCoroutine = new StickerSnapAlignmentCoroutine(mosaicEditorViewModel, itemIndex, 10.0f, columnCount, spanCount, layoutInfo, this.itemState1, itemState2, itemState3, itemState4, itemState5, itemState6, itemState7, itemState8, itemState9, itemState10, itemState11, itemState12, itemState13, itemState14);
        Object result = snapCoroutine.run(pointerInputScope, continuation);
        // Returning the marker unchanged lets the pointer input machinery resume this same
        // coroutine later rather than treating the gesture as finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
