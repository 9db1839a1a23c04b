/*
 * Keeps screen state for a book view as public fields for paging, selection and mode flags, plus
 * ten lazily created LiveData holders. setTagList refills one shared list and publishes it, and
 * setChecked publishes its flag through the loading holder.
 */
package app.core.ui.review.viewmodel;

import kotlin.LazyKt;
import common.model.vo.TagSection;
import com.lorrovik.common.model.vo.Book;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class BookDaoImpl extends ViewModel {
    public float scale;
    public int currentDay;
    public long lastTime;
    public int pageIndex;
    public boolean isCollapsed;
    public boolean checked;
    public boolean isLoading;
    public boolean hasMore;
    public boolean editMode;
    public long selectedId = -1L;
    // Each holder lazily creates its LiveData on first access.
    public final Lazy tagListHolder = LazyKt.lazy(() -> new MutableLiveData<>());
    public final Lazy categoryDao = LazyKt.lazy(() -> new MutableLiveData<>());
    public final Lazy loadingHolder = LazyKt.lazy(() -> new MutableLiveData<>());
    public final Lazy dayDao = LazyKt.lazy(() -> new MutableLiveData<>());
    public final Lazy bookDao = LazyKt.lazy(() -> new MutableLiveData<>());
    public final Lazy authorDao = LazyKt.lazy(() -> new MutableLiveData<>());
    public final Lazy noteDao = LazyKt.lazy(() -> new MutableLiveData<>());
    public final Lazy historyDao = LazyKt.lazy(() -> new MutableLiveData<>());
    public final Lazy tagLiveDao = LazyKt.lazy(() -> new MutableLiveData<>());
    public final Lazy bookmarkDao = LazyKt.lazy(() -> new MutableLiveData<>());
    public Book book = new Book();
    public int pageSize = 1;
    public boolean enabled = true;

    public final void setChecked(boolean bl) {
        // The flag goes out through the loading holder, so observers of isLoadingLiveData receive
        // it; LiveData.setValue must run on the main thread.
        this.isLoadingLiveData().setValue(bl);
        this.checked = bl;
    }

    public final MutableLiveData<Boolean> isLoadingLiveData() {
        // The first call creates the MutableLiveData, and later calls return that same instance.
        return (MutableLiveData)this.loadingHolder.getValue();
    }

    public final List<TagSection> tagList = new ArrayList<>();

    public final void setTagList(List<TagSection> list) {
        // A null argument throws at once, naming the parameter "tagList".
        Intrinsics.checkNotNullParameter(list, "tagList");
        // The list is refilled in place, so it stays the same object, and observers given it by
        // the next line see any later refill.
        this.tagList.clear();
        this.tagList.addAll(list);
        ((MutableLiveData)this.tagListHolder.getValue()).setValue(this.tagList);
    }
}
