/*
 * Keeps timeline state in a ViewModel so it outlives the views that read it. The range in
 * currentBookId drives getDisplayTitle. The two Lazy fields defer creating their LiveData until
 * their getters are first called.
 */
package app.statistics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util3.CommonUtils;

import com.lorrovik.solnoro.viewmodel.setting.SettingDependencyFactory;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Triple;
import kotlin.Lazy;



public final class TimelineViewModel extends ViewModel {
    public final MutableLiveData<Boolean> draftStateFlow = new MutableLiveData<>(false);
    public final ArrayList draftQuickTaskMode =
            new ArrayList();
    public final ArrayList firstLetters =
            new ArrayList();
    public int selectedIndex = 3;
    /**
     * The first and second elements are start and end times in epoch milliseconds, and the third
     * is the flag that makes getDisplayTitle return its fixed literal. The initial true keeps that
     * literal until a range is set.
     */
    public Triple currentBookId =
            new Triple(0L, 0L, true);
    public final Lazy chapterListState =
            kotlin.LazyKt.lazy(new SettingDependencyFactory(28));
    public final Lazy sheetState =
            kotlin.LazyKt.lazy(new SettingDependencyFactory(27));

    public TimelineViewModel() {
        kotlin.LazyKt.lazy(new SettingDependencyFactory(29));
    }

    public final void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    /**
     * Both times are read in the default time zone. When the start and end month numbers match,
     * the title is the start year, 年，, then the month: months 3 and 3 give the start year, 年，3月.
     * Otherwise the title is the start year followed by 年.
     */
    public final String getDisplayTitle() {
        if ((Boolean) this.currentBookId.getThird()) {
            return "所有时间";
        }
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(((Number) this.currentBookId.getFirst()).longValue());
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(((Number) this.currentBookId.getSecond()).longValue());
        int startYear = startCalendar.get(Calendar.YEAR);
        int startMonth = startCalendar.get(Calendar.MONTH) + 1;
        if (startMonth == endCalendar.get(Calendar.MONTH) + 1) {
            return startYear + "年，" + startMonth + "月";
        }
        return CommonUtils.concat(startYear, "年");
    }

    public final ArrayList getFirstLetters() {
        return this.firstLetters;
    }

    /**
     * The first call creates the value through the lazy's factory, and later calls return that
     * same object. The cast throws ClassCastException if the factory produced anything other than
     * a MutableLiveData.
     */
    public final MutableLiveData getChapterListLiveData() {
        return (MutableLiveData) this.chapterListState.getValue();
    }

    public final ArrayList getDraftQuickTaskMode() {
        return this.draftQuickTaskMode;
    }

    public final Triple getCurrentBookId() {
        return this.currentBookId;
    }

    public final MutableLiveData getSheetLiveData() {
        return (MutableLiveData) this.sheetState.getValue();
    }
}
