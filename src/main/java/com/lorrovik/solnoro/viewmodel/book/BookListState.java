package com.lorrovik.solnoro.viewmodel.book;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrovik.solnoro.ui.setting.activity.RepositoryProvider;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

import com.lorrovik.common.model.vo.CollectionBook;

/**
 * @description 书籍列表状态
 */
public final class BookListState extends ViewModel {

    /**
     * Computed lazily on the first getBookLiveData call and reused after that.
     */
    public final Lazy repositoryLazy = LazyKt.lazy(new RepositoryProvider(17));

    /**
     * Title and keyword start empty rather than null.
     */
    public String title = "";
    public String keyword = "";
    public int sortOrder;
    public int criteriaId;
    public long lastId;
    public boolean hasMore;
    public boolean booksState;
    public final ArrayList<CollectionBook> books = new ArrayList();
    /** The shown collection: its id (0 for none), description, whether it is an annual one and its read target. */
    public long collectionId;
    public String desc = "";
    public boolean annual;
    public int targetCount;
    /** The screen's hash at its first initialisation (BooksOfCollectionActivity.initView). */
    public int keywordBackup;

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final boolean isBooksState() {
        return this.booksState;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns the live list itself, so changes made by callers change this state.
     */
    public final ArrayList<CollectionBook> getBooks() {
        return this.books;
    }

    public final MutableLiveData getBookLiveData() {
        return (MutableLiveData) this.repositoryLazy.getValue();
    }

    /** The books, the more-pages flag and the books' LiveData, called as functions by the collection page. */
    public final ArrayList<CollectionBook> books() {
        return this.books;
    }

    public final boolean hasMore() {
        return this.hasMore;
    }

    /** The shown collection as the editor takes it: its id, title, description and annual flag. */
    public final com.lorrovik.common.model.vo.Collection2 getCollection() {
        com.lorrovik.common.model.vo.Collection2 collection = new com.lorrovik.common.model.vo.Collection2();
        collection.setId(this.collectionId);
        collection.setTitle(this.title);
        collection.setDesc(this.desc);
        collection.setAnnual(this.annual);
        return collection;
    }

    /** The collection's name (its title). */
    public final String getCollectionName() {
        return this.title;
    }

    public final MutableLiveData booksLiveData() {
        return getBookLiveData();
    }
}
