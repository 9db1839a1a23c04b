package app.ui.util2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.SQLException
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.Wwwww_2
import androidx.compose.foundation.gestures.Kk
import androidx.compose.foundation.gestures.Ssss_2
import androidx.compose.foundation.text.Kkk
import androidx.compose.material3.h_2
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Ssssss_2
import androidx.compose.ui.focus.Wwwwww_2
import androidx.compose.ui.graphics.Illlllllllllllllllllllllllll_2
import androidx.compose.ui.node.Kkkkkkkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.QQOOO_2
import androidx.compose.ui.text.input.Kkkkkkkkkkkkkkkk_2
import androidx.compose.ui.text.input.Kkkkkkkkkkkkkkkkk_2
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import io.reactivex.internal.functions.ObjectHelper
import com.google.android.material.elevation.ElevationOverlayProvider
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
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.StateUpdater
import com.lorrovik.solnoro.ui.book.press.ValueChangeAdapter
import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposeLambda
import com.lorrovik.solnoro.ui.compose.base.BaseComposeFragment
import com.lorrovik.solnoro.ui.compose.components.AlphaPulse
import com.lorrovik.solnoro.ui.compose.components.HintDecorationBox
import com.lorrovik.solnoro.ui.compose.components.HintTextFieldRestart
import com.lorrovik.solnoro.ui.compose.components.LayoutChangeEffect
import com.lorrovik.solnoro.ui.compose.components.OutlineFieldRestart
import com.lorrovik.solnoro.ui.compose.components.TextLabelRestart
import lambdas.ComposableLambdas as ObneRen
import core.CornerTreatmentBase
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.exceptions.Exceptions
import fonts.FontResolver
import androidx.compose.ui.unit.fontscaling.FontScaleConverter as ScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory as ScaleConverterTable
import functions.ChangeCallback
import androidx.compose.ui.geometry.Rect as Bounds
import layoutkit.BoxLayout
import layoutkit.IntrinsicModifiers
import layoutkit.IntrinsicSizeMode
import layoutkit.SizeModifiers
import metrics.MetricsParamsBuilder
import modifiers.ModifierMaterializer
import observers.BiCallbackObserver
import observers.BiEventObserver
import app.observer2.CallbackObserver
import observers.ChangeObserver
import observers.IndexedCallbackObserver
import paragraphs.ParagraphLayoutIntrinsics
import pinyin.PinyinHelper
import prefs.SearchHistoryStore
import app.support.MultiTypeHolder
import shape.CutCorner
import android.view.RoundedCorner
import android.graphics.drawable.ShapeDrawable
import androidx.sqlite.SQLiteConnection
import androidx.core.widget.TextViewCompat as TextViewApi28
import textmetrics.MetricsParams
import textstyle.AnnotatedRange
import textstyle.AnnotatedText
import textstyle.AnnotatedTextBuilder
import textstyle.EmojiMatch
import textstyle.LayoutResult
import androidx.compose.ui.text.PlatformParagraphStyle
import textstyle.PlatformStyle
import textstyle.SpanStyleSpec
import textstyle.TextParagraph
import textstyle.TextStyleSpec
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import concurrent2.DecimalSymbols
import androidx.compose.ui.unit.Density as DensityScope
import androidx.compose.ui.unit.DensityWithConverter as DensityValues
import units.DimensionValue
import androidx.compose.ui.unit.LinearFontScaleConverter as LinearScaleConverter
import viewhost.ViewHost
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
import androidx.compose.ui.materialize

abstract class TextViewUtils : io.reactivex.CompletableSource {

    open fun scheduleOn(scheduler: io.reactivex.Scheduler): io.reactivex.internal.operators.completable.CompletableSubscribeOn {
        // A null scheduler fails at this call rather than later at subscription.
        ObjectHelper.requireNonNull(scheduler, "scheduler is null")
        return io.reactivex.internal.operators.completable.CompletableSubscribeOn(this, scheduler)
    }

    abstract fun subscribeActual(observer: io.reactivex.CompletableObserver)

    override fun subscribe(observer: io.reactivex.CompletableObserver) {
        try {
            subscribeActual(observer)
        } catch (e: NullPointerException) {
            // NullPointerException leaves unchanged, so the caller sees the original stack trace.
            throw e
        } catch (e: Throwable) {
            // Fatal errors escape here, before the hook sees them or they are wrapped.
            Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)
            // Only an NPE may leave subscribe, so other failures are wrapped in one
            val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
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

        // addSearchHistory needs all three of these set, and hasEntries needs searchHistoryStore;
        // otherwise those calls throw NullPointerException.
        @JvmField
        var recentKeywords: ArrayList<String>? = null

        @JvmField
        var sessionSearchHistoryStore: SearchHistoryStore? = null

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

        @JvmStatic
        fun wrapSelectionCallback(
            callback: ActionMode.Callback?,
            textView: TextView?
        ): ActionMode.Callback? {
            // On API 27 and lower, a non-null callback is wrapped together with the text view. An
            // already wrapped callback is returned as is, so it is never wrapped twice. Null
            // passes through.
            return if (Build.VERSION.SDK_INT <= 27 && callback !is androidx.core.widget.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 && callback != null) {
                androidx.core.widget.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(callback, textView)
            } else {
                callback
            }
        }

        @JvmStatic
        fun unwrapSelectionCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            // Callbacks that are not wrapped come back unchanged.
            return if (callback is androidx.core.widget.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
                callback.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            } else {
                callback
            }
        }

        @JvmStatic
        fun restartApp(context: Context) {
            val packageName = context.packageName
            val packageManager = context.packageManager

            var intent: Intent?
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
                // On TV devices the leanback launch intent is tried first. The normal launch
                // intent is the fallback.
                intent = packageManager.getLeanbackLaunchIntentForPackage(packageName)
            } else {
                intent = null
            }
            if (intent == null) {
                intent = packageManager.getLaunchIntentForPackage(packageName)
            }
            if (intent == null) {
                throw IllegalStateException(
                    "Unable to determine default activity for "
                            + packageName
                            + ". Does an activity specify the DEFAULT category in its intent filter?"
                )
            }
            val intents = arrayOf(intent)
            // NEW_TASK together with CLEAR_TASK starts the relaunched activity on an emptied task.
            intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            val restartIntent = Intent(context, PhoenixActivity::class.java)
            restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            restartIntent.putParcelableArrayListExtra(
                "phoenix_restart_intents",
                ArrayList(Arrays.asList(*intents))
            )
            // The current pid goes to PhoenixActivity along with the intents it should start.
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
                // Only U+4E00 to U+9FFF count as ideographs. Every other char, including surrogate
                // halves, goes through Character.toUpperCase on its own, so "ab" becomes "AB" and
                // an empty string returns empty.
                val isChinese = '\u4e00' <= c && c < '\ua000'
                sb.append(
                    if (isChinese) {
                        PinyinHelper.toPinyin(c.toString()).uppercase()
                    } else {
                        Character.toUpperCase(c)
                    }
                )
            }
            return sb.toString()
        }

        @JvmStatic
        fun throwSqlException(errorCode: Int, message: String?) {
            val builder = StringBuilder()
            // Always throws; error code 1 with message "x" becomes "Error code: 1, message: x". A
            // null message is left out.
            builder.append("Error code: $errorCode")
            if (message != null) {
                builder.append(", message: $message")
            }
            throw SQLException(builder.toString())
        }

        /**
         * Removes every copy of the largest value from a max-heap stored in the list and returns it.
         */
        @JvmStatic
        fun heapPopMax(heap: Wwwww_2): Int {
            val max = heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0)
            // Repeats while the root still equals max, so every copy of it is dropped; an emptied
            // heap ends the loop.
            while (heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww != 0 && heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0) == max) {
                heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(0, heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww())
                heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww - 1)
                val n = heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // Only indices below n / 2 have a left child. With n = 5, half = 2: index 1 has
                // children 3 and 4, and index 2 would point at 5, past the end.
                val half = n ushr 1
                var i = 0
                while (i < half) {
                    val valueI = heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i)
                    // Children of i sit at 2i + 1 and 2i + 2, so i = 0 gives 1 and 2, and i = 3
                    // gives 7 and 8.
                    val right = (i + 1) * 2
                    val left = right - 1
                    val valueLeft = heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(left)
                    // The right child exists only when right < n; otherwise only the left child is
                    // compared.
                    if (right < n) {
                        val valueRight = heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(right)
                        // A strictly larger right child is the only candidate. If it does not beat
                        // the parent, the order already holds and sifting stops. On a tie the left
                        // child is used.
                        if (valueRight > valueLeft) {
                            if (valueRight > valueI) {
                                heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(i, valueRight)
                                heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(right, valueI)
                                i = right
                                continue
                            }
                            break
                        }
                    }
                    // Sifting stops once the parent is at least as large as the larger child.
                    if (valueLeft <= valueI) {
                        break
                    }
                    heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(i, valueLeft)
                    heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(left, valueI)
                    i = left
                }
            }
            return max
        }

        @JvmStatic
        fun sortGroups(items: ArrayList<*>, order: Int): List<Any?> {
            // An order of 0 picks the first comparator and any other value the second. sortedWith
            // returns a new list and leaves items as they were.
            return if (order == 0) {
                items.sortedWith(SortComparator(3))
            } else {
                items.sortedWith(SortComparator(4))
            }
        }

        @JvmStatic
        fun sortPinned(items: ArrayList<*>): List<Any?> {
            return items.sortedWith(SortComparator(2))
        }

        @JvmStatic
        fun sortByModified(rule: Int, list: List<*>): List<Any?> {
            // Same rule as sortGroups: 0 selects one comparator, every other value the other. The
            // same holds for the sorters below.
            return if (rule == 0) {
                list.sortedWith(BookSortComparator2(28))
            } else {
                list.sortedWith(BookSortComparator2(29))
            }
        }

        @JvmStatic
        fun sortByCreated(rule: Int, list: List<*>): List<Any?> {
            return if (rule == 0) {
                list.sortedWith(BookSortComparator2(24))
            } else {
                list.sortedWith(BookSortComparator2(25))
            }
        }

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

        @JvmStatic
        fun sortByPublishDate(rule: Int, list: List<*>): List<Any?> {
            return if (rule == 0) {
                list.sortedWith(BookSortComparator2(10))
            } else {
                list.sortedWith(BookSortComparator2(11))
            }
        }

        @JvmStatic
        fun updateElevationOverlay(view: ViewGroup) {
            val drawable: Drawable? = view.background
            // Backgrounds other than ShapeDrawable are left untouched.
            if (drawable is ShapeDrawable) {
                updateElevation(view, drawable)
            }
        }

        @JvmStatic
        fun updateElevation(view: View, drawable: ShapeDrawable) {
            val elevationOverlayProvider: ElevationOverlayProvider? =
                drawable.shapeState.elevationOverlayProvider
            // Nothing happens without an overlay provider or when the theme turns the overlay off.
            if (elevationOverlayProvider != null
                && elevationOverlayProvider.isThemeElevationOverlayEnabled
            ) {
                // Sums the elevation of every View ancestor and stops at the first parent that is
                // not a View. Parents at 2f and 4f give 6f.
                var parent = view.parent
                var elevation = 0f
                while (parent is View) {
                    val parentView: View = parent
                    elevation += parentView.elevation
                    parent = parent.getParent()
                }
                val shapeState = drawable.shapeState
                // The drawable is refreshed only when the summed elevation actually changed.
                if (shapeState.parentElevation != elevation) {
                    shapeState.parentElevation = elevation
                    drawable.refreshElevation()
                }
            }
        }

        @JvmStatic
        fun setExactLineHeight(textView: TextView, lineHeight: Int) {
            // A negative value throws IllegalArgumentException without a message.
            checkNonNegativeArg(lineHeight)
            // getFontMetricsInt(null) returns the font's recommended line spacing. Target 24 over
            // a font spacing of 19 adds 5 as extra spacing; target 16 adds -3.
            val originLineHeight = textView.paint.getFontMetricsInt(null)
            if (lineHeight != originLineHeight) {
                textView.setLineSpacing((lineHeight - originLineHeight).toFloat(), 1f)
            }
        }

        @JvmStatic
        fun setPaddingBottomForFont(textView: TextView, padding: Int) {
            checkNonNegativeArg(padding)
            val metrics: Paint.FontMetricsInt = textView.paint.fontMetricsInt
            // bottom and descent lie below the baseline, so they are positive. Padding 10 with
            // descent 4 gives a bottom padding of 6, putting the view's bottom edge 10 below the
            // baseline.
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

        @JvmStatic
        fun setPaddingTopForFont(textView: TextView, padding: Int) {
            checkNonNegativeArg(padding)
            // From API 28 the platform places the first baseline itself, and none of the padding
            // math below runs.
            if (Build.VERSION.SDK_INT >= 28) {
                TextViewApi28.setFirstBaselineToTopHeight(textView, padding)
                return
            }
            val metrics: Paint.FontMetricsInt = textView.paint.fontMetricsInt
            // top and ascent lie above the baseline, so they are negative. Padding 24 with ascent
            // -18 gives a top padding of 6.
            val fontPadding = if (textView.includeFontPadding) metrics.top else metrics.ascent
            // When the requested distance is not larger than the font's own extent, the top
            // padding is left unchanged.
            if (padding > Math.abs(fontPadding)) {
                textView.setPadding(
                    textView.paddingLeft, padding + fontPadding, textView.paddingRight,
                    textView.paddingBottom
                )
            }
        }

        @JvmStatic
        fun setElevation(view: ViewGroup, elevation: Float) {
            val drawable: Drawable? = view.background
            // Only a ShapeDrawable background receives the elevation; any other background is
            // ignored.
            if (drawable is ShapeDrawable) {
                drawable.setElevation(elevation)
            }
        }

        @JvmStatic
        fun rememberScrollableState(
            composer: androidx.compose.runtime.Composer,
            consumeScrollDelta: (Any?) -> Any?,
        ): Ssss_2 {
            val latestCallback = androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkkkkkkk(consumeScrollDelta, composer)
            val composerImpl = composer as Composer
            var scrollState = composerImpl.rememberedValue()
            // The scroll state is built once, from latestCallback rather than consumeScrollDelta
            // directly, and the stored instance is returned afterwards.
            if (scrollState === androidx.compose.runtime.Composer.Empty) {
                val consumer = Kk(latestCallback, 1)
                val newState = androidx.compose.foundation.gestures.Wwwwwwwwwwwwwwww_2(consumer)
                composerImpl.updateRememberedValue(newState)
                scrollState = newState
            }
            return scrollState as Ssss_2
        }

        @JvmStatic
        fun rememberViewHost(composer: androidx.compose.runtime.Composer): ViewHost {
            val localView: Ssssss_2 = AndroidCompositionLocals_androidKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_4
            val composerImpl = composer as Composer
            val view = composerImpl.consume(localView) as View
            var holder = composerImpl.rememberedValue()
            // The holder is created once, from the view present at first composition. Later
            // compositions return it without checking the view again.
            if (holder === androidx.compose.runtime.Composer.Empty) {
                holder = ViewHost(view)
                composerImpl.updateRememberedValue(holder)
            }
            return holder as ViewHost
        }

        @JvmStatic
        fun countReadingBooks(list: List<CollectionBook>, countAll: Boolean): Int {
            // Entries with a null book are never counted. Without countAll, only books whose
            // readStatusId is 3 count.
            if (countAll) {
                return countNonNullBooks(list)
            }
            return list.count { it.book?.readStatusId == 3 }
        }

        @JvmStatic
        fun maxOfComparable(a: DimensionValue, b: DimensionValue): Comparable<*> {
            // On a tie a is returned.
            return if (a.compareTo(b) >= 0) a else b
        }

        @JvmStatic
        fun maxOfArray(array: IntArray, initialValue: Int): Int {
            // initialValue takes part in the comparison, so an empty array returns it and [1, 2]
            // with 5 returns 5.
            return array.fold(initialValue) { acc, value -> Math.max(acc, value) }
        }

        @JvmStatic
        fun addSearchHistory(keyword: String) {
            val store = searchHistoryStore!!
            val time = Date().time
            // The read, append and write for one keyword happen under the store's lock, so two
            // concurrent additions for it both land in the list.
            synchronized(store) {
                val entries = store.values as ConcurrentHashMap<String, MutableList<Long>>
                var times = entries[keyword]
                if (times == null) {
                    // The first use of a keyword starts a new single-slot list.
                    times = ArrayList(1)
                }
                times.add(time)
                entries[keyword] = times
                val editor = (store.preferences as SharedPreferences).edit()
                // The whole timestamp list is written under the keyword as the preference key.
                editor.putString(keyword, SearchHistoryStore.serialize(times))
                editor.apply()
            }
            recentKeywords!!.add(keyword)
            val sessionStore = sessionSearchHistoryStore!!
            val persisted = sessionStore.values as HashSet<String>
            // The keyword is removed from the persisted set, and the set is written back.
            persisted.remove(keyword)
            val editor = (sessionStore.preferences as SharedPreferences).edit()
            editor.putStringSet("PersistedSetValues", persisted)
            editor.apply()
        }

        @JvmStatic
        fun observeReviewChanged(lifecycleOwner: LifecycleOwner, callback: (Any?) -> Any?) {
            // Each observer is bound to the given lifecycle owner on its named bus channel.
            LiveEventBus.get<Any>("action_review_changed")
                .observe(lifecycleOwner, CallbackObserver(4, callback))
        }

        @JvmStatic
        fun observeRelevantChanged(lifecycleOwner: LifecycleOwner, callback: (Any?, Any?) -> Any?) {
            LiveEventBus.get<Any>("action_relevant_changed")
                .observe(lifecycleOwner, BiCallbackObserver(callback, 1))
        }

        @JvmStatic
        fun observeSortRuleChanged(target: BaseComposeFragment<*, *>, callback: (Any?) -> Any?) {
            LiveEventBus.get<Any>("action_sort_rule_changed")
                .observe(target, IndexedCallbackObserver(2, callback))
        }

        @JvmStatic
        fun observeFabAction(target: BaseComposeFragment<*, *>, callback: (Any?, Any?) -> Any?) {
            LiveEventBus.get<Any>("key_note_manager_fab_action")
                .observe(target, BiEventObserver(callback, 2))
        }

        @JvmStatic
        fun observeNoteChanged(lifecycleOwner: LifecycleOwner, callback: ChangeCallback) {
            LiveEventBus.get<Any>("action_note_changed")
                .observe(lifecycleOwner, ChangeObserver(callback, 3))
        }

        @JvmStatic
        fun installApk(context: Activity, file: File) {
            // Without install permission, the settings screen is opened with request code 25, and
            // the result returns to this activity. A missing file is ignored silently.
            if (context.packageManager.canRequestPackageInstalls()) {
                if (!file.exists()) return

                val intent = Intent(Intent.ACTION_VIEW)
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws.
                val apkUri: Uri = FileProvider.getUriForFile(context, "com.example.bookshelf", file)
                // The read grant lets the installer open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
                context.startActivity(intent)
                return
            }
            context.startActivityForResult(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), 25)
        }

        @JvmStatic
        fun highlightKeyword(
            accentColor: Long,
            text: String,
            keyword: String,
        ): AnnotatedText {
            // Only the first match counts, compared ignoring case. "Hello World" with "world"
            // styles 6 until 11, keeping the text's own casing.
            val startIndex = text.indexOf(keyword, 0, true)
            val matchEnd = keyword.length + startIndex

            // No match returns the text with no styles at all.
            if (startIndex == -1) {
                val builder = StringBuilder(16)
                val ranges = ArrayList<AnnotatedRange>()
                builder.append(text)
                val plainText = builder.toString()
                val resolvedRanges = ArrayList<Any?>(ranges.size)
                for (i in 0 until ranges.size) {
                    resolvedRanges.add(ranges[i].toRange(builder.length))
                }
                return AnnotatedText(plainText, resolvedRanges)
            }

            val highlighter = AnnotatedTextBuilder()
            highlighter.append(text.substring(0, startIndex))

            val handle = highlighter.pushStyle(
                SpanStyleSpec(
                    accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
                )
            )
            // pop runs in finally, so the style stack stays balanced even if append throws.
            try {
                highlighter.append(text.substring(startIndex, matchEnd))
            } finally {
                highlighter.pop(handle)
            }

            highlighter.append(text.substring(matchEnd))
            return highlighter.toAnnotatedString()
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

            if (isPinned) {
                // With isPinned every item must be a ReadingSummaryItem or the cast throws.
                // Without it, pinned items stay among the regular ones.
                pinnedItems.addAll(dataList.filter { (it as ReadingSummaryItem).isPinned })
                regularItems.addAll(dataList.filter { !(it as ReadingSummaryItem).isPinned })
            } else {
                regularItems.addAll(dataList)
            }

            // Only Group and Book items reach the sections; items of any other type are left out
            // of the result.
            val regularGroups = ArrayList(regularItems.filterIsInstance<Group>())
            val regularBooks = ArrayList(regularItems.filterIsInstance<Book>())

            if (sort == 0) {
                if (regularBooks.size > 1) regularBooks.sortWith(BookSortComparator2(2))
                if (regularGroups.size > 1) regularGroups.sortWith(BookSortComparator2(3))
            } else {
                if (regularBooks.size > 1) regularBooks.sortWith(BookSortComparator2(4))
                if (regularGroups.size > 1) regularGroups.sortWith(BookSortComparator2(5))
            }

            var hasYearTags = false
            // Books are keyed by publish year in zone. A timestamp of 0 means no date and puts the
            // book under "无出版日期". hasYearTags becomes true once any book has a date.
            val booksWithPublishDate = regularBooks.groupBy { book ->
                var publishDate = "无出版日期"
                if (book.publishTimestamp != 0L) {
                    val date = Date(book.publishTimestamp)
                    val dateFormat: DateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
                    dateFormat.timeZone = TimeZone.getTimeZone(zone)
                    publishDate = dateFormat.format(date)
                    hasYearTags = true
                }
                publishDate
            }

            val allBooksGroupList = booksWithPublishDate.map { entry ->
                if (entry.key == "无出版日期") {
                    val header = MultiTypeHolder("无出版日期")
                    header.sortKey = 0
                    BookDataList(header, sortByPublishDate(sort, entry.value))
                } else {
                    val header = MultiTypeHolder(entry.key + " 年")
                    // The year number becomes the sort key, and the no-date section uses 0.
                    header.sortKey = entry.key.toInt()
                    val books = entry.value
                    BookDataList(
                        header,
                        if (sort == 0) books.sortedWith(BookSortComparator2(14)) else books.sortedWith(BookSortComparator2(15))
                    )
                }
            }.toMutableList()

            val sortedAllBooks = (if (sort == 0) {
                allBooksGroupList.sortedWith(BookSortComparator2(6))
            } else {
                allBooksGroupList.sortedWith(BookSortComparator2(7))
            }).toMutableList()

            // Groups from pinned and regular items are passed together, so pinned groups get the
            // same treatment as regular ones.
            sortBooksInGroups(
                pinnedItems.filterIsInstance<Group>() + regularItems.filterIsInstance<Group>(), zoneId = zone
            )

            val withoutDateIndex = sortedAllBooks.indexOfFirst { it.book.title == "无出版日期" }
            // The "no date" section moves to the end of the year sections
            if (withoutDateIndex != -1) {
                val group = sortedAllBooks.removeAt(withoutDateIndex)
                // Only the last remaining year section gets the "年" label, and only on this path.
                group.book.label = "无"
                if (sortedAllBooks.isNotEmpty()) {
                    sortedAllBooks.last().book.label = "年"
                }
                sortedAllBooks.add(group)
            }
            if (regularGroups.isNotEmpty()) {
                val header = MultiTypeHolder("分组")
                header.label = "组"
                sortedAllBooks.add(BookDataList(header, sortGroups(regularGroups, sort)))
            }
            // Pinned items go in at index 0, above the year, no-date and group sections.
            if (isPinned && pinnedItems.isNotEmpty()) {
                val header = MultiTypeHolder("置顶")
                header.label = "置"
                sortedAllBooks.add(0, BookDataList(header, sortPinned(pinnedItems)))
            }

            // Labels are added in the same top-to-bottom order as the sections: pinned, year, no
            // date, groups.
            val sections = arrayListOf<String>()
            if (isPinned && pinnedItems.isNotEmpty()) sections.add("置")
            if (hasYearTags) sections.add("年")
            if (withoutDateIndex != -1) sections.add("无")
            if (regularGroups.isNotEmpty()) sections.add("组")

            return Pair(sortedAllBooks, sections)
        }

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

            // Every regular item must be a ReadingSummaryItem. Items from the same calendar month
            // in zone share one key and one section.
            val itemsByMonth = regularItems.groupBy { item ->
                val modifiedDateTime = (item as ReadingSummaryItem).bookDataLastModifiedDateTime
                val date = Date(modifiedDateTime)
                val locale = Locale.getDefault()
                val dateFormat: DateFormat = SimpleDateFormat("yyyy 年 MM 月", locale)
                dateFormat.timeZone = TimeZone.getTimeZone(zone)
                dateFormat.format(date)
            }
            val monthSections = itemsByMonth.map { entry ->
                val header = MultiTypeHolder(entry.key)
                BookDataList(header, sortByModified(sort, entry.value))
            }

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
            // The pinned section is inserted after the month sections are sorted, so it always
            // stays first.
            if (isPinned && pinnedItems.isNotEmpty()) {
                val header = MultiTypeHolder("置顶")
                sortedSections.add(0, BookDataList(header, sortPinned(pinnedItems)))
            }
            return sortedSections
        }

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
            // The pinned section is inserted at index 0 after sorting, so it always leads.
            if (isPinned && pinnedItems.isNotEmpty()) {
                val header = MultiTypeHolder("置顶")
                sortedSections.add(0, BookDataList(header, sortPinned(pinnedItems)))
            }
            sortBooksInGroups(
                pinnedItems.filterIsInstance<Group>() + regularItems.filterIsInstance<Group>(), zoneId = zone
            )
            return sortedSections
        }

        @JvmStatic
        fun getTextMetricsParams(textView: AppCompatTextView): MetricsParams {
            val sdkInt = Build.VERSION.SDK_INT
            // From API 28 the params are read from the TextView itself, and none of the logic
            // below runs.
            if (sdkInt >= 28) {
                return MetricsParams(TextViewApi28.getTextMetricsParams(textView))
            }
            // A copy of the paint is used, so later changes to the view's paint do not alter the
            // built params.
            val builder = MetricsParamsBuilder(TextPaint(textView.paint))
            builder.setBreakStrategy(textView.breakStrategy)
            builder.setHyphenationFrequency(textView.hyphenationFrequency)
            val heuristic: TextDirectionHeuristic
            // Password fields are always measured left to right.
            if (textView.transformationMethod is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else if (sdkInt >= 28 && (textView.inputType and 0xf) == 3) {
                val directionality = Character.getDirectionality(
                    TextViewApi28.getDigitStrings(DecimalSymbols.forLocale(textView.textLocale))[0].codePointAt(0)
                ).toInt()
                heuristic = if (directionality != 1 && directionality != 2) {
                    TextDirectionHeuristics.LTR
                } else {
                    TextDirectionHeuristics.RTL
                }
            } else {
                // A layoutDirection of 1 is View.LAYOUT_DIRECTION_RTL.
                val isRtl = textView.layoutDirection == 1
                // Values 2 to 7 are the View.TEXT_DIRECTION_* constants. 0 (inherit) and 1 (first
                // strong) fall back to first-strong based on layout direction.
                heuristic = when (textView.textDirection) {
                    2 -> TextDirectionHeuristics.ANYRTL_LTR
                    3 -> TextDirectionHeuristics.LTR
                    4 -> TextDirectionHeuristics.RTL
                    5 -> TextDirectionHeuristics.LOCALE
                    6 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
                    7 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (isRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
                }
            }
            builder.setTextDirection(heuristic)
            return builder.build()
        }

        @JvmStatic
        val Book.readingStatusBadgeColor: androidx.compose.ui.graphics.Wwwwwwwwww_2?
            get() {
                // Status ids 1 to 5 each map to their own theme colour; any other id gets no badge
                // colour.
                return when (readStatusId) {
                    1 -> androidx.compose.ui.graphics.Wwwwwwwwww_2(AppColors.current().readStatusColor1)
                    2 -> androidx.compose.ui.graphics.Wwwwwwwwww_2(AppColors.current().readStatusColor2)
                    3 -> androidx.compose.ui.graphics.Wwwwwwwwww_2(AppColors.current().readStatusColor3)
                    4 -> androidx.compose.ui.graphics.Wwwwwwwwww_2(AppColors.current().readStatusColor4)
                    5 -> androidx.compose.ui.graphics.Wwwwwwwwww_2(AppColors.current().readStatusColor5)
                    else -> null
                }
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
            // Only a tag that is a ViewParent counts; any other tag yields null.
            val tag = view.getTag(2131298337)
            if (tag is ViewParent) {
                return tag
            }
            return null
        }

        @JvmStatic
        fun createDefaultTextStyle(): TextStyleSpec {
            return TextStyleSpec(0L, 0L, null, 0L, 0, 0L, PlatformStyle(false), 16252927)
        }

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
            // Dated and undated books are sorted separately. The result is dated books, then
            // undated books, then groups, with pinned items put in front. Regular items that are
            // neither Book nor Group are dropped.
            val sortedBooksWithPublishDate = sortByPublishDate(
                rule,
                regularItems.filterIsInstance<Book>().filter { it.publishTimestamp != 0L }.toMutableList()
            )
            val sortedBooksWithoutPublishDate = sortByPublishDate(
                rule,
                regularItems.filterIsInstance<Book>().filter { it.publishTimestamp == 0L }.toMutableList()
            )

            val result = arrayListOf<Any?>()
            // The list was already ordered by sortByPublishDate, and sortedWith is stable. So
            // comparator 14 or 15 decides first, and the earlier order only breaks ties.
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

            sortBooksInGroups(
                pinnedItems.filterIsInstance<Group>() + regularItems.filterIsInstance<Group>()
            )

            return result
        }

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
            return if (isPinned && pinnedItems.isNotEmpty()) {
                // Pinned items keep their sortPinned order ahead of the regular items. Groups stay
                // mixed in with the books, ordered by the modified-time comparator.
                sortPinned(pinnedItems) + sortByModified(rule, regularItems)
            } else {
                sortByModified(rule, regularItems)
            }
        }

        @JvmStatic
        fun arrangeBookItems(rule: Int, list: ArrayList<*>, isPinned: Boolean): List<Any?> {
            val pinnedItems = arrayListOf<Any?>()
            val regularItems = arrayListOf<Any?>()
            if (isPinned) {
                // Pinned items are sorted before they are stored, so the result only has to
                // prepend them.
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

        @JvmStatic
        fun executeRawSql(connection: SQLiteConnection, sql: String) {
            // The statement is stepped once, and use closes it even when step throws.
            connection.prepare(sql).use { it.step() }
        }

        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): CornerTreatmentBase {
            // Any family other than 1 produces a rounded corner.
            return when (cornerFamily) {
                0 -> RoundedCorner()
                1 -> CutCorner()
                else -> RoundedCorner()
            }
        }

        @JvmStatic
        fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
            // The same reference, including two nulls, compares equal. A null sorts before any
            // non-null value.
            if (a === b) return 0
            if (a == null) return -1
            if (b == null) return 1
            @Suppress("UNCHECKED_CAST")
            return (a as Comparable<Any>).compareTo(b)
        }

        @JvmStatic
        fun combinePredicates(vararg predicates: (Any?) -> Any?): CombinedPredicate {
            // An empty predicate list throws IllegalArgumentException.
            require(predicates.size > 0)
            return CombinedPredicate(5, predicates)
        }

        @JvmStatic
        fun checkState(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun checkNotNull(obj: Any?, message: String?) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkNotNullWithMessage(obj: Any?, message: String?) {
            if (obj == null) {
                // A null message becomes the text "null" through toString.
                throw NullPointerException(message.toString())
            }
        }

        @JvmStatic
        fun checkArgumentNotNull(obj: Any?) {
            checkNotNull(obj, "Argument must not be null")
        }

        @JvmStatic
        fun checkNonNegative(value: Int, message: String?) {
            if (value < 0) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNonNegativeArg(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkInRange(value: Int, lower: Int, upper: Int, name: String?) {
            // Both bounds are inclusive. Value 11 in [0, 10] named "x" fails with "x is out of
            // range of [0, 10] (too high)".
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

        @JvmStatic
        fun ceilToInt(value: Float): Int {
            // Rounds up: 1.2f gives 2 and -1.5f gives -1. Math.round(float) caps values past the
            // Int range at Int.MAX_VALUE or Int.MIN_VALUE and turns NaN into 0.
            return Math.round(Math.ceil(value.toDouble()).toFloat())
        }

        @JvmStatic
        fun hasEntries(key: String): Boolean {
            // A keyword without an entry counts as an empty list.
            var entries = (searchHistoryStore!!.values as ConcurrentHashMap<*, *>)[key] as List<*>?
            if (entries == null) {
                entries = Collections.EMPTY_LIST
            }
            return !entries!!.isEmpty() && entries.size > 0
        }

        /**
         * Inserts the value into a max-heap stored in the list, skipping it when it already sits
         * at the top or at the end.
         */
        @JvmStatic
        fun heapInsert(heap: Wwwww_2, value: Int) {
            // A value equal to the current root or to the last slot is not added again; duplicates
            // sitting elsewhere are still inserted.
            if (heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww != 0 && (heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0) == value
                        || heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww - 1) == value)
            ) {
                return
            }
            // The new value's slot is the old size, so the climb starts at the last index.
            var index = heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value)
            while (index > 0) {
                // Parent of a slot in the array layout: index 7 or 8 gives ((8 or 9) ushr 1) - 1 =
                // 3, and index 1 or 2 gives 0.
                val parentIndex = ((index + 1) ushr 1) - 1
                val parentValue = heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(parentIndex)
                // A value equal to its parent stops the climb, so the earlier equal value stays
                // above.
                if (value <= parentValue) {
                    break
                }
                // Parents move down into the hole one level at a time, and the value itself is
                // written once, after the loop.
                heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(index, parentValue)
                index = parentIndex
            }
            heap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(index, value)
        }

        @JvmStatic
        fun countNonNullBooks(list: List<CollectionBook>): Int {
            return list.count { it.book != null }
        }

        @JvmStatic
        fun allowsEmojiMatching(style: TextStyleSpec): Boolean {
            val platformStyle: PlatformStyle? = style.platformStyle
            val paragraphStyle: PlatformParagraphStyle? = platformStyle?.paragraphStyle
            val emojiMatch: EmojiMatch? = if (paragraphStyle != null) EmojiMatch(paragraphStyle.emojiMatch) else null
            // false only when the paragraph style's emojiMatch value is 1. A missing platform or
            // paragraph style gives true.
            return !(emojiMatch != null && emojiMatch.value == 1)
        }

        @JvmStatic
        fun HintTextField(
            modifier: androidx.compose.ui.Modifier?,
            value: String,
            hint: String,
            textColor: Long,
            hintColor: Long,
            fontSize: Long,
            singleLine: Boolean,
            enabled: Boolean,
            contentAlignment: androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?,
            visualTransformation: Kkkkkkkkkkkkkkkk_2?,
            keyboardOptions: androidx.compose.foundation.text.Kk?,
            keyboardActions: Kkk?,
            focusRequester: Wwwwww_2?,
            onValueChange: (Any?) -> Any?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-525948029)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            // Each parameter owns its own bit group in dirty. The composer compares the argument
            // only when the caller left that group unset; a defaulted parameter has its group
            // forced instead.
            var dirty: Int = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(value)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(hint)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(textColor)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(hintColor)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(fontSize)) 131072 else 65536)
            }
            val singleLineDefault = defaults and 0x40
            if (singleLineDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changed(singleLine)) 1048576 else 524288)
            }
            val enabledDefault = defaults and 0x80
            if (enabledDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.changed(enabled)) 8388608 else 4194304)
            }
            val alignmentDefault = defaults and 0x100
            if (alignmentDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentAlignment)) 67108864 else 33554432)
            }
            val transformationDefault = defaults and 0x200
            if (transformationDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(visualTransformation)) 536870912 else 268435456)
            }
            val optionsDefault = defaults and 0x400
            var dirty1: Int = if (optionsDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composerImpl.changed(keyboardOptions)) 4 else 2)
            } else {
                changed1
            }
            val actionsDefault = defaults and 0x800
            if (actionsDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changed(keyboardActions)) 32 else 16)
            }
            val focusDefault = defaults and 0x1000
            if (focusDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (!composerImpl.changed(focusRequester)) 128 else 256)
            }
            val dirty2 = if ((changed1 and 0xc00) == 0) {
                dirty1 or (if (composerImpl.changedInstance(onValueChange)) 2048 else 1024)
            } else {
                dirty1
            }

            val resolvedSingleLine: Boolean
            val resolvedEnabled: Boolean
            val resolvedAlignment: androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?
            val resolvedTransformation: Kkkkkkkkkkkkkkkk_2?
            val resolvedOptions: androidx.compose.foundation.text.Kk?
            val resolvedActions: Kkk?
            val resolvedFocus: Wwwwww_2?
            if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty2 and 0x493) != 1170, dirty and 1)) {
                val companion = androidx.compose.ui.Modifier
                if (modifierDefault != 0) {
                    currentModifier = companion
                }
                resolvedSingleLine = if (singleLineDefault != 0) true else singleLine
                resolvedEnabled = if (enabledDefault != 0) true else enabled
                resolvedAlignment = if (alignmentDefault != 0) {
                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllll
                } else {
                    contentAlignment
                }
                resolvedTransformation = if (transformationDefault != 0) {
                    Kkkkkkkkkkkkkkkkk_2.Illlllllllll
                } else {
                    visualTransformation
                }
                resolvedOptions = if (optionsDefault != 0) {
                    androidx.compose.foundation.text.Kk(1, 0, 123)
                } else {
                    keyboardOptions
                }
                if (actionsDefault != 0) {
                    androidx.compose.foundation.text.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwww()
                    resolvedActions = Kkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                } else {
                    resolvedActions = keyboardActions
                }
                // With no focus requester the focus modifier is left out, so sizedModifier is used
                // directly.
                resolvedFocus = if (focusDefault != 0) null else focusRequester
                val sizedModifier = IntrinsicModifiers.sizeToIntrinsic(companion, IntrinsicSizeMode.Min)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwww(currentModifier)
                val fieldModifier = SizeModifiers.inset(
                    if (resolvedFocus != null) {
                        androidx.compose.ui.focus.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwww(sizedModifier, resolvedFocus)
                    } else {
                        sizedModifier
                    },
                    0, 0.0f, 2
                )
                val textStyle = TextStyleSpec(textColor, fontSize, null, 0L, 0, 0L, null, 16777212)
                val cursorBrush = Illlllllllllllllllllllllllll_2(AppColors.current().accent)
                // The adapter is rebuilt when onValueChange was reported changed, or on first
                // composition. Otherwise the stored adapter is reused, so the field never keeps a
                // stale lambda.
                val callbackChanged = (dirty2 and 0x1c00) == 2048
                var onChange = composerImpl.rememberedValue()
                if (callbackChanged || onChange === androidx.compose.runtime.Composer.Empty) {
                    onChange = ValueChangeAdapter(12, onValueChange)
                    composerImpl.updateRememberedValue(onChange)
                }
                val onChangeCallback = onChange as (Any?) -> Any?
                val decorationBox = ObneRen.rememberLambda(
                    1520685926,
                    HintDecorationBox(value, resolvedEnabled, resolvedSingleLine, resolvedAlignment, hint, hintColor, fontSize),
                    composerImpl
                )
                val shifted = dirty2 shl 18
                androidx.compose.foundation.text.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    value, onChangeCallback, fieldModifier, resolvedEnabled, false, textStyle, resolvedOptions,
                    resolvedActions, resolvedSingleLine, 0, 0, resolvedTransformation, null, null, cursorBrush,
                    decorationBox, composerImpl,
                    ((dirty shr 3) and 0xe) or ((dirty shr 12) and 0x1c00) or (0x380000 and shifted) or
                        (shifted and 0x1c00000) or (0xe000000 and (dirty shl 6)),
                    ((dirty shr 24) and 0x70) or 0x30000,
                    13840
                )
            } else {
                composerImpl.skipToGroupEnd()
                resolvedAlignment = contentAlignment
                resolvedTransformation = visualTransformation
                resolvedOptions = keyboardOptions
                resolvedActions = keyboardActions
                resolvedEnabled = enabled
                resolvedSingleLine = singleLine
                resolvedFocus = focusRequester
            }
            // The restart lambda gets the original changed and defaults masks, so a restart
            // resolves the defaults again the same way.
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = HintTextFieldRestart(
                    currentModifier, value, hint, textColor, hintColor, fontSize, resolvedSingleLine,
                    resolvedEnabled, resolvedAlignment, resolvedTransformation, resolvedOptions, resolvedActions,
                    resolvedFocus, onValueChange, changed, changed1, defaults
                )
            }
        }

        /**
         * Text whose alpha is animated by a pulse effect started on first composition.
         */
        @JvmStatic
        fun TextLabel(
            modifier: androidx.compose.ui.Modifier,
            text: String,
            fontSize: Long,
            lineHeight: Long,
            color: Long,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1281668720)
            val dirty = changed or
                (if (composerImpl.changed(text)) 32 else 16) or
                (if (composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(lineHeight)) 2048 else 1024) or
                (if (composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(color)) 16384 else 8192)
            if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val empty = androidx.compose.runtime.Composer.Empty
                var animatable = composerImpl.rememberedValue()
                // The animated value is created once, starting at 1.0f, and the same instance is
                // reused on later compositions.
                if (animatable === empty) {
                    animatable = androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1.0f)
                    composerImpl.updateRememberedValue(animatable)
                }
                val alpha = animatable as androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val alphaChanged = composerImpl.changedInstance(alpha)
                var effect = composerImpl.rememberedValue()
                // The pulse effect is rebuilt only when the animated value instance changes or the
                // slot is still empty.
                if (alphaChanged || effect === empty) {
                    effect = AlphaPulse(alpha, null)
                    composerImpl.updateRememberedValue(effect)
                }
                val pulse = effect as (Any?, Any?) -> Any?
                androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(composerImpl, Unit, pulse)
                h_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    text, modifier,
                    androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        (alpha.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() as Number).toFloat(), color
                    ),
                    fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null,
                    composerImpl, ((dirty shr 3) and 0xe) or 0xc30, (dirty shr 9) and 0xe, 130032
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TextLabelRestart(modifier, text, fontSize, lineHeight, color, changed))
            }
        }

        @JvmStatic
        fun rectFromOffsetAndSize(offset: Long, size: Long): Bounds {
            // Both Longs pack two Float bit patterns: x in the high 32 bits, y in the low 32.
            // Offset (10f, 20f) with size (30f, 40f) gives Bounds(10, 20, 40, 60).
            val xBits = (offset shr 32).toInt()
            val left = Float.fromBits(xBits)
            val yBits = (offset and 0xffffffffL).toInt()
            val top = Float.fromBits(yBits)
            val right = Float.fromBits((size shr 32).toInt()) + Float.fromBits(xBits)
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits(yBits)
            return Bounds(left, top, right, bottom)
        }

        @JvmStatic
        fun rectFromCorners(topLeft: Long, bottomRight: Long): Bounds {
            // Same packing as rectFromOffsetAndSize, but both corners are taken directly with no
            // addition.
            return Bounds(
                Float.fromBits((topLeft shr 32).toInt()),
                Float.fromBits((topLeft and 0xffffffffL).toInt()),
                Float.fromBits((bottomRight shr 32).toInt()),
                Float.fromBits((bottomRight and 0xffffffffL).toInt())
            )
        }

        @JvmStatic
        fun createParagraph(
            text: String,
            style: TextStyleSpec,
            constraints: Long,
            density: DensityScope,
            fontResolver: FontResolver,
            spanStyles: List<Any?>?,
            maxLines: Int,
            defaultsMask: Int,
        ): TextParagraph {
            // When bit 0x20 of defaultsMask is set, the given spanStyles are ignored and none are
            // used. Placeholders are always empty.
            val resolvedSpanStyles = if ((defaultsMask and 0x20) != 0) emptyList<Any?>() else spanStyles
            val placeholders = emptyList<Any?>()
            return TextParagraph(
                ParagraphLayoutIntrinsics(text, style, resolvedSpanStyles, placeholders, fontResolver, density),
                maxLines, 1, constraints
            )
        }

        @JvmStatic
        fun TextFieldContent(
            modifier: androidx.compose.ui.Modifier?,
            horizontalPadding: Float,
            textStyle: TextStyleSpec?,
            value: androidx.compose.ui.text.input.Wwwwwww_2,
            onValueChange: (Any?) -> Any?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(91687387)
            val dirty = changed or
                (if (composerImpl.changed(horizontalPadding)) 32 else 16) or
                (if (composerImpl.changed(textStyle)) 256 else 128) or
                (if (composerImpl.changed(value)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onValueChange)) 16384 else 8192)
            if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                composerImpl.Kkkkkk()
                if ((changed and 1) != 0 && !composerImpl.Wwwwww()) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.Wwwwwwwwwwwwwwwww()
                val density = composerImpl.consume(QQOOO_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww) as DensityScope
                val empty = androidx.compose.runtime.Composer.Empty
                var layoutState = composerImpl.rememberedValue()
                // The layout result starts as null and is created once; later compositions read
                // the stored state.
                if (layoutState === empty) {
                    layoutState = androidx.compose.runtime.mutableStateOf(null)
                    composerImpl.updateRememberedValue(layoutState)
                }
                val layoutResultState = layoutState as MutableState
                var offset = composerImpl.rememberedValue()
                if (offset === empty) {
                    offset = androidx.compose.runtime.mutableStateOf(ChapterComposeLambda(29))
                    composerImpl.updateRememberedValue(offset)
                }
                val offsetState = offset as MutableState
                var path = composerImpl.rememberedValue()
                if (path === empty) {
                    path = androidx.compose.runtime.mutableStateOf(androidx.compose.ui.graphics.Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww())
                    composerImpl.updateRememberedValue(path)
                }
                val pathState = path as MutableState
                val annotatedText: AnnotatedText = value.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val layoutResult = layoutResultState.value as LayoutResult?
                val keysChanged = composerImpl.changed(annotatedText) or
                    composerImpl.changed(density)
                var effect = composerImpl.rememberedValue()
                // The layout effect is rebuilt when the text or the density changes. It runs again
                // whenever layoutResult changes.
                if (keysChanged || effect === empty) {
                    effect = LayoutChangeEffect(layoutResultState, annotatedText, density, pathState, offsetState, null)
                    composerImpl.updateRememberedValue(effect)
                }
                androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    composerImpl, layoutResult, effect as (Any?, Any?) -> Any?
                )
                val measurePolicy = BoxLayout.measurePolicy(
                    androidx.compose.ui.Alignment.TopStart, false
                )
                val compoundKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composerImpl.materialize(modifier)
                val nodeFactory: Kkkkkkkkkkkkkkkkkkkkkk_2 = app.compose.internal.NodeCalls.constructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                app.compose.internal.NodeCalls.set(
                    composerImpl, measurePolicy,
                    app.compose.internal.NodeCalls.setMeasurePolicy()
                )
                app.compose.internal.NodeCalls.set(
                    composerImpl, localMap,
                    app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                )
                app.compose.internal.NodeCalls.set(
                    composerImpl, compoundKeyHash,
                    app.compose.internal.NodeCalls.setCompositeKeyHash()
                )
                app.compose.internal.NodeCalls.init(
                    composerImpl,
                    app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                )
                app.compose.internal.NodeCalls.set(
                    composerImpl, materializedModifier,
                    app.compose.internal.NodeCalls.setModifier()
                )
                val paddedModifier = SizeModifiers.padding(
                    SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f),
                    horizontalPadding, 0.0f, 2
                )
                var drawCallback = composerImpl.rememberedValue()
                if (drawCallback === empty) {
                    // The draw callback is built once over offsetState, so it never needs
                    // rebuilding when the offset value changes.
                    drawCallback = StateUpdater(offsetState, 22)
                    composerImpl.updateRememberedValue(drawCallback)
                }
                val drawModifier = androidx.compose.ui.draw.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    paddedModifier, drawCallback as (Any?) -> Any?
                )
                val cursorBrush = Illlllllllllllllllllllllllll_2(AppColors.current().accent)
                // The value adapter is replaced when onValueChange was reported changed, so edits
                // always reach the newest callback.
                val callbackChanged = (0xe000 and dirty) == 16384
                var onChange = composerImpl.rememberedValue()
                if (callbackChanged || onChange === empty) {
                    onChange = ValueChangeAdapter(13, onValueChange)
                    composerImpl.updateRememberedValue(onChange)
                }
                val onChangeCallback = onChange as (Any?) -> Any?
                var onTextLayout = composerImpl.rememberedValue()
                if (onTextLayout === empty) {
                    // The layout callback is built on layoutResultState, the same state whose
                    // value keys the effect above.
                    onTextLayout = StateUpdater(layoutResultState, 23)
                    composerImpl.updateRememberedValue(onTextLayout)
                }
                androidx.compose.foundation.text.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    value, onChangeCallback, drawModifier, false, textStyle, null, null, false, 0, 0, null,
                    onTextLayout as (Any?) -> Any?, cursorBrush, null, composerImpl,
                    ((dirty shr 9) and 0xe) or ((dirty shl 9) and 0x70000), 384, 45016
                )
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = OutlineFieldRestart(
                    modifier, horizontalPadding, textStyle, value, onValueChange, changed, 0
                )
            }
        }

        @JvmStatic
        internal fun readingDensity(context: Context): DensityValues {
            val fontScale = context.resources.configuration.fontScale
            // forScale may return null for a scale it has no table for. Then a linear converter
            // over the same fontScale is used.
            val cachedConverter: ScaleConverter? = ScaleConverterTable.forScale(fontScale)
            return DensityValues(
                context.resources.displayMetrics.density,
                fontScale,
                cachedConverter ?: LinearScaleConverter(fontScale),
            )
        }
    }
}
