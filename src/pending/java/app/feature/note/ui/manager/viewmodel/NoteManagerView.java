/*
 * A ViewModel that holds note-manager screen state: today's date read from the system calendar,
 * selection strings, tag lists, mode flags and a lazily created LiveData for list entries. The
 * constructor fills every collection with an empty list or array and every string with "", and the
 * setters reject null.
 */
package app.feature.note.ui.manager.viewmodel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;
import com.lorrovik.common.model.vo.Tag;
import app.feature.tag.data.model.NoteEntry;
import app.feature.tag.data.model.TagCategory;
import common.model.vo.TagItem;
import app.worker.state.SimpleDate;

import androidx.lifecycle.ViewModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public final class NoteManagerView extends ViewModel {

    public Map<String, SimpleDate> findBooksPurchasedBetween;

    /**
     * Built through the shared provider, so the LiveData is created on first access, and each
     * NoteManagerView gets its own.
     */
    public final Lazy entries;

    public final List<TagItem> BookDao;

    public NoteEntry isLoading2;

    public TagItem deleteAdapter;

    public String days;

    public SimpleDate currentDay;

    public String days2;

    public List<Tag> category;

    public List<MultiItemEntity> categories;
    public boolean editMode;
    public boolean isLoading;
    public int[] BOOK_SOURCE_NAMES;
    public boolean hasMore;
    public boolean hasChanges;

    /**
     * The constructor leaves this null, as it does findBooksPurchasedBetween and isLoading2.
     */
    public DateTime dateTime;

    public final List<TagCategory.Item> BookDao2;

    public NoteManagerView() {
        Calendar instance = Calendar.getInstance();
        currentDay = new SimpleDate();
        currentDay.setYear(instance.get(Calendar.YEAR));
        // Calendar months are zero-based
        currentDay.setMonth(instance.get(Calendar.MONTH) + 1);
        // DATE is the day of the month.
        currentDay.setDay(instance.get(Calendar.DATE));
        days = "";
        categories = new ArrayList();
        category = new ArrayList();
        entries = LazyKt.lazy(NoteManagerView$ListLiveDataProvider.INSTANCE);
        days2 = "";
        deleteAdapter = new TagItem();
        BookDao = new ArrayList();
        BookDao2 = new ArrayList();
        BOOK_SOURCE_NAMES = new int[0];
    }

    public final void setDays(String s) {
        // Kotlin's null check fails fast on null, so days never becomes null.
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        days = s;
    }

    public final void setCurrentDay(SimpleDate date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        currentDay = date;
    }

    /**
     * A plain holder for date and time parts with no range checks, and every part starts at zero.
     */
    public static final class DateTime {
        public int year;
        public int month;
        public int day;
        public int hour;
        public int minute;
        public int second;
    }
}
