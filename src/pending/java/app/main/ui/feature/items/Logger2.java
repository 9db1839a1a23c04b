/*
 * Keeps a screen's selected config entry and passes each change on to observers. The constructor
 * takes entry 0 of the repository's config list as the default and sets up the observable holder
 * lazily. selectConfig then picks a later entry, copies its pattern id into the settings helper,
 * and publishes that entry through the holder.
 */
package app.main.ui.feature.items;

import kotlin.Lazy;

import app.main.data.repository.ImagePickerRepository;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.helper.setting.SettingHelper;
import common.model.vo.TagItem;
import app.main.data.widget.config.entry.ConfigEntry;
import kotlin.LazyKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class Logger2 extends ViewModel {
    public SettingHelper database2;
    public final List<Long> ids;
    public final Lazy articleRepository;
    public String title;
    public final List<Book> books;
    public String filter;
    public List<Long> selectedIds;
    public boolean isRefreshing;
    public final List<TagItem> tags;
    public boolean isLoading;
    public ConfigEntry isLoading2;
    public boolean transactionLock;

    public Logger2() {
        super();
        SettingHelper settingHelper = new SettingHelper();
        settingHelper.setProtected(true);
        this.database2 = settingHelper;
        this.isLoading2 = (ConfigEntry) ImagePickerRepository.INSTANCE.getConfigEntries().get(0);
        // Each view model gets its own holder, built on the first getValue, because the lazy
        // wrapper calls the factory only once.
        this.articleRepository = LazyKt.lazy(BookListProvider.INSTANCE);
        this.title = "";
        this.ids = new ArrayList();
        this.books = new ArrayList();
        this.filter = "";
        this.selectedIds = new ArrayList();
        this.tags = new ArrayList();

    }

    public final void selectConfig(int rangeMonth) {
        ImagePickerRepository imagePickerRepository = ImagePickerRepository.INSTANCE;
        // The index is shifted by one because entry 0 is the default: rangeMonth 0 selects entry
        // 1, and rangeMonth 2 selects entry 3.
        ConfigEntry configEntry = (ConfigEntry) ImagePickerRepository.getConfigEntries().get(rangeMonth + 1);
        this.isLoading2 = configEntry;
        // The pattern id is stored before the value is published, so observers that react to the
        // new entry find the settings already updated.
        this.database2.setPatternId(configEntry.patternId);
        ((MutableLiveData) this.articleRepository.getValue()).setValue(this.isLoading2);
    }

}
