/*
 * Supplies default CreationExtras for a ViewModel. On each call it resolves the owner from the
 * wrapped supplier and asks that owner for its defaults, falling back to empty extras.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class DefaultCreationExtrasSupplier implements function.Provider {
    public final Object source;

    public DefaultCreationExtrasSupplier(core.StateHolderSupplier stateHolderSupplier) {
        this.source = stateHolderSupplier;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((core.StateHolderSupplier) this.source).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // An owner that does not implement HasDefaultViewModelProviderFactory yields
        // CreationExtras.Empty.INSTANCE rather than null.
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
