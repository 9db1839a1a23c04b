/*
 * Function0 that supplies ViewModel creation extras for an owner fetched from a
 * StateHolderSupplier at call time: the owner's default extras when it offers a default factory,
 * otherwise CreationExtras.Empty.
 */
package com.lorrovik.solnoro.mvp.presenter.book;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import jo.StateHolderSupplier;
import kotlin.jvm.functions.Function0;

public final class ViewModelCreationExtrasProvider implements Function0 {

    /**
     * Typed Object but set only by the constructor, always to a StateHolderSupplier, so the cast
     * in invoke holds.
     */
    public final Object ownerProducer;

    public ViewModelCreationExtrasProvider(StateHolderSupplier stateHolderSupplier) {
        this.ownerProducer = stateHolderSupplier;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved on each call rather than at construction; the supplied value must
        // be a ViewModelStoreOwner or the cast throws.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((StateHolderSupplier) this.ownerProducer).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // A null owner fails the instanceof check too, so it, like an owner without a default
        // factory, gets the empty extras.
        return CreationExtras.Empty.INSTANCE;
    }
}
