/*
 * Function0 that supplies CreationExtras for building a ViewModel. Each invoke reads the owner
 * from the held StateHolderSupplier. An owner that implements HasDefaultViewModelProviderFactory
 * yields its default creation extras, and any other owner yields CreationExtras.Empty.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import jo.StateHolderSupplier;
import kotlin.jvm.functions.Function0;

public final class ViewModelCreationExtrasFunction implements Function0 {
    public final Object viewModelStoreOwnerProvider;

    public ViewModelCreationExtrasFunction(StateHolderSupplier supplier) {
        this.viewModelStoreOwnerProvider = supplier;
    }

    @Override // xo.Provider
    public final Object invoke() {
        StateHolderSupplier supplier = (StateHolderSupplier) this.viewModelStoreOwnerProvider;
        // The owner is fetched on every invoke, not at construction; a value that is not a
        // ViewModelStoreOwner throws ClassCastException here.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) supplier.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
