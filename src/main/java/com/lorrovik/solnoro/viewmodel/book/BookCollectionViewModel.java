/*
 * Backs the book collection page. The constructor reads a saved display-type preference to set
 * showingCollection, then builds a HomeSyncManager on this ViewModel's coroutine scope, with
 * helper objects that receive this instance. Home-page events arriving through HomeEventListener
 * are not handled here but passed straight to that manager: a page id change goes to
 * onItemRemoved, a refresh to reset, and a selection change with its callback to
 * onSelectionChanged.
 */
package com.lorrovik.solnoro.viewmodel.book;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.lorrovik.App;
import com.lorrovik.common.model.vo.Collection2;
import com.lorrovik.data.repository.AnnualReadRepository;
import com.lorrovik.solnoro.ui.main.activity.book.FactoryDispatcher;
import com.lorrovik.solnoro.viewmodel.main.home.HomeEventListener;
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState;
import com.lorrovik.solnoro.viewmodel.main.home.HomeSyncManager;
import shared.PageResult2;
import app.text.EmptyConsumer;
import callbacks.SelectionCallback;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * 书籍合集页面ViewModel
 */
public final class BookCollectionViewModel extends ViewModel implements HomeEventListener {

    public final PageResult2 repository;
    public boolean showingCollection;
    public final ArrayList<Collection2> bookItems = new ArrayList<>();
    public final MutableLiveData bookLiveData = new MutableLiveData<>();
    public final HomeSyncManager homeHandler;

    public BookCollectionViewModel() {
        this.repository = new PageResult2(17, new AnnualReadRepository(App.Companion.getInstance()));
        boolean z = true;
        // Only a stored value of exactly 1 turns the collection view on. A missing key reads as
        // the default 0 and gives false, and any other number, such as 2, gives false too.
        if (EmptyConsumer.getSetting().getPreferences().getInt("currentShowBookCollectionType", 0) != 1) {
            z = false;
        }
        this.showingCollection = z;
        // Built after repository and showingCollection are assigned, so the helpers handed this
        // ViewModel find both already set.
        HomeSyncManager homeHandler = new HomeSyncManager(
                ViewModelKt.getViewModelScope(this),
                new FactoryDispatcher(22, this),
                new AnnualStatsLoader(this, null),
                new CollectionListUpdater(this),
                null, new BookFilterType(5)
        );
        this.homeHandler = homeHandler;
    }

    /** The page lists the annual reads (the collection view is on): the flag its loads are made for. */
    public final boolean isEnabled() {
        return this.showingCollection;
    }

    @Override
    public final void onPageIdChanged(Long value) {
        this.homeHandler.onItemRemoved(value);
    }

    @Override
    public final void onRefreshRequested() {
        this.homeHandler.reset();
    }

    @Override
    public final void onSelectionChanged(HomePageUiState state, SelectionCallback callback) {
        this.homeHandler.onSelectionChanged(state, callback);
    }
}
