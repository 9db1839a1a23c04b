package app.viewmodel4;

import androidx.lifecycle.ViewModel;

import com.lorrovik.common.model.vo.RecordFilterConfig;
import com.lorrovik.data.repository.ChapterUtils;

import java.util.ArrayList;

import webdav.WidgetBgPattern;
import kotlin.Lazy;
import app.paging.ProviderFactory;

/**
 * Same as ProtectedEditViewModel except the protected flag and the provider index.
 */
public final class NormalEditViewModel extends ViewModel {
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

    public NormalEditViewModel() {
        RecordFilterConfig recordFilterConfig = new RecordFilterConfig();
        // The flag starts false; the protected variant sets it true.
        recordFilterConfig.setProtected(false);
        this.editModel = recordFilterConfig;
        // Needs a non-empty default background list, or get(0) throws.
        this.selectedItem = (WidgetBgPattern) ChapterUtils.defaultBackgrounds().get(0);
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
}
