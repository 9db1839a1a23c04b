/*
 * Acts as a no-argument function over one MutableState, with classId choosing what invoke does.
 * Cases 0 and 1 read the state and return it as a layout value, and fail through Checks.fail when
 * it is null. Case 2 sets it to false, and any other id flips it. That default case casts the
 * current value to Boolean, so the state must hold a non-null Boolean there.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.MutableState;

import com.lorrovik.solnoro.ui.main.fragment.note.BookReviewsFragment;

import kotlin.Unit;
import core.UnreachableException;
import errors.Checks;
import kotlin.jvm.functions.Function0;

// Several no-argument lambda bodies over one state merged into one class; classId picks the body.
public final class Wwwwwww_2 implements Function0 {
    public final int classId;
    public final MutableState $state$delegate;

    public Wwwwwww_2(MutableState state, int id) {
        this.classId = id;
        this.$state$delegate = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                androidx.compose.ui.layout.Wwwwwwwwwwww_2 layoutValue = (androidx.compose.ui.layout.Wwwwwwwwwwww_2) this.$state$delegate.getValue();
                if (layoutValue == null) {
                    Checks.fail("Required value was null.");
                    // This throw keeps the branch from reaching the return with a null value if
                    // Checks.fail ever returns normally.
                    throw new UnreachableException();
                }
                return layoutValue;
            case 1:
                androidx.compose.ui.layout.Wwwwwwwwwwww_2 layoutValue2 = (androidx.compose.ui.layout.Wwwwwwwwwwww_2) this.$state$delegate.getValue();
                if (layoutValue2 == null) {
                    Checks.fail("Required value was null.");
                    throw new UnreachableException();
                }
                return layoutValue2;
            case 2:
                this.$state$delegate.setValue(false);
                return Unit.INSTANCE;
            default:
                int classFlags = BookReviewsFragment.classFlags;
                this.$state$delegate.setValue(!(Boolean) this.$state$delegate.getValue());
                return Unit.INSTANCE;
        }
    }
}
