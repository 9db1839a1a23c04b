package com.lorrovik.solnoro.viewmodel.data;

import androidx.lifecycle.ViewModel;

import com.lorrovik.solnoro.viewmodel.common.CommonViewModelFactory;

import java.util.ArrayList;

import holder.LazyHolder;
import provider.LazyProvider;

/**
 * Author, tag and source lists each pair with their own LazyHolder; the list references are final,
 * so refreshes must change their contents in place.
 */
public final class ListViewModel extends ViewModel {

    public String author = "";
    public final ArrayList authorList = new ArrayList<>();
    public final LazyHolder authorState = LazyProvider.create(new CommonViewModelFactory(7));

    public String keyword = "";
    public String sourceKeyword = "";

    public final ArrayList tagList = new ArrayList<>();
    public final LazyHolder tagState = LazyProvider.create(new CommonViewModelFactory(8));

    public final ArrayList sourceList = new ArrayList<>();
    public final LazyHolder sourceState = LazyProvider.create(new CommonViewModelFactory(9));

    public boolean isRefreshing;

    public boolean isLoading;

}
