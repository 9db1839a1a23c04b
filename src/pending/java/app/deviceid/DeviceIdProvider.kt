/*
 * Holds a set of untyped fields whose meaning depends on which constructor built the object: the
 * parameterless form creates identifier helpers, one form wraps an entry host with two sets and a
 * callback, one builds a camera factory, and one wraps a task runner. attach fills the same fields
 * with the parts of a socket connection. The camera constructor lists camera ids, optionally
 * filters them, keeps only backward-compatible ones, and caches per-id info that getCameraInfo and
 * createCameraInfo then read. isOpenIdSupported queries a content provider and keeps the outcome
 * in the helper held in nsHelper. Methods that read fields cast them to the types one constructor
 * stored, so callers must match methods to the constructor used.
 */
package app.deviceid

import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.Wwwwwwwwwwwww_2
import androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import camera.CameraEnvironment
import camera.CameraHandle
import camera.CameraInfoEntry
import androidx.constraintlayout.core.state.RegistryCallback
import androidx.camera.core.CameraFilter
import cameracore.CameraLookupException
import cameracore.CameraSetupException
import com.lorrovik.solnoro.viewmodel.main.personal.CameraManagerHolder
import connection.ConnectionListener
import connection.PeerConnection
import host.EntryHost
import httputil.ClientInfo
import ids.IdHelper
import java.net.Socket
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashSet
import logging.Logger
import okhttp3.internal.connection.Wwwwwwwwwwwwwwwwwwwwww
import openid.NsHelper
import query.ProviderResult
import registry.CameraRegistry
import selection.CameraIdHeuristic
import okio.Sink
import stream.Source
import tasks.TaskRunner

/**
 * 设备标识获取 Provider。
 */
class DeviceIdProvider {

    /**
     * Set by every constructor: an IdHelper, the entry host, the thread config or the task runner;
     * createCameraInfo reads it as the thread config.
     */
    @JvmField
    val udidHelper: Any?

    @JvmField
    var oaidHelper: Any? = null

    /**
     * Holds an IdHelper, a set in the host form, the filtered camera id list that createCameraInfo
     * checks, or the connection source after attach.
     */
    @JvmField
    var vaidHelper: Any? = null

    /**
     * Camera manager compat in the camera form, read by getCameraInfo and createCameraInfo; the
     * first set copied by getSnapshotEntries in the host form; a label string after attach.
     */
    @JvmField
    var aaidHelper: Any? = null

    /**
     * NsHelper read by isOpenIdSupported in the parameterless form, camera environment in the
     * camera form, second snapshot set in the host form, sink after attach.
     */
    @JvmField
    var nsHelper: Any? = null

    /**
     * Per-id camera info cache in the camera form; otherwise a callback, listener or broadcast
     * receiver.
     */
    @JvmField
    var openIdReceiver: Any? = null

    /**
     * getInstance uses this form; openIdReceiver stays null here, which is what
     * registerOpenIdReceiver checks before installing its receiver.
     */
    constructor() {
        this.udidHelper = IdHelper("udid")
        this.oaidHelper = IdHelper("oaid")
        this.vaidHelper = IdHelper("vaid")
        this.aaidHelper = IdHelper("aaid")
        this.nsHelper = NsHelper()
    }

    /**
     * oaidHelper becomes a plain lock object that getSnapshotEntries synchronizes on, and the two
     * sets it copies are aaidHelper and nsHelper.
     */
    constructor(host: EntryHost) {
        this.oaidHelper = Any()
        this.aaidHelper = LinkedHashSet<Any?>()
        this.vaidHelper = LinkedHashSet<Any?>()
        this.nsHelper = LinkedHashSet<Any?>()
        this.openIdReceiver = RegistryCallback(this)
        this.udidHelper = host
    }

    constructor(
        context: Context,
        threadConfig: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
        cameraFilter: CameraFilter?,
    ) {
        // Must be set before the id scan below, because getCameraInfo reads this map as its cache.
        this.openIdReceiver = HashMap<Any?, Any?>()
        this.udidHelper = threadConfig
        // The registry starts with a single open slot: maxOpenCount and availableCount are both 1.
        val registry = CameraRegistry()
        registry.debugText = StringBuilder()
        registry.lock = Any()
        registry.states = HashMap<Any?, Any?>()
        registry.maxOpenCount = 1
        synchronized("mLock") {
            registry.availableCount = 1
        }
        this.oaidHelper = registry
        val managerCompat = Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            context,
            threadConfig.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        )
        // Stored before the scan since getCameraInfo and the capability check both read aaidHelper
        // as the manager compat.
        this.aaidHelper = managerCompat
        this.nsHelper = CameraEnvironment.of(context)
        // Access failures become compat exceptions and are then wrapped in CameraSetupException,
        // as are lookup failures, so the constructor reports one exception type.
        val availableIds = try {
            val ids = ArrayList<String>()
            val managerHolder: CameraManagerHolder = managerCompat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val cameraIdList = try {
                (managerHolder.cameraManager as CameraManager).cameraIdList
            } catch (e: CameraAccessException) {
                throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e)
            }
            val asList = Arrays.asList(*cameraIdList)
            // Without a filter every id reported by the system is kept, in its reported order.
            if (cameraFilter == null) {
                for (s in asList) {
                    ids.add(s)
                }
            } else {
                // 启发式判定需跳过的相机 id，判定失败时不跳过
                val skippedId: String? = try {
                    CameraIdHeuristic.findSkippedCameraId(managerCompat, cameraFilter.getCriteria(), asList)
                } catch (e: IllegalStateException) {
                    null
                }
                // Each entry goes through getCameraInfo, so it is cached for later
                // createCameraInfo calls.
                val cameraInfos = ArrayList<CameraInfoEntry>()
                for (id in asList) {
                    if (id == skippedId) {
                        continue
                    }
                    cameraInfos.add(getCameraInfo(id))
                }
                // The filter's output decides which ids remain and in what order.
                val iterator = cameraFilter.filter(cameraInfos).iterator()
                while (iterator.hasNext()) {
                    ids.add((iterator.next() as CameraInfoEntry).cameraId)
                }
            }
            ids
        } catch (e: CameraAccessExceptionCompat) {
            throw CameraSetupException(com.facebook.imagepipeline.nativecode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwww(e))
        } catch (e: CameraLookupException) {
            throw CameraSetupException(e)
        }
        // Ids "0" and "1" are kept without a capability check; other ids are checked unless
        // Build.FINGERPRINT equals the test fingerprint literal. Example: ids ["0","2","3"] where
        // "2" lacks the backward-compatible capability yield ["0","3"].
        val arrayList2 = ArrayList<String>()
        for (str in availableIds) {
            if (str != "0" && str != "1") {
                if ("robolectric" != Build.FINGERPRINT) {
                    val capabilities = try {
                        (this.aaidHelper as Wwwwwwwwwwwww_2)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(str)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
                    } catch (e: CameraAccessExceptionCompat) {
                        throw CameraSetupException(com.facebook.imagepipeline.nativecode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwww(e))
                    }
                    // 仅保留具备向后兼容能力的相机
                    var backwardCompatible = false
                    // A null capabilities array counts as not backward compatible, so that camera
                    // is dropped.
                    if (capabilities != null) {
                        for (capability in capabilities) {
                            if (capability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) {
                                backwardCompatible = true
                                break
                            }
                        }
                    }
                    if (!backwardCompatible) {
                        Logger.log(3, "Camera2CameraFactory")
                        continue
                    }
                }
                arrayList2.add(str)
                continue
            }
            arrayList2.add(str)
        }
        // createCameraInfo accepts only ids in this list.
        this.vaidHelper = arrayList2
    }

    constructor(taskRunner: TaskRunner) {
        this.udidHelper = taskRunner
        this.openIdReceiver = ConnectionListener.DEFAULT
    }

    /**
     * Overwrites four fields with the connection parts; aaidHelper becomes the client name and the
     * peer name joined by one space.
     */
    fun attach(
        socket: Socket,
        peerName: String,
        source: Source,
        sink: Sink,
    ) {
        this.oaidHelper = socket
        this.aaidHelper = "${ClientInfo.NAME} $peerName"
        this.vaidHelper = source
        this.nsHelper = sink
    }

    fun setListener(listener: Wwwwwwwwwwwwwwwwwwwwww) {
        this.openIdReceiver = listener
    }

    /**
     * Copies aaidHelper and then nsHelper into one list, so entries of the first set come first,
     * each in insertion order. The nested locks take the same monitor again, which Java monitors
     * allow. Throws on a null oaidHelper, so it needs the host form.
     */
    fun getSnapshotEntries(): ArrayList<Any?> {
        val arrayList: ArrayList<Any?>
        synchronized(this.oaidHelper!!) {
            arrayList = ArrayList()
            val first: ArrayList<Any?>
            synchronized(this.oaidHelper!!) {
                first = ArrayList(this.aaidHelper as LinkedHashSet<*>)
            }
            arrayList.addAll(first)
            val second: ArrayList<Any?>
            synchronized(this.oaidHelper!!) {
                second = ArrayList(this.nsHelper as LinkedHashSet<*>)
            }
            arrayList.addAll(second)
        }
        return arrayList
    }

    @Throws(CameraLookupException::class)
    fun getCameraInfo(cameraId: String): CameraInfoEntry {
        @Suppress("UNCHECKED_CAST")
        val cache = this.openIdReceiver as HashMap<String, CameraInfoEntry>
        try {
            val cached = cache[cameraId]
            if (cached == null) {
                val created = CameraInfoEntry(cameraId, this.aaidHelper as Wwwwwwwwwwwww_2)
                cache[cameraId] = created
                return created
            }
            return cached
        } catch (e: CameraAccessExceptionCompat) {
            throw com.facebook.imagepipeline.nativecode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwww(e)
        }
    }

    @Throws(CameraLookupException::class)
    fun createCameraInfo(cameraId: String): CameraHandle {
        // Ids outside the filtered list fail before anything is built; accepted handles share the
        // registry, manager, environment and cached info with every other handle from this
        // factory.
        if (!(this.vaidHelper as ArrayList<*>).contains(cameraId)) {
            throw IllegalArgumentException("The given camera id is not on the available camera id list.")
        }
        val threadConfig = this.udidHelper as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
        return CameraHandle(
            this.aaidHelper as Wwwwwwwwwwwww_2,
            cameraId,
            getCameraInfo(cameraId),
            this.oaidHelper as CameraRegistry,
            threadConfig.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            threadConfig.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            this.nsHelper as CameraEnvironment
        )
    }

    fun createProvider(): PeerConnection {
        // Passes this object itself to the new connection.
        return PeerConnection(this)
    }

    /**
     * 注册 OpenID 变更广播接收器。
     */
    @Synchronized
    fun registerOpenIdReceiver(context: Context) {
        // Guarded by @Synchronized so concurrent calls register at most one receiver; once one is
        // stored, later calls return early.
        if ((this.openIdReceiver as OpenIdChangeReceiver?) != null) return
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.meizu.flyme.openid.ACTION_OPEN_ID_CHANGE")
        val receiver = OpenIdChangeReceiver()
        this.openIdReceiver = receiver
        // Only broadcasts from senders holding this permission are delivered; the null handler
        // means onReceive runs on the main thread.
        context.registerReceiver(
            receiver,
            intentFilter,
            "com.meizu.flyme.openid.permission.OPEN_ID_CHANGE",
            null
        )
    }

    /**
     * 检查设备是否支持 OpenID 功能。
     */
    fun isOpenIdSupported(context: Context, invalidate: Boolean): Boolean {
        val nsHelper = this.nsHelper as NsHelper
        val cacheValid = nsHelper.isCacheValid()
        var isSupported = false
        // Without invalidate, a valid cache answers directly, and a missing cached value reads as
        // false.
        if (cacheValid && !invalidate) {
            val cached = nsHelper.isCached as Boolean?
            if (cached != null) {
                return cached
            }
            return false
        }
        val packageManager: PackageManager? = context.packageManager
        if (packageManager != null) {
            val resolveContentProvider: ProviderInfo? =
                packageManager.resolveContentProvider("com.meizu.flyme.openidsdk", 0)
            var cursor: Cursor? = null
            // 仅接受系统应用提供的 Provider（flags 第 1 位）
            val packageName = if (resolveContentProvider == null || (resolveContentProvider.applicationInfo.flags and 1) == 0) {
                null
            } else {
                resolveContentProvider.packageName
            }
            // An empty package name, from no provider or a non-system one, falls through to return
            // false without touching the cache.
            if (!TextUtils.isEmpty(packageName)) {
                val versionName: String? = try {
                    val packageInfo: PackageInfo? = packageManager.getPackageInfo(packageName!!, 0)
                    packageInfo?.versionName
                } catch (e: Exception) {
                    e.message
                    null
                }
                // If the provider's package version equals the version stored at the last query,
                // the stored result is reused; an empty or unreadable version forces a new query.
                if (nsHelper.isCacheValid() &&
                    (if (TextUtils.isEmpty(versionName)) false
                    else TextUtils.equals(nsHelper.cachedVersion as String?, versionName))
                ) {
                    "use same version cache, safeVersion : " + versionName
                    val cached = nsHelper.isCached as Boolean?
                    return cached ?: isSupported
                }
                // Stored before querying so the next call can compare the installed version
                // against it.
                nsHelper.cachedVersion = versionName
                val uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
                try {
                    // "supported" is passed in the selection-args slot as the query key.
                    cursor = context.contentResolver.query(
                        uri,
                        null,
                        null,
                        arrayOf("supported"),
                        null
                    )
                    if (cursor != null) {
                        val providerResult = fromCursor(cursor)
                        // Any code other than 1000, or a value of "0", counts as supported.
                        // Example: code 1000 with value "1" gives false; a cursor without a code
                        // column leaves the default 0 and gives true.
                        if (1000 != providerResult.code || "0" == providerResult.value) {
                            isSupported = true
                        }
                    }
                } catch (e: Exception) {
                    // A failed query leaves isSupported false, and that false is still cached
                    // below.
                    e.message
                } finally {
                    cursor?.close()
                }
                "query support, result : " + isSupported
                nsHelper.isCached = isSupported
                return isSupported
            }
        }
        return false
    }

    companion object {
        @JvmField
        @Volatile
        var instance: DeviceIdProvider? = null

        /**
         * Double-checked: the volatile field lets the fast path skip locking, and the class lock
         * keeps concurrent first calls to one created instance.
         */
        @JvmStatic
        fun getInstance(): DeviceIdProvider {
            return instance ?: synchronized(DeviceIdProvider::class.java) {
                instance ?: DeviceIdProvider().also { instance = it }
            }
        }

        /**
         * 从 Cursor 解析查询结果。
         */
        @JvmStatic
        fun fromCursor(cursor: Cursor): ProviderResult {
            // Defaults are a null value, code 0 and an expiry 86,400,000 ms (24 hours) from now;
            // each is replaced only when the cursor has a column of that name.
            val result = ProviderResult(1)
            result.value = null
            result.code = 0
            result.expired = System.currentTimeMillis() + 86_400_000L
            if (!cursor.isClosed) {
                // Only the first row is read.
                cursor.moveToFirst()
                val valueIdx = cursor.getColumnIndex("value")
                if (valueIdx >= 0) {
                    result.value = cursor.getString(valueIdx)
                }
                val codeIdx = cursor.getColumnIndex("code")
                if (codeIdx >= 0) {
                    result.code = cursor.getInt(codeIdx)
                }
                val expiredIdx = cursor.getColumnIndex("expired")
                if (expiredIdx >= 0) {
                    result.expired = cursor.getLong(expiredIdx)
                }
            }
            return result
        }
    }
}
