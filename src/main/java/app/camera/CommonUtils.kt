package app.camera

import com.lorrovik.web.util.Payload
import com.yanzhenjie.andserver.framework.body.StreamBody
import com.yanzhenjie.andserver.http.HttpResponse
import com.yanzhenjie.andserver.util.MediaType
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

/** Writes JSON bodies of the web API, gzip-compressed when the client's Accept-Encoding allows it. */
object CommonUtils {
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
