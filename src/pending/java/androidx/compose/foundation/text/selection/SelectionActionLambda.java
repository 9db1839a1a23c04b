/*
 * Packs three zero-argument actions on one shared SelectionState into a single Function0, chosen
 * by classId. Case 0 reports whether the state is not hidden. Case 1 builds a full-length range,
 * hands the new value to onValueChange, then updates the stored selection, the text field and the
 * handles. Any other id calls the optional onDismiss callback.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.ui.text.input.TextInputValue;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import range.TextSelectionRange;
import app.ui.util2.LongSetUtils;

public final class SelectionActionLambda implements Function0 {
    public final int classId;
    public final SelectionState state;

    public SelectionActionLambda(SelectionState selectionState, int i) {
        this.classId = i;
        state = selectionState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Boolean.valueOf(!state.hidden);
            case 1:
                // Selects the whole text.
                SelectionState state = this.state;
                // The range runs from 0 to the current text length, so five characters give 0 to
                // 5.
                TextInputValue withTextRange = SelectionState.withTextRange(state.getTextField().value, LongSetUtils.packRange(0, state.getTextField().value.text.length()));
                // The listener receives the new value before the state's own selection and field
                // copies are updated from the same range.
                state.onValueChange.invoke(withTextRange);
                state.selection = new TextSelectionRange(withTextRange.selection);
                state.textField = TextInputValue.copy$default(state.textField, null, withTextRange.selection, 5);
                state.updateHandles(true);
                return Unit.INSTANCE;
            default:
                Function0 onDismiss = this.state.onDismiss;
                // When onDismiss is null, this branch does nothing and just returns Unit.
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
