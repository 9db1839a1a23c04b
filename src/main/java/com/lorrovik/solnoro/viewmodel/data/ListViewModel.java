package com.lorrovik.solnoro.viewmodel.data;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrovik.solnoro.viewmodel.common.CommonViewModelFactory;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Author, tag and source lists each pair with their own Lazy; the list references are final,
 * so refreshes must change their contents in place.
 */
public final class ListViewModel extends ViewModel {

    public String author = "";
    public final ArrayList authorList = new ArrayList<>();
    public final Lazy authorState = LazyKt.lazy(new CommonViewModelFactory(7));

    public String keyword = "";
    public String sourceKeyword = "";

    public final ArrayList tagList = new ArrayList<>();
    public final Lazy tagState = LazyKt.lazy(new CommonViewModelFactory(8));

    public final ArrayList sourceList = new ArrayList<>();
    public final Lazy sourceState = LazyKt.lazy(new CommonViewModelFactory(9));

    public boolean isRefreshing;

    public boolean isLoading;

    /** The share card sheet's choices (ShareCardClickListener): subject, card style, font and what the card adds. */
    public String selectedSubjectName = "";
    public String selectedCardName = "";
    public String selectedTypefaceName = "";
    public boolean isShareIdea;
    public boolean isShareQRCode;

    /** The author, tag and source lists as published to their observers (the lazies' LiveData). */
    public final MutableLiveData getAuthorListLiveData() {
        return (MutableLiveData) authorState.getValue();
    }

    public final MutableLiveData getTagListLiveData() {
        return (MutableLiveData) tagState.getValue();
    }

    public final MutableLiveData getSourceListLiveData() {
        return (MutableLiveData) sourceState.getValue();
    }

}
