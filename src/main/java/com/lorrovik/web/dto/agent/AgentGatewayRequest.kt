/*
 * Holds one flat request body for an agent gateway call, read from JSON whose snake_case keys are
 * mapped to Kotlin property names by each SerializedName annotation. Two string fields come first,
 * and after them a long set of optional paging, sorting, filtering, date, grouping and identifier
 * fields that any one call may fill only in part.
 */
package com.lorrovik.web.dto.agent

import com.google.gson.annotations.SerializedName
import com.lorrovik.common.serialization.GsonContract

/**
 * Only apiName and skillVersion are non-null, with an empty string as their Kotlin default. Every
 * other field is nullable and defaults to null, so a missing page, year, hasIdea or includeHidden
 * can be told apart from 0 or false. Properties without SerializedName, such as keyword, sort or
 * scope, use their own names as JSON keys.
 */
@GsonContract
data class AgentGatewayRequest(

    @SerializedName("api_name")
    val apiName: String = "",
    @SerializedName("skill_version")
    val skillVersion: String = "",

    val keyword: String? = null,
    val page: Int? = null,
    @SerializedName("page_size")
    val pageSize: Int? = null,
    val status: String? = null,
    @SerializedName("source_id")
    val sourceId: String? = null,
    @SerializedName("tag_id")
    val tagId: String? = null,
    val sort: String? = null,
    val order: String? = null,
    @SerializedName("book_id")
    val bookId: String? = null,
    @SerializedName("chapter_id")
    val chapterId: String? = null,
    @SerializedName("has_idea")
    val hasIdea: Boolean? = null,
    @SerializedName("date_from")
    val dateFrom: String? = null,
    @SerializedName("date_to")
    val dateTo: String? = null,
    @SerializedName("event_type")
    val eventType: String? = null,
    @SerializedName("group_by")
    val groupBy: String? = null,
    @SerializedName("target_status")
    val targetStatus: String? = null,
    @SerializedName("book_tag_id")
    val bookTagId: String? = null,
    @SerializedName("note_tag_id")
    val noteTagId: String? = null,
    @SerializedName("time_precision")
    val timePrecision: String? = null,
    val scope: String? = null,
    @SerializedName("group_id")
    val groupId: String? = null,
    @SerializedName("booklist_id")
    val booklistId: String? = null,
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("tag_type")
    val tagType: String? = null,
    @SerializedName("booklist_type")
    val booklistType: String? = null,
    @SerializedName("content_type")
    val contentType: String? = null,
    @SerializedName("target_type")
    val targetType: String? = null,
    @SerializedName("owner_type")
    val ownerType: String? = null,
    @SerializedName("owner_id")
    val ownerId: String? = null,
    val year: Int? = null,
    @SerializedName("include_hidden")
    val includeHidden: Boolean? = null,
    val format: String? = null
)
