/*
 * Holds the edit state for a record filter config that starts out protected. The constructor
 * builds that config, takes the first default background and wraps a ProviderFactory in a Kotlin
 * lazy. getConfig and setConfig share the editModel field, so a config set later is what getConfig
 * then returns.
 */
package app.viewmodel4;

import androidx.lifecycle.ViewModel;

import com.lorrovik.common.model.vo.RecordFilterConfig;
import com.lorrovik.data.repository.ChapterUtils;

import java.util.ArrayList;

import webdav.WidgetBgPattern;
import kotlin.Lazy;
import app.paging.ProviderFactory;

public final class ProtectedEditViewModel extends ViewModel {
    public final ArrayList errors;
    public final Lazy stateLiveData;
    public final ArrayList tags;
    public boolean isLoading;
    public boolean isSaving;
    public RecordFilterConfig editModel;
    public WidgetBgPattern selectedItem;
    public String keyword;
    public String title;
    public final ArrayList itemList;
    public final ArrayList selectedIds;
    /** The book selector's books, the books and tags checked in the open selectors, their keywords and confirm flags. */
    public final ArrayList<com.lorrovik.common.model.vo.Book> bookList = new ArrayList<>();
    public final ArrayList<Long> selectedBookIds = new ArrayList<>();
    public final ArrayList<Long> selectedTagIds = new ArrayList<>();
    public String bookSearchKeyword = "";
    public String tagSearchKeyword = "";
    public boolean isBookConfirmed;
    public boolean isTagConfirmed;

    public ProtectedEditViewModel() {
        RecordFilterConfig recordFilterConfig = new RecordFilterConfig();
        // Set true here where NormalEditViewModel sets false; this flag and the factory number are
        // the only differences between the two constructors.
        recordFilterConfig.setProtected(true);
        this.editModel = recordFilterConfig;
        // Index 0 is read directly, so an empty default list makes the constructor throw.
        this.selectedItem = (WidgetBgPattern) ChapterUtils.INSTANCE.defaultBackgrounds().get(0);
        // The factory runs on the first getValue, not during construction.
        this.stateLiveData = kotlin.LazyKt.lazy(new ProviderFactory(17));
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

    /**
     * Replaces the field getConfig reads; the argument is stored as given.
     */
    public void setConfig(RecordFilterConfig config) {
        editModel = config;
    }
}
