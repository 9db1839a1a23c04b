package app.camera

import com.lorrovik.web.util.Payload
import com.yanzhenjie.andserver.framework.body.StreamBody
import com.yanzhenjie.andserver.http.HttpResponse
import com.yanzhenjie.andserver.util.MediaType
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import android.content.Context
import java.io.File
import java.security.MessageDigest

/** Writes JSON bodies of the web API, gzip-compressed when the client's Accept-Encoding allows it; names the mosaic's cached images. */
object CommonUtils {
    /** The cache file name of an image address: its MD5 in hex, as a JPEG. */
    fun cacheKeyFor(url: String): String =
        MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) } + ".jpg"

    /** The mosaic's local copy of an image address, in the files folder "mosaic" that its cache cleaner sweeps. */
    fun mosaicCacheFile(context: Context, url: String): File =
        File(File(context.filesDir, "mosaic").apply { mkdirs() }, cacheKeyFor(url))

    fun writeJsonResponse(json: String, acceptEncoding: String?, response: HttpResponse): StreamBody {
        val payload = encodeJson(json, acceptEncoding)
        if (payload.isGzipEncoded) {
            response.setHeader("Content-Encoding", "gzip")
        }
        return StreamBody(ByteArrayInputStream(payload.bytes), payload.bytes.size.toLong(), MediaType.APPLICATION_JSON_UTF8)
    }

    private fun encodeJson(json: String, acceptEncoding: String?): Payload {
        val bytes = json.toByteArray(Charsets.UTF_8)
        if (acceptEncoding?.contains("gzip", ignoreCase = true) != true) {
            return Payload(bytes, false)
        }
        val out = ByteArrayOutputStream()
        GZIPOutputStream(out).use { it.write(bytes) }
        return Payload(out.toByteArray(), true)
    }
}
