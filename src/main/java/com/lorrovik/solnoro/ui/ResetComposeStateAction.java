/*
 * A no-argument callback resets two Compose states in a way chosen by caseIndex; the class also
 * carries a static page composable that forwards to the bottom-sheet demo.
 */
package com.lorrovik.solnoro.ui;

public final class ResetComposeStateAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState textState;

    /**
     * The first state becomes textState and the second becomes flagState, so swapping the
     * arguments swaps what each case writes.
     */
    public ResetComposeStateAction(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.textState = mutableState;
        this.flagState = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Index 0 nulls both states; 1 and 2 both set the flag to false and then the text to
        // empty; any other value writes FALSE to textState and TRUE to flagState.
        int i = caseIndex;
        if (i == 0) {
            int i2 = ComposePlaygroundActivity.$stable;
            this.textState.setValue(null);
            this.flagState.setValue(null);
        } else if (i == 1) {
            this.flagState.setValue(Boolean.FALSE);
            this.textState.setValue("");
        } else if (i != 2) {
            this.textState.setValue(Boolean.FALSE);
            this.flagState.setValue(Boolean.TRUE);
        } else {
            this.flagState.setValue(Boolean.FALSE);
            this.textState.setValue("");
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The playground's bottom-sheet page (its item is the open sheet's key), as the activity calls it; its page is
     * the given BottomSheetPlaygroundDemo (BottomSheetDefinition.kt).
     */
    public static void ItemPickerScreen(ModalKey item, kotlin.jvm.functions.Function1 onItemChange, kotlin.jvm.functions.Function0 onItemClear,
            kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        // The caller's changed flags are not forwarded; 0 is passed instead.
        BottomSheetDefinitionKt.BottomSheetPlaygroundDemo(item, onItemChange, onItemClear, onAction, onBack, composer, 0);
    }
}
