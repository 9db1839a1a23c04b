package app.adapter

import font.GenericFamily
import font.TypefaceFactory
import font.TextWeight
import provide.InstanceProvider
import style.TypefaceStyles
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.IBinder
import android.os.Parcel
import androidx.camera.core.impl.Kkkkkkkk_2
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.google.gson.internal.Wwwwwwwwwwwwwwwwwwww_2
import algo.AlgorithmId
import algo.PublicKeyData
import asn.Asn1Seq
import asn.KeyBits
import binding.BlockingConnection
import bitmap.BitmapStore
import bytes.ByteSink
import bytes.DataBuffer
import digest.DigestFactory
import hashing.DigestWrapper
import html.HtmlElement
import http.UrlResponse
import identity.OaidReader
import keys.EcKeyStructure
import app.label.LabelProvider
import lifecycle.LifecycleCallback
import lifecycle.ListenerLifecycle
import memory.MemoryCallback
import module.AppModule
import oids.KeyOids
import pkcs.PrivateKeyData
import quirk.DeviceQuirk
import rpc.ReportClient
import scroll.ScrollListener
import strings.StringChecks
import task.ReportTask
import token.TokenRequest
import token.TokenResult
import concurrent2.DrawableUtils
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.TreeSet

// Members of AppUtils that nothing calls; they need library internals or names that no file declares, and stay out of the build.
// AppUtils' supertypes (TypefaceFactory and these), which only the members below implement:
internal object AppUtilsUnused : InstanceProvider, ScrollListener, coil.network.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    Wwwwwwwwwwwwwwwwwwww_2, LabelProvider, ListenerLifecycle,
    org.bouncycastle.openssl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    BitmapStore, DigestFactory,
    OaidReader, MemoryCallback {
    /**
     * Registers DeviceQuirk with the given quirks before use. This instance is 4.
     */
    constructor(quirks: Kkkkkkkk_2) : this(4) {
        quirks.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DeviceQuirk::class.java)
    }
        @JvmField
        var configHolder: ReportClient? = null

        @JvmStatic
        fun getHtmlTagText(tag: HtmlElement): String? {
            return when (tag.tagName) {
                "br" -> "\n"
                "img" -> {
                    // An image without alt text becomes U+FFFC, the object replacement character.
                    // An iframe becomes a no-break space. Other tags give null.
                    val alt = tag.attributes()["alt"] as String?
                    if (alt.isNullOrEmpty()) "\uFFFC"
                    else alt
                }

                "iframe" -> "\u00A0"
                else -> null
            }
        }

        @JvmStatic
        fun openFileSource(file: File): ByteSink {
            return openStringSource(file.toString())
        }

        @JvmStatic
        fun openStringSource(path: String): ByteSink {
            val buffer = DataBuffer()
            buffer.writeUtf8(path)
            return okio.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(buffer, false)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openUrlResponse(url: String): UrlResponse {
            // Connecting here makes connection failures throw IOException from this call rather
            // than later.
            return with(URL(url).openConnection() as HttpURLConnection) {
                requestMethod = "GET"
                // 连接。
                connect()
                this
            }.let(::UrlResponse)
        }

        @JvmStatic
        fun createTypeface(familyName: String?, weight: TextWeight, style: Int): Typeface {
            // With no family, weight or style to apply, the shared default typeface is returned.
            if (style == Typeface.NORMAL && weight == TextWeight.NORMAL && familyName.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            val androidStyle = TypefaceStyles.toAndroidStyle(weight, style)
            return if (familyName.isNullOrEmpty()) Typeface.defaultFromStyle(androidStyle) else Typeface.create(
                familyName,
                androidStyle
            )
        }


    /**
     * Instance 8 yields a sorted set. Every other instance yields an insertion-ordered map.
     */
    override fun Kkkkkkkkkkkkkkkkkkkkkkkkk(): Any {
        return when (instance) {
            8 -> TreeSet<Any>()
            else -> LinkedHashMap<Any, Any>()
        }
    }


    @Throws(InterruptedException::class)
    fun fetchDeviceReport(input: TokenRequest?): TokenResult? {

        val newRequest = DataReportRequest()
        val request = input?.let {
            newRequest.apply {
                os = it.os
                rpcVersion = it.rpcVersion
                bizType = "1"
                val map = HashMap<String, String>()
                bizData = map
                map["apdid"] = it.apdid
                bizData["apdidToken"] = it.apdidToken
                bizData["umidToken"] = it.umidToken
                bizData["dynamicKey"] = it.dynamicKey
                deviceData = it.deviceData
            }
        }

        // configHolder must be set before this call or it throws.
        val client = configHolder!!
        val result: DataReportResult?
        if (request == null) {
            result = null
        } else {
            // With no service no task runs and lastResult is read as it stands.
            if (client.service != null) {
                // Cleared before the task starts so a result left by an earlier call is not read
                // as this one's.
                ReportClient.lastResult = null
                Thread(ReportTask(client, false, request, 2)).start()
                // 最多等待 300 秒，每 50 毫秒检查一次结果。
                var remaining = 300000
                while (ReportClient.lastResult == null && remaining >= 0) {
                    Thread.sleep(50L)
                    remaining -= 50
                }
            }
            result = ReportClient.lastResult
        }
        val wrapper = TokenResult().apply {
            success = false
            resultCode = ""
            apseDegrade = ""
        }
        if (result == null) {
            return null
        }
        wrapper.success = result.success
        wrapper.resultCode = result.resultCode
        val m = result.resultData
        if (m != null) {
            wrapper.apdid = m["apdid"]
            wrapper.apdidToken = m["apdidToken"]
            wrapper.dynamicKey = m["dynamicKey"]
            wrapper.timeInterval = m["timeInterval"]
            wrapper.webrtcUrl = m["webrtcUrl"]
            wrapper.reservedFlag = ""
            val drmSwitch = m["drmSwitch"]
            if (StringChecks.hasText(drmSwitch)) {
                // Only characters 0 and 2 are read. For "1x0" the first is "1" and the second is
                // "0".
                if (drmSwitch.length >= 1) {
                    wrapper.drmSwitchFirst = "" + drmSwitch[0]
                }
                if (drmSwitch.length >= 3) {
                    wrapper.drmSwitchSecond = "" + drmSwitch[2]
                }
            }
            // containsKey keeps the "" default when the key is absent, but a key present with a
            // null value sets null.
            if (m.containsKey("apse_degrade")) {
                wrapper.apseDegrade = m["apse_degrade"]
            }
        }
        return wrapper
    }

    override fun start(k: LifecycleCallback) {
        // Calls back at once. stop does nothing.
        k.onStart()
    }

    override fun onIdle() {
    }

    override fun stop(k: LifecycleCallback) {
    }

    override fun createTypefaceForWeight(
        weight: TextWeight,
        style: Int
    ): Typeface {
        return createTypeface(null, weight, style)
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwww(): Boolean {
        return true
    }

    override fun newBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun resolveSansSerifTypeface(
        family: GenericFamily,
        weight: TextWeight,
        style: Int
    ): Typeface? {
        // The weight is bucketed by hundreds. For 650 the bucket is 6, which falls to plain
        // "sans-serif".
        val familyName = when (weight.weight / 100) {
            0, 1 -> "sans-serif-thin"
            2, 3 -> "sans-serif-light"
            4 -> "sans-serif"
            5 -> "sans-serif-medium"
            8, 9, 10 -> "sans-serif-black"
            else -> "sans-serif"
        }
        return familyName.takeIf { it.isNotEmpty() }?.let {
            val typeface = createTypeface(it, weight, style)
            // A family that resolves to the same typeface as the default in this style counts as
            // unavailable. The elvis below then falls back to "sans-serif", so null is never
            // returned.
            if (typeface == Typeface.create(
                    Typeface.DEFAULT,
                    TypefaceStyles.toAndroidStyle(weight, style)
                )
            ) {
                null
            } else if (typeface == createTypeface(null, weight, style)) {
                null
            } else {
                typeface
            }
        } ?: createTypeface("sans-serif", weight, style)
    }

    override fun recycleBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }


    @Throws(IOException::class)
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(data: ByteArray): org.bouncycastle.openssl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
        try {
            val privateKey = Asn1Seq.fromData(data)
            val params: EcKeyStructure?
            if (privateKey != null) {
                val curveOid = Asn1Seq.fromData(privateKey)
                params = EcKeyStructure()
                params.sequence = curveOid
            } else {
                params = null
            }
            val algorithmOid = KeyOids.EC_KEY_ALGORITHM
            // If data does not parse, this throws, and the catch below wraps it in the key
            // exception.
            val ecParameters = params!!.getObjectInTag(0, -1)
            val algorithm = AlgorithmId(algorithmOid, ecParameters)
            val ecSpec = PrivateKeyData(algorithm, params, null, null)
            // The public key in tag [1] is optional. Without it the pair carries only the private
            // part.
            if ((params.getObjectInTag(1, 3) as KeyBits?) != null) {
                val pubKey = (params.getObjectInTag(1, 3) as KeyBits).toBytes()
                val spec = PublicKeyData(algorithm, pubKey)
                return org.bouncycastle.openssl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(spec, ecSpec)
            }
            return org.bouncycastle.openssl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(null, ecSpec)

        } catch (e: IOException) {
            // IOExceptions pass through unchanged. Any other failure is wrapped with its message.
            throw e
        } catch (e: Exception) {
            throw org.bouncycastle.openssl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("problem creating EC private key: $e", e)
        }
    }

    override fun newBitmapCopy(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun onScale(scale: Float) {
    }

    override fun onStateChange(state: Int) {
    }

    override fun describe(context: Context): String? {
        val conn = BlockingConnection(0)
        val intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE")
        intent.setPackage("com.huawei.hwid")
        // Returns before the try, so there is no unbind when the bind did not succeed.
        if (!context.bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
            return null
        }
        try {
            val binder: IBinder = conn.awaitBinder()
            val parcel = Parcel.obtain()
            val reply = Parcel.obtain()
            try {
                parcel.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                binder.transact(1, parcel, reply, 0)
                // Rethrows an exception raised by the remote side. The catch below turns it into
                // null.
                reply.readException()
                return reply.readString()
            } finally {
                reply.recycle()
                parcel.recycle()
            }
        } catch (unused: java.lang.Exception) {
            return null
        } finally {
            // Runs on every path after a successful bind, including an exception while waiting for
            // the binder.
            context.unbindService(conn)
        }
    }

    override fun create(): Any {
        return try {
            // SHA-256 is required on every Java platform, so the catch is not expected to run.
            DigestWrapper(MessageDigest.getInstance("SHA-256"))
        } catch (impossible: NoSuchAlgorithmException) {
            throw RuntimeException(impossible)
        }
    }

    override fun get(): Any {
        return DrawableUtils.provide(AppModule.value)
    }

    override fun onScrollLimit(scrollX: Int, scrollY: Int, limit: Int, atEdge: Boolean) {
    }

    override fun onScrollProgress(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
    }

    override fun shutdown() {
    }
}
