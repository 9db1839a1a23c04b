package com.lorrovik.web.dto.agent

import annotations.JsonFieldName
import com.lorrovik.common.serialization.GsonContract

/**
 * Every field has a default, so a body with any subset of keys can be built. apiName and
 * skillVersion fall back to empty strings; all other fields fall back to null, so an omitted key
 * stays distinct from a supplied value. Properties marked with JsonFieldName bind to the
 * snake_case key given there, and the rest bind under their own property name.
 */
@GsonContract
data class AgentGatewayRequest(

    @JsonFieldName("api_name")
    val apiName: String = "",
    @JsonFieldName("skill_version")
    val skillVersion: String = "",

    val keyword: String? = null,
    val page: Int? = null,
    @JsonFieldName("page_size")
    val pageSize: Int? = null,
    val status: String? = null,
    @JsonFieldName("source_id")
    val sourceId: String? = null,
    @JsonFieldName("tag_id")
    val tagId: String? = null,
    val sort: String? = null,
    val order: String? = null,
    @JsonFieldName("book_id")
    val bookId: String? = null,
    @JsonFieldName("chapter_id")
    val chapterId: String? = null,
    @JsonFieldName("has_idea")
    val hasIdea: Boolean? = null,
    @JsonFieldName("date_from")
    val dateFrom: String? = null,
    @JsonFieldName("date_to")
    val dateTo: String? = null,
    @JsonFieldName("event_type")
    val eventType: String? = null,
    @JsonFieldName("group_by")
    val groupBy: String? = null,
    @JsonFieldName("target_status")
    val targetStatus: String? = null,
    @JsonFieldName("book_tag_id")
    val bookTagId: String? = null,
    @JsonFieldName("note_tag_id")
    val noteTagId: String? = null,
    @JsonFieldName("time_precision")
    val timePrecision: String? = null,
    val scope: String? = null,
    @JsonFieldName("group_id")
    val groupId: String? = null,
    @JsonFieldName("booklist_id")
    val booklistId: String? = null,
    @JsonFieldName("category_id")
    val categoryId: String? = null,
    @JsonFieldName("tag_type")
    val tagType: String? = null,
    @JsonFieldName("booklist_type")
    val booklistType: String? = null,
    @JsonFieldName("content_type")
    val contentType: String? = null,
    @JsonFieldName("target_type")
    val targetType: String? = null,
    @JsonFieldName("owner_type")
    val ownerType: String? = null,
    @JsonFieldName("owner_id")
    val ownerId: String? = null,
    val year: Int? = null,
    @JsonFieldName("include_hidden")
    val includeHidden: Boolean? = null,
    val format: String? = null
)
