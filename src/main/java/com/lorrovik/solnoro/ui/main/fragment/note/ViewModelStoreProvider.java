/*
 * Returns the ViewModelStore of a lazily resolved owner, as a no-argument function that a view
 * model lookup can call when it needs the store.
 */
package com.lorrovik.solnoro.ui.main.fragment.note;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the switch branch; every branch, default included, does the same lookup, so any int
     * value gives the same result.
     */
    public final int classId;
    public final Object lazyOwner;

    public ViewModelStoreProvider(kotlin.Lazy lazyOwner, int classId) {
        this.classId = classId;
        this.lazyOwner = lazyOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // getValue runs the Lazy's initializer only on its first call, so repeated
                // invocations reuse one owner and return its store; a value that is not a
                // ViewModelStoreOwner fails with ClassCastException.
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 2:
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 3:
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 4:
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 5:
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
        }
    }
}
