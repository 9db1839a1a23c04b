/*
 * Android ViewModel holding a loading flag, current item, update time and item list.
 */
package com.app.ui.screen.viewmodel;

import app.ui.attach.Item;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

public final class BackupRunnable extends ViewModel {

    public boolean loading;

    /**
     * Initialized from the singleton factory of empty MutableLiveData item lists.
     */
    public final Lazy itemsLiveData = com.util.common.ext.delegate.LazyDelegates.lazy(BookSortComparator.INSTANCE);

    public Item current;

    public long lastUpdated;

    public final List<Item> transactionLock = new ArrayList();
}
