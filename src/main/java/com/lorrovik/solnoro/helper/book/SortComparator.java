/*
 * Compares two objects for sorting, with the rule fixed at construction by sortType, which picks
 * both the type that both arguments are cast to and the key that is compared. Each case reads one
 * key from each argument and hands the pair to Kotlin's compareValues, so the result's sign
 * follows the key's natural order. Cases that pass the second argument first sort in descending
 * order. Arguments of the wrong type for the chosen case fail with ClassCastException.
 */
package com.lorrovik.solnoro.helper.book;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.BookShelfDisplaySetting;
import com.lorrovik.common.model.vo.SectionItem;
import com.lorrovik.common.model.vo.SortItem;
import com.lorrovik.common.model.vo.Tag;
import com.lorrovik.common.model.vo.statistics.StatisticsChartItem;
import com.lorrovik.solnoro.ui.appwidgets.HeatChartWidgetSize;
import com.lorrovik.solnoro.ui.appwidgets.HeatChartWidgetSizeProfile;
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker;
import com.lorrovik.solnoro.ui.design.mosaic.util.AlignmentResult;
import com.lorrovik.solnoro.ui.design.mosaic.util.SizeRatioSnapResult;

import java.util.Comparator;

import kotlin.collections.IndexedValue;
import kotlin.comparisons.ComparisonsKt;

/**
 * 按 sortType 选择的排序比较
 * 逆序比较就是对调 o 和 ot 的位置
 */
public final class SortComparator implements Comparator {

    /**
     * Read on every compare call; it stays fixed for the comparator's life, and any value outside
     * 0 to 28, negatives included, falls to the StatisticsChartItem rule.
     */
    public final int sortType;
    public SortComparator(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public final int compare(Object o, Object ot) {
        switch (sortType) {
            // Ascending reading progress, with a null progress counted as 0.0, so a book with no
            // progress ties with one at 0.0; for example null against 0.5 compares 0.0 with 0.5
            // and puts the null book first.
            case 0: {
                Float firstProgress = ((Book) o).getReadingProgress();
                float first = firstProgress != null ? firstProgress.floatValue() : 0.0F;
                Float secondProgress = ((Book) ot).getReadingProgress();
                return ComparisonsKt.compareValues(first, secondProgress != null ? secondProgress.floatValue() : 0.0F);
            }
            // Same key as case 0 with the arguments swapped, giving descending progress.
            case 1: {
                Float firstProgress = ((Book) ot).getReadingProgress();
                float first = firstProgress != null ? firstProgress.floatValue() : 0.0F;
                Float secondProgress = ((Book) o).getReadingProgress();
                return ComparisonsKt.compareValues(first, secondProgress != null ? secondProgress.floatValue() : 0.0F);
            }
            case 2:
                return ComparisonsKt.compareValues(((Book) o).getTotalReadingTime(), ((Book) ot).getTotalReadingTime());
            case 3:
                return ComparisonsKt.compareValues(((Book) ot).getTotalReadingTime(), ((Book) o).getTotalReadingTime());
            case 4:
                // The Tag is taken from the SectionItem's t field, so every SectionItem sorted
                // this way must hold a Tag; this case sorts by ascending item count and case 6 by
                // descending.
                return ComparisonsKt.compareValues(((Tag) ((SectionItem) o).t).getItemCount(), ((Tag) ((SectionItem) ot).t).getItemCount());
            case 5:
                return ComparisonsKt.compareValues(((Tag) ((SectionItem) o).t).getOrder(), ((Tag) ((SectionItem) ot).t).getOrder());
            case 6:
                return ComparisonsKt.compareValues(((Tag) ((SectionItem) ot).t).getItemCount(), ((Tag) ((SectionItem) o).t).getItemCount());
            case 7:
                // Descending read-done time, so the most recently finished book comes first.
                return ComparisonsKt.compareValues(((Book) ot).getReadDoneTime(), ((Book) o).getReadDoneTime());
            case 8: {
                // Cases 8 and 9 sort chart entries by ascending x; case 9 accepts any Entry, while
                // case 8 requires BarEntry.
                BarEntry firstEntry = (BarEntry) o;
                float firstX = firstEntry.getX();
                BarEntry secondEntry = (BarEntry) ot;
                return ComparisonsKt.compareValues(firstX, secondEntry.getX());
            }
            case 9: {
                Entry firstEntry = (Entry) o;
                float firstX = firstEntry.getX();
                Entry secondEntry = (Entry) ot;
                return ComparisonsKt.compareValues(firstX, secondEntry.getX());
            }
            case 10:
                // Cases 10 to 13 sort profiles by a size of their host, area, height or width, in
                // ascending order.
                return ComparisonsKt.compareValues(((HeatChartWidgetSizeProfile) o).getHostSize().getArea(), ((HeatChartWidgetSizeProfile) ot).getHostSize().getArea());
            case 11:
                return ComparisonsKt.compareValues(((HeatChartWidgetSizeProfile) o).getHostSize().heightDp, ((HeatChartWidgetSizeProfile) ot).getHostSize().heightDp);
            case 12:
                return ComparisonsKt.compareValues(((HeatChartWidgetSizeProfile) o).getHostSize().widthDp, ((HeatChartWidgetSizeProfile) ot).getHostSize().widthDp);
            case 13:
                return ComparisonsKt.compareValues(((HeatChartWidgetSizeProfile) o).getHostSize().getArea(), ((HeatChartWidgetSizeProfile) ot).getHostSize().getArea());
            case 14:
                return ComparisonsKt.compareValues(((HeatChartWidgetSize) o).getArea(), ((HeatChartWidgetSize) ot).getArea());
            case 15:
                return ComparisonsKt.compareValues(((HeatChartWidgetSize) o).getArea(), ((HeatChartWidgetSize) ot).getArea());
            case 16: {
                // Both values are cut to int before comparing, so fractions are dropped (1.2 and
                // 1.9 tie) and long values outside int range wrap.
                int first = ((Number) o).intValue();
                int second = ((Number) ot).intValue();
                return ComparisonsKt.compareValues(first, second);
            }
            case 17:
                // Cases 17 to 21 all order SortItem by ascending getOrder.
                return ComparisonsKt.compareValues(((SortItem) o).getOrder(), ((SortItem) ot).getOrder());
            case 18:
                return ComparisonsKt.compareValues(((SortItem) o).getOrder(), ((SortItem) ot).getOrder());
            case 19:
                return ComparisonsKt.compareValues(((SortItem) o).getOrder(), ((SortItem) ot).getOrder());
            case 20:
                return ComparisonsKt.compareValues(((SortItem) o).getOrder(), ((SortItem) ot).getOrder());
            case 21:
                return ComparisonsKt.compareValues(((SortItem) o).getOrder(), ((SortItem) ot).getOrder());
            case 22: {
                // The key is the read-status change date when it is above zero, else the creation
                // time, compared second-first for descending order; for example o with change date
                // 0 and creation 100 against ot with change date 200 compares 200 with 100, which
                // is positive, so ot comes first.
                Book second = (Book) ot;
                Long secondDate = second.getReadStatusChangedDate() > 0L ? (second.getReadStatusChangedDate()) : (second.getCreatedDateTime());
                Book first = (Book) o;
                return ComparisonsKt.compareValues(secondDate, first.getReadStatusChangedDate() > 0L ? first.getReadStatusChangedDate() : first.getCreatedDateTime());
            }
            case 23:
                return ComparisonsKt.compareValues(((Sticker) o).getZIndex(), ((Sticker) ot).getZIndex());
            case 24:
                // Cases 24 and 25 put the smallest distance first.
                return ComparisonsKt.compareValues(((SizeRatioSnapResult) o).getDistance(), ((SizeRatioSnapResult) ot).getDistance());
            case 25:
                return ComparisonsKt.compareValues(((AlignmentResult) o).getDistance(), ((AlignmentResult) ot).getDistance());
            case 26:
                return ComparisonsKt.compareValues(((Sticker) o).getId(), ((Sticker) ot).getId());
            case 27:
                // Only the wrapped Sticker's z-index is compared; the IndexedValue's index is not
                // consulted.
                return ComparisonsKt.compareValues(((Sticker) ((IndexedValue) o).getValue()).getZIndex(), ((Sticker) ((IndexedValue) ot).getValue()).getZIndex());
            case 28:
                return ComparisonsKt.compareValues(((BookShelfDisplaySetting.BookSortCriteria) o).getOrder(), ((BookShelfDisplaySetting.BookSortCriteria) ot).getOrder());
            default:
                return ComparisonsKt.compareValues(((StatisticsChartItem) o).getOrder(), ((StatisticsChartItem) ot).getOrder());
        }
    }
}
