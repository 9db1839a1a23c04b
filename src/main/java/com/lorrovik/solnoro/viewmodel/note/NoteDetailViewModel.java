package com.lorrovik.solnoro.viewmodel.note;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrovik.common.model.vo.Category;
import com.lorrovik.solnoro.ui.main.activity.book.FactoryDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

/**
 * Detail screen state. footerInfo is built only on first access.
 */
public final class NoteDetailViewModel extends ViewModel {
    public boolean isInitialized;
    public boolean isFirstLoad;
    public Category stateFlow = new Category();
    public Category selectedCategory = new Category();
    public final ArrayList sectionList = new ArrayList();
    public final ArrayList recordList = new ArrayList();
    public long updateTimestamp;
    /**
     * Created lazily, so the factory runs on first read, not in the constructor.
     */
    public final Lazy footerInfo = LazyKt.lazy(new FactoryDispatcher(27, this));
    public boolean isDialogVisible;

    /** The book's categories that the category manager lists, and the LiveData it posts them to. */
    public final ArrayList<Category> categoryList = new ArrayList<>();
    public final MutableLiveData<ArrayList<Category>> categoryListState = new MutableLiveData<>();
    /** The book's categories as loaded; null when the load failed. */
    public final MutableLiveData<ArrayList<Category>> bookDetailState = new MutableLiveData<>();

}
