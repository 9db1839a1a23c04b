package app.threads

import app.compose.util.buildChapterTree
import app.ui.support.UiHelper
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.Wwwwwwwwwww_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.graphics.painter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.platform.QQOOO_2
import bits.mixIntHash
import bits.mixLongHash
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.helper.StorageFile
import com.lorrovik.common.utils.extensions.toSafeFileName
import com.lorrovik.openai_sdk.OpenAiClient
import com.lorrovik.solnoro.ui.read_calendar.BookActionCoroutine
import com.lorrovik.solnoro.ui.read_calendar.ReadCalendarActivity
import com.lorrovik.solnoro.viewmodel.chapter.ChapterStructureSnapshot
import com.lorrovik.solnoro.viewmodel.chapter.ValidatedLiveTree
import config.ConfigHolder
import entity.ReadReminderRecordEntity
import interceptor.RetryInterceptor
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocket
import kotlin.text.Wwwwwwwwwwwwwwwwwwwww_2
import model.ReadReminderRecord
import observer.ReadBehaviorObserver
import okhttp3.OkHttpClient
import app.openai.OpenAiService
import platform.AlpnProvider
import plugins.onError
import seed.SeedSource
import seeded.SeededValue
import seeding.SeedResolver
import sh.calvin.reorderable.Kkkkkkkkkk_2
import sh.calvin.reorderable.Wwwwwwwwwwwwwwwwwww_2
import sh.calvin.reorderable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import timing.Durations
import com.lorrovik.solnoro.ui.read_calendar.compose.HapticFeedbackHelper

// Members of ScreenUtils that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object ScreenUtilsUnused {
@JvmField
var configHolder: ConfigHolder? = null

@JvmField
var cachedVector: androidx.compose.ui.graphics.vector.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2? = null

@Volatile
@JvmField
var sharedInstance: SharedInstance? = null

/**
 * 通过逐级位置换把交错排列的位拆开（逆交错）。
 */
fun unshuffleBits(value: Long): Long {
    // The same stage sizes as the expand functions in reverse order, 1 up to 16, so each undoes
    // the other.
    return mixLongHash(
        16,
        mixLongHash(
            8,
            mixLongHash(
                4,
                mixLongHash(2, mixLongHash(1, value, 2459565876494606882L), 868082074056920076L),
                67555025218437360L
            ),
            280375465148160L
        ),
        4294901760L
    )
}

/**
 * 转换为数据库实体。
 *
 * 已存在的记录（id 不为 0）刷新更新时间并沿用原创建时间，新记录只写入创建时间。
 */
fun toEntity(item: ReadReminderRecord): ReadReminderRecordEntity {
    val entity = ReadReminderRecordEntity()
    entity.id = item.id
    entity.readReminderId = item.readReminderId
    entity.readEventId = item.readEventId
    entity.dayReadNumber = item.dayReadNumber
    entity.reminderDatetime = item.reminderDatetime
    entity.done = if (item.isDone) 1 else 0
    entity.deleted = item.isDeleted
    // An id of 0 marks a record not yet stored. Only stored records get a fresh update time and
    // keep their original creation time.
    if (entity.id != 0L) {
        entity.updatedDateTime = System.currentTimeMillis()
        entity.createdDateTime = item.createdDateTime
        return entity
    }
    entity.createdDateTime = System.currentTimeMillis()
    return entity
}
fun resolveSeeded(source: SeedSource, fallbackSeed: String): SeededValue {
    return SeedResolver.resolve(source, fallbackSeed)
}

/**
 * 按 [cooldownMs] 缓存的触感反馈辅助对象。
 */
@Composable
internal fun rememberHapticFeedback(
    cooldownMs: Long
): HapticFeedbackHelper {
    val feedback = QQOOO_2.Wwwwwwwwwwwwwwwwwwwwwww.current
    // The helper is rebuilt only when cooldownMs changes. The feedback read above is not a key.
    return remember(cooldownMs) {
        HapticFeedbackHelper(
            feedback,
            cooldownMs
        )
    }
}
/**
 * 扣减已请求的数量；扣减后为负时上报错误并归零，已是 [Long.MAX_VALUE] 时不变。
 */
fun AtomicLong.decrementRequested(decrement: Long) {
    // Retries until compareAndSet wins against concurrent updates. Long.MAX_VALUE acts as an
    // unbounded marker and is never reduced. Example: 5 requested, decrement 7, reports -2 and
    // stores 0.
    while (true) {
        val requested = get()
        if (requested == Long.MAX_VALUE) return
        var updated = requested - decrement
        if (updated < 0) {
            onError(IllegalStateException("More produced than requested: $updated"))
            updated = 0
        }
        if (compareAndSet(requested, updated)) return
    }
}

internal fun ReadCalendarActivity.observeBehaviorSetting(coroutine: BookActionCoroutine) {
    // Observing with the activity as owner stops delivery when its lifecycle ends.
    LiveEventBus.get<Any>("READ_BEHAVIOR_SETTING_CHANGED")
        .observe(this, ReadBehaviorObserver(coroutine, 0))
}

fun Wwwwwwwwwwwwwwwwwww_2.calculateAreaOffsets(padding: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2): Kkkkkkkkkk_2 {
    val startOffset = padding.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
    val endOffset = padding.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
    // The end boundary is measured from the far edge, as the main-axis offset minus the end
    // padding.
    return Kkkkkkkkkk_2(startOffset, mainAxisOffset - endOffset)
}
/**
 * 获取当前可见的底部导航栏高度
 *
 * 华为、小米、vivo 开启全面屏手势时视为不显示导航栏。
 *
 * @param context context
 * @return 导航栏可见时返回其高度，否则返回 0
 */
internal fun visibleNavigationBarHeight(context: Context): Int {
    // Without the system dimension resource there is no bar height to report, so no further checks
    // run.
    if (navigationBarHeight(context) == 0) {
        return 0
    }
    val manufacturer = Build.MANUFACTURER
    //华为
    if (Wwwwwwwwwwwwwwwwwwwww_2.O0000000000(manufacturer, "HUAWEI", false) &&
        Settings.Global.getInt(
            context.contentResolver,
            "navigationbar_is_min",
            0
        ) != 0
    ) {
        return 0
    }
    //小米
    if (!TextUtils.isEmpty(UiHelper.getSystemProperty("ro.miui.ui.version.name")) &&
        Settings.Global.getInt(
            context.contentResolver,
            "force_fsg_nav_bar",
            0
        ) != 0
    ) {
        return 0
    }
    //vivo
    if ((Wwwwwwwwwwwwwwwwwwwww_2.O0000000000(manufacturer, "VIVO", false) ||
            Wwwwwwwwwwwwwwwwwwwww_2.O0000000000(manufacturer, "vivo", false)) &&
        Settings.Secure.getInt(
            context.contentResolver,
            "navigation_gesture_on",
            0
        ) != 0
    ) {
        return 0
    }
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val point = DisplayMetrics()
    // 获取包括虚拟键高度在内的全屏幕尺寸
    display.getRealMetrics(point)
    val heightPixels = point.heightPixels
    val widthPixels = point.widthPixels
    // 获取除虚拟健高度以外的内容尺寸
    val point2 = DisplayMetrics()
    display.getMetrics(point2)
    val heightPixels2 = point2.heightPixels
    val widthPixels2 = point2.widthPixels
    // The bar is reported only when the content area plus the bar height fits in the real display
    // and the real size actually exceeds the content size in some dimension.
    return if (heightPixels2 + navigationBarHeight(context) <= heightPixels
    ) {
        if (widthPixels - widthPixels2 > 0 || heightPixels - heightPixels2 > 0) {
            navigationBarHeight(context)
        } else {
            0
        }
    } else {
        0
    }
}

internal val Wwwwwwwwwwwwwwwwwww_2.mainAxisOffset: Int
    get() =
        when (Wwwwwwwwwwwwwwwwwwwwwww()) {
            // The packed value carries the horizontal component in the high 32 bits and the
            // vertical one in the low 32 bits. The mask keeps a negative low half from
            // sign-extending.
            Orientation.Vertical -> (Wwwwwwwwwwwwwwwwwwwwwwwwww() and 0xffffffffL).toInt()
            Orientation.Horizontal -> (Wwwwwwwwwwwwwwwwwwwwwwwwww() shr 32).toInt()
        }

internal val Wwwwwwwwwww_2.mainAxisPosition: Int
    get() = (if (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww == Orientation.Vertical) {
        // Same packing as mainAxisOffset: low 32 bits for vertical, high 32 bits for horizontal.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() and 0xffffffffL
    } else {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() shr 32
    }).toInt()

/**
 * 返回完全位于滚动区域（除去 [padding]）内的可见项。
 */
internal fun Wwwwwwwwwwwwwwwwwww_2.visibleItemsWithin(
    padding: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
): List<sh.calvin.reorderable.Wwwwwwwwwwwwwwwwwwwww_2> {
    val offsets = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(padding)
    val start = offsets.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
    val end = offsets.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
    return when (Wwwwwwwwwwwwwwwwwwwwwww()) {
        // An item counts only if both its start and its start plus size fall inside [start, end],
        // so partly clipped items are dropped.
        Orientation.Vertical -> Wwwwwwwwwwwww().filter { visible ->
            (visible.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() and 0xffffffffL).toInt() >= start &&
                (visible.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() and 0xffffffffL).toInt() +
                (visible.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() and 0xffffffffL).toInt() <= end
        }

        Orientation.Horizontal -> Wwwwwwwwwwwww().filter { visible ->
            (visible.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() shr 32).toInt() >= start &&
                (visible.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() shr 32).toInt() +
                (visible.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() shr 32).toInt() <= end
        }
    }
}
/**
 * 把 [value] 的位展开，写入 [out] 的 [offset] 与 [offset] + 1 两个位置（取奇数位）。
 */
fun expandBitsReversed(value: Long, offset: Int, out: LongArray) {
    val expanded = mixLongHash(
        1,
        mixLongHash(
            2,
            mixLongHash(
                4,
                mixLongHash(8, mixLongHash(16, value, 4294901760L), 280375465148160L),
                67555025218437360L
            ),
            868082074056920076L
        ),
        2459565876494606882L
    )
    // -0x5555555555555556L 即 0xAAAAAAAAAAAAAAAA
    out[offset] = expanded and -0x5555555555555556L
    out[offset + 1] = (expanded shl 1) and -0x5555555555555556L
}

/**
 * 把 [input] 前 [count] 个元素的位展开，每个元素依次写入 [output] 的两个位置（取偶数位）。
 */
fun expandBits(input: LongArray, count: Int, output: LongArray) {
    var outIndex = 0
    for (i in 0 until count) {
        val expanded = mixLongHash(
            1,
            mixLongHash(
                2,
                mixLongHash(
                    4,
                    mixLongHash(8, mixLongHash(16, input[i], 4294901760L), 280375465148160L),
                    67555025218437360L
                ),
                868082074056920076L
            ),
            2459565876494606882L
        )
        // The first word keeps the even bits. The second takes the odd bits, shifted down onto
        // even positions.
        output[outIndex] = expanded and 0x5555555555555555L
        output[outIndex + 1] = (expanded ushr 1) and 0x5555555555555555L
        outIndex += 2
    }
}

/**
 * 把 32 位整数的位展开到 64 位长整数的偶数位上。
 */
fun spreadBits(value: Int): Long {
    val shuffled = mixIntHash(
        mixIntHash(mixIntHash(mixIntHash(value, 65280, 8), 15728880, 4), 202116108, 2),
        572662306,
        1
    )
    // The odd bits shifted down become the high word and the even bits the low word, both on even
    // positions.
    return (((shuffled ushr 1).toLong() and 0x55555555L) shl 32) or (0x55555555L and shuffled.toLong())
}
/**
 * 在 [dir] 中以标题和扩展名创建一个不重名的文件，重名时追加 `_序号`。
 *
 * @return 新建的文件，全部尝试失败时返回 null
 */
fun createUniqueFile(dir: StorageFile, title: String, extension: String): StorageFile? {
    // Index 0 carries no suffix, so names go "title.ext", "title_1.ext", "title_2.ext", and so on,
    // up to 10000 attempts.
    for (index in 0 until 10000) {
        if (index < 0) {
            throw IllegalArgumentException("\u6587\u4ef6\u5e8f\u53f7\u4e0d\u80fd\u5c0f\u4e8e 0")
        }
        var name = toSafeFileName(title.trim())
        // A title that sanitizes to blank falls back to a fixed default name instead of producing
        // "suffix.ext".
        if (name.isBlank()) {
            name = "\u8bfb\u4e66\u7b14\u8bb0"
        }
        val ext = Wwwwwwwwwwwwwwwwwwwww_2.Oooooooo(extension.trim(), '.')
        if (ext.isBlank()) {
            throw IllegalArgumentException("\u6587\u4ef6\u6269\u5c55\u540d\u4e0d\u80fd\u4e3a\u7a7a")
        }
        val suffix = if (index == 0) "" else "_$index"
        val fileName = "$name$suffix.$ext"
        // An existing name or a failed createFile moves on to the next index instead of
        // overwriting.
        if (dir.findFile(fileName) == null) {
            val file = dir.createFile(fileName)
            if (file != null) {
                return file
            }
        }
    }
    return null
}

/**
 * Any exception from building the tree or snapshot comes back as a failed Result instead of
 * propagating.
 */
fun snapshotChapters(list: List<*>): Result<ChapterStructureSnapshot> = runCatching {
    val tree: ValidatedLiveTree = buildChapterTree(list)
    ChapterStructureSnapshot(tree.nodes.toList())
}

/**
 * 在 Java 9 以下且存在 Jetty ALPN 时通过反射取得其 put/get/remove 方法。
 */
fun buildAlpnProvider(): AlpnProvider? {
    val jvmVersion = System.getProperty("java.specification.version", "unknown")
    try {
        // Versions such as "1.8" throw on toInt, so pre-9 runtimes reach the probe through the
        // catch. Only a parsed 9 or above returns early.
        if (jvmVersion.toInt() >= 9) {
            return null
        }
    } catch (e: NumberFormatException) {
        // 无法解析版本号时继续尝试 Jetty ALPN
    }
    return try {
        // A null loader resolves against the bootstrap class loader. A missing class or method
        // yields null instead of throwing.
        val alpnClass = Class.forName("org.eclipse.jetty.alpn.ALPN", true, null)
        val providerClass = Class.forName("org.eclipse.jetty.alpn.ALPN\$Provider", true, null)
        val clientProviderClass = Class.forName("org.eclipse.jetty.alpn.ALPN\$ClientProvider", true, null)
        val serverProviderClass = Class.forName("org.eclipse.jetty.alpn.ALPN\$ServerProvider", true, null)
        val putMethod = alpnClass.getMethod("put", SSLSocket::class.java, providerClass)
        val getMethod = alpnClass.getMethod("get", SSLSocket::class.java)
        val removeMethod = alpnClass.getMethod("remove", SSLSocket::class.java)
        AlpnProvider(putMethod, getMethod, removeMethod, clientProviderClass, serverProviderClass)
    } catch (e: ClassNotFoundException) {
        null
    } catch (e: NoSuchMethodException) {
        null
    }
}

fun createOpenAiClient(): OpenAiClient {
    val client = OpenAiClient()
    client.connectTimeout = 120000
    client.readTimeout = 120000
    val builder = OkHttpClient.Builder()
    val timeout = 120000L
    val unit = TimeUnit.MILLISECONDS
    builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(timeout, unit)
    builder.Wwwwwwwwwww = Durations.checkedMillis(timeout, unit)
    builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(timeout, unit)
    val interceptor = RetryInterceptor()
    builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.add(interceptor)
    builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = true
    client.okHttpClient = OkHttpClient(builder)
    client.service = client.buildRetrofit(OpenAiClient.BASE_URL).create(OpenAiService::class.java)
    return client
}
fun bitmapPainterOf(
    image: Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    filterQuality: Int
): Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    val bitmap = image.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
    // 宽放在高 32 位，高放在低 32 位
    val size = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
    // Example: a 100×50 bitmap packs to (100 shl 32) or 50.
    val painter = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(image, size)
    painter.Illlll = filterQuality
    return painter
}
}
