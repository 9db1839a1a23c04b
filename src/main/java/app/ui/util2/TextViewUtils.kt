/*
 * Static helpers for book-list screens: sorting and sectioning mixed lists of books and groups,
 * fitting TextView spacing to font metrics, search-history bookkeeping, event-bus subscriptions,
 * app restart and APK install, precondition checks, and unpacking packed rectangles; the class
 * itself is an abstract Rx CompletableSource. The grouping and arranging methods follow one path:
 * split pinned from regular items, sort or bucket the regular ones with numbered comparators
 * chosen by a rule of 0 or other, pass every Group to sortBooksInGroups, then place the pinned
 * block first. The search-history helpers read the companion fields recentKeywords,
 * sessionSearchHistoryStore and searchHistoryStore, which must be assigned before any of them
 * runs, or the non-null assertions throw.
 */
package app.ui.util2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.SQLException
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewParent
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import io.reactivex.internal.functions.ObjectHelper
import com.jakewharton.processphoenix.PhoenixActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookDataList
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.ReadingSummaryItem
import com.lorrovik.solnoro.helper.book.sortBooksInGroups
import com.lorrovik.solnoro.helper.book.BookSortComparator2
import com.lorrovik.solnoro.helper.book.SortComparator
import com.lorrovik.solnoro.ui.compose.base.BaseComposeFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.exceptions.Exceptions
import functions.ChangeCallback
import androidx.compose.ui.geometry.Rect as Bounds
import observers.BiCallbackObserver
import observers.BiEventObserver
import observers.ChangeObserver
import observers.IndexedCallbackObserver
import pinyin.PinyinHelper
import prefs.SearchHistoryStore
import app.support.MultiTypeHolder
import androidx.sqlite.SQLiteConnection
import androidx.core.widget.TextViewCompat
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

/**
 * Subclasses supply subscribeActual; subscribe wraps it with the error policy below, and
 * scheduleOn moves the subscription onto a scheduler.
 */
abstract class TextViewUtils : io.reactivex.CompletableSource {

    /**
     * Returns a CompletableSubscribeOn over this source, so subscribeActual runs on the given
     * scheduler once an observer subscribes; a null scheduler fails at once with the message
     * below.
     */
    open fun scheduleOn(scheduler: io.reactivex.Scheduler): io.reactivex.internal.operators.completable.CompletableSubscribeOn {
        ObjectHelper.requireNonNull(scheduler, "scheduler is null")
        return io.reactivex.internal.operators.completable.CompletableSubscribeOn(this, scheduler)
    }

    /**
     * Does the real work for one observer; it is reached through subscribe, which handles whatever
     * it throws.
     */
    abstract fun subscribeActual(observer: io.reactivex.CompletableObserver)

    override fun subscribe(observer: io.reactivex.CompletableObserver) {
        try {
            subscribeActual(observer)
        } catch (e: NullPointerException) {
            // A NullPointerException leaves unchanged, as the Rx contract lets subscribe throw
            // only that type.
            throw e
        } catch (e: Throwable) {
            // Fatal JVM errors are rethrown here at once; any other failure is first reported to
            // the global RxJavaPlugins error handler and only then wrapped.
            Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)
            // Only an NPE may leave subscribe, so other failures are wrapped in one
            val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            // The original failure stays reachable as the cause of the wrapper, so stack traces
            // still show it.
            wrapped.initCause(e)
            throw wrapped
        }
    }

    abstract fun resolveEntries(name: String, values: List<Any?>): List<Any?>

    companion object {

        /**
         * [color] mixed with white: [fraction] 0 gives white, 1 the colour itself, so 0.5 is
         * halfway, as the stops of a light-to-colour gradient.
         */
        @JvmStatic
        fun blend(fraction: Float, color: Int): Int =
            androidx.core.graphics.ColorUtils.blendARGB(android.graphics.Color.WHITE, color, fraction)

        // Keywords searched during this run, appended by addSearchHistory; must be assigned before
        // that call.
        @JvmField
        var recentKeywords: ArrayList<String>? = null

        // Store whose values is a HashSet of keyword strings, written back under the
        // PersistedSetValues key; a keyword is removed from it each time it is searched.
        @JvmField
        var sessionSearchHistoryStore: SearchHistoryStore? = null

        // Store whose values is a map from keyword to recorded times, mirrored as one preference
        // entry per keyword; read by records, hasEntries and addSearchHistory.
        @JvmField
        var searchHistoryStore: SearchHistoryStore? = null

        /**
         * The times each key of [searchHistoryStore] was recorded, such as how often a usage tip
         * was shown; the screens read it under these three names.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        val records: java.util.concurrent.ConcurrentHashMap<String, MutableList<Long>>
            get() = searchHistoryStore!!.values as java.util.concurrent.ConcurrentHashMap<String, MutableList<Long>>

        @JvmStatic
        val cache: java.util.concurrent.ConcurrentHashMap<String, MutableList<Long>>
            get() = records

        @JvmStatic
        val restored: java.util.concurrent.ConcurrentHashMap<String, MutableList<Long>>
            get() = records

        // Starts PhoenixActivity in a new task with the app's launch intent and the current
        // process id in its extras, so the app comes back up at its launcher activity.
        @JvmStatic
        fun restartApp(context: Context) {
            val packageName = context.packageName
            val packageManager = context.packageManager

            // On devices with the leanback feature the leanback launcher entry is tried first;
            // elsewhere, or when it is missing, the ordinary launcher intent is used.
            var intent: Intent?
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
                intent = packageManager.getLeanbackLaunchIntentForPackage(packageName)
            } else {
                intent = null
            }
            if (intent == null) {
                intent = packageManager.getLaunchIntentForPackage(packageName)
            }
            // Throws when the package declares no launchable activity, since there is nothing to
            // restart into.
            if (intent == null) {
                throw IllegalStateException(
                    "Unable to determine default activity for "
                            + packageName
                            + ". Does an activity specify the DEFAULT category in its intent filter?"
                )
            }
            val intents = arrayOf(intent)
            // NEW_TASK with CLEAR_TASK makes the relaunched activity the root of a fresh task and
            // drops the old back stack.
            intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            // The launch intents go as a parcelable list, and the current pid travels with them
            // under its own key.
            val restartIntent = Intent(context, PhoenixActivity::class.java)
            restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            restartIntent.putParcelableArrayListExtra(
                "phoenix_restart_intents",
                ArrayList(Arrays.asList(*intents))
            )
            restartIntent.putExtra("phoenix_main_process_pid", android.os.Process.myPid())
            context.startActivity(restartIntent)
        }

        /**
         * Upper-cases the text, replacing CJK ideographs with their upper-case pinyin.
         */
        @JvmStatic
        fun toUpperPinyin(str: String): String {
            val sb = StringBuilder()
            for (i in 0 until str.length) {
                val c = str[i]
                // Only the block U+4E00 to U+9FFF counts as Chinese; other characters, including
                // other CJK blocks and surrogate halves, go through Character.toUpperCase one char
                // at a time.
                val isChinese = '\u4e00' <= c && c < '\ua000'
                sb.append(
                    if (isChinese) {
                        // Each ideograph is converted alone and its result appended directly, so
                        // the syllables of a word are joined with nothing added between them here.
                        PinyinHelper.toPinyin(c.toString()).uppercase()
                    } else {
                        Character.toUpperCase(c)
                    }
                )
            }
            return sb.toString()
        }

        // Always throws; for example (5, "busy") gives the message "Error code: 5, message: busy",
        // while a null message leaves only the code part.
        @JvmStatic
        fun throwSqlException(errorCode: Int, message: String?) {
            val builder = StringBuilder()
            builder.append("Error code: $errorCode")
            if (message != null) {
                builder.append(", message: $message")
            }
            throw SQLException(builder.toString())
        }

        // Returns a new sorted copy and leaves the input as it is; order 0 picks one comparator
        // and any other value, not just 1, picks the other.
        @JvmStatic
        fun sortGroups(items: ArrayList<*>, order: Int): List<Any?> {
            return if (order == 0) {
                items.sortedWith(SortComparator(3))
            } else {
                items.sortedWith(SortComparator(4))
            }
        }

        // Pinned items use a single comparator, whatever sort order the caller chose.
        @JvmStatic
        fun sortPinned(items: ArrayList<*>): List<Any?> {
            return items.sortedWith(SortComparator(2))
        }

        // Rule 0 selects the first comparator of a pair and any other rule the second, returning a
        // new list; used within month sections of groupByModifiedMonth and for the regular part of
        // arrangeBooksAsList.
        @JvmStatic
        fun sortByModified(rule: Int, list: List<*>): List<Any?> {
            return if (rule == 0) {
                list.sortedWith(BookSortComparator2(28))
            } else {
                list.sortedWith(BookSortComparator2(29))
            }
        }

        // Same rule-0-or-other choice; used within month sections of groupByCreatedMonth and for
        // the regular part of arrangeBookItems.
        @JvmStatic
        fun sortByCreated(rule: Int, list: List<*>): List<Any?> {
            return if (rule == 0) {
                list.sortedWith(BookSortComparator2(24))
            } else {
                list.sortedWith(BookSortComparator2(25))
            }
        }

        // Same rule-0-or-other selection as sortByModified, with a separate comparator pair.
        @JvmStatic
        fun sortWithRule(rule: Int, list: List<*>): List<Any?> {
            return if (rule == 0) {
                list.sortedWith(BookSortComparator2(22))
            } else {
                list.sortedWith(BookSortComparator2(23))
            }
        }

        @JvmStatic
        fun sortWithAltRule(rule: Int, list: List<*>): List<Any?> {
            return if (rule == 0) {
                list.sortedWith(BookSortComparator2(18))
            } else {
                list.sortedWith(BookSortComparator2(19))
            }
        }

        // Same rule-0-or-other choice; used for the no-date section of groupByPublishYear and for
        // both book lists in arrangeBooks.
        @JvmStatic
        fun sortByPublishDate(rule: Int, list: List<*>): List<Any?> {
            return if (rule == 0) {
                list.sortedWith(BookSortComparator2(10))
            } else {
                list.sortedWith(BookSortComparator2(11))
            }
        }

        // Makes each line exactly lineHeight pixels tall by adding the difference from the font's
        // recommended line spacing as extra spacing with multiplier 1. Example: spacing 40 and
        // lineHeight 48 adds 8; lineHeight 36 adds -4. Negative heights throw
        // IllegalArgumentException; an equal height changes nothing, so any spacing set earlier
        // stays.
        @JvmStatic
        fun setExactLineHeight(textView: TextView, lineHeight: Int) {
            checkNonNegativeArg(lineHeight)
            val originLineHeight = textView.paint.getFontMetricsInt(null)
            if (lineHeight != originLineHeight) {
                textView.setLineSpacing((lineHeight - originLineHeight).toFloat(), 1f)
            }
        }

        // Sets bottom padding so the last baseline sits padding pixels above the bottom edge,
        // subtracting what the font already reaches below the baseline: bottom when font padding
        // is included, otherwise descent. Example: padding 20 with descent 5 gives bottom padding
        // 15. If padding does not exceed that font extent, the padding is left untouched.
        @JvmStatic
        fun setPaddingBottomForFont(textView: TextView, padding: Int) {
            checkNonNegativeArg(padding)
            val metrics: Paint.FontMetricsInt = textView.paint.fontMetricsInt
            val fontPadding = if (textView.includeFontPadding) metrics.bottom else metrics.descent
            if (padding > Math.abs(fontPadding)) {
                textView.setPadding(
                    textView.paddingLeft,
                    textView.paddingTop,
                    textView.paddingRight,
                    padding - fontPadding
                )
            }
        }

        // Places the first baseline padding pixels below the view's top edge; negative values
        // throw IllegalArgumentException.
        @JvmStatic
        fun setPaddingTopForFont(textView: TextView, padding: Int) {
            checkNonNegativeArg(padding)
            // From API 28 the compat call handles this directly, so the manual metrics path below
            // runs only on older versions.
            if (Build.VERSION.SDK_INT >= 28) {
                TextViewCompat.setFirstBaselineToTopHeight(textView, padding)
                return
            }
            val metrics: Paint.FontMetricsInt = textView.paint.fontMetricsInt
            // top and ascent are negative, so padding plus the value subtracts the part above the
            // baseline; padding 30 with ascent -22 gives top padding 8.
            val fontPadding = if (textView.includeFontPadding) metrics.top else metrics.ascent
            if (padding > Math.abs(fontPadding)) {
                textView.setPadding(
                    textView.paddingLeft, padding + fontPadding, textView.paddingRight,
                    textView.paddingBottom
                )
            }
        }

        // With countAll, counts entries whose book is present; otherwise counts those whose book
        // has readStatusId 3, and an entry with a null book never matches.
        @JvmStatic
        fun countReadingBooks(list: List<CollectionBook>, countAll: Boolean): Int {
            if (countAll) {
                return countNonNullBooks(list)
            }
            return list.count { it.book?.readStatusId == 3 }
        }

        // Largest of initialValue and every element; an empty array returns initialValue. Example:
        // [3, 7, 2] with 0 gives 7, with 10 gives 10.
        @JvmStatic
        fun maxOfArray(array: IntArray, initialValue: Int): Int {
            return array.fold(initialValue) { acc, value -> Math.max(acc, value) }
        }

        // Records one search of keyword at the current time, in memory and in preferences, then
        // marks it as recent in the session store.
        @JvmStatic
        fun addSearchHistory(keyword: String) {
            val store = searchHistoryStore!!
            val time = Date().time
            // Both blocks lock the same store object, so concurrent calls do not interleave the
            // read, append and write of a keyword's time list.
            synchronized(store) {
                val entries = store.values as ConcurrentHashMap<String, MutableList<Long>>
                var times = entries[keyword]
                if (times == null) {
                    // A first search starts a list with room for one time; later searches append
                    // to the list already in the map.
                    times = ArrayList(1)
                }
                times.add(time)
                entries[keyword] = times
                val editor = (store.preferences as SharedPreferences).edit()
                // The whole list is serialized and stored under the keyword itself; apply writes
                // asynchronously and reports no failure.
                editor.putString(keyword, SearchHistoryStore.serialize(times))
                editor.apply()
            }
            synchronized(store) {
                // The keyword is appended even when already present, so recentKeywords can hold
                // repeats.
                recentKeywords!!.add(keyword)
                val sessionStore = sessionSearchHistoryStore!!
                val persisted = sessionStore.values as HashSet<String>
                // The keyword leaves the session set, and the reduced set is written back under
                // PersistedSetValues.
                persisted.remove(keyword)
                val editor = (sessionStore.preferences as SharedPreferences).edit()
                editor.putStringSet("PersistedSetValues", persisted)
                editor.apply()
            }
        }

        // Delivers each post on action_review_changed to callback; the observation is bound to
        // lifecycleOwner.
        @JvmStatic
        fun observeReviewChanged(lifecycleOwner: LifecycleOwner, callback: (Any?) -> Any?) {
            LiveEventBus.get<Any>("action_review_changed")
                .observe(lifecycleOwner, IndexedCallbackObserver(4, callback))
        }

        // Delivers each post on action_relevant_changed to a two-argument callback through
        // BiCallbackObserver, bound to lifecycleOwner.
        @JvmStatic
        fun observeRelevantChanged(lifecycleOwner: LifecycleOwner, callback: (Any?, Any?) -> Any?) {
            LiveEventBus.get<Any>("action_relevant_changed")
                .observe(lifecycleOwner, BiCallbackObserver(callback, 1))
        }

        // Observes action_sort_rule_changed with the fragment as lifecycle owner.
        @JvmStatic
        fun observeSortRuleChanged(target: BaseComposeFragment, callback: (Any?) -> Any?) {
            LiveEventBus.get<Any>("action_sort_rule_changed")
                .observe(target, IndexedCallbackObserver(2, callback))
        }

        /** [observeReviewChanged] for a two-value callback: a posted Pair comes as its two parts, any other value with null. */
        @JvmStatic
        fun observeReviewChanged(lifecycleOwner: LifecycleOwner, callback: (Any?, Any?) -> Any?) =
            observeReviewChanged(lifecycleOwner) { value: Any? ->
                if (value is Pair<*, *>) callback(value.first, value.second) else callback(value, null)
            }

        /** [observeRelevantChanged] for a one-value callback: it gets the posted value's first part. */
        @JvmStatic
        fun observeRelevantChanged(lifecycleOwner: LifecycleOwner, callback: (Any?) -> Any?) =
            observeRelevantChanged(lifecycleOwner) { first: Any?, _: Any? -> callback(first) }

        /** [observeSortRuleChanged] for a two-value callback: a posted Pair comes as its two parts, any other value with null. */
        @JvmStatic
        fun observeSortRuleChanged(target: BaseComposeFragment, callback: (Any?, Any?) -> Any?) =
            observeSortRuleChanged(target) { value: Any? ->
                if (value is Pair<*, *>) callback(value.first, value.second) else callback(value, null)
            }

        // Observes the note manager FAB action key with the fragment as owner, passing values on
        // to a two-argument callback.
        @JvmStatic
        fun observeFabAction(target: BaseComposeFragment, callback: (Any?, Any?) -> Any?) {
            LiveEventBus.get<Any>("key_note_manager_fab_action")
                .observe(target, BiEventObserver(callback, 2))
        }

        // Observes action_note_changed; the callback is a ChangeCallback rather than a lambda.
        @JvmStatic
        fun observeNoteChanged(lifecycleOwner: LifecycleOwner, callback: ChangeCallback) {
            LiveEventBus.get<Any>("action_note_changed")
                .observe(lifecycleOwner, ChangeObserver(callback, 3))
        }

        // If the app may request package installs, opens the installer on the APK through a
        // FileProvider content URI; otherwise sends the user to the settings screen for allowing
        // installs from this app.
        @JvmStatic
        fun installApk(context: Activity, file: File) {
            if (context.packageManager.canRequestPackageInstalls()) {
                // A missing file ends the call with nothing started and no error.
                if (!file.exists()) return

                val intent = Intent(Intent.ACTION_VIEW)
                // The authority must match a FileProvider declared by the app, or getUriForFile
                // throws IllegalArgumentException.
                val apkUri: Uri = FileProvider.getUriForFile(context, "com.example.bookshelf", file)
                // The read grant lets the receiving installer open the content URI, which it could
                // not read otherwise.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
                context.startActivity(intent)
                return
            }
            // The outcome arrives in the activity's onActivityResult under request code 25; this
            // method does not retry the install itself.
            context.startActivityForResult(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), 25)
        }

        /**
         * Splits the books into publish-year sections (plus "no date", groups and pinned ones)
         * and returns them together with the index labels of the sections present.
         */
        @JvmStatic
        fun groupByPublishYear(
            dataList: ArrayList<*>,
            sort: Int,
            isPinned: Boolean,
            zone: ZoneId,
        ): Pair<List<BookDataList>, List<String>> {
            val pinnedItems = arrayListOf<Any?>()
            val regularItems = arrayListOf<Any?>()

            // When isPinned is set every element must be a ReadingSummaryItem, or the casts throw
            // ClassCastException; without it no cast happens and all items count as regular.
            if (isPinned) {
                pinnedItems.addAll(dataList.filter { (it as ReadingSummaryItem).isPinned })
                regularItems.addAll(dataList.filter { !(it as ReadingSummaryItem).isPinned })
            } else {
                regularItems.addAll(dataList)
            }

            // Only Group and Book elements are kept from here on; any other regular element is
            // left out of the result.
            val regularGroups = ArrayList(regularItems.filterIsInstance<Group>())
            val regularBooks = ArrayList(regularItems.filterIsInstance<Book>())

            // groupBy keeps encounter order, so each bucket starts in this presorted order before
            // its own sort, which is stable and keeps it among ties.
            if (sort == 0) {
                if (regularBooks.size > 1) regularBooks.sortWith(BookSortComparator2(2))
                if (regularGroups.size > 1) regularGroups.sortWith(BookSortComparator2(3))
            } else {
                if (regularBooks.size > 1) regularBooks.sortWith(BookSortComparator2(4))
                if (regularGroups.size > 1) regularGroups.sortWith(BookSortComparator2(5))
            }

            // Set inside the groupBy lambda as soon as one book has a non-zero publish timestamp;
            // it decides whether the year index label is offered.
            var hasYearTags = false
            val booksWithPublishDate = regularBooks.groupBy { book ->
                var publishDate = "无出版日期"
                // A timestamp of 0 means no publish date, and such books share the no-date key;
                // otherwise the year is formatted in zone, so a timestamp near a year boundary can
                // land in different years for different zones.
                if (book.publishTimestamp != 0L) {
                    val date = Date(book.publishTimestamp)
                    val dateFormat: DateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
                    dateFormat.timeZone = TimeZone.getTimeZone(zone)
                    publishDate = dateFormat.format(date)
                    hasYearTags = true
                }
                publishDate
            }

            // Each bucket becomes a section: the no-date one gets sortKey 0, and a year key K gets
            // header K followed by 年 and sortKey K as an integer.
            val allBooksGroupList = booksWithPublishDate.map { entry ->
                if (entry.key == "无出版日期") {
                    val header = MultiTypeHolder("无出版日期")
                    header.sortKey = 0
                    BookDataList(header, sortByPublishDate(sort, entry.value))
                } else {
                    val header = MultiTypeHolder(entry.key + " 年")
                    header.sortKey = entry.key.toInt()
                    val books = entry.value
                    BookDataList(
                        header,
                        if (sort == 0) books.sortedWith(BookSortComparator2(14)) else books.sortedWith(BookSortComparator2(15))
                    )
                }
            }.toMutableList()

            // Sections are ordered by a comparator pair chosen by sort, as the books were.
            val sortedAllBooks = (if (sort == 0) {
                allBooksGroupList.sortedWith(BookSortComparator2(6))
            } else {
                allBooksGroupList.sortedWith(BookSortComparator2(7))
            }).toMutableList()

            // Every Group, pinned ones first, goes to sortBooksInGroups with the same zone;
            // nothing is taken back from the call here.
            sortBooksInGroups(
                pinnedItems.filterIsInstance<Group>() + regularItems.filterIsInstance<Group>(), zoneId = zone
            )

            // Found by its header title; -1 when every book has a publish date or there are no
            // books.
            val withoutDateIndex = sortedAllBooks.indexOfFirst { it.book.title == "无出版日期" }
            // The "no date" section moves to the end of the year sections
            if (withoutDateIndex != -1) {
                val group = sortedAllBooks.removeAt(withoutDateIndex)
                // The moved section gets label 无 and the last year section gets 年, matching the
                // entries pushed to sections below.
                group.book.label = "无"
                if (sortedAllBooks.isNotEmpty()) {
                    sortedAllBooks.last().book.label = "年"
                }
                sortedAllBooks.add(group)
            }
            // Groups form one final section after all book sections, sorted by the same order
            // flag.
            if (regularGroups.isNotEmpty()) {
                val header = MultiTypeHolder("分组")
                header.label = "组"
                sortedAllBooks.add(BookDataList(header, sortGroups(regularGroups, sort)))
            }
            // Pinned items are inserted at index 0 last, so they lead regardless of sort.
            if (isPinned && pinnedItems.isNotEmpty()) {
                val header = MultiTypeHolder("置顶")
                header.label = "置"
                sortedAllBooks.add(0, BookDataList(header, sortPinned(pinnedItems)))
            }

            // The labels follow the section order: pinned, years, no date, groups, each only when
            // that section exists.
            val sections = arrayListOf<String>()
            if (isPinned && pinnedItems.isNotEmpty()) sections.add("置")
            if (hasYearTags) sections.add("年")
            if (withoutDateIndex != -1) sections.add("无")
            if (regularGroups.isNotEmpty()) sections.add("组")

            return Pair(sortedAllBooks, sections)
        }

        // Buckets the regular items by year and month of their last-modified time in zone, one
        // section per month, with the pinned block prepended.
        @JvmStatic
        fun groupByModifiedMonth(
            dataList: ArrayList<*>,
            sort: Int,
            isPinned: Boolean,
            zone: ZoneId,
        ): ArrayList<BookDataList> {
            val pinnedItems = arrayListOf<Any?>()
            val regularItems = arrayListOf<Any?>()
            if (isPinned) {
                pinnedItems.addAll(dataList.filter { (it as ReadingSummaryItem).isPinned })
                regularItems.addAll(dataList.filter { !(it as ReadingSummaryItem).isPinned })
            } else {
                regularItems.addAll(dataList)
            }

            // Every regular item is cast to ReadingSummaryItem here even when isPinned is false,
            // and groups stay mixed with books inside the month sections.
            val itemsByMonth = regularItems.groupBy { item ->
                val modifiedDateTime = (item as ReadingSummaryItem).bookDataLastModifiedDateTime
                val date = Date(modifiedDateTime)
                val locale = Locale.getDefault()
                // The formatted text is both the grouping key and the header title, so two items
                // share a section only when they format to the same string in this zone and
                // locale.
                val dateFormat: DateFormat = SimpleDateFormat("yyyy 年 MM 月", locale)
                dateFormat.timeZone = TimeZone.getTimeZone(zone)
                dateFormat.format(date)
            }
            val monthSections = itemsByMonth.map { entry ->
                val header = MultiTypeHolder(entry.key)
                BookDataList(header, sortByModified(sort, entry.value))
            }

            // Sections are sorted with a SortComparator pair; the pinned block added after sorting
            // stays first.
            val sortedSections = ArrayList(
                if (sort == 0) {
                    monthSections.sortedWith(SortComparator(0))
                } else {
                    monthSections.sortedWith(SortComparator(1))
                }
            )
            sortBooksInGroups(
                pinnedItems.filterIsInstance<Group>() + regularItems.filterIsInstance<Group>(), zoneId = zone
            )
            if (isPinned && pinnedItems.isNotEmpty()) {
                val header = MultiTypeHolder("置顶")
                sortedSections.add(0, BookDataList(header, sortPinned(pinnedItems)))
            }
            return sortedSections
        }

        // Same shape as groupByModifiedMonth, but keyed by creation time and sorted with its own
        // comparators.
        @JvmStatic
        fun groupByCreatedMonth(
            dataList: ArrayList<*>,
            sort: Int,
            isPinned: Boolean,
            zone: ZoneId,
        ): ArrayList<BookDataList> {
            val pinnedItems = arrayListOf<Any?>()
            val regularItems = arrayListOf<Any?>()
            if (isPinned) {
                pinnedItems.addAll(dataList.filter { (it as ReadingSummaryItem).isPinned })
                regularItems.addAll(dataList.filter { !(it as ReadingSummaryItem).isPinned })
            } else {
                regularItems.addAll(dataList)
            }

            val itemsByMonth = regularItems.groupBy { item ->
                val createdDateTime = (item as ReadingSummaryItem).bookDataCreatedDateTime
                val date = Date(createdDateTime)
                val locale = Locale.getDefault()
                val dateFormat: DateFormat = SimpleDateFormat("yyyy 年 MM 月", locale)
                dateFormat.timeZone = TimeZone.getTimeZone(zone)
                dateFormat.format(date)
            }
            val monthSections = itemsByMonth.map { entry ->
                val header = MultiTypeHolder(entry.key)
                BookDataList(header, sortByCreated(sort, entry.value))
            }

            val sortedSections = ArrayList(
                if (sort == 0) {
                    monthSections.sortedWith(BookSortComparator2(26))
                } else {
                    monthSections.sortedWith(BookSortComparator2(27))
                }
            )
            // The pinned section is inserted after sorting; the sortBooksInGroups call that
            // follows does not change the section order.
            if (isPinned && pinnedItems.isNotEmpty()) {
                val header = MultiTypeHolder("置顶")
                sortedSections.add(0, BookDataList(header, sortPinned(pinnedItems)))
            }
            sortBooksInGroups(
                pinnedItems.filterIsInstance<Group>() + regularItems.filterIsInstance<Group>(), zoneId = zone
            )
            return sortedSections
        }

        /**
         * Returns the view's parent, or the parent stored in its tag when it is detached.
         */
        @JvmStatic
        fun getParentOrTag(view: View): ViewParent? {
            val directParent = view.parent
            if (directParent != null) {
                return directParent
            }
            // A tag under this id that is not a ViewParent, or no tag at all, gives null.
            val tag = view.getTag(2131298337)
            if (tag is ViewParent) {
                return tag
            }
            return null
        }

        // Builds one flat list with no headers: dated books, then undated books, then groups, with
        // pinned items at the front.
        @JvmStatic
        fun arrangeBooks(rule: Int, list: ArrayList<*>, isPinned: Boolean): ArrayList<Any?> {
            val pinnedItems = arrayListOf<Any?>()
            val regularItems = arrayListOf<Any?>()
            if (isPinned) {
                pinnedItems.addAll(list.filter { (it as ReadingSummaryItem).isPinned })
                regularItems.addAll(list.filter { !(it as ReadingSummaryItem).isPinned })
            } else {
                regularItems.addAll(list)
            }

            val allGroups = ArrayList(regularItems.filterIsInstance<Group>())
            // Books are split by whether publishTimestamp is 0; sortedWith is stable, so each
            // later sort of a list decides its final order and earlier sorts only settle ties.
            val sortedBooksWithPublishDate = sortByPublishDate(
                rule,
                regularItems.filterIsInstance<Book>().filter { it.publishTimestamp != 0L }.toMutableList()
            )
            val sortedBooksWithoutPublishDate = sortByPublishDate(
                rule,
                regularItems.filterIsInstance<Book>().filter { it.publishTimestamp == 0L }.toMutableList()
            )

            val result = arrayListOf<Any?>()
            result.addAll(
                if (rule == 0) {
                    sortedBooksWithPublishDate.sortedWith(BookSortComparator2(14))
                } else {
                    sortedBooksWithPublishDate.sortedWith(BookSortComparator2(15))
                }
            )
            result.addAll(sortByPublishDate(rule, sortedBooksWithoutPublishDate))
            result.addAll(sortGroups(allGroups, rule))

            if (isPinned && pinnedItems.isNotEmpty()) {
                result.addAll(0, sortPinned(pinnedItems))
            }

            // Called without a zone, so sortBooksInGroups uses its default.
            sortBooksInGroups(
                pinnedItems.filterIsInstance<Group>() + regularItems.filterIsInstance<Group>()
            )

            return result
        }

        // Flat list ordered by modification: pinned items by their own comparator first, then all
        // regular books and groups together through sortByModified.
        @JvmStatic
        fun arrangeBooksAsList(rule: Int, list: ArrayList<*>, isPinned: Boolean): List<Any?> {
            val pinnedItems = arrayListOf<Any?>()
            val regularItems = arrayListOf<Any?>()
            if (isPinned) {
                pinnedItems.addAll(list.filter { (it as ReadingSummaryItem).isPinned })
                regularItems.addAll(list.filter { !(it as ReadingSummaryItem).isPinned })
            } else {
                regularItems.addAll(list)
            }
            val pinnedGroups = pinnedItems.filterIsInstance<Group>()
            val regularGroups = regularItems.filterIsInstance<Group>()
            sortBooksInGroups(pinnedGroups + regularGroups)
            // With isPinned false or no pinned items, only the sorted regular items come back.
            return if (isPinned && pinnedItems.isNotEmpty()) {
                sortPinned(pinnedItems) + sortByModified(rule, regularItems)
            } else {
                sortByModified(rule, regularItems)
            }
        }

        // Same as arrangeBooksAsList, but the regular part uses sortByCreated and pinned items are
        // sorted while being collected.
        @JvmStatic
        fun arrangeBookItems(rule: Int, list: ArrayList<*>, isPinned: Boolean): List<Any?> {
            val pinnedItems = arrayListOf<Any?>()
            val regularItems = arrayListOf<Any?>()
            if (isPinned) {
                pinnedItems.addAll(sortPinned(ArrayList(list.filter { (it as ReadingSummaryItem).isPinned })))
                regularItems.addAll(list.filter { !(it as ReadingSummaryItem).isPinned })
            } else {
                regularItems.addAll(list)
            }
            val pinnedGroups = pinnedItems.filterIsInstance<Group>()
            val regularGroups = regularItems.filterIsInstance<Group>()
            sortBooksInGroups(pinnedGroups + regularGroups)
            return if (isPinned && pinnedItems.isNotEmpty()) {
                pinnedItems + sortByCreated(rule, regularItems)
            } else {
                sortByCreated(rule, regularItems)
            }
        }

        // Prepares the statement and steps it once; use closes it even if step throws, and a query
        // would yield only its first row.
        @JvmStatic
        fun executeRawSql(connection: SQLiteConnection, sql: String) {
            connection.prepare(sql).use { it.step() }
        }

        // Null sorts before any value, and the same reference or two nulls compare equal. Example:
        // (null, 5) gives -1, (5, null) gives 1, and (3, 5) gives the compareTo result.
        @JvmStatic
        fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
            if (a === b) return 0
            if (a == null) return -1
            if (b == null) return 1
            // The cast is unchecked, so a and b must be comparable with each other, or compareTo
            // throws ClassCastException.
            @Suppress("UNCHECKED_CAST")
            return (a as Comparable<Any>).compareTo(b)
        }

        // Throws IllegalStateException with message when condition is false; the message may be
        // null.
        @JvmStatic
        fun checkState(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalStateException(message)
            }
        }

        // The message is passed as is, so a null message gives an exception with no message.
        @JvmStatic
        fun checkNotNull(obj: Any?, message: String?) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        // message.toString() turns a null message into the text "null".
        @JvmStatic
        fun checkNotNullWithMessage(obj: Any?, message: String?) {
            if (obj == null) {
                throw NullPointerException(message.toString())
            }
        }

        @JvmStatic
        fun checkArgumentNotNull(obj: Any?) {
            checkNotNull(obj, "Argument must not be null")
        }

        // Zero passes; only negatives throw.
        @JvmStatic
        fun checkNonNegative(value: Int, message: String?) {
            if (value < 0) {
                throw IllegalArgumentException(message)
            }
        }

        // Same check without a message; used by the TextView spacing helpers above.
        @JvmStatic
        fun checkNonNegativeArg(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        // Both bounds are inclusive. Example: value 11 in [0, 10] named x fails with "x is out of
        // range of [0, 10] (too high)".
        @JvmStatic
        fun checkInRange(value: Int, lower: Int, upper: Int, name: String?) {
            if (value < lower) {
                throw IllegalArgumentException(
                    "$name is out of range of [$lower, $upper] (too low)"
                )
            }
            if (value > upper) {
                throw IllegalArgumentException(
                    "$name is out of range of [$lower, $upper] (too high)"
                )
            }
        }

        @JvmStatic
        fun checkArgument(message: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkArgumentFlag(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkArgumentMessage(message: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(message.toString())
            }
        }

        // Rounds up to the next integer: 2.1 gives 3, -2.7 gives -2, 4.0 stays 4; values beyond
        // the Int range clamp to Int.MIN_VALUE or Int.MAX_VALUE through Math.round.
        @JvmStatic
        fun ceilToInt(value: Float): Int {
            return Math.round(Math.ceil(value.toDouble()).toFloat())
        }

        // True only when searchHistoryStore holds at least one recorded time for key; a missing
        // key counts as empty, and an unset store throws.
        @JvmStatic
        fun hasEntries(key: String): Boolean {
            var entries = (searchHistoryStore!!.values as ConcurrentHashMap<*, *>)[key] as List<*>?
            if (entries == null) {
                entries = Collections.EMPTY_LIST
            }
            return !entries!!.isEmpty() && entries.size > 0
        }

        @JvmStatic
        fun countNonNullBooks(list: List<CollectionBook>): Int {
            return list.count { it.book != null }
        }

        // Each long holds two Float bit patterns, x in the high 32 bits and y in the low 32; right
        // is x plus width and bottom is y plus height. Example: offset (10, 20) and size (30, 40)
        // give the rect 10, 20, 40, 60.
        @JvmStatic
        fun rectFromOffsetAndSize(offset: Long, size: Long): Bounds {
            val xBits = (offset shr 32).toInt()
            val left = Float.fromBits(xBits)
            val yBits = (offset and 0xffffffffL).toInt()
            val top = Float.fromBits(yBits)
            val right = Float.fromBits((size shr 32).toInt()) + Float.fromBits(xBits)
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits(yBits)
            return Bounds(left, top, right, bottom)
        }

        // Same packing, but the second long already holds the bottom-right corner, so nothing is
        // added.
        @JvmStatic
        fun rectFromCorners(topLeft: Long, bottomRight: Long): Bounds {
            return Bounds(
                Float.fromBits((topLeft shr 32).toInt()),
                Float.fromBits((topLeft and 0xffffffffL).toInt()),
                Float.fromBits((bottomRight shr 32).toInt()),
                Float.fromBits((bottomRight and 0xffffffffL).toInt())
            )
        }

    }
}
