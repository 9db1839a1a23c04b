/*
 * Implements a set of unrelated callback and provider interfaces, with static helpers for
 * launching note batch export, building a notes fragment, drawing a straight line and choosing a
 * line chart's fill baseline. Instances keep no fields, and every constructor ignores its
 * arguments, so each override is a stand-alone answer: fixed strings, identity, empty maps or a
 * type test. The only shared state is in OaidHelper, which getOaid reads and may give an observer.
 */
package app.util10

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.arch.core.util.Function
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import chart.model.LineDataProvider
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwww
import com.facebook.imagepipeline.producers.Consumer
import com.facebook.imagepipeline.producers.Kkkkkkkkkkkkkkkkkk_2
import com.facebook.imagepipeline.producers.Producer
import com.facebook.imagepipeline.producers.ProducerContext
import com.google.gson.internal.ObjectConstructor
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment
import deviceid.OaidProvider
import app.label.LabelProvider
import link.LinkHandler
import device.Filter
import menu.MenuCallback
import menu.MenuEntry
import oaid.OaidHelper
import oaid.OaidObserver
import text.TextFormatter
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlin.collections.emptyMap

class NoteHelper : Function<Any?, Any?>, Preference.SummaryProvider<EditTextPreference>, LinkHandler,
    Producer<Any?>, ObjectConstructor<Any>, OaidProvider, LabelProvider, Wwwwwwwwwwwwwwwwwwwwww,
    MenuCallback, Filter {

    companion object {
        @JvmField
        var instance: NoteHelper? = null

        @JvmStatic
        fun startBatchExport(
            context: Context, bookIds: List<Long> = listOf(),
        ) {
            // Each Long id is narrowed with toInt, which keeps only the low 32 bits: 4294967301
            // becomes 5.
            val intent = Intent(context, NoteBatchExportActivity::class.java)
            intent.putIntegerArrayListExtra(
                "bookIds",
                ArrayList(bookIds.map { it.toInt() })
            )
            intent.putExtra("", "")
            // Starts the activity from the caller's context as-is, so a non-activity context gets
            // no new-task flag here.
            context.startActivity(intent)
        }

        @JvmStatic
        fun newNotesFragment(bookId: Long): NotesFragment {
            val fragment = NotesFragment()
            val bundle = Bundle()
            // The chapter id of -1 and includeDescendants false are fixed; only the book id
            // varies.
            bundle.putLong("bookId", bookId)
            bundle.putLong("chapterId", -1L)
            bundle.putBoolean("includeDescendants", false)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, stopX: Float, stopY: Float): Path {
            // A new Path is built on every call and holds a single segment.
            val path = Path()
            // 线的起始点
            path.moveTo(startX, startY)
            // 线的结束点
            path.lineTo(stopX, stopY)
            return path
        }

        // 计算折线图填充区域的基线位置
        @JvmStatic
        fun getBaselineY(
            viewport: LineDataSet,
            lineDataProvider: LineDataProvider,
        ): Float {

            var yChartMax: Float
            var yChartMin: Float
            var lineData: LineData

            // The chart bounds are read first and then possibly replaced by zero below, so the
            // value returned is either zero or an untouched provider bound.
            yChartMax = lineDataProvider.yChartMax
            yChartMin = lineDataProvider.yChartMin
            lineData = lineDataProvider.lineData

            // When the data set reaches above and below zero, the fill baseline is the zero
            // line itself, and the chart bounds are not consulted.
            val isAllPositive = viewport.yMax > 0 && viewport.yMin < 0
            if (isAllPositive) {
                return 0f
            }
            // Traced with positive data, where lineData spans 2..10 and the set also spans 2..10:
            // yChartMax becomes 0, yChartMin keeps the provider's value, and because the set's
            // yMin of 2 is at least 0 the provider's yChartMin is returned.
            if (lineData.yMax > 0) {
                yChartMax = 0f
            }
            if (lineData.yMin < 0) {
                yChartMin = 0f
            }
            // With all-negative data, where both lineData and the set span -5..-1: yChartMin
            // becomes 0, yChartMax is kept, and because the set's yMin is below 0 the provider's
            // yChartMax is returned.
            val isMinYCloserToZero = viewport.yMin >= 0
            if (isMinYCloserToZero) {
                return yChartMin
            }
            else {
                return yChartMax
            }

        }
    }

    override fun Kkkkkkkkkkkkkkkkkkkkkkkk(): String {
        // Returns a fixed relative path, paired with the GET method returned by getHttpMethod.
        return "oauth/users/info"
    }

    /**
     * Ignores its argument. Like the no-argument, Int and float-pair constructors, it sets
     * nothing.
     */
    constructor(arg: Any?)

    // 至少需要一个 producer，否则抛出越界异常
    constructor(vararg producers: Kkkkkkkkkkkkkkkkkk_2) {
        // Only an empty producers array is rejected. Any non-empty array is accepted and not
        // stored.
        val length = producers.size
        if (length <= 0) {
            if (length >= 0) {
                throw IndexOutOfBoundsException(
                    TextFormatter.format("%s (%s) must be less than size (%s)", "index", 0, length)
                )
            }
            throw IllegalArgumentException("negative size: $length")
        }
    }

    constructor(x: Float, y: Float) {

    }

    constructor()

    constructor(value: Int)

    override fun test(t: Any?): Boolean {
        // Accepts only null and String values. Every other type, including other CharSequence
        // types, is rejected.
        return t is String || t == null
    }

    // 读取 vivo 设备的 OAID，首次读取时注册内容观察者以接收变化
    override fun getOaid(context: Context?): String? {
        if (context != null) {
            OaidHelper.getInstance(context)
            // A null context or an unsupported device yields null without touching the observer.
            if (OaidHelper.isSupported) {
                OaidHelper.getInstance(context)
                if (OaidHelper.isSupported) {
                    val oaid = OaidHelper.oaid
                    if (oaid != null) {
                        return oaid
                    }
                    // When no OAID is cached, a query is issued first. The value returned at the
                    // end is whatever OaidHelper.oaid holds afterwards, which may still be null.
                    OaidHelper.queryId(0)
                    // The observer is created and registered only once, while OaidHelper.observer
                    // is null. Later calls reuse it, and notifyForDescendants is true.
                    if (OaidHelper.observer == null) {
                        val appContext = OaidHelper.appContext
                        val helper = OaidHelper.instance
                        val observer = OaidObserver(null)
                        observer.helper = helper
                        observer.type = 0
                        OaidHelper.observer = observer
                        appContext.contentResolver.registerContentObserver(
                            Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                            true, OaidHelper.observer
                        )
                    }
                    return OaidHelper.oaid
                }
            }
        }
        return null
    }

    override fun construct(): Any {
        // Each call returns a new empty map. ConcurrentHashMap rejects null keys and values.
        return ConcurrentHashMap<Any, Any>()
    }

    // 直接以空结果结束
    override fun produceResults(consumer: Consumer<Any?>, context: ProducerContext) {
        // The ProducerContext is never read, so the same call is made for every request.
        consumer.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(1, null)
    }

    override fun provideSummary(preference: EditTextPreference): CharSequence? {
        if (TextUtils.isEmpty(null)) {
            return preference.context.getString(2131886549)
        }
        return null
    }

    override fun onMenuModeChange(builder: MenuBuilder) {
    }

    override fun onMenuItemSelected(builder: MenuBuilder, item: MenuEntry): Boolean {
        // Returns false for every item and does nothing else.
        return false
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(): Map<String, Any?> {
        // Always returns the shared immutable empty map.
        return emptyMap()
    }

    override fun openLink(view: View, link: String) {
        val uri = Uri.parse(link)
        // 没有 scheme 时默认使用 https
        val target = if (TextUtils.isEmpty(uri.scheme)) uri.buildUpon().scheme("https").build() else uri
        val context = view.context
        val intent = Intent("android.intent.action.VIEW", target)
        // Browser.EXTRA_APPLICATION_ID set to this package lets a browser reuse the same window
        // for links from this app.
        intent.putExtra("com.android.browser.application_id", context.packageName)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // 没有可打开链接的应用时忽略
        }
    }

    override fun apply(t: Any?): Any? {
        // Identity mapping that returns its input unchanged, including null.
        return t
    }

    override fun getHttpMethod(): String {
        return "GET"
    }
}
