/*
 * Builds the timeline for one day as a Runnable: it turns the date into a millisecond window,
 * indexes all books and categories by id, and asks the repository for the record lists chosen by
 * rangeType. The records are appended to the caller's results list, which is sorted and then
 * grouped by the repository into sectioned items. The outcome is written to resultRef.element, so
 * callers read it only after run has finished. Items already in results are kept and sorted along
 * with the new ones.
 */
package com.lorrovik.data.repository

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.dao.getAll
import com.lorrovik.common.model.vo.Category
import transform.CategoryMapper
import kotlin.jvm.internal.Ref
import yb.BookMapper
import notes.model.ExportScope
import app.settings.PreferenceStore
import java.time.Instant
import java.util.Date

class TimelineLoader(
    val date: Date,
    val settings: HomeReadTime,
    val index: Int,
    val repository: DayActiveRepository,
    val rangeType: Int,
    val results: ArrayList<Any>,
    val category: ExportScope,
    val resultRef: Ref.ObjectRef<Any?>
) : Runnable {
    override fun run() {
        // The date is read in settings.zone so the comparison with settings.date uses the same
        // calendar day.
        val localDate = Instant.ofEpochMilli(this.date.time).atZone(this.settings.zone).toLocalDate();
        val zone = this.settings.zone;
        val today = this.settings.date;
        // Only today's view widens the start of the range; other days cover that single day.
        val startDate = if (localDate == today && this.index != 0) {
            // On today's view, index 1 reaches back 31 days, 2 reaches back 183 and 3 reaches back
            // 366. Any other nonzero index starts at the epoch's local date.
            when (this.index) {
                1 -> localDate.minusDays(31);
                2 -> localDate.minusDays(183);
                3 -> localDate.minusDays(366);
                else -> Instant.EPOCH.atZone(zone).toLocalDate();
            }
        } else {
            localDate;
        }
        val queryRangeStart = startDate.atStartOfDay(zone).toInstant().toEpochMilli();
        // Subtracting 1 makes this the last millisecond of localDate, so the window ends just
        // before the next local midnight. For a single 24-hour day the window is start through
        // start+86,399,999.
        val endExclusiveDate = localDate.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() -
                1;
        val src = this.repository.bookDao.getAllBooks();
        val books = BookMapper.toVoList(src);
        // Books are keyed by id for the repository lookups; with duplicate ids, the last book
        // wins.
        val booksMap = HashMap<Long, Book>();
        val bookIterator = books.iterator();
        while (bookIterator.hasNext()) {
            val book = bookIterator.next();
            booksMap.put(book.id, book);
        }
        val categoryMap = HashMap<Long, Category>();
        val categories = CategoryMapper.mapList(this.repository.categories.getAll());
        val categoryIterator = categories.iterator();
        while (categoryIterator.hasNext()) {
            val item = categoryIterator.next();
            categoryMap.put(item.id, item);
        }
        // A rangeType of 0 gathers all six record kinds, 1 to 6 each pick one, and any other value
        // falls back to read-time records for ExportScope.ALL.
        when (this.rangeType) {
            0 -> {
                this.results.addAll(this.repository.getNotes(booksMap, queryRangeStart, endExclusiveDate));
                this.results.addAll(this.repository.getReadTimeRecords(queryRangeStart, endExclusiveDate, booksMap, ExportScope.ALL));
                this.results.addAll(this.repository.getReadStatusRecords(booksMap, queryRangeStart, endExclusiveDate));
                this.results.addAll(this.repository.getCategoryContents(queryRangeStart, endExclusiveDate, booksMap, categoryMap));
                this.results.addAll(this.repository.getReviews(booksMap, queryRangeStart, endExclusiveDate));
                this.results.addAll(this.repository.getCheckInRecords(booksMap, queryRangeStart, endExclusiveDate));
            }
            1 -> {
                this.results.addAll(this.repository.getNotes(booksMap, queryRangeStart, endExclusiveDate));
            }
            2 -> {
                this.results.addAll(this.repository.getReadStatusRecords(booksMap, queryRangeStart, endExclusiveDate));
            }
            3 -> {
                // This is the only branch that filters read time by the category field.
                this.results.addAll(this.repository.getReadTimeRecords(queryRangeStart, endExclusiveDate, booksMap, this.category));
            }
            4 -> {
                this.results.addAll(this.repository.getCategoryContents(queryRangeStart, endExclusiveDate, booksMap, categoryMap));
            }
            5 -> {
                this.results.addAll(this.repository.getReviews(booksMap, queryRangeStart, endExclusiveDate));
            }
            6 -> {
                this.results.addAll(this.repository.getCheckInRecords(booksMap, queryRangeStart, endExclusiveDate));
            }
            else -> {
                this.results.addAll(this.repository.getReadTimeRecords(queryRangeStart, endExclusiveDate, booksMap, ExportScope.ALL));
            }
        }
        val comparator = Comparator<MultiItemEntity>(TimelineComparator(true));
        // The unchecked cast assumes every element in results is a MultiItemEntity.
        this.results.sortWith(comparator as Comparator<Any>);
        // A style set on the repository takes precedence. Otherwise the stored
        // timelineCategorySignStyle preference is used, defaulting to 1.
        val categorySignStyle = this.repository.categorySignStyle;
        this.resultRef.element = this.repository.buildSectionedItems(this.results, if (categorySignStyle != null) categorySignStyle else (this.repository.preferenceStore as PreferenceStore).sharedPreferences.getInt("timelineCategorySignStyle", 1), true);
    }
}
