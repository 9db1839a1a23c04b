// Members of AppUtils that nothing calls; they need library internals or names that no file declares, and stay out of the build.
package app.util4

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.platform.AccessibilityIterators
import androidx.compose.ui.platform.AndroidComposeView
import autofill.AutofillHolder
import cache.ContextLoader
import cache.ValueCache
import calendars.CalendarFields
import callbacks.CacheCallbacks
import com.alipay.sdk.m.a0.`b$b`
import com.alipay.sdk.m.s0.d_2
import com.lorrovik.solnoro.service.FailedState
import com.lorrovik.solnoro.service.ServiceState
import com.lorrovik.solnoro.service.ServiceStatus
import com.lorrovik.solnoro.service.ServiceTag
import com.lorrovik.solnoro.viewmodel.main.home.DiskCacheWrapper
import com.squareup.contour.SizeMode
import dates.CalendarMonth
import device.DeviceIds
import drawables.DrawableLoader
import files.FileVisitor
import handlers.CallbackHandler
import com.squareup.contour.AxisPoint
import com.squareup.contour.AxisSolver
import numbers.FloatMath
import providers.PositionProvider
import request.RequestKey
import settings.SdkSettings
import storage.Directory
import storage.Resource
import strings.StringChecks
import themes.ThemedContext
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.zip.Adler32
import org.json.JSONException
import org.json.JSONObject

internal object AppUtilsUnused {
    /**
     * The pre-visit always precedes the children and the post-visit always follows them. When
     * listFiles returns null, only these two callbacks run for the file.
     */
    fun walkFileTree(file: File, visitor: FileVisitor) {
        visitor.preVisitDirectory(file)
        val files = file.listFiles()
        if (files != null) {
            for (child in files) {
                if (child.isDirectory) {
                    walkFileTree(child, visitor)
                } else {
                    visitor.visitFile(child)
                }
            }
        }
        visitor.postVisitDirectory(file)
    }
    fun populateAutofillStructure(
        holder: AutofillHolder,
        structure: ViewStructure
    ) {
        val autofillTree = holder.autofillTree as AutofillTree
        if (autofillTree.children.isEmpty()) return

        val childIndex = structure.addChildCount(autofillTree.children.size)
        val iterator = autofillTree.children.entries.iterator()
        if (iterator.hasNext()) {
            val entry = iterator.next()
            val id = entry.key
            // A registered node cannot be handled here and is rejected as a bad cast
            if (entry.value != null) throw ClassCastException()
            val child = structure.newChild(childIndex)
            child.setAutofillId(holder.rootAutofillId as AutofillId, id)
            child.setId(id, (holder.view as AndroidComposeView).context.packageName, null, null)
            child.setAutofillType(1)
            // Without a node there is nothing further to describe
            throw NullPointerException()
        }
    }
    fun applyAutofillValues(
        holder: AutofillHolder,
        values: SparseArray<AutofillValue>
    ) {
        if ((holder.autofillTree as AutofillTree).children.isEmpty()) return

        for (index in 0 until values.size()) {
            val key = values.keyAt(index)
            val value = values[key]

            if (value.isText) {
                val autofillTree = holder.autofillTree as AutofillTree
                value.textValue.toString()
                // A registered node cannot be handled here and is rejected as a bad cast
                if (autofillTree.children[key] != null) throw ClassCastException()
            } else if (value.isDate) {
                TODO("b/138604541: Add onFill() callback for date")
            } else if (value.isList) {
                TODO("b/138604541: Add onFill() callback for list")
            } else if (value.isToggle) {
                TODO("b/138604541:  Add onFill() callback for toggle")
            }
        }
    }
    fun computeFloat(first: Float, second: Float, third: Float): Float = FloatMath.compute(first, second, third)
    /**
     * ServiceState and ServiceTag are matched as single values, while any FailedState instance counts
     * as finished.
     */
    fun isFinishedState(state: ServiceStatus): Boolean =
        state == ServiceState || state == ServiceTag || state is FailedState
    fun getWordIterator(locale: Locale): AccessibilityIterators.WordTextSegmentIterator =
        AccessibilityIterators.WordTextSegmentIterator.getInstance(locale)
    /**
     * Shared by all calls. Once a NoClassDefFoundError is seen, DrawableLoader is skipped for the rest
     * of the process.
     */
    @Volatile
    var enableFallback = true
    fun loadDrawableDefault(
        thisContext: Context,
        context: Context,
        resourceId: Int
    ): Drawable? {
        return loadDrawable(thisContext, context, resourceId, null)
    }
    fun loadDrawable(
        thisContext: Context,
        context: Context,
        resourceId: Int,
        theme: Resources.Theme?
    ): Drawable? {
        // Order: DrawableLoader with an optional theme override, then context.getDrawable for
        // cross-package IllegalStateException, then the deprecated Resources lookup. An
        // IllegalStateException from the same package is rethrown.
        try {
            if (enableFallback) {
                val ctx = if (theme != null) {
                    ThemedContext(context).also { it.themeOverride = theme }
                } else {
                    context
                }
                return DrawableLoader.load(ctx, resourceId)
            }
        } catch (e: NoClassDefFoundError) {
            enableFallback = false
        } catch (e: IllegalStateException) {
            if (thisContext.packageName == context.packageName) {
                // This was not cross package inflation so we re-throw the exception
                throw (e)
            } else {
                // The Context comes from a different package
                return context.getDrawable(resourceId)
            }
        } catch (ignore: Resources.NotFoundException) {
            // Fall through to the direct resources lookup below
        }
        //    Try to fetch the drawable directly from the resources as a last ditch effort.
        @Suppress("deprecation")
        return context.resources.getDrawable(
            resourceId,
            theme ?: context.theme
        )
    }
    /**
     * A missing directory is treated as already empty. Every child is attempted even after a failure,
     * and the first IOException is rethrown only once all children have been tried.
     */
    fun Directory.deleteChildren(resource: Resource) {
        val subResources = try {
            this.resources(resource)
        } catch (ignored: FileNotFoundException) {
            return
        }
        var exception: IOException? = null
        for (subResource in subResources) {
            try {
                // Contents go first because a non-empty directory cannot be removed.
                if (resource(subResource).isDirectory) {
                    deleteChildren(subResource)
                }
                this.deleteIfExists(subResource)
            } catch (e: IOException) {
                if (exception == null) {
                    exception = e
                }
            }
        }
        if (exception != null) {
            throw exception
        }
    }
    fun Context?.getCachedValue(key: RequestKey): String {
        // A null receiver passes a null context on to the loader.
        val appContext = this?.applicationContext
        return ValueCache.getOrLoad(
            3, 1L, TimeUnit.DAYS, CacheCallbacks(0), ContextLoader(appContext, key), true,
            3L, TimeUnit.SECONDS, key, false
        ) as String
    }
    fun setMidConstraint(solver: AxisSolver, provider: PositionProvider) {
        val mode = SizeMode.Exact
        val constraint = solver.firstConstraint as com.squareup.contour.constraints.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
        val point = AxisPoint.Mid
        constraint.Illllll = point
        constraint.Illllllll = mode
        constraint.Illlllll = com.squareup.contour.utils.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(provider)
    }
    fun Context?.getCachedValueIfEnabled(key: RequestKey): String {
        // While the SDK is disabled this returns "" and the cache is not consulted.
        if (!SdkSettings.getInstance().enabled) return ""
        val appContext = this?.applicationContext
        return ValueCache.getOrLoad(
            1, 1L, TimeUnit.DAYS, CallbackHandler(27), `b$b`(appContext), true,
            200L, TimeUnit.MILLISECONDS, key, true
        ) as String
    }
    /**
     * month is stored directly in Calendar.MONTH, which is zero-based, so January must be 0. The day
     * and time fields keep the values of the moment getInstance was called.
     */
    fun CalendarMonth.asCalendar(minDaysAtFirst: Int): Calendar {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        CalendarFields.setMinDaysInFirstWeek(calendar, minDaysAtFirst)
        return calendar
    }
    fun DiskCacheWrapper.computeChecksum() {
        val cipher = (this.keyFactory as String?) + (this.keyLocker as String?) + "" + this.maxSize +
            (this.journal as String?) + (this.directory as String?)
        if (!StringChecks.isNullOrEmpty(cipher)) {
            val checksumEngine = Adler32()
            checksumEngine.reset()
            checksumEngine.update(cipher.toByteArray(Charset.defaultCharset()))
            checksumEngine.value
        }
    }
    var cachedDeviceInfo: DiskCacheWrapper? = null
    val lock = Any()
    /**
     * Merges two [JSONObject] into one [JSONObject]
     *
     *
     */
    fun mergeJsonObjects(jsonObject1: JSONObject?, jsonObject2: JSONObject?): JSONObject {
        val merged = JSONObject()
        try {
            for (jsonObject in arrayOf(jsonObject1, jsonObject2)) {
                if (jsonObject != null) {
                    val keys: Iterator<*> = jsonObject.keys()
                    while (keys.hasNext()) {
                        val key = (keys.next() as String)
                        merged.put(key, jsonObject[key])
                    }
                }
            }
            return merged
        } catch (ex: JSONException) {
            freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ex)
            return merged
        }
    }
    fun getDeviceInfo(context: Context?): DiskCacheWrapper? {
        // A null context yields null without taking the lock.
        if (context == null) return null

        synchronized(lock) {
            if (d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww == null) {
                synchronized(d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                    if (d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww == null) {
                        val created = d_2(context)
                        d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww = created
                        created.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    }
                }
            }
            val instance = d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww
            val userAgentString = synchronized(instance) {
                instance.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww ?: instance.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            }
            // An empty or null string yields null. Otherwise a single trailing newline is removed
            // before it is stored in keyFactory.
            if (!StringChecks.isNullOrEmpty(userAgentString)) {
                val updatedUserAgentString =
                    if (userAgentString.endsWith("\n")) userAgentString.substring(0, userAgentString.length - 1) else userAgentString
                val currentDeviceInfo = DiskCacheWrapper()
                currentDeviceInfo.directory = ""
                currentDeviceInfo.journal = ""
                currentDeviceInfo.keyLocker = ""
                currentDeviceInfo.keyFactory = ""
                currentDeviceInfo.maxSize = 0L
                val currentTimeStamp = System.currentTimeMillis()
                // keyLocker and directory both hold the device id, and maxSize holds the creation time
                // in milliseconds. A new object is built on every call.
                val deviceId = DeviceIds.get()
                currentDeviceInfo.keyLocker = deviceId
                currentDeviceInfo.directory = deviceId
                currentDeviceInfo.maxSize = currentTimeStamp
                currentDeviceInfo.journal = ""
                currentDeviceInfo.keyFactory = updatedUserAgentString
                currentDeviceInfo.computeChecksum()
                return currentDeviceInfo
            }
        }
        return null
    }
}
