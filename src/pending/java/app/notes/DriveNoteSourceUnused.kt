package app.notes

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.NetworkInfo
import android.net.Uri
import android.widget.ImageView
import androidx.camera.core.impl.Kkkkk_2
import androidx.camera.core.impl.Wwwwwwwwwwwwwwww_2
import androidx.lifecycle.lifecycleScope
import androidx.work.NetworkType
import androidx.work.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import arrangement.Arrangements
import asn1.Asn1Encodable
import asn1.Asn1Envelope
import asn1.Asn1Sequence
import asn1.Asn1TaggedObject
import asn1.Asn1Value
import app.imageload.BitmapCache
import cache.CachedValue
import camera.ActionResult
import camera.CameraAction
import coil.memory.MemoryCache
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwww
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.internal.ObjectConstructor
import com.lorrovik.solnoro.ui.reminder.OpenNoteManagerBlock
import com.thegrizzlylabs.sardineandroid.model.Response
import device.OaidProvider
import encoding.EncodedBlock
import entry.StoreEntry
import filter.ValueFilter
import futures.ImmediateFutures
import gif.AnimatedGifDrawable
import handler.HttpResponseHandler
import image.ImageEngine
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import java.io.IOException
import java.net.URISyntaxException
import java.util.ArrayDeque
import java.util.Collections
import okio.ByteString
import okio.Path
import okio.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import request.ImageOptions
import resource.RemoteResource
import store.EntryStore
import transform.CenterCropTransformation
import transform.FitCenterTransformation
import transform.ScaleStrategy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import arrangement.HorizontalArrangement

// Members of DriveNoteSource that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object DriveNoteSourceUnused {
    Wwwwwwwwwwwwwwww_2,
    ImageEngine,
    ObjectConstructor<Any>,
    OaidProvider,
    BitmapCache,
    EntryStore,
    HttpResponseHandler,
    Wwwwwwwwwwwwwwwwwwwwww,
    ValueFilter {
    @JvmField
    val variant: Int

    constructor(variant: Int) {
        this.variant = variant
    }

    /**
     * flag is not read; every instance built this way has variant 2.
     */
    constructor(flag: Boolean) {
        variant = 2
    }

    // Walks the elements of the encoded ASN.1 structure.
    @Throws(IOException::class)
    constructor(bytes: ByteArray) {
        // Instances parsed from bytes always carry variant 19, which toString does not single out.
        variant = 19
        val envelope = Asn1Envelope(bytes)
        envelope.getPayload()?.let { EncodedBlock(it.getEncoded()) }
        val payload = envelope.getPayload()
        if (payload != null) {
            val elements = Asn1Sequence.getInstance(payload.getEncoded()).getObjects()
            while (elements.hasMoreElements()) {
                val element = elements.nextElement() as Asn1Encodable
                if (element is Asn1Sequence) {
                    Asn1Sequence.getInstance(element)
                    continue
                }
                if (element is Asn1TaggedObject) {
                    val sequence = Asn1Sequence.TYPE.fromTaggedObject(element, false) as Asn1Sequence
                    continue
                }
                // Elements that are not a sequence, a tagged object or an Asn1Value are skipped.
                if (element is Asn1Value) {
                    element.parse()
                }
            }
        }
    }

    override fun accepts(networkInfo: Any?): Boolean {
        // Accepts null as well as any NetworkInfo and rejects every other type.
        return networkInfo is NetworkInfo || networkInfo == null
    }

    /**
     * Returns null when context is null, when the provider returns no cursor, or when the cursor
     * has no rows. Only the first row is read, and the cursor is closed once it has been read.
     */
    override fun getOaid(context: Context?): String? {
        if (context == null) return null
        val uri =
            Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid")
        val query = context.contentResolver.query(uri, null, null, null, null)
        var oaid: String? = null
        if (query != null) {
            if (query.moveToNext()) {
                oaid = query.getString(query.getColumnIndex("device_ids_grndid"))
            }
            query.close()
        }
        return oaid
    }

    override fun Kkkkkkkkkkkkkkkkkkkkkkkk(): String {
        return "adrive/v1.0/user/getDriveInfo"
    }

    /**
     * Each call returns a new empty deque, so callers never share one.
     */
    override fun construct(): Any {
        return ArrayDeque<Any>()
    }

    fun matches(sequence: CharSequence?): Boolean {
        return false
    }

    /**
     * Draws a size×size square, center-cropped, showing the drawable until the load finishes. A
     * null context throws at context!!.
     */
    override fun loadThumbnail(
        context: Context?,
        size: Int,
        drawable: Drawable?,
        imageView: ImageView?,
        uri: Uri?
    ) {
        val requestBuilder = com.bumptech.glide.Glide.with(context!!).Wwwwwwwwwwwwwwwwwwwwwwwwwww()
        requestBuilder.O000000 = uri
        requestBuilder.O0000 = true
        val requestOptions = ImageOptions(0).size(size, size).placeholder(drawable)
        requestBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            requestOptions.transform(ScaleStrategy.CENTER_OUTSIDE, CenterCropTransformation(0))
        ).Wwwwwwww(imageView)
    }

    override fun arrange(
        density: Density,
        totalSize: Int,
        sizes: IntArray?,
        layoutDirection: LayoutDirection,
        outPositions: IntArray?
    ) {
        // density and layoutDirection are not used, so right-to-left layouts get the same
        // positions as left-to-right ones.
        Arrangements.placeRightOrBottom(
                totalSize,
                sizes,
                outPositions,
                false
            )
    }

    override fun Wwwwwwwwwwwwwwww(action: CameraAction): ListenableFuture<*> {
        return ImmediateFutures.immediateFuture(
                ActionResult(
                    false
                )
            )
    }

    override fun loadGifThumbnail(
        context: Context?,
        size: Int,
        drawable: Drawable?,
        imageView: ImageView?,
        uri: Uri?
    ) {
        val requestBuilder = com.bumptech.glide.Glide.with(context!!).Wwwwwwwwwwwwwwwwwwwwwwwwwww()
        requestBuilder.O000000 = uri
        requestBuilder.O0000 = true
        val requestOptions = ImageOptions(0).size(size, size).placeholder(drawable)
        requestBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            requestOptions.transform(ScaleStrategy.CENTER_OUTSIDE, CenterCropTransformation(0))
        ).Wwwwwwww(imageView)
    }

    /**
     * Every entry lookup returns null or false, and every write does nothing.
     */
    override fun getEntry(i: Int): StoreEntry? {
        return null
    }

    override fun firstEntry(): StoreEntry? {
        return null
    }

    override fun putEntry(
        i: Int,
        entry: StoreEntry?
    ) {
    }

    /**
     * Unlike the thumbnails, this loads at width×height with fit-center and high priority, and has
     * no placeholder.
     */
    override fun loadImage(
        context: Context?,
        width: Int,
        height: Int,
        touch: ImageViewTouch?,
        uri: Uri?
    ) {
        val requestBuilder = com.bumptech.glide.Glide.with(context!!).`as`(Drawable::class.java)
        requestBuilder.O000000 = uri
        requestBuilder.O0000 = true
        val requestOptions = ImageOptions(0).size(width, height)
            .priority(com.bumptech.glide.Priority.HIGH)
        requestBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            requestOptions.scaleOnlyTransform(ScaleStrategy.FIT_CENTER, FitCenterTransformation(0), true)
        ).Wwwwwwww(touch)
    }

    override fun lastEntry(): StoreEntry? {
        return null
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwww(
        list: ArrayList<*>?,
        i: Int,
        i1: Int
    ): ListenableFuture<*> {
        return ImmediateFutures.immediateFuture(
            Collections.EMPTY_LIST
        )
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwww(config: Kkkkk_2?) {
    }

    override fun hasEntry(i: Int): Boolean {
        return false
    }

    override fun handleResponse(
        httpResponse: okhttp3.Response?
    ): Any {
        val list = android.support.v4.media.session.AppUtils.parseMultistatus(
            httpResponse
        ).getResponse()
        val arrayList = ArrayList<Any>(list.size)
        // Each entry whose href is not a valid URI is dropped. The list is sized for every entry,
        // but the result can hold fewer. An empty response yields an empty list.
        for (response: Response in list) {
            try {
                arrayList.add(RemoteResource(response))
            } catch (e: URISyntaxException) {
                response.getHref()
            }
        }
        return arrayList
    }

    override fun getValue(
        key: MemoryCache.Key?
    ): CachedValue? {
        // Nothing is stored: putValue does nothing, so lookups always miss and snapshot is always
        // empty.
        return null
    }

    override fun removeEntry(i: Int) {
    }

    override fun replaceEntry(
        i: Int,
        entry: StoreEntry?
    ) {
    }

    override fun putValue(key: MemoryCache.Key?, bitmap: Bitmap?, map: Map<*, *>?, i: Int) {
    }

    override fun loadGifImage(
        context: Context?,
        width: Int,
        height: Int,
        touch: ImageViewTouch?,
        uri: Uri?
    ) {
        // Decodes as AnimatedGifDrawable so the image keeps its animation instead of becoming a
        // still drawable.
        val requestBuilder = com.bumptech.glide.Glide.with(context!!)
            .`as`(AnimatedGifDrawable::class.java)
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.bumptech.glide.Wwwwwwwwwwwwwwwwwwwwww.IIllllllll)
        requestBuilder.O000000 = uri
        requestBuilder.O0000 = true
        val requestOptions = ImageOptions(0).size(width, height)
            .priority(com.bumptech.glide.Priority.HIGH)
        requestBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            requestOptions.scaleOnlyTransform(ScaleStrategy.FIT_CENTER, FitCenterTransformation(0), true)
        ).Wwwwwwww(touch)
    }

    override fun snapshot(): Map<*, *> {
        return emptyMap<Any, Any>()
    }

    override fun trimMemory(i: Int) {
    }

    override fun clear() {
    }

    override fun getHttpMethod(): String {
        return "POST"
    }

    override fun toString(): String {
        // Only variant 1 gets a named description; every other variant falls back to the default.
        return when (variant) {
            1 -> "AbsoluteArrangement#Right"
            else -> super.toString()
        }
    }

        @JvmStatic
        fun launchOpenNoteManager(
            host: androidx.fragment.app.Kkkkkkkkkkkkkkkkkkkk_2,
            bookId: Long
        ) {
            // The block runs in host.lifecycleScope, so it is cancelled when the host's lifecycle
            // is destroyed.
            host.lifecycleScope.launch(block = OpenNoteManagerBlock(
                    host, bookId,
                    null
                ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
        // True when the last segment of the path does not end in ".class".
        @JvmStatic
        fun isClassFile(path: Path): Boolean {
            okio.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            var string = path.bytes
            val lastSlash = string.lastIndexOf(
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            )
            var result = lastSlash
            // When the first separator is absent, the search falls back to the second. Whatever
            // follows the last separator found is treated as the name.
            if (lastSlash == -1) {
                result = path.bytes.lastIndexOf(
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                )
            }
            if (result != -1) {
                string = string.substring(result + 1)
            } else if (path.volumeLetter != null && string.size == 2) {
                string = ByteString.EMPTY
            }
            // The comparison ignores case, so a segment "Foo.CLASS" counts as ending in ".class"
            // and gives false.
            return !string.utf8().endsWith(".class", ignoreCase = true)
        }

        @JvmStatic
        fun createConstraints(unmeteredOnly: Boolean): androidx.work.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
            val networkType = NetworkType.NOT_REQUIRED
            val contentUriTriggers = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2()
            val networkType2 = if (unmeteredOnly) {
                NetworkType.UNMETERED
            } else {
                NetworkType.CONNECTED
            }
            // The constraints are filled in field by field.
            val minimumRequiresCharging =
                androidx.work.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(0)
            minimumRequiresCharging.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = NetworkType.NOT_REQUIRED
            minimumRequiresCharging.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = -1L
            minimumRequiresCharging.Wwwwwwwwwwwwwwwwwwwwwwwwwwww = -1L
            HashSet<Any>()
            minimumRequiresCharging.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = false
            minimumRequiresCharging.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = false
            // This overwrites the NOT_REQUIRED set earlier, so the returned constraints always
            // need a network, either UNMETERED or CONNECTED.
            minimumRequiresCharging.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = networkType2
            minimumRequiresCharging.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = false
            minimumRequiresCharging.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = false
            minimumRequiresCharging.Wwwwwwwwwwwwwwwwwwwwwwwwwww = contentUriTriggers
            // Fields already set to -1L above are set again here, and these later assignments are
            // the ones kept.
            minimumRequiresCharging.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = -1L
            minimumRequiresCharging.Wwwwwwwwwwwwwwwwwwwwwwwwwwww = -1L
            return minimumRequiresCharging
        }
}
