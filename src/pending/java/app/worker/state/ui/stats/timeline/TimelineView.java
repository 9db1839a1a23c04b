/*
 * Holds the state behind a timeline statistics screen as a ViewModel. The state is made up of
 * mutable lists of chart bar entries and SimpleEntry items, a span count, the selected range, and
 * three Lazy wrappers around the LiveData suppliers in this package. range is a Triple of start
 * millis, end millis and a boolean flag. buildLabel turns range into display text: it loads both
 * ends into Calendars, tests the flag, compares the start and end months, and returns one of three
 * texts (a fixed all-time text, a year text or a year-and-month text). Callers assign range before
 * calling buildLabel; until then both ends are zero.
 */
package app.worker.state.ui.stats.timeline;

import app.core.util.common.delegate.LazyDelegates;
import app.worker.data.local.db.entity.SimpleEntry;

import kotlin.Lazy;
import kotlin.Triple;

import androidx.lifecycle.ViewModel;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class TimelineView extends ViewModel {

    /**
     * Bars for the charting library's BarEntry type. The list reference is final, so callers
     * refill this one list instead of replacing it.
     */
    public final List<BarEntry> entries = new ArrayList<BarEntry>();
    public int spanCount = 2;
    /**
     * first and second are millisecond timestamps that buildLabel reads as the range's start and
     * end; third is the flag buildLabel tests. All three are unboxed in buildLabel, so none of
     * them may be null when it runs.
     */
    public Triple<Long, Long, Boolean> range = new Triple<Long, Long, Boolean>(0L, 0L, true);
    /**
     * Wraps GroupListSupplier.INSTANCE, whose invoke yields a MutableLiveData carrying the same
     * Long, Long, Boolean triple shape as range.
     */
    public final Lazy repository = LazyDelegates.lazy(GroupListSupplier.INSTANCE);
    /**
     * SimpleEntry records kept next to the chart bars; like entries, the list object itself is
     * final and reused.
     */
    public final List<SimpleEntry> items = new ArrayList<SimpleEntry>();
    /**
     * Wraps Book.INSTANCE, whose invoke yields a MutableLiveData carrying an Integer.
     */
    public final Lazy settings = LazyDelegates.lazy(Book.INSTANCE);
    /**
     * Wraps EntryListLiveDataSupplier.INSTANCE, whose invoke yields a MutableLiveData carrying a
     * List of SimpleEntry, the same element type as items.
     */
    public final Lazy dataSource = LazyDelegates.lazy(EntryListLiveDataSupplier.INSTANCE);

    // Label text for the selected range, built from the start date's year and month.
    public final String buildLabel() {
        // Three candidate results are prepared in these locals: allTimeLabel, yearLabel and
        // monthLabel. label receives one of them and is the only value returned, so it stays null
        // if the return state is reached before any assignment case.
        String allTimeLabel = null;
        Calendar startCalendar = null;
        Calendar endCalendar = null;
        int startYear = 0;
        int startMonth = 0;
        StringBuilder monthLabelBuilder = null;
        String monthLabel = null;
        StringBuilder yearLabelBuilder = null;
        String yearLabel = null;
        String label = null;
        // Starting state of the dispatch loop. Each case performs one step and names the next
        // state, so the order of steps comes from the chain of state strings, not from the order
        // in which the cases appear.
        String state = "\u06eb\u06e4\u06e8\u06df\u06e5\u06d8\u06d8\u06e6\u06e1\u06eb\u06e6\u06db\u06ec\u06da\u06e1\u06e4\u06eb\u06e5\u06e5\u06d8\u06d6\u06eb\u06da\u06dc\u06d9\u06d9\u06da\u06e5\u06d7\u06e1\u06e2\u06e2\u06e5\u06dc\u06db\u06e6\u06e0\u06e8\u06e2\u06d6\u06d8\u06d7\u06d9\u06d8\u06d8\u06e0\u06da\u06e0\u06e0\u06da\u06dc";
        dispatch:
        while (true) {
            // Case values are the hashCode of state XORed with four constants. The inner loops
            // labelled rangeFlagCheck and monthCheck use the same scheme with their own constant,
            // and they leave by continue dispatch after setting state.
            switch (state.hashCode() ^ 0x1b2 ^ 0xbd ^ 0x30 ^ 0x813ec5b8) {
                case -1942359863:
                    monthLabelBuilder = new StringBuilder();
                    state = "\u06e7\u06db\u06ec\u06e5\u06da\u06d7\u06dc\u06e5\u06d9\u06db\u06e5\u06e6\u06d7\u06e2\u06e4\u06e8\u06e6\u06df\u06dc\u06da\u06eb\u06d7\u06d9\u06e5\u06d8\u06eb\u06e1\u06e8\u06d7\u06e4\u06d8\u06db\u06d6\u06e4\u06d6\u06eb\u06d8\u06d7\u06dc\u06e5\u06e1\u06e0\u06e8\u06d8\u06e7\u06e8\u06d9\u06e7\u06d8\u06d7";
                    continue;
                case -1855290854:
                    // Loads the range end into its own Calendar; the only field read from it later
                    // is the month, in the monthCheck comparison.
                    endCalendar.setTimeInMillis(this.range.getSecond().longValue());
                    state = "\u06e0\u06df\u06d9\u06e2\u06e5\u06df\u06e4\u06d9\u06e6\u06e4\u06da\u06d8\u06d8\u06d9\u06e5\u06e7\u06d8\u06e1\u06e4\u06e6\u06d9\u06e0\u06da\u06ec\u06ec\u06e5\u06d8\u06db\u06df\u06d8\u06d8\u06e7\u06d6\u06df\u06e1\u06e5\u06d9\u06da\u06e6\u06eb\u06d6\u06e2\u06e6\u06d8\u06e8\u06d6\u06e2";
                    continue;
                case -1770910401:
                    // Loads the range start. The year and month below are read from this Calendar,
                    // so they follow the default time zone that Calendar.getInstance applies.
                    startCalendar.setTimeInMillis(this.range.getFirst().longValue());
                    state = "\u06eb\u06ec\u06e4\u06d9\u06eb\u06dc\u06dc\u06df\u06dc\u06d8\u06e2\u06d6\u06e2\u06df\u06df\u06e8\u06d8\u06e5\u06dc\u06d8\u06d8\u06e4\u06df\u06e7\u06e5\u06e1\u06eb\u06d9\u06e7\u06d6\u06d8\u06e2\u06e1\u06e2\u06eb\u06df\u06e8\u06d8\u06db\u06e7\u06e1";
                    continue;
                case -1725686840:
                    // Fixed Chinese text meaning "all time"; it is one of the three possible
                    // results and does not depend on the dates.
                    allTimeLabel = "所有时间";
                    state = "\u06e8\u06e8\u06e4\u06e4\u06e5\u06e0\u06e1\u06e2\u06e5\u06dc\u06e7\u06e0\u06e6\u06e7\u06e1\u06d8\u06dc\u06ec\u06e5\u06e0\u06e5\u06d8\u06e5\u06e8\u06e6\u06d8\u06d6\u06df\u06d8\u06d6\u06da\u06e4\u06e0\u06d8\u06e0\u06dc\u06e5\u06dc\u06d8\u06e0\u06d9\u06e5\u06d8\u06da\u06e8\u06d8\u06e2\u06d6\u06e1\u06e6\u06da\u06df";
                    continue;
                case -1714424135:
                    state = "\u06e6\u06e6\u06dc\u06d7\u06e0\u06df\u06e4\u06e2\u06e1\u06d8\u06ec\u06e1\u06df\u06e4\u06d6\u06e6\u06d8\u06e0\u06d6\u06dc\u06df\u06df\u06e1\u06e0\u06d6\u06d7\u06d8\u06e4\u06da\u06d8\u06eb\u06e5\u06d8";
                    continue;
                case -1505843155:
                // Two different incoming states lead to the same next step.
                case 1372027426:
                    state = "\u06d7\u06d9\u06e2\u06db\u06df\u06e5\u06d9\u06e5\u06da\u06ec\u06eb\u06e4\u06dc\u06da\u06db\u06e6\u06e6\u06ec\u06e4\u06e8\u06d7\u06d6\u06eb\u06e7\u06df\u06e1\u06d8\u06e5\u06e1\u06df\u06d8\u06ec\u06e1\u06e4\u06d6\u06df\u06e6\u06d9\u06d8\u06dc\u06e5\u06d8";
                    continue;
                case -1344986828:
                    // The pieces appended to this builder are the start year, the text 年，, the
                    // start month and the character 月.
                    monthLabel = monthLabelBuilder.toString();
                    state = "\u06d7\u06d7\u06e7\u06e0\u06e4\u06ec\u06da\u06da\u06e6\u06e0\u06e4\u06e0\u06d6\u06d9\u06eb\u06d9\u06e7\u06e0\u06e1\u06e1\u06e7\u06d8\u06e7\u06da\u06d8\u06da\u06e2\u06e6\u06d8\u06da\u06dc\u06dc";
                    continue;
                case -1026626820:
                    // A separate builder for the year-only text, which is made from startYear and
                    // 年 only.
                    yearLabelBuilder = new StringBuilder();
                    state = "\u06d6\u06eb\u06d8\u06ec\u06dc\u06d9\u06dc\u06ec\u06e8\u06d8\u06e5\u06e4\u06e8\u06d8\u06e7\u06da\u06e5\u06dc\u06e1\u06e5\u06e6\u06d6\u06dc\u06d8\u06e2\u06e6\u06e8\u06e8\u06d8\u06d8\u06d8\u06ec\u06e2\u06ec\u06d9\u06da\u06dc\u06eb\u06eb\u06d8\u06ec\u06e8\u06e6\u06d8\u06e1\u06df\u06e6";
                    continue;
                case -741399944:
                    // The full-width comma separates the year part from the month part in the
                    // month text.
                    monthLabelBuilder.append("年，");
                    state = "\u06ec\u06e6\u06d7\u06db\u06d6\u06e6\u06da\u06e8\u06d8\u06df\u06e0\u06e8\u06d8\u06d9\u06e6\u06e6\u06d8\u06db\u06e7\u06d6\u06e6\u06e6\u06e7\u06d8\u06e4\u06e6\u06d6\u06e8\u06eb\u06dc\u06d8\u06d7\u06d6\u06d6\u06d8\u06d7\u06e6\u06dc\u06d8\u06df\u06dc\u06db\u06e4\u06e2\u06e5\u06e7\u06ec";
                    continue;
                case -659951934:
                    state = "\u06d7\u06d9\u06e2\u06db\u06df\u06e5\u06d9\u06e5\u06da\u06ec\u06eb\u06e4\u06dc\u06da\u06db\u06e6\u06e6\u06ec\u06e4\u06e8\u06d7\u06d6\u06eb\u06e7\u06df\u06e1\u06d8\u06e5\u06e1\u06df\u06d8\u06ec\u06e1\u06e4\u06d6\u06df\u06e6\u06d9\u06d8\u06dc\u06e5\u06d8";
                    // Chooses the year-only text as the result; the return case then hands it
                    // back.
                    label = yearLabel;
                    continue;
                case -228651871:
                    // startYear is an int, so append writes its plain decimal digits with no
                    // grouping or padding.
                    monthLabelBuilder.append(startYear);
                    state = "\u06da\u06e7\u06e0\u06e6\u06e8\u06e8\u06d8\u06e7\u06e0\u06d7\u06da\u06db\u06e4\u06e5\u06d9\u06e7\u06e8\u06e5\u06e0\u06e0\u06d7\u06d8\u06d8\u06e7\u06eb\u06dc\u06e1\u06e0\u06e0\u06d9\u06eb\u06e2\u06e7\u06df\u06d6\u06d8\u06dc\u06e0\u06d6\u06d8\u06e5\u06da\u06e8\u06d8\u06e4\u06d6\u06d8\u06e4\u06df\u06e2\u06e7\u06da\u06e8\u06d8";
                    continue;
                case -12650518:
                    state = "\u06e6\u06d8\u06e4\u06e4\u06d9\u06ec\u06e1\u06d7\u06e6\u06dc\u06e8\u06e5\u06d8\u06e2\u06d8\u06e7\u06d8\u06e5\u06e0\u06e5\u06e5\u06e5\u06dc\u06d8\u06dc\u06d9\u06e2\u06e5\u06ec\u06d8\u06eb\u06d8\u06dc\u06d8";
                    // Chooses the year-and-month text as the result.
                    label = monthLabel;
                    continue;
                case 175448842: {
                    // An inner loop that tests the range's third component. Its two exits set
                    // different dispatch states, and this decides which candidate text is built
                    // and chosen.
                    String flagState = "\u06ec\u06ec\u06e5\u06d8\u06e8\u06e0\u06d8\u06e8\u06d7\u06e1\u06d8\u06db\u06da\u06e0\u06da\u06d8\u06d8\u06d9\u06d9\u06dc\u06e1\u06d6\u06db\u06dc\u06e6\u06d8\u06d9\u06e7\u06d8\u06d8\u06dc\u06ec\u06e6\u06da\u06d6\u06e4\u06e7\u06dc\u06d8\u06d9\u06e0\u06eb\u06eb\u06e7\u06eb";
                    rangeFlagCheck:
                    while (true) {
                        switch (flagState.hashCode() ^ 0xe2205c13) {
                            case -2017464283: {
                                // The nested loop that holds the actual boolean test. It passes
                                // its outcome back to rangeFlagCheck by setting flagState and
                                // continuing that label.
                                String checkState = "\u06db\u06e4\u06e4\u06e6\u06d8\u06eb\u06d8\u06e1\u06d8\u06ec\u06e5\u06e8\u06d8\u06df\u06ec\u06e8\u06d8\u06d7\u06ec\u06e5\u06d8\u06db\u06e8\u06d6\u06d6\u06e0\u06d6\u06d8\u06e1\u06df\u06e1\u06d8\u06d6\u06dc\u06e8\u06d8\u06df\u06e8\u06e7\u06e7\u06eb\u06e1\u06d8\u06d8\u06d8\u06e5\u06d8\u06dc\u06db\u06e7";
                                while (true) {
                                    switch (checkState.hashCode() ^ 0xa28b55a7) {
                                        case -2078079459:
                                            flagState = "\u06e7\u06dc\u06e7\u06e1\u06dc\u06df\u06dc\u06dc\u06d9\u06d7\u06e0\u06da\u06e7\u06e4\u06e2\u06e7\u06e1\u06da\u06e1\u06e5\u06e2\u06e0\u06e7\u06eb\u06d9\u06e6\u06da\u06e7\u06d9\u06d8";
                                            continue rangeFlagCheck;
                                        case -1878357990:
                                            // getThird is unboxed here, so a null flag throws a
                                            // NullPointerException instead of choosing a branch.
                                            checkState = this.range.getThird().booleanValue()
                                                    ? "\u06db\u06da\u06e6\u06d8\u06e4\u06d8\u06d8\u06ec\u06e2\u06e2\u06d6\u06e2\u06e2\u06e4\u06eb\u06ec\u06ec\u06e5\u06e8\u06e5\u06e2\u06e8\u06d8\u06e6\u06e8\u06e7\u06d8\u06d7\u06e5\u06e5\u06d8\u06e2\u06da\u06df\u06da\u06e4\u06e5\u06e4\u06e5\u06e1\u06e4\u06d8\u06dc\u06da\u06d9\u06e4"
                                                    : "\u06d6\u06da\u06e6\u06d8\u06df\u06e6\u06e2\u06e5\u06ec\u06d7\u06df\u06d6\u06e5\u06d8\u06d9\u06e5\u06d9\u06eb\u06d6\u06d9\u06d7\u06dc\u06e8\u06d8\u06db\u06e7\u06e6\u06d8\u06eb\u06d8\u06d6\u06d8\u06dc\u06e7\u06e2";
                                            continue;
                                        case -739235976:
                                            flagState = "\u06df\u06d9\u06d6\u06d8\u06ec\u06e8\u06e0\u06e8\u06eb\u06d6\u06e2\u06e1\u06e1\u06d8\u06d9\u06da\u06da\u06e2\u06db\u06e5\u06e6\u06dc\u06d8\u06d9\u06ec\u06da\u06df\u06db\u06d6\u06da\u06e7\u06e6\u06d8";
                                            continue rangeFlagCheck;
                                        case 631921862:
                                            checkState = "\u06eb\u06e4\u06e1\u06d8\u06e8\u06e8\u06dc\u06d8\u06e7\u06e8\u06db\u06e0\u06da\u06d8\u06d9\u06d9\u06da\u06e5\u06e2\u06e8\u06d8\u06e5\u06e7\u06e1\u06d8\u06dc\u06e1\u06dc\u06d8\u06d6\u06e8\u06dc\u06e7\u06e6\u06e1\u06da\u06e0\u06e6\u06d8\u06d9\u06dc\u06df\u06e7\u06e6\u06e5\u06d8\u06db\u06e6\u06d8\u06eb\u06d7\u06e5\u06d8\u06e5\u06e2\u06d8\u06eb\u06e0\u06e5\u06d8\u06dc\u06e1\u06e7\u06d8";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case -1851595913:
                                flagState = "\u06e1\u06e5\u06e1\u06d8\u06d9\u06e7\u06e1\u06d8\u06d7\u06e2\u06db\u06e7\u06e5\u06e5\u06d8\u06ec\u06d8\u06e7\u06d7\u06d8\u06db\u06d6\u06ec\u06e7\u06db\u06d7\u06d8\u06db\u06ec\u06d8\u06d8\u06e0\u06d7\u06d8\u06db\u06e1\u06e6\u06df\u06e1\u06e7\u06d8\u06d7\u06d9\u06e8\u06d8\u06e4\u06ec\u06da\u06e4\u06e2\u06e5\u06e4\u06e6\u06d9\u06eb\u06eb\u06da\u06e8\u06d8\u06e7\u06d8";
                                continue;
                            case 220780979:
                                state = "\u06d6\u06e4\u06e6\u06e6\u06e8\u06dc\u06e8\u06d8\u06d6\u06e8\u06e4\u06d8\u06db\u06d7\u06dc\u06d7\u06d6\u06e4\u06d6\u06e6\u06e0\u06e0\u06e7\u06d6\u06d8\u06dc\u06e7\u06dc\u06d8\u06d9\u06e5\u06d7\u06df\u06e4\u06e4\u06e4\u06d7\u06d9\u06d7\u06df\u06e7\u06db\u06e5\u06e7\u06d8\u06e7\u06e1\u06da\u06e8\u06eb\u06e5";
                                // Exiting through continue dispatch resumes the outer loop with
                                // the state set on the line above.
                                continue dispatch;
                            case 337938282:
                                state = "\u06e2\u06dc\u06e2\u06ec\u06e4\u06e1\u06e2\u06d6\u06e7\u06d9\u06eb\u06e5\u06d8\u06e8\u06da\u06e0\u06ec\u06e5\u06d8\u06d8\u06e1\u06ec\u06e6\u06df\u06e5\u06d8\u06dc\u06d8\u06d8\u06e7\u06eb\u06dc\u06d8\u06e5\u06df\u06e6\u06d8\u06e0\u06e4\u06d8\u06e1\u06e6\u06e6\u06d8\u06dc\u06e2\u06df\u06e4\u06e4\u06eb\u06e8\u06d6\u06e7\u06dc\u06e0\u06da\u06e1\u06db\u06dc\u06d8";
                                continue dispatch;
                            default:
                                continue;
                        }
                    }
                }
                case 871844082:
                    // Appending a char literal adds exactly one character; this ends the month
                    // text with 月.
                    monthLabelBuilder.append('月');
                    state = "\u06dc\u06d8\u06ec\u06e0\u06db\u06d9\u06e6\u06e6\u06d6\u06e0\u06e2\u06dc\u06d8\u06eb\u06d9\u06d9\u06d7\u06e6\u06e8\u06d7\u06e6\u06df\u06eb\u06dc\u06d6\u06d9\u06e4\u06e2\u06e6\u06eb";
                    continue;
                case 957524104:
                    // The finished year-only text: for a start year Y it is Y followed by 年.
                    yearLabel = yearLabelBuilder.toString();
                    state = "\u06dc\u06e6\u06e1\u06d8\u06e7\u06e5\u06d9\u06e0\u06e7\u06ec\u06d8\u06d8\u06e4\u06e4\u06e8\u06d6\u06db\u06ec\u06e6\u06d8\u06e2\u06e6\u06d8\u06d9\u06df\u06ec\u06e2\u06eb\u06d7\u06df\u06e0\u06d7\u06e6\u06e8\u06e5\u06d8\u06ec\u06e7\u06df\u06e1\u06dc\u06e8\u06e6\u06e7\u06e8\u06ec\u06e1\u06db\u06d8\u06dc\u06d8\u06d7\u06d9\u06df\u06e4\u06d9\u06d6";
                    continue;
                case 1004117976:
                    // Calendar.MONTH (field 2) counts from 0, so adding 1 gives 1 to 12. For
                    // example, a March start reads 2 and becomes 3.
                    startMonth = startCalendar.get(2) + 1;
                    state = "\u06e0\u06e0\u06e5\u06d8\u06d6\u06e4\u06ec\u06dc\u06d7\u06da\u06e7\u06e6\u06e7\u06e6\u06d8\u06e7\u06d8\u06eb\u06e5\u06e4\u06d7\u06dc\u06e5\u06e4\u06e8\u06e7\u06ec\u06db\u06df\u06e4";
                    continue;
                case 1231382519:
                    // The end gets its own Calendar, so the start and end timestamps are each
                    // resolved into their own fields.
                    endCalendar = Calendar.getInstance();
                    state = "\u06eb\u06df\u06db\u06e1\u06e8\u06e4\u06dc\u06d7\u06dc\u06d8\u06d7\u06d7\u06e4\u06e0\u06e6\u06d6\u06e5\u06e8\u06e0\u06eb\u06df\u06e1\u06d8\u06d8\u06d8\u06e7\u06db\u06e5\u06d8\u06df\u06d8\u06ec";
                    continue;
                case 1316548778:
                    startCalendar = Calendar.getInstance();
                    state = "\u06e4\u06e1\u06e7\u06d6\u06e0\u06e7\u06e6\u06e1\u06da\u06e1\u06e6\u06e5\u06d8\u06e1\u06dc\u06d6\u06d8\u06db\u06df\u06e1\u06eb\u06da\u06eb\u06e6\u06e7\u06eb\u06e5\u06e7\u06d6\u06d8\u06df\u06e0\u06e5\u06e7\u06d9\u06da\u06d8\u06e1\u06e5\u06d8\u06e2\u06db\u06d6\u06d8\u06d8\u06e2\u06e5\u06d8\u06db\u06e8\u06d8\u06d8\u06dc\u06d9\u06e8";
                    continue;
                case 1380195981: {
                    // An inner loop that compares startMonth with the end's month. Its two exits
                    // send dispatch to different states.
                    String monthState = "\u06e0\u06e7\u06e1\u06d8\u06e6\u06d6\u06e6\u06e5\u06da\u06df\u06dc\u06e5\u06df\u06db\u06e1\u06df\u06dc\u06e6\u06d8\u06df\u06e8\u06e2\u06e1\u06d7\u06d8\u06e2\u06e0\u06e7\u06e8\u06dc\u06e1\u06d8\u06d6\u06e7\u06e2\u06dc\u06e6\u06eb\u06e7\u06d9\u06d7\u06da\u06dc\u06e7";
                    monthCheck:
                    while (true) {
                        switch (monthState.hashCode() ^ 0xc26c46f9) {
                            case 88564507: {
                                String checkState = "\u06da\u06e7\u06e8\u06d8\u06df\u06ec\u06dc\u06e5\u06dc\u06df\u06d9\u06e0\u06ec\u06e7\u06e2\u06e2\u06eb\u06df\u06df\u06dc\u06e6\u06d7\u06dc\u06da\u06ec\u06e1\u06e8\u06d6\u06d8\u06da\u06e6\u06d6\u06d8";
                                while (true) {
                                    switch (checkState.hashCode() ^ 0x2ec00a1e) {
                                        case -2098897374:
                                            monthState = "\u06e4\u06d9\u06e7\u06e0\u06d6\u06e2\u06d7\u06e7\u06d9\u06e1\u06d8\u06df\u06d8\u06d6\u06d8\u06eb\u06d7\u06da\u06e5\u06d9\u06e1\u06d8\u06d8\u06da\u06da\u06e2\u06eb\u06d6\u06e1\u06d7\u06e5";
                                            continue monthCheck;
                                        case -1141596043:
                                            // Only the month numbers are compared, not the years.
                                            // For example, a range from March of one year to March
                                            // of the next compares 3 with 3 and counts as equal.
                                            // endCalendar must already be set here, or this line
                                            // throws.
                                            checkState = startMonth == endCalendar.get(2) + 1
                                                    ? "\u06e2\u06e7\u06e6\u06d8\u06e6\u06e2\u06d6\u06d8\u06e6\u06e5\u06da\u06e4\u06df\u06e6\u06d9\u06d8\u06e5\u06d8\u06d9\u06dc\u06d8\u06da\u06e2\u06d8\u06d8\u06e0\u06e8\u06d8\u06d8\u06d6\u06df\u06e1\u06e8\u06e8\u06e8"
                                                    : "\u06e1\u06e5\u06da\u06e4\u06da\u06e8\u06ec\u06da\u06d7\u06d6\u06e5\u06eb\u06da\u06db\u06d6\u06d9\u06df\u06db\u06e5\u06e4\u06df\u06d7\u06d9\u06d7\u06e8\u06d8\u06e1\u06dc\u06db\u06e8\u06d8\u06e5\u06e7\u06e6\u06d8\u06da\u06e1\u06d6\u06d8\u06d8\u06e6\u06d9\u06e0\u06e6\u06e0";
                                            continue;
                                        case 748986560:
                                            checkState = "\u06e8\u06d6\u06eb\u06e7\u06da\u06e4\u06ec\u06df\u06e2\u06e2\u06d8\u06d8\u06d6\u06e6\u06dc\u06ec\u06d6\u06ec\u06e2\u06d7\u06d6\u06d8\u06d9\u06e5\u06dc\u06df\u06d7\u06e7\u06e1\u06eb\u06d9";
                                            continue;
                                        case 1097387158:
                                            monthState = "\u06eb\u06d6\u06df\u06e6\u06df\u06e7\u06d6\u06e6\u06db\u06d6\u06d7\u06d8\u06e5\u06e6\u06d8\u06e7\u06db\u06e6\u06d8\u06e7\u06db\u06e7\u06dc\u06e7\u06e0\u06d8\u06e5\u06e2\u06e5\u06e7\u06e8\u06d8\u06e6\u06d8\u06ec\u06d6\u06d8\u06e7\u06d8\u06ec\u06e1\u06e6\u06e7\u06d8\u06d8\u06d6\u06d9\u06d7\u06e1\u06eb\u06e1\u06d8\u06eb\u06e7\u06e1\u06d8\u06eb\u06da\u06e1";
                                            continue monthCheck;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case 673224635:
                                monthState = "\u06e1\u06e1\u06d9\u06eb\u06e0\u06d6\u06d8\u06e5\u06d7\u06e8\u06ec\u06e8\u06d8\u06e1\u06e5\u06e4\u06e7\u06d9\u06d7\u06e6\u06db\u06e8\u06e1\u06dc\u06d6\u06d8\u06e5\u06df\u06e6\u06d8\u06dc\u06d8\u06d9\u06db\u06e8\u06e1\u06d8\u06e4\u06e2\u06e5\u06e0\u06e6\u06e7\u06d8\u06e5\u06e2\u06e1";
                                continue;
                            case 1490397542:
                                state = "\u06ec\u06e2\u06e8\u06d8\u06dc\u06e2\u06e1\u06d8\u06ec\u06d9\u06d6\u06d7\u06da\u06e7\u06db\u06da\u06d6\u06d8\u06d7\u06e5\u06d8\u06e0\u06ec\u06e6\u06d8\u06e6\u06dc\u06ec\u06da\u06eb\u06e6\u06d8\u06e0\u06e6\u06ec\u06df\u06e5\u06e7\u06d8\u06ec\u06e2\u06e5\u06d8\u06dc\u06e6\u06eb\u06e7\u06e1\u06e0";
                                continue dispatch;
                            case 1583862175:
                                state = "\u06d9\u06df\u06d6\u06db\u06ec\u06e4\u06e6\u06df\u06d6\u06d8\u06df\u06da\u06e6\u06e8\u06e2\u06e7\u06db\u06df\u06e8\u06d8\u06d6\u06e7\u06e8\u06d8\u06d6\u06d7\u06e1\u06d8\u06d9\u06e5\u06d8\u06d8\u06db\u06d9\u06d9\u06e0\u06d6\u06e6\u06d8\u06e2\u06e1\u06d7";
                                continue dispatch;
                            default:
                                continue;
                        }
                    }
                }
                case 1411688538:
                    // Returns whichever candidate was last stored in label, or null if none was.
                    return label;
                case 1426688335:
                    // Ends the year-only text with the single character 年.
                    yearLabelBuilder.append('年');
                    state = "\u06e5\u06ec\u06e5\u06e6\u06db\u06e7\u06d6\u06df\u06d8\u06e6\u06d7\u06d8\u06d8\u06e5\u06eb\u06e5\u06d8\u06d6\u06e8\u06d6\u06dc\u06e4\u06d8\u06d8\u06dc\u06e5\u06e5\u06d8\u06d9\u06d6\u06d9\u06ec\u06d8\u06e5\u06d8\u06ec\u06e8\u06eb\u06e0\u06e6\u06dc\u06dc\u06e7\u06e7\u06dc\u06db\u06d6\u06d6\u06e1\u06d7\u06e1\u06d8\u06d8";
                    continue;
                case 1619914251:
                    // Writes the start year's decimal digits as the first part of the year-only
                    // text.
                    yearLabelBuilder.append(startYear);
                    state = "\u06e4\u06e5\u06eb\u06ec\u06da\u06e8\u06d8\u06e7\u06e2\u06d8\u06d8\u06db\u06d8\u06e2\u06e4\u06e1\u06d8\u06db\u06e1\u06e7\u06e6\u06e0\u06dc\u06e7\u06e4\u06d7\u06e7\u06e8\u06e0\u06eb\u06dc\u06d8";
                    continue;
                case 1990823874:
                    // Calendar.YEAR (field 1) gives the full calendar year of the range start, in
                    // the default time zone.
                    startYear = startCalendar.get(1);
                    state = "\u06e0\u06d8\u06df\u06e6\u06d7\u06da\u06d8\u06e8\u06d6\u06d8\u06d7\u06ec\u06d7\u06e5\u06da\u06d9\u06d8\u06e5\u06e7\u06ec\u06e4\u06dc\u06d8\u06d8\u06d7\u06e5\u06d7\u06d6\u06e1\u06d8\u06e7\u06e2\u06d8\u06d8";
                    continue;
                case 2001755504:
                    state = "\u06e7\u06e1\u06d7\u06e4\u06e7\u06df\u06e1\u06e8\u06d8\u06ec\u06eb\u06dc\u06db\u06d6\u06d8\u06e5\u06db\u06d6\u06e5\u06db\u06e8\u06ec\u06e0\u06e7\u06e6\u06d7\u06e1\u06d8\u06e2\u06e8\u06e2\u06e1\u06eb\u06e5\u06e1\u06e1\u06d8\u06d8\u06e0\u06e0\u06e1\u06e6\u06d9\u06d7\u06d6\u06e6\u06dc\u06d8\u06e6\u06d6\u06da";
                    // Chooses the fixed all-time text; the start and end timestamps have no effect
                    // on this result.
                    label = allTimeLabel;
                    continue;
                case 2129768569:
                    // startMonth lies between 1 and 12 and is appended without a leading zero, so
                    // March gives 3, not 03.
                    monthLabelBuilder.append(startMonth);
                    state = "\u06dc\u06e4\u06d8\u06d8\u06e1\u06da\u06db\u06dc\u06df\u06d8\u06eb\u06e1\u06d6\u06eb\u06ec\u06e4\u06d9\u06e4\u06d6\u06da\u06e5\u06d9\u06dc\u06e6\u06e1\u06da\u06d9\u06e4\u06e4\u06ec\u06e7\u06e5\u06dc\u06d7\u06e2\u06db\u06eb\u06df\u06df\u06e6\u06e7\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

}
