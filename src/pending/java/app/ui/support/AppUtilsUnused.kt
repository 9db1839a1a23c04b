package app.ui.support

import android.graphics.Bitmap
import android.os.Build
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Base64
import android.window.BackEvent
import androidx.collection.HashAndStringSteps
import androidx.compose.foundation.lazy.Wwwwwwwwwwwwwww_2
import androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwww_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.graphics.Wwwwwwwwww_2
import androidx.compose.ui.layout.Kkkkkkkkkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Kkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.semantics.Wwwwwwwww_2
import androidx.compose.ui.semantics.Wwwwwwwwwwww_2
import androidx.compose.ui.semantics.Wwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.semantics.Wwwwwwwwwwwwwwwwwwwwwww
import arrays.ByteArrays
import asn1.OctetString
import asn1.Sequence
import backevent.SwipeBackEvent
import codec.Base64Tables
import coil.request.ImageRequest
import com.lorrovik.common.model.vo.AttachImage
import com.lorrovik.common.model.vo.RecordFilterOption
import com.lorrovik.solnoro.ui.compose.palette.PaletteState
import flags.MathUtils
import common.TriDes
import digest.HashInput
import filter.FilterCache
import freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import futures.Completer
import androidx.concurrent.futures.ResolvableFuture
import app.core.io.buffer.chunk.Resolver
import futures.SafeFuture
import geometry.RectRounding
import gf2.Gf2mField
import gf2.Gf2mPolynomial
import gf2.Permutation
import keyparams.AsymmetricKey
import lms.HssPrivateKey
import lms.HssPublicKey
import lms.LmsPrivateKey
import lms.LmsPublicKey
import mceliece.McElieceCca2PrivateKey
import app.model2.CoverImage
import newhope.NewHopePrivateKey
import pkcs.PkcsIdentifiers
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo
import pqc.PqcIdentifiers
import pqcasn1.McElieceCca2KeyData
import pqcasn1.PqcAsn1Identifiers
import pqcasn1.Sphincs256KeyParams
import pqcasn1.XmssKeyParams
import pqcasn1.XmssMtKeyParams
import pqcasn1.XmssMtPrivateKeyData
import pqcasn1.XmssPrivateKeyData
import pqcutil.KeyUtils
import qtesla.QTeslaPrivateKey
import report.EventContext
import sphincs.SphincsPrivateKey
import com.lorrovik.common.model.vo.Version
import xmss.BdsState
import xmss.BdsStateMap
import xmss.XmssMtParameters
import xmss.XmssMtPrivateKey
import xmss.XmssMtPrivateKeyBuilder
import xmss.XmssParameters
import xmss.XmssPrivateKey
import xmss.XmssPrivateKeyBuilder
import xmssutil.XmssUtil
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.regex.Pattern

// Members of AppUtils that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object AppUtilsUnused {
@Synchronized
fun Context.loadEncryptedPreference(
    key: String,
    defaultValue: String,
    eventContext: EventContext,
): String? {
    var originDecryptedValue: String? = null
    try {
        val decryptedData =
            PreferenceManager.getDefaultSharedPreferences(this)
                .getString(key, defaultValue)
        if (!TextUtils.isEmpty(decryptedData)) {
            val desKey = getDeviceIdentifier()
            try {
                originDecryptedValue = String(
                    TriDes.decrypt(
                        desKey, key,
                        Base64.decode(decryptedData, Base64.DEFAULT)
                    )
                )
            } catch (e: Exception) {
                // 解密失败时保持为 null
            }
        }
        if (!TextUtils.isEmpty(decryptedData) && TextUtils.isEmpty(originDecryptedValue)) {
            TriDes.reportError(eventContext, "cp", "TriDesEncryptError", "$key,$decryptedData")
        }
    } catch (e: Exception) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e)
    }
    return originDecryptedValue
}
@Synchronized
fun Context.saveEncryptedPreference(
    key: String,
    value: String,
    eventContext: EventContext,
) {
    try {

        val desKey = getDeviceIdentifier()
        var encryptData: String? = null
        try {
            encryptData =
                Base64.encodeToString(
                    TriDes.encrypt(
                        desKey, key,
                        value.toByteArray()
                    )
                , Base64.NO_WRAP)
        } catch (e: Exception) {
            // 加密失败时保持为 null
        }
        if (!TextUtils.isEmpty(value) && TextUtils.isEmpty(encryptData)) {
            TriDes.reportError(eventContext, "cp", "TriDesDecryptError", key)
        }
        PreferenceManager.getDefaultSharedPreferences(this)
            .edit()
            .putString(key, encryptData)
            .apply()
    } catch (e: Throwable) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e)
    }
}
fun Context.getDeviceIdentifier(): String {
    if (cachedKey.isNullOrEmpty()) {
        // 包名补零后截取前 24 位作为密钥
        val packageName = try {
            applicationContext.packageName
        } catch (e: Throwable) {
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e)
            ""
        }
        cachedKey = (packageName + "0000000000000000000000000000").substring(0, 24)
    }
    return cachedKey ?: ""
}
@JvmField
var cachedKey: String? = null
/**
 * 将 [List] 对象转换为 int 数组
 */
fun List<Wwwwwwwwww_2>.toIntArray(): IntArray {
    val colorList = IntArray(size)
    for (i in colorList.indices) {
        colorList[i] = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwww(
            get(i).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        )
    }
    return colorList
}
fun List<Wwwwwwwwww_2>.checkArgument(stops: List<Float>?) {
    if (stops == null) {
        if (this.size < 2) {
            throw IllegalArgumentException(
                "colors must have length of at least 2 if colorStops is omitted."
            )
        }
    } else if (this.size != stops.size) {
        throw IllegalArgumentException("colors and colorStops arguments must have equal length.")
    }
}
fun BackEvent.fromBackEvent(): SwipeBackEvent {
    return SwipeBackEvent(
        swipeEdge,
        progress,
        touchX,
        touchY,
        if (Build.VERSION.SDK_INT >= 36) frameTimeMillis else 0L,
    )
}
fun createBase64List(input: HashInput): ArrayList<String> {
    try {
        val buffer = ArrayList<String>(1)
        buffer.add(sha1Base64(input))
        return buffer
    } catch (e: UnsupportedEncodingException) {
        // Shouldn't happen.
        throw RuntimeException(e)
    }
}
fun encodeToString(input: ByteArray): String {
    try {
        return String(encode(input), charset("US-ASCII"))
    } catch (e: UnsupportedEncodingException) {
        throw AssertionError(e)
    }
}
fun encode(input: ByteArray): ByteArray {
    val length = input.size
    val table = Base64Tables.alphabet
    val fullLength = length / 3 * 4
    val encoding = ByteArray(if (length % 3 > 0) fullLength + 4 else fullLength)
    var inCursor = 0
    var outCursor = 0
    // 计数从 -1 开始，递减后不会归零，实际不会插入换行
    var lineRemaining = -1
    while (inCursor + 3 <= length) {
        val bits = ((input[inCursor].toInt() and 0xff) shl 16) or
            ((input[inCursor + 1].toInt() and 0xff) shl 8) or
            (input[inCursor + 2].toInt() and 0xff)
        encoding[outCursor] = table[(bits shr 18) and 0x3f]
        encoding[outCursor + 1] = table[(bits shr 12) and 0x3f]
        encoding[outCursor + 2] = table[(bits shr 6) and 0x3f]
        encoding[outCursor + 3] = table[bits and 0x3f]
        if (--lineRemaining == 0) {
            encoding[outCursor + 4] = 10
            outCursor += 5
            lineRemaining = 19
        } else {
            outCursor += 4
        }
        inCursor += 3
    }

    // Deal with a partial 3-byte set at the end of the input.
    if (inCursor == length - 1) {
        val bits = (input[inCursor].toInt() and 0xff) shl 4
        encoding[outCursor] = table[(bits shr 6) and 0x3f]
        encoding[outCursor + 1] = table[bits and 0x3f]
        encoding[outCursor + 2] = 61
        encoding[outCursor + 3] = 61
        return encoding
    }
    if (inCursor == length - 2) {
        val bits = ((input[inCursor].toInt() and 0xff) shl 10) or
            ((input[inCursor + 1].toInt() and 0xff) shl 2)
        encoding[outCursor] = table[(bits shr 12) and 0x3f]
        encoding[outCursor + 1] = table[(bits shr 6) and 0x3f]
        encoding[outCursor + 2] = table[bits and 0x3f]
        encoding[outCursor + 3] = 61
    }
    return encoding
}
fun decode(input: ByteArray): ByteArray {
    val inputLength = input.size
    val outLength = inputLength * 3 / 4
    val result = ByteArray(outLength)
    val decodabet = Base64Tables.decodeTable
    var outBuffPosn = 0
    // 0-3：当前组已读取的字符数；4：已读到一个 '='；5：填充结束
    var b4Posn = 0
    var i = 0
    var sbiDecode = 0
    while (i < inputLength) {
        if (b4Posn == 0) {
            // 连续 4 个有效字符时直接解出 3 个字节
            while (i + 4 <= inputLength) {
                sbiDecode = (decodabet[input[i].toInt() and 0xff] shl 18) or
                    (decodabet[input[i + 1].toInt() and 0xff] shl 12) or
                    (decodabet[input[i + 2].toInt() and 0xff] shl 6) or
                    decodabet[input[i + 3].toInt() and 0xff]
                if (sbiDecode < 0) {
                    break
                }
                result[outBuffPosn + 2] = sbiDecode.toByte()
                result[outBuffPosn + 1] = (sbiDecode shr 8).toByte()
                result[outBuffPosn] = (sbiDecode shr 16).toByte()
                outBuffPosn += 3
                i += 4
            }
            if (i >= inputLength) {
                break
            }
        }
        val sbiCrop = decodabet[input[i].toInt() and 0xff]
        i++
        when (b4Posn) {
            0 -> if (sbiCrop >= 0) {
                b4Posn++
                sbiDecode = sbiCrop
            } else if (sbiCrop != -1) {
                throw IllegalArgumentException("bad base-64")
            }
            1 -> if (sbiCrop >= 0) {
                sbiDecode = (sbiDecode shl 6) or sbiCrop
                b4Posn++
            } else if (sbiCrop != -1) {
                throw IllegalArgumentException("bad base-64")
            }
            2 -> if (sbiCrop >= 0) {
                sbiDecode = (sbiDecode shl 6) or sbiCrop
                b4Posn++
            } else if (sbiCrop == -2) {
                result[outBuffPosn] = (sbiDecode shr 4).toByte()
                b4Posn = 4
                outBuffPosn++
            } else if (sbiCrop != -1) {
                throw IllegalArgumentException("bad base-64")
            }
            3 -> if (sbiCrop >= 0) {
                sbiDecode = (sbiDecode shl 6) or sbiCrop
                result[outBuffPosn + 2] = sbiDecode.toByte()
                result[outBuffPosn + 1] = (sbiDecode shr 8).toByte()
                result[outBuffPosn] = (sbiDecode shr 16).toByte()
                outBuffPosn += 3
                b4Posn = 0
            } else if (sbiCrop == -2) {
                result[outBuffPosn + 1] = (sbiDecode shr 2).toByte()
                result[outBuffPosn] = (sbiDecode shr 10).toByte()
                outBuffPosn += 2
                b4Posn = 5
            } else if (sbiCrop != -1) {
                throw IllegalArgumentException("bad base-64")
            }
            4 -> if (sbiCrop == -2) {
                b4Posn++
            } else if (sbiCrop != -1) {
                throw IllegalArgumentException("bad base-64")
            }
            5 -> if (sbiCrop != -1) {
                throw IllegalArgumentException("bad base-64")
            }
        }
    }
    when (b4Posn) {
        1 -> throw IllegalArgumentException("bad base-64")
        2 -> {
            result[outBuffPosn] = (sbiDecode shr 4).toByte()
            outBuffPosn++
        }
        3 -> {
            result[outBuffPosn] = (sbiDecode shr 10).toByte()
            result[outBuffPosn + 1] = (sbiDecode shr 2).toByte()
            outBuffPosn += 2
        }
        4 -> throw IllegalArgumentException("bad base-64")
    }
    if (outBuffPosn == outLength) {
        // Out array is already sized correctly.
        return result
    } else {
        // Out array is too big. Need to trim
        val out = ByteArray(outBuffPosn)
        System.arraycopy(result, 0, out, 0, outBuffPosn)
        return out
    }
}
fun String?.toVersion(): Version? {
    if (this.isNullOrBlank()) {
        return null
    }
    val pattern = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?")
    val matcher = pattern.matcher(this)
    if (matcher.matches()) {
        val majorGroup = matcher.group(1)
        if (majorGroup != null) {
            val major = majorGroup.toInt()
            val minorGroup = matcher.group(2)
            if (minorGroup != null) {
                val minor = minorGroup.toInt()
                val patchGroup = matcher.group(3)
                if (patchGroup != null) {
                    val patch = patchGroup.toInt()
                    val extraGroup = matcher.group(4)
                    val extra = extraGroup ?: ""
                    return Version(major, minor, patch, extra)
                }
            }
        }
    }
    return null
}
@Throws(UnsupportedEncodingException::class)
fun sha1Base64(input: HashInput): String {
    val bytes = input.value.toByteArray(charset("UTF-8"))
    try {
        val messageDigest = MessageDigest.getInstance("SHA-1")
        messageDigest.update(bytes, 0, bytes.size)
        // URL_SAFE | NO_WRAP | NO_PADDING
        return Base64.encodeToString(messageDigest.digest(), 11)
    } catch (e: NoSuchAlgorithmException) {
        throw RuntimeException(e)
    }
}
fun sha1Base64OrThrow(input: HashInput): String {
    try {
        return sha1Base64(input)
    } catch (e: UnsupportedEncodingException) {
        throw RuntimeException(e)
    }
}
fun traverseScrollNodes(
    root: Wwwwwwwwwwww_2,
    onCandidate: (androidx.compose.ui.scrollcapture.Wwwwwwwwwwwwwwwwwwww_2) -> Unit,
) {
    traverseScrollNodes(root, 0, onCandidate)
}
fun traverseScrollNodes(
    root: Wwwwwwwwwwww_2,
    depth: Int,
    onCandidate: (androidx.compose.ui.scrollcapture.Wwwwwwwwwwwwwwwwwwww_2) -> Unit,
) {
    val stack = androidx.compose.runtime.collection.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        arrayOfNulls<Wwwwwwwwwwww_2>(16)
    )
    var children = root.Wwwwwwwwwwwwwwwwwwwwwwwwww(false, false)
    // 采用深度遍历寻找可滚动的节点
    while (true) {
        stack.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(stack.Illlllllll, children)
        while (true) {
            val size = stack.Illlllllll
            if (size == 0) {
                return
            }
            val node = stack.Wwwwwwwwwwwwwwwwwwwwwwww(size - 1) as Wwwwwwwwwwww_2
            val isHidden = Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(node)
            val config = node.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            // 隐藏的节点及其子节点都不参与
            if (isHidden ||
                config.Illlllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwww)
            ) {
                continue
            }
            val coordinator = node.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                ?: throw HashAndStringSteps.Wwwwww("Expected semantics node to have a coordinator.")
            val bounds = RectRounding.roundToIntRect(
                Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(coordinator, true)
            )
            // 可见区域为空的节点跳过
            if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                val scrollByOffset = Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    config,
                    Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                )
                val verticalRange = Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    config,
                    Kkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwww
                ) as Wwwwwwwwwwwwwwwwwwwwwww?
                if (scrollByOffset != null && verticalRange != null &&
                    (verticalRange.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.invoke() as Number).toFloat() > 0.0f
                ) {
                    val childDepth = 1 + depth
                    onCandidate(
                        androidx.compose.ui.scrollcapture.Wwwwwwwwwwwwwwwwwwww_2(
                            node,
                            childDepth,
                            bounds,
                            coordinator
                        )
                    )
                    traverseScrollNodes(node, childDepth, onCandidate)
                    continue
                }
                children = node.Wwwwwwwwwwwwwwwwwwwwwwwwww(false, false)
                break
            }
        }
    }
}
fun dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwww_2.toGradientBrush(): Kkkkkkkkkkkkkkkkkkk_2 {
    val colors = ArrayList<Wwwwwwwwww_2>(20)
    for (i in 0 until 20) {
        val baseColor = Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww
        val color = Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            MathUtils.lerp(
                1.0f,
                0.0f,
                this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(i * 1.0f / 19)
            ),
            baseColor
        )
        colors.add(Wwwwwwwwww_2(color))
    }
    return Kkkkkkkkkkkkkkkkkkk_2(
        colors,
        null,
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
    )
}
@Composable
fun rememberPaletteState(url: String): PaletteState {
    val config = Bitmap.Config.RGB_565
    val configure: (ImageRequest.Builder) -> Unit = remember { { _: ImageRequest.Builder -> } }
    val context = LocalContext.current
    val builder = ImageRequest.Builder(context)
        .data(url)
        .allowHardware(false)
        .bitmapConfig(config)
    configure(builder)
    val request = builder.build()
    val state = remember(request) { PaletteState() }
    LaunchedEffect(request) {
        state.load(request)
    }
    return state
}
fun getFuture(callback: Resolver): SafeFuture {
    val completer = Completer()
    completer.cancellationFuture = ResolvableFuture.create()
    val safeFuture = SafeFuture(completer)
    completer.future = safeFuture
    completer.tag = callback.javaClass
    try {
        val tag = callback.attachCompleter(completer)
        if (tag != null) {
            completer.tag = tag
        }
    } catch (e: Exception) {
        safeFuture.delegate.setException(e)
    }
    return safeFuture
}
@Throws(IOException::class)
fun createPrivateKey(keyInfo: PrivateKeyInfo): AsymmetricKey {
    val algId = keyInfo.privateKeyAlgorithm
    val algOid = algId.algorithm
    val qTeslaOid = PqcIdentifiers.qTesla
    val id = algOid.id
    val prefix = qTeslaOid.id
    // qTESLA 的各安全级别是其子标识
    if (id.length > prefix.length && id[prefix.length] == '.' && id.startsWith(prefix)) {
        val keyOctets = OctetString.getInstance(keyInfo.parsePrivateKey())
        val securityCategory = KeyUtils.securityCategories[algId.algorithm] as Int
        val keyBytes = keyOctets.octets
        val params = QTeslaPrivateKey()
        val length = keyBytes.size
        val expectedSize: Int
        if (securityCategory != 5) {
            if (securityCategory != 6) {
                throw IllegalArgumentException("unknown security category: $securityCategory")
            }
            expectedSize = 12392
        } else {
            expectedSize = 5224
        }
        if (length != expectedSize) {
            throw IllegalArgumentException("invalid key size for security category")
        }
        params.securityCategory = securityCategory
        params.privateKey = ByteArrays.copy(keyBytes)
        return params
    }
    if (algOid.matches(PqcIdentifiers.sphincs256)) {
        val keyBytes = OctetString.getInstance(keyInfo.parsePrivateKey()).octets
        val treeDigest = KeyUtils.sphincsTreeAlgName(Sphincs256KeyParams.getInstance(algId.parameters))
        return SphincsPrivateKey(keyBytes, treeDigest)
    }
    if (algOid.matches(PqcIdentifiers.newHope)) {
        val keyBytes = OctetString.getInstance(keyInfo.parsePrivateKey()).octets
        val count = keyBytes.size / 2
        val shorts = ShortArray(count)
        var i = 0
        // 小端序两字节组成一个 short
        while (i != count) {
            val offset = i * 2
            val low = keyBytes[offset].toInt() and 0xff
            shorts[i] = (((keyBytes[offset + 1].toInt() and 0xff) shl 8) or low).toShort()
            i++
        }
        return NewHopePrivateKey(shorts)
    }
    if (algOid.matches(PkcsIdentifiers.hssLmsHashSig)) {
        val keyBytes = OctetString.getInstance(keyInfo.parsePrivateKey()).octets
        val publicKey = keyInfo.publicKeyData
        // 首个 int 为层数，1 表示单层 LMS
        if (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(0, keyBytes) != 1) {
            if (publicKey != null) {
                val publicBytes = publicKey.getOctets()
                val privateEncoding = ByteArrays.copyOfRange(4, keyBytes, keyBytes.size)
                val hssKey = HssPrivateKey.getInstance(privateEncoding)
                hssKey.publicKey = HssPublicKey.getInstance(publicBytes)
                return hssKey
            }
            return HssPrivateKey.getInstance(ByteArrays.copyOfRange(4, keyBytes, keyBytes.size))
        }
        if (publicKey != null) {
            val publicBytes = publicKey.getOctets()
            val lmsKey = LmsPrivateKey.getInstance(ByteArrays.copyOfRange(4, keyBytes, keyBytes.size))
            lmsKey.publicKey = LmsPublicKey.getInstance(ByteArrays.copyOfRange(4, publicBytes, publicBytes.size))
            return lmsKey
        }
        return LmsPrivateKey.getInstance(ByteArrays.copyOfRange(4, keyBytes, keyBytes.size))
    }
    val isXmss = algOid.matches(PqcIdentifiers.xmss)
    var xmssKeyData: XmssPrivateKeyData? = null
    var xmssMtKeyData: XmssMtPrivateKeyData? = null
    if (isXmss) {
        val keyParams = XmssKeyParams.getInstance(algId.parameters)
        val treeDigest = keyParams.treeDigest.algorithm
        val encodable = keyInfo.parsePrivateKey()
        if (encodable != null) {
            xmssKeyData = XmssPrivateKeyData(Sequence.getInstance(encodable))
        }
        try {
            val builder = XmssPrivateKeyBuilder(
                XmssParameters(keyParams.height, KeyUtils.digestFor(treeDigest))
            )
            val index = xmssKeyData!!.index
            val bdsState = xmssKeyData.bdsState
            builder.index = index
            builder.secretKeySeed = XmssUtil.cloneArray(ByteArrays.copy(xmssKeyData.secretKeySeed))
            builder.secretKeyPrf = XmssUtil.cloneArray(ByteArrays.copy(xmssKeyData.secretKeyPrf))
            builder.publicSeed = XmssUtil.cloneArray(ByteArrays.copy(xmssKeyData.publicSeed))
            builder.root = XmssUtil.cloneArray(ByteArrays.copy(xmssKeyData.root))
            if (xmssKeyData.version != 0) {
                builder.maxIndex = xmssKeyData.maxIndex
            }
            if (ByteArrays.copy(bdsState) != null) {
                builder.bdsState = (XmssUtil.deserialize(
                    ByteArrays.copy(bdsState),
                    BdsState::class.java
                ) as BdsState).withWOTSDigest(treeDigest)
            }
            return XmssPrivateKey(builder)
        } catch (e: ClassNotFoundException) {
            throw IOException("ClassNotFoundException processing BDS state: " + e.message)
        }
    }
    if (algOid.matches(PqcAsn1Identifiers.xmssMt)) {
        val keyParams = XmssMtKeyParams.getInstance(algId.parameters)
        val treeDigest = keyParams.treeDigest.algorithm
        try {
            val encodable = keyInfo.parsePrivateKey()
            if (encodable != null) {
                xmssMtKeyData = XmssMtPrivateKeyData(Sequence.getInstance(encodable))
            }
            val builder = XmssMtPrivateKeyBuilder(
                XmssMtParameters(keyParams.height, keyParams.layers, KeyUtils.digestFor(treeDigest))
            )
            val index = xmssMtKeyData!!.index
            val bdsState = xmssMtKeyData.bdsState
            builder.index = index
            builder.secretKeySeed = XmssUtil.cloneArray(ByteArrays.copy(xmssMtKeyData.secretKeySeed))
            builder.secretKeyPrf = XmssUtil.cloneArray(ByteArrays.copy(xmssMtKeyData.secretKeyPrf))
            builder.publicSeed = XmssUtil.cloneArray(ByteArrays.copy(xmssMtKeyData.publicSeed))
            builder.root = XmssUtil.cloneArray(ByteArrays.copy(xmssMtKeyData.root))
            if (xmssMtKeyData.version != 0) {
                builder.maxIndex = xmssMtKeyData.maxIndex
            }
            if (ByteArrays.copy(bdsState) != null) {
                builder.withBdsState(
                    (XmssUtil.deserialize(
                        ByteArrays.copy(bdsState),
                        BdsStateMap::class.java
                    ) as BdsStateMap).withWOTSDigest(treeDigest)
                )
            }
            return XmssMtPrivateKey(builder)
        } catch (e: ClassNotFoundException) {
            throw IOException("ClassNotFoundException processing BDS state: " + e.message)
        }
    }
    if (!algOid.matches(PqcAsn1Identifiers.mcElieceCca2)) {
        throw RuntimeException("algorithm identifier in private key not recognised")
    }
    val keyData = McElieceCca2KeyData.getInstance(keyInfo.parsePrivateKey())
    val n = keyData.n
    val fieldEncoding = keyData.field
    val k = keyData.k
    val field = Gf2mField(fieldEncoding)
    val polynomialField = Gf2mField(fieldEncoding)
    val goppaPolyEncoding = keyData.goppaPoly
    val goppaPoly = Gf2mPolynomial(polynomialField, goppaPolyEncoding)
    val permutationEncoding = keyData.permutation
    val permutation = Permutation(permutationEncoding)
    val digest = KeyUtils.mcElieceDigestName(keyData.digest.algorithm)
    return McElieceCca2PrivateKey(n, k, field, goppaPoly, permutation, digest)
}
fun createImageTask(attachImage: AttachImage): CoverImage {
    return CoverImage().apply {
        this.setImageUrl(attachImage.imageUrl)
        this.imageTimestamp = attachImage.noteId
        this.imageSize = System.currentTimeMillis()
    }
}
fun addPair(bookId: Int, config: RecordFilterConfig) {
    FilterCache.configs[bookId] = config
}
fun setFilterOption(bookId: Int, option: RecordFilterOption) {
    val map = FilterCache.options
    if (map[bookId] == null) {
        map[bookId] = ArrayList()
    } else {
        map[bookId]?.clear()
    }
    map[bookId]?.add(option)
}
fun calculateAverageSize(layoutInfo: Wwwwwwwwwwwwwwww_2): Int {
    val items = layoutInfo.Wwwwwwwwwwwwwwwwwwwwwwww
    if (items.isEmpty()) {
        return 0
    }
    var total = 0
    for (i in 0 until items.size) {
        total += (items[i] as Wwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwww
    }
    return total / items.size + layoutInfo.Wwwwwwwwwwwwwwwwww
}
}
