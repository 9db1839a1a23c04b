/*
 * Function0 that resolves the owner from a Lazy only when invoked and returns that owner's default
 * ViewModel creation extras.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/** owner 未提供默认 ViewModel 工厂时返回空 CreationExtras */
public final class OwnerCreationExtrasProviderAlt implements kotlin.jvm.functions.Function0 {
    public final Object ownerProvider;
    public OwnerCreationExtrasProviderAlt(kotlin.Lazy lazyOwner) {
        ownerProvider = lazyOwner;
    }
    @Override
    public final Object invoke() {
        // Lazy creates the owner on the first call and reuses it after that; a value that is not a
        // ViewModelStoreOwner fails this cast.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) ownerProvider).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
