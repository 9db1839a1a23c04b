/*
 * Supplies the CreationExtras used when building a view model, taken from a lazily resolved store
 * owner.
 */
package com.lorrovik.solnoro.ui.main.fragment.note;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtrasProvider implements kotlin.jvm.functions.Function0 {
    public final Object lazyOwner;

    public ViewModelExtrasProvider(kotlin.Lazy lazyOwner) {
        this.lazyOwner = lazyOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reading the Lazy forces its initializer on the first call, so the owner is resolved here
        // at the latest; a value that is not a ViewModelStoreOwner throws ClassCastException.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue();
        HasDefaultViewModelProviderFactory factory;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factory = null;
        }
        if (factory != null) {
            return factory.getDefaultViewModelCreationExtras();
        }
        // Owners without a default factory get no extras
        return CreationExtras.Empty.INSTANCE;
    }
}
