/*
 * Converts between HTTP bodies and Kotlin objects for the AndServer framework, using one shared
 * Gson instance. Outgoing values become a JsonBody. Incoming bodies are decoded to the requested
 * type using the media type's charset, or UTF-8 if none is given. A null result and the caught
 * parse errors both become CodedException40001, so a bad request body shows up as one coded error.
 */
package app.web

import app.error2.CodedException40001
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.yanzhenjie.andserver.framework.MessageConverter
import com.yanzhenjie.andserver.framework.body.JsonBody
import com.yanzhenjie.andserver.http.ResponseBody
import com.yanzhenjie.andserver.util.MediaType
import tracing.MethodTracer
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import kotlin.text.Charsets

internal class GsonMessageConverter : MessageConverter {

    private val gson = Gson()

    /** Controllers answer with JSON text, which is sent as it is; any other value is written by Gson. */
    override fun convert(output: Any?, mediaType: MediaType?): ResponseBody =
        JsonBody(output as? String ?: gson.toJson(output))

    @Throws(IOException::class)
    override fun <T : Any?> convert(inputStream: InputStream, mediaType: MediaType?, type: Type): T {
        val charset = mediaType?.charset ?: Charsets.UTF_8
        MethodTracer.onEnter(type, "GsonMessageConverter.convert request")
        return try {
            InputStreamReader(inputStream, charset).use { reader ->
                gson.fromJson<T>(reader, type)
                    ?: throw CodedException40001("请求体不能为空")
            }
        } catch (e: CodedException40001) {
            // Rethrown as is, so the empty-body message is not replaced by the malformed-JSON
            // message below.
            throw e
        } catch (_: JsonParseException) {
            throw CodedException40001("请求体 JSON 格式错误")
        } catch (_: IllegalStateException) {
            throw CodedException40001("请求体 JSON 格式错误")
        }
    }
}
