package app.web

import app.error2.CodedException40001
import app.log.DebugLogger
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.yanzhenjie.andserver.util.MediaType
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import kotlin.text.Charsets

internal class GsonMessageConverter {

    private val gson = Gson()

    @Throws(IOException::class)
    fun convert(inputStream: InputStream, mediaType: MediaType?, type: Type): Any {
        val charset = mediaType?.charset ?: Charsets.UTF_8
        DebugLogger.log("GsonMessageConverter.convert request", type)
        return try {
            InputStreamReader(inputStream, charset).use { reader ->
                gson.fromJson<Any>(reader, type)
                    ?: throw CodedException40001("请求体不能为空")
            }
        } catch (e: CodedException40001) {
            throw e
        } catch (_: JsonParseException) {
            throw CodedException40001("请求体 JSON 格式错误")
        } catch (_: IllegalStateException) {
            throw CodedException40001("请求体 JSON 格式错误")
        }
    }
}
