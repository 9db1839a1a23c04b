/*
 * Supplies ViewModel creation extras on demand from an owner resolved through a Lazy, and falls
 * back to empty extras when the owner has no default factory.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class OwnerCreationExtrasProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Holds the Lazy given to the constructor; invoke casts it back, so nothing else may be stored
     * here.
     */
    public final Object ownerProvider;

    public OwnerCreationExtrasProvider(kotlin.Lazy lazyOwner) {
        ownerProvider = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) ownerProvider).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
