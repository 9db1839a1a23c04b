package app.viewmodel4;

import androidx.lifecycle.ViewModel;

import com.lorrovik.common.model.vo.RecordFilterConfig;
import com.lorrovik.data.repository.ChapterUtils;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Tag;

import webdav.WidgetBgPattern;
import kotlin.Lazy;
import app.paging.ProviderFactory;

/**
 * Same as ProtectedEditViewModel except the protected flag and the provider index.
 */
public final class NormalEditViewModel extends ViewModel {
    public final ArrayList errors;
    public final Lazy stateLiveData;
    public final ArrayList<Long> tags;
    public boolean isLoading;
    public boolean isSaving;
    public RecordFilterConfig editModel;
    public WidgetBgPattern selectedItem;
    public String keyword;
    public String title;
    public final ArrayList<Tag> itemList;
    public final ArrayList<Long> selectedIds;

    public NormalEditViewModel() {
        RecordFilterConfig recordFilterConfig = new RecordFilterConfig();
        // The flag starts false; the protected variant sets it true.
        recordFilterConfig.setProtected(false);
        this.editModel = recordFilterConfig;
        // Needs a non-empty default background list, or get(0) throws.
        this.selectedItem = (WidgetBgPattern) ChapterUtils.INSTANCE.defaultBackgrounds().get(0);
        // The protected variant passes 17 here.
        this.stateLiveData = kotlin.LazyKt.lazy(new ProviderFactory(18));
        this.keyword = "";
        this.tags = new ArrayList();
        this.errors = new ArrayList();
        this.title = "";
        this.itemList = new ArrayList();
        this.selectedIds = new ArrayList();
    }

    /** The config being edited; its readers call it config. */
    public RecordFilterConfig getConfig() {
        return editModel;
    }

    public void setConfig(RecordFilterConfig config) {
        editModel = config;
    }

    /** The tag selector is open: set when it shows, cleared when it closes. */
    public boolean isTagSaving;
    /** The books the book selector lists. */
    public final ArrayList<Book> bookList = new ArrayList<>();

    /** The book selector is open (isSaving: set when it shows, cleared when it closes). */
    public boolean getShowBookPicker() {
        return isSaving;
    }

    public boolean getShowLabelPicker() {
        return isTagSaving;
    }

    public ArrayList<Book> getBooks() {
        return bookList;
    }

    /** The ids of the books chosen in the open book selector. */
    public ArrayList<Long> getSelectedBookIds() {
        return selectedIds;
    }

    /** The ids of the tags chosen in the open tag selector. */
    public ArrayList<Long> getSelectTagIds() {
        return tags;
    }

    /** The book selector's search text (kept in title). */
    public String getBookKeyword() {
        return title;
    }

    /** The tag selector's search text (kept in keyword). */
    public String getTagKeyword() {
        return keyword;
    }

    /** The chosen background pattern, as the screen observes it. */
    @SuppressWarnings("unchecked")
    public MutableLiveData<WidgetBgPattern> getConfigLiveData() {
        return (MutableLiveData<WidgetBgPattern>) stateLiveData.getValue();
    }
}
