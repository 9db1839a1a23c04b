package com.lorrovik.solnoro.viewmodel.data;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrovik.solnoro.viewmodel.book.BookSelectionState;
import com.lorrovik.solnoro.viewmodel.common.CommonViewModelFactory;

import holder.LazyHolder;
import provider.LazyProvider;

public final class CoverViewModel extends ViewModel {

    public final BookSelectionState bookState = new BookSelectionState(1);

    public final LazyHolder pageState;

    public CoverViewModel() {
        kotlin.collections.Wwwwwwwww_2 emptyInstance = kotlin.collections.Wwwwwwwww_2.INSTANCE;
        pageState = LazyProvider.create(new CommonViewModelFactory(10));
    }

    /**
     * Casts whatever pageState holds, so a value that is not a MutableLiveData makes this throw
     * ClassCastException.
     */
    public final MutableLiveData getLiveData() {
        return (MutableLiveData) pageState.getValue();
    }

    /**
     * Starts empty rather than null, so it can be read before it is first set.
     */
    public String title = "";

    public boolean isLoading;

    // 编辑状态
    public boolean isEditing;

    public boolean isSelected;

    public boolean isDirty;

    public Bitmap cover;

}
