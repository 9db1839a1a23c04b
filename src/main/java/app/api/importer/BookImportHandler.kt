/*
 * Handles HTTP book-import requests in one of two modes fixed at construction. In mode 0 it takes
 * the first multipart part named "file", passes it to ExcerptFileImporter.importFile and answers
 * with a JSON Message of code 200 or 500. In any other mode it reads the body as text and runs a
 * chain of checks: empty body, JSON syntax, top-level object, primitive and array field types,
 * nested item types, then Gson mapping and validateDetailed. The outcome becomes one
 * ApiImportParseResult, which is posted on a LiveEventBus channel and answered as a JSON Message.
 * findNestedInvalidField is the last type check in that chain, run only when the flat field checks
 * find nothing.
 */
package app.api.importer

import android.content.Context
import app.api.importer2.ApiImportValidator
import com.yanzhenjie.andserver.error.ParamMissingException as EmptyParamException
import app.excerpt.ExcerptFileImporter
import app.api.importer2.toBook
import com.yanzhenjie.andserver.framework.handler.MappingHandler as BaseRequestHandler
import com.yanzhenjie.andserver.framework.view.ObjectView
import com.yanzhenjie.andserver.framework.view.View
import com.yanzhenjie.andserver.http.HttpRequest
import com.yanzhenjie.andserver.http.HttpResponse
import com.yanzhenjie.andserver.http.RequestBody as HttpRequestBody
import com.yanzhenjie.andserver.http.multipart.MultipartRequest
import com.yanzhenjie.andserver.framework.mapping.Addition
import com.yanzhenjie.andserver.framework.mapping.Mapping as RequestMapping
import send.SendController
import com.yanzhenjie.andserver.framework.cross.CrossOrigin
import app.upload.BookUploader
import app.util7.ErrorReporter
import app.web.GsonMessageConverter
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSyntaxException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.dto.api.ApiImportParseResult
import com.lorrovik.common.model.dto.api.ApiImportRequestFailureKind
import com.lorrovik.common.model.dto.api.ApiImportRequestMetadata
import com.lorrovik.common.model.dto.api.ApiImportValidationResult
import com.lorrovik.common.model.dto.api.Message
import com.lorrovik.common.model.dto.api.SendBookDto

/**
 * @desc 书摘导入 Handler
 */
class BookImportHandler : BaseRequestHandler {

    @JvmField
    var target: Any? = null

    // 0：上传文件导入；其他：JSON 请求体导入
    @JvmField
    val mode: Int

    /**
     * A null target throws NullPointerException at the !! before the superclass constructor runs.
     * Only mode is stored by this constructor.
     */
    constructor(
        target: Any?,
        method: RequestMapping,
        addition: Addition,
        crossOrigin: CrossOrigin?,
        mode: Int
    ) : super(target!!, method, addition, crossOrigin) {
        this.mode = mode
    }

    override fun onHandle(request: HttpRequest, response: HttpResponse): View {
        // The Context comes from a request attribute, and this hard cast throws if the attribute
        // is absent or of another type.
        val context = request.getAttribute("android.context") as Context
        val url = request.path
        val method = request.method
        // The safe cast yields null instead of throwing when no GsonMessageConverter is stored
        // under this attribute.
        val converter = request.getAttribute("http.message.converter") as? GsonMessageConverter?

        //获取请求里携带的表单数据。
        val params: MultipartRequest? = if (request is MultipartRequest) {
            request
        } else {
            null
        }

        // The body is read only for methods that allow one. For a method such as GET, bodyParams
        // stays null, and the !! at the start of the JSON branch throws.
        val bodyParams: HttpRequestBody? = if (method.allowBody()) {
            request.body
        } else {
            null
        }

        val pathVariableItems = getPathVariable(url)

        return when (mode) {
            0 -> {
                // Only the first part named "file" is used. A non-multipart request or a missing
                // part raises ParamMissingException (imported as EmptyParamException) out of
                // onHandle, naming "file".
                val file = if (params != null) params.multiFileMap.getFirst("file") else null
                if (file == null) {
                    throw EmptyParamException("file")
                }
                // 校验宿主类型
                target as BookUploader

                // Any Exception from importFile is turned into a code 500 Message rather than
                // thrown. The exception text is appended when present; otherwise a generic text is
                // used.
                val obj: Message = try {
                    ExcerptFileImporter.importFile(context, file)
                    Message(code = 200, message = "上传成功，请继续在手机上完成书摘导入。")
                } catch (e: Exception) {
                    Message(
                        code = 500,
                        message = if (e.message == null) {
                            "上传失败，发生了未知错误，请联系开发者。"
                        } else {
                            "上传失败，发生了错误：" + e.message + "。"
                        }
                    )
                }
                val json = Gson().toJson(obj)
                ObjectView(true, json)
            }

            else -> {
                // 校验宿主类型
                target as SendController
                val requestBody = bodyParams!!
                // The metadata is built once before parsing, so every failure from this request
                // carries the same remote address, method, path, Content-Type header and
                // millisecond timestamp.
                val requestMetadata = ApiImportRequestMetadata(
                    remoteAddress = request.remoteAddr,
                    method = request.method.toString(),
                    path = request.path,
                    contentType = request.getHeader("Content-Type"),
                    occurredAt = System.currentTimeMillis()
                )
                // runCatching sends anything thrown while reading the body to onFailure, where it
                // becomes UNKNOWN. Every other outcome is decided in onSuccess, where each
                // return@fold ends the remaining checks early with a failure.
                val parseResult: ApiImportParseResult = runCatching { requestBody.string() }
                    .fold(
                        onSuccess = { rawBody ->
                            val gson = ApiImportValidator.gson
                            when {
                                // A null, empty or whitespace-only body, for example "   ", fails
                                // here as EMPTY_BODY before any JSON parsing.
                                rawBody.isNullOrBlank() -> ApiImportValidator.createFailure(
                                    kind = ApiImportRequestFailureKind.EMPTY_BODY,
                                    reason = "请求体为空",
                                    requestMetadata = requestMetadata
                                )

                                else -> {
                                    // Only JsonParseException is caught, which also covers Gson's
                                    // JsonSyntaxException subclass. Such errors become
                                    // INVALID_JSON with the exception kept as cause.
                                    val root = try {
                                        ErrorReporter.parseJson(rawBody)
                                    } catch (jsonParseException: JsonParseException) {
                                        return@fold ApiImportValidator.createFailure(
                                            kind = ApiImportRequestFailureKind.INVALID_JSON,
                                            reason = "请求体 JSON 格式错误",
                                            requestMetadata = requestMetadata,
                                            cause = jsonParseException
                                        )
                                    }
                                    // A body whose top level is an array or primitive, such as
                                    // "[]" or "42", fails as INVALID_TOP_LEVEL.
                                    if (root !is JsonObject) {
                                        ApiImportValidator.createFailure(
                                            kind = ApiImportRequestFailureKind.INVALID_TOP_LEVEL,
                                            reason = "请求体顶层必须是 JSON 对象",
                                            requestMetadata = requestMetadata
                                        )
                                    } else {
                                        // 空对象替换为空数组
                                        ApiImportValidator.topLevelKeys.forEach { key ->
                                            val value = root.get(key)
                                            // Only empty objects are swapped, so {"k":{}} becomes
                                            // {"k":[]} for a key k in topLevelKeys, while a
                                            // non-empty object is left in place. root is changed
                                            // in place, so the swap is seen by the later checks
                                            // and by Gson mapping.
                                            if (value is JsonObject && value.size() == 0) {
                                                root.add(key, JsonArray())
                                            }
                                        }
                                        // Three checks run in order, and the first non-null path
                                        // wins. bookFieldKeys values must pass isNumeric,
                                        // bookInfoKeys values must be primitives, and then
                                        // findNestedInvalidField runs. A missing key or JSON null
                                        // passes every check, and a bookInfoKeys entry holding
                                        // {"a":1} yields "$.<key>".
                                        val invalidField = ApiImportValidator.bookFieldKeys.firstNotNullOfOrNull { key ->
                                            when (val element = root.get(key)) {
                                                null -> null
                                                is JsonNull -> null
                                                else -> if (ApiImportValidator.isNumeric(element)) null else "$.$key"
                                            }
                                        } ?: ApiImportValidator.bookInfoKeys.firstNotNullOfOrNull { key ->
                                            when (val element = root.get(key)) {
                                                null -> null
                                                is JsonNull -> null
                                                is JsonPrimitive -> null
                                                else -> "$.$key"
                                            }
                                        } ?: findNestedInvalidField(root)
                                        // A path found by the pre-checks becomes a TYPE_MISMATCH
                                        // carrying that path. Gson mapping and validation run only
                                        // when no path was found.
                                        when {
                                            invalidField != null -> ApiImportValidator.createFailure(
                                                kind = ApiImportRequestFailureKind.TYPE_MISMATCH,
                                                reason = "字段类型错误",
                                                requestMetadata = requestMetadata,
                                                fieldPath = invalidField
                                            )

                                            else -> {
                                                // JsonSyntaxException and NumberFormatException from
                                                // mapping become TYPE_MISMATCH, with the path taken
                                                // from extractFailedPath. Any other Exception
                                                // becomes UNKNOWN. The specific catch clauses must
                                                // stay ahead of the Exception clause, because the
                                                // first matching clause wins.
                                                val sendBookDto: SendBookDto? = try {
                                                    gson.fromJson(root, SendBookDto::class.java)
                                                } catch (throwable: JsonSyntaxException) {
                                                    return@fold ApiImportValidator.createFailure(
                                                        kind = ApiImportRequestFailureKind.TYPE_MISMATCH,
                                                        reason = "字段类型错误",
                                                        requestMetadata = requestMetadata,
                                                        fieldPath = ApiImportValidator.extractFailedPath(throwable),
                                                        cause = throwable
                                                    )
                                                } catch (throwable: NumberFormatException) {
                                                    return@fold ApiImportValidator.createFailure(
                                                        kind = ApiImportRequestFailureKind.TYPE_MISMATCH,
                                                        reason = "字段类型错误",
                                                        requestMetadata = requestMetadata,
                                                        fieldPath = ApiImportValidator.extractFailedPath(throwable),
                                                        cause = throwable
                                                    )
                                                } catch (throwable: Exception) {
                                                    return@fold ApiImportValidator.createFailure(
                                                        kind = ApiImportRequestFailureKind.UNKNOWN,
                                                        reason = "请求数据解析失败",
                                                        requestMetadata = requestMetadata,
                                                        cause = throwable
                                                    )
                                                }
                                                // A null mapping result is reported as an UNKNOWN
                                                // parse failure without a cause.
                                                if (sendBookDto == null) {
                                                    ApiImportValidator.createFailure(
                                                        kind = ApiImportRequestFailureKind.UNKNOWN,
                                                        reason = "请求数据解析失败",
                                                        requestMetadata = requestMetadata
                                                    )
                                                } else {
                                                    // validateDetailed decides the outcome. Valid leads
                                                    // to toBook, and an exception thrown there becomes
                                                    // UNKNOWN with the text "conversion failed". Invalid
                                                    // becomes VALIDATION, with its own reason and
                                                    // fieldPath passed through unchanged.
                                                    when (val validationResult = sendBookDto.validateDetailed()) {
                                                        ApiImportValidationResult.Valid -> try {
                                                            ApiImportParseResult.Success(
                                                                sendBookDto.toBook()
                                                            )
                                                        } catch (throwable: Exception) {
                                                            ApiImportValidator.createFailure(
                                                                kind = ApiImportRequestFailureKind.UNKNOWN,
                                                                reason = "请求数据转换失败",
                                                                requestMetadata = requestMetadata,
                                                                cause = throwable
                                                            )
                                                        }

                                                        is ApiImportValidationResult.Invalid -> ApiImportValidator.createFailure(
                                                            kind = ApiImportRequestFailureKind.VALIDATION,
                                                            reason = validationResult.reason,
                                                            requestMetadata = requestMetadata,
                                                            fieldPath = validationResult.fieldPath
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        },
                        onFailure = { throwable ->
                            ApiImportValidator.createFailure(
                                kind = ApiImportRequestFailureKind.UNKNOWN,
                                reason = "请求体读取失败",
                                requestMetadata = requestMetadata,
                                cause = throwable
                            )
                        }
                    )
                // Each outcome is both published on the event bus and answered with a JSON
                // Message. The failure text sent to the client comes from responseMessage(), not
                // from the internal reason.
                when (parseResult) {
                    is ApiImportParseResult.Success -> {
                        // The converted book is posted on "action_send_book" for observers of that
                        // channel. The HTTP reply only says "success".
                        LiveEventBus.get<Any>("action_send_book").post(parseResult.book)
                        ObjectView(true, Gson().toJson(Message(200, "success")))
                    }

                    is ApiImportParseResult.Failure -> {
                        // The full failure record, including metadata and cause, goes to
                        // observers. The client gets only code 500 and the response message.
                        LiveEventBus.get<Any>("action_api_import_request_failure")
                            .post(parseResult.failure)
                        ObjectView(true, Gson().toJson(Message(500, parseResult.failure.responseMessage())))
                    }
                }
            }
        }
    }

    /**
     * 检查 tags、数组字段及 chapters 的类型，返回第一个类型错误字段的路径
     */
    private fun findNestedInvalidField(root: JsonObject): String? {
        // Absent or null tags pass. Otherwise tags must be an array whose items are null or
        // primitives, so "tags":["a",{"x":1}] returns "$.tags[1]". The return inside
        // forEachIndexed exits findNestedInvalidField directly, because forEachIndexed is inline.
        val tags = root.get("tags")
        if (tags != null && tags !is JsonNull) {
            if (tags !is JsonArray) {
                return "$.tags"
            }
            tags.asJsonArray.forEachIndexed { index, item ->
                if (item !is JsonNull && item !is JsonPrimitive) {
                    return "$.tags[$index]"
                }
            }
        }
        // Each schema entry pairs a top-level key with a rule. A present, non-null value must be
        // an array of objects. Within each object, numberFields are checked with isNumeric before
        // stringFields, which must be primitives. An item {"s":[1]} at index 0, with s in
        // stringFields, returns "$.<key>[0].s".
        for ((key, rule) in ApiImportValidator.schema) {
            val element = root.get(key)
            if (element != null && element !is JsonNull) {
                if (element !is JsonArray) {
                    return "$.$key"
                }
                element.asJsonArray.forEachIndexed { index, item ->
                    val itemPath = "$.$key[$index]"
                    if (item !is JsonObject) {
                        return itemPath
                    }
                    val itemObject = item.asJsonObject
                    val invalidKey = rule.numberFields.firstOrNull { field ->
                        val value = itemObject.get(field)
                        value != null && value !is JsonNull && !ApiImportValidator.isNumeric(value)
                    } ?: rule.stringFields.firstOrNull { field ->
                        val value = itemObject.get(field)
                        value != null && value !is JsonNull && value !is JsonPrimitive
                    }
                    if (invalidKey != null) {
                        return "$itemPath.$invalidKey"
                    }
                }
            }
        }
        // chapters is checked last and handed to findInvalidNodePath with base path "$.chapters".
        // When chapters is absent or null, and nothing earlier failed, the method returns null,
        // meaning no type error was found.
        val chapters = root.get("chapters")
        return if (chapters != null && chapters !is JsonNull) {
            ApiImportValidator.findInvalidNodePath(chapters, "$.chapters")
        } else {
            null
        }
    }

}
