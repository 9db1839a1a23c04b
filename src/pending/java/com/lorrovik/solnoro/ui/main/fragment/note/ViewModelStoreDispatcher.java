/*
 * Resolves a ViewModelStoreOwner from one of several kinds of source, picked by an id given at
 * construction, as a no-argument function for view model lookups. Each result is cast, so a source
 * of the wrong type throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.main.fragment.note;

import androidx.lifecycle.ViewModelStoreOwner;

import com.lorrovik.solnoro.ui.note.fragment.ChapterFragment;
import com.lorrovik.solnoro.ui.note.fragment.FragmentActivityStoreSupplier;
import com.lorrovik.solnoro.ui.note.fragment.ActivityViewModelSource;
import com.lorrovik.solnoro.ui.note.fragment.ReviewListStoreFunction;

public final class ViewModelStoreDispatcher implements kotlin.jvm.functions.Function0 {
    /**
     * Ids 0 to 6 pick a fixed branch; any other value, negatives included, falls to the
     * ReviewListStoreFunction branch.
     */
    public final int classId;
    public final Object source;

    public ViewModelStoreDispatcher(int classId, Object source) {
        this.classId = classId;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each id resolves the store owner from a different kind of source
        switch (this.classId) {
            case 0:
                return (ViewModelStoreOwner) ((OwnerProducer) this.source).invoke();
            case 1:
                return (ViewModelStoreOwner) ((StoreOwnerProducer) this.source).invoke();
            case 2:
                return (ViewModelStoreOwner) ((OwnerSupplier) this.source).invoke();
            case 3:
                // The source is itself the owner here and is returned without any call.
                return (ChapterFragment) this.source;
            case 4:
                // Dispatchers can be chained: the inner one resolves first and its result is
                // returned, so a chain ends only at a branch that does not recurse.
                return (ViewModelStoreOwner) ((ViewModelStoreDispatcher) this.source).invoke();
            case 5:
                return (ViewModelStoreOwner) ((FragmentActivityStoreSupplier) this.source).invoke();
            case 6:
                return (ViewModelStoreOwner) ((ActivityViewModelSource) this.source).invoke();
            default:
                return (ViewModelStoreOwner) ((ReviewListStoreFunction) this.source).invoke();
        }
    }
}
