/*
 * Keeps a cover screen's state: a book selection state, a lazily built page LiveData, cookie and
 * login flags, and a cover Bitmap. The flags are plain public fields that callers read and write
 * directly.
 */
package com.lorrovik.solnoro.viewmodel.data;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrovik.solnoro.viewmodel.book.BookSelectionState;
import com.lorrovik.solnoro.viewmodel.common.CommonViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CoverViewModel extends ViewModel {

    public final BookSelectionState bookSelectionState = new BookSelectionState(1);

    public final Lazy pageState;

    public CoverViewModel() {
        kotlin.collections.EmptyList emptyInstance = kotlin.collections.EmptyList.INSTANCE;
        pageState = LazyKt.lazy(new CommonViewModelFactory(10));
    }

    public final MutableLiveData getStateLiveData() {
        // The first call builds the lazy value, and later calls reuse it. The factory must produce
        // a MutableLiveData, or this cast throws ClassCastException.
        return (MutableLiveData) pageState.getValue();
    }

    public String cookieSource = "";

    public boolean isLoginHandled;

    // 编辑状态
    public boolean isLoginInProgress;

    public boolean isCookieSynced;

    public boolean isPollingStopped;

    public Bitmap cover;

}
