/*
 * Gives a no-argument action that performs feedback 0 and then flips a Boolean MutableState,
 * whatever the branch value is.
 */
package app.ui.book;

import androidx.compose.runtime.MutableState;
import feedback.Feedback;
import feedback.FeedbackImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BranchToggleAction implements Function0 {
    public final int branch;
    public final Feedback toggleState;
    public final MutableState onClick;

    /**
     * Despite their names, toggleState holds the Feedback and onClick holds the MutableState.
     */
    public BranchToggleAction(Feedback feedback, MutableState state, int branch) {
        this.branch = branch;
        this.toggleState = feedback;
        this.onClick = state;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                ((FeedbackImpl) this.toggleState).perform(0);
                MutableState state = this.onClick;
                // The feedback runs before the flip. Both steps require a FeedbackImpl and a
                // non-null Boolean in the state, or a ClassCastException or NullPointerException
                // ends the action.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            default:
                ((FeedbackImpl) this.toggleState).perform(0);
                MutableState state2 = this.onClick;
                state2.setValue(!((Boolean) state2.getValue()).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
