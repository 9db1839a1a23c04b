/*
 * A zero-argument callback whose action is chosen by an integer variant fixed at construction, and
 * which works on one shared state holder. Variant 0 returns the held value and fails if it is
 * null. Variant 1 flips a held Boolean, variant 2 stores false, and any other variant stores true.
 * Those three return CoroutineState.INSTANCE instead of the state.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.Illlllllllllll_2;

import com.lorrovik.solnoro.ui.book.activity.BookInfoActivity;
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity;

import core.CoroutineState;
import core.RequiredValueException;

import diagnostics.FailureLog;

import kotlin.jvm.functions.Function0;

public final class Wwwwwwwwwwwwwwwwwwwwwwwww implements Function0 {
    public final int Illllllllllllllllllllllllll;
    public final Illlllllllllll_2 Illlllllllllllllllllllllll;

    @Override
    public final Object invoke() {
        int variant = this.Illllllllllllllllllllllllll;
        Illlllllllllll_2 state = this.Illlllllllllllllllllllllll;
        switch (variant) {
            case 0:
                androidx.compose.ui.layout.Wwwwwwwwwwww_2 value = (androidx.compose.ui.layout.Wwwwwwwwwwww_2) state.getValue();
                // The null case is recorded in FailureLog before RequiredValueException is thrown,
                // so the log entry exists even if a caller catches the exception.
                if (value == null) {
                    FailureLog.record("Required value was null.");
                    throw new RequiredValueException();
                }
                return value;
            case 1:
                // Reading the static field makes sure the activity class is initialized.
                int bookInfoInit = BookInfoActivity.clinitTrigger;
                // Requires the state to already hold a Boolean, since the value is cast and
                // unboxed before it is negated.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return CoroutineState.INSTANCE;
            case 2:
                int mosaicEditorInit = CoverMosaicEditorActivity.clinitTrigger;
                state.setValue(Boolean.FALSE);
                return CoroutineState.INSTANCE;
            // Handles 3 and also any negative or larger variant.
            default:
                state.setValue(Boolean.TRUE);
                return CoroutineState.INSTANCE;
        }
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwww(Illlllllllllll_2 state, int variant) {
        this.Illllllllllllllllllllllllll = variant;
        this.Illlllllllllllllllllllllll = state;
    }
}
