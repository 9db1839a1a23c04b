/*
 * Validates a raw JSON request body for the agent gateway and turns it into an
 * AgentGatewayRequest. parseAgentRequest reads api_name first to look up that API's descriptor in
 * AgentApiCatalog. It then rejects undeclared fields, missing required parameters and values
 * outside enum lists, and finally maps every known field through typed helpers. Every check
 * reports problems through fail, which throws AgentGatewayException with code 40001 and HTTP 400,
 * so the first violation ends parsing.
 */
package com.lorrovik.web.service

import app.util7.ErrorReporter
import com.google.gson.JsonObject
import com.lorrovik.web.dto.agent.AgentGatewayRequest
import com.lorrovik.web.model.agent.AgentGatewayException

fun parseAgentRequest(rawBody: String): AgentGatewayRequest {
    // Any exception thrown while parsing is replaced by a 400 error, so callers only ever see
    // AgentGatewayException.
    val root = runCatching { ErrorReporter.parse(rawBody) }.getOrElse {
        fail("请求体必须是有效的 JSON 对象")
    }
    // Because fail returns Nothing, root is smart-cast to JsonObject for the rest of the function.
    if (root !is JsonObject) {
        fail("请求体必须是 JSON 对象")
    }

    val apiName = requiredStringParam(root, "api_name")
    val descriptor = AgentApiCatalog.apisByName[apiName] ?: fail("不支持的 api_name：$apiName")
    // skill_version is accepted for every API alongside the descriptor's declared parameter names.
    val allowed = buildSet {
        add("api_name")
        add("skill_version")
        descriptor.parameters.forEach { add(it.name) }
    }
    // Sorting keeps the error message stable: extra fields z and a are reported as "a、z".
    val extraFields = root.keySet().filter { it !in allowed }.sorted()
    if (extraFields.isNotEmpty()) {
        fail("$apiName 包含未声明参数：${extraFields.joinToString("、")}")
    }
    // A required parameter counts as missing when it is absent or JSON null; an empty string
    // passes here, because only requiredStringParam rejects blank values.
    descriptor.parameters
        .filter { it.required }
        .forEach { parameter ->
            if (!root.has(parameter.name) || root.get(parameter.name).isJsonNull) {
                fail("$apiName 缺少必填参数 ${parameter.name}")
            }
        }
    // Parameters without enumValues, and absent ones, are skipped; a non-string value fails with
    // the type message before the membership test.
    descriptor.parameters.forEach { parameter ->
        val allowedValues = parameter.enumValues ?: return@forEach
        if (!root.has(parameter.name) || root.get(parameter.name).isJsonNull) return@forEach
        val value = optionalStringParam(root, parameter.name)
        if (value !in allowedValues) {
            fail("${parameter.name} 仅支持 ${allowedValues.joinToString("、")}")
        }
    }
    val skillVersion = requiredStringParam(root, "skill_version")

    // Every field is read whatever API was chosen; undeclared fields were already rejected, so the
    // rest stay null when absent.
    return AgentGatewayRequest(
        apiName = apiName,
        skillVersion = skillVersion,
        keyword = optionalStringParam(root, "keyword"),
        page = optionalIntParam(root, "page"),
        pageSize = optionalIntParam(root, "page_size"),
        status = optionalStringParam(root, "status"),
        sourceId = optionalStringParam(root, "source_id"),
        tagId = optionalStringParam(root, "tag_id"),
        sort = optionalStringParam(root, "sort"),
        order = optionalStringParam(root, "order"),
        bookId = optionalStringParam(root, "book_id"),
        chapterId = optionalStringParam(root, "chapter_id"),
        hasIdea = optionalBooleanParam(root, "has_idea"),
        dateFrom = optionalStringParam(root, "date_from"),
        dateTo = optionalStringParam(root, "date_to"),
        eventType = optionalStringParam(root, "event_type"),
        groupBy = optionalStringParam(root, "group_by"),
        targetStatus = optionalStringParam(root, "target_status"),
        bookTagId = optionalStringParam(root, "book_tag_id"),
        noteTagId = optionalStringParam(root, "note_tag_id"),
        timePrecision = optionalStringParam(root, "time_precision"),
        scope = optionalStringParam(root, "scope"),
        groupId = optionalStringParam(root, "group_id"),
        booklistId = optionalStringParam(root, "booklist_id"),
        categoryId = optionalStringParam(root, "category_id"),
        tagType = optionalStringParam(root, "tag_type"),
        booklistType = optionalStringParam(root, "booklist_type"),
        contentType = optionalStringParam(root, "content_type"),
        targetType = optionalStringParam(root, "target_type"),
        ownerType = optionalStringParam(root, "owner_type"),
        ownerId = optionalStringParam(root, "owner_id"),
        year = optionalIntParam(root, "year"),
        includeHidden = optionalBooleanParam(root, "include_hidden"),
        format = optionalStringParam(root, "format")
    )
}

private fun optionalStringParam(root: JsonObject, name: String): String? {
    if (!root.has(name)) return null
    val value = root.get(name)
    // Only an absent key yields null; a present JSON null or a non-string value is an error.
    if (value.isJsonNull || !value.isJsonPrimitive || !value.asJsonPrimitive.isString) {
        fail("$name 必须是字符串")
    }
    return value.asString
}

private fun requiredStringParam(root: JsonObject, name: String): String {
    // Blank or whitespace-only strings are treated as missing.
    return optionalStringParam(root, name)?.takeIf { it.isNotBlank() } ?: fail("缺少 $name")
}

private fun optionalIntParam(root: JsonObject, name: String): Int? {
    if (!root.has(name)) return null
    val value = root.get(name)
    if (value.isJsonNull || !value.isJsonPrimitive || !value.asJsonPrimitive.isNumber) {
        fail("$name 必须是整数")
    }
    // isNumber also accepts 1.5, so the regex rejects fractions. "3000000000" matches the regex
    // but overflows Int, so toIntOrNull returns null and the range error follows.
    val raw = value.asString
    if (!INTEGER_REGEX.matches(raw)) {
        fail("$name 必须是整数")
    }
    return raw.toIntOrNull() ?: fail("$name 超出整数范围")
}

private fun optionalBooleanParam(root: JsonObject, name: String): Boolean? {
    if (!root.has(name)) return null
    val value = root.get(name)
    if (value.isJsonNull || !value.isJsonPrimitive || !value.asJsonPrimitive.isBoolean) {
        fail("$name 必须是布尔值")
    }
    return value.asBoolean
}

internal val INTEGER_REGEX = Regex("-?\\d+")

/**
 * The Nothing return type lets callers use fail after ?: and in guard branches.
 */
internal fun fail(message: String): Nothing {
    throw AgentGatewayException(
        errorCode = 40001,
        message = message,
        httpStatus = 400
    )
}
