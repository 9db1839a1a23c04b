/*
 * Builds a fixed, read-only catalog of the agent API when the class loads. Each endpoint entry
 * records its path, a description, its parameter contract, a response type label, the dotted paths
 * of its response fields and a reference document path. The static initializer puts each
 * descriptor together from small parameter factory methods and shared field lists, then publishes
 * the results twice: as an ordered list and as a map keyed by path. Callers only read the two
 * static results, and nothing here changes them after initialization.
 */
package com.lorrovik.web.service;

import app.network2.AppUtils;
import com.lorrovik.web.model.agent.AgentApiDescriptorDto;
import com.lorrovik.web.model.agent.AgentApiParameterDto;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Holds only static members, and its static fields are filled in textual order. So pageFieldNames
 * and itemFieldPaths must stay declared above the static block, which reads both; moved below it,
 * they would still be null when the block runs.
 */
public final class AgentApiCatalog {
    /**
     * The four paging fields that every paged descriptor appends after its own item fields. Keep
     * them last so each paged field list ends with page metadata.
     */
    public static final List<String> pageFieldNames = kotlin.collections.CollectionsKt.listOf(
            "page", "page_size", "total", "total_pages"
    );
    /**
     * Response fields of a book summary, each prefixed with "items[]." because they describe
     * elements of a paged items array. Both /library/list and /library/search reuse the list as
     * is, and the static block strips the prefix to build the single-book field list for
     * /book/info. Adding a path here changes all three endpoints.
     */
    public static final List<String> itemFieldPaths = kotlin.collections.CollectionsKt.listOf(
            "items[].book_id", "items[].title", "items[].author", "items[].translator",
            "items[].isbn", "items[].publisher", "items[].publication_date", "items[].source_id",
            "items[].source_name", "items[].read_status", "items[].read_status_display",
            "items[].tags", "items[].groups", "items[].booklists", "items[].note_count",
            "items[].review_count", "items[].related_count", "items[].lifetime_reading_seconds",
            "items[].latest_read_date", "items[].latest_read_at", "items[].latest_read_precision",
            "items[].updated_at"
    );
    /**
     * All endpoint descriptors, in the order they are listed in the static block. That order is
     * also the iteration order of apisByName.
     */
    public static final List<AgentApiDescriptorDto> apiDescriptors;
    /**
     * Lookup from endpoint path, such as "/book/info", to its descriptor. It is filled in the same
     * order as apiDescriptors.
     */
    public static final LinkedHashMap<String, AgentApiDescriptorDto> apisByName;

    static {
        // collectionSizeOrDefault returns the real size for a collection, so the list is presized
        // to the 22 summary paths.
        ArrayList<String> bookFieldNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemFieldPaths, 10));
        for (String path : itemFieldPaths) {
            // removePrefix returns the path unchanged if it lacks the prefix. For example,
            // "items[].book_id" becomes "book_id", the form used by a single-object response.
            bookFieldNames.add(StringsKt.removePrefix(path, "items[]."));
        }
        // Appends 11 detail-only fields to the 22 stripped summary fields, giving the 33 field
        // names of the /book/info response.
        List<String> bookItemPaths = CollectionsKt.plus(bookFieldNames, kotlin.collections.CollectionsKt.listOf(
                "author_intro", "summary", "book_type", "score", "word_count", "purchase_date",
                "purchase_price", "purchase_currency", "check_in_count", "chapter_count", "created_at"
        ));

        // Filters shared by the statistics endpoints
        List<AgentApiParameterDto> statisticFilterParams = kotlin.collections.CollectionsKt.listOf(
                new AgentApiParameterDto("event_type", "string", true, "统计事件类型", null, kotlin.collections.CollectionsKt.listOf(
                        "reading_session", "book_added", "book_status_changed",
                        "book_purchased", "note_created", "review_created"
                )),
                stringParam("date_from", "闭区间开始日期，YYYY-MM-DD；必须与 date_to 同时出现"),
                stringParam("date_to", "闭区间结束日期，YYYY-MM-DD；必须与 date_from 同时出现"),
                optionalIdParam("book_id", "限定书籍"),
                enumParam("status", "当前阅读状态", null,
                        kotlin.collections.CollectionsKt.listOf("want_read", "reading", "finished", "abandoned", "on_hold")),
                enumParam("target_status", "目标阅读状态，仅状态变化事件", null,
                        kotlin.collections.CollectionsKt.listOf("want_read", "reading", "finished", "abandoned", "on_hold")),
                optionalIdParam("source_id", "来源 ID"),
                optionalIdParam("book_tag_id", "书籍标签 ID"),
                optionalIdParam("note_tag_id", "书摘标签 ID，仅书摘事件"),
                enumParam("time_precision", "时间精度", null,
                        kotlin.collections.CollectionsKt.listOf("exact", "date_only"))
        );

        // The parameters are null here, and flags 4 makes apiDescriptor store an empty list in
        // their place. Bit 0x40 is clear, so the descriptor's final boolean is false, unlike every
        // descriptor that passes 64.
        AgentApiDescriptorDto listApi = apiDescriptor(
                "/_list",
                "列出可用接口、完整参数合同、字段字典、错误处理和版本信息",
                null,
                "AgentApiList",
                kotlin.collections.CollectionsKt.listOf(
                        "skill_name", "skill_version", "minimum_skill_version", "package_url", "common_parameters",
                        "response_envelope", "errors", "apis", "statistics"
                ),
                "references/connection.md",
                4
        );
        // Built like the listing endpoint: no parameters, an empty parameter list via flags 4, and
        // the final boolean false.
        AgentApiDescriptorDto quotaApi = apiDescriptor(
                "/system/quota",
                "查询会员状态和今日额度",
                null,
                "AgentQuota",
                kotlin.collections.CollectionsKt.listOf("membership_status", "used_today", "daily_limit", "remaining",
                        "unlimited", "local_date"),
                "references/connection.md",
                4
        );
        // The keyword is required, so it uses the constructor rather than stringParam, which
        // always produces an optional parameter. scope defaults to "all", and book_id optionally
        // narrows results to one book. Results page with the shared order, page and page_size
        // parameters.
        AgentApiDescriptorDto searchApi = apiDescriptor(
                "/search/global",
                "在个人数据中统一搜索书籍、书摘、书评、关联笔记、章节和阅读感想",
                kotlin.collections.CollectionsKt.listOf(
                        new AgentApiParameterDto("keyword", "string", true, "搜索关键词", null, null),
                        enumParam("scope", "搜索范围", "all",
                                kotlin.collections.CollectionsKt.listOf("all", "book", "note", "review", "related", "chapter", "reading_insight")),
                        optionalIdParam("book_id", "限定书籍"),
                        orderParam(),
                        pageParam(),
                        pageSizeParam()
                ),
                "AgentGlobalSearch",
                kotlin.collections.CollectionsKt.listOf("keyword", "scope", "facets", "items[].result_id", "items[].result_type",
                        "items[].entity_id", "items[].book_id", "items[].book_title", "items[].author",
                        "items[].publisher", "items[].title", "items[].snippet", "items[].secondary_snippet",
                        "items[].category_id", "items[].category_title", "items[].content_book_id",
                        "items[].occurred_at", "items[].local_date", "items[].time_precision",
                        "page", "page_size", "total", "total_pages"),
                "references/search.md",
                64
        );
        // Takes only the optional date range. Its response is one flat object, so its fields carry
        // no "items[]." prefix and no paging fields are appended.
        AgentApiDescriptorDto overviewApi = apiDescriptor(
                "/reading/overview",
                "一次返回书库、内容和指定日期范围内的阅读概览",
                kotlin.collections.CollectionsKt.listOf(
                        stringParam("date_from", "闭区间开始日期，YYYY-MM-DD；必须与 date_to 同时出现"),
                        stringParam("date_to", "闭区间结束日期，YYYY-MM-DD；必须与 date_from 同时出现")
                ),
                "AgentReadingOverview",
                kotlin.collections.CollectionsKt.listOf("date_from", "date_to", "timezone", "book_count", "book_counts_by_status",
                        "note_count", "idea_count", "review_count", "related_count", "check_in_count",
                        "reading_seconds", "reading_days", "finished_book_count",
                        "latest_read_date", "latest_read_at", "latest_read_precision", "data_quality"),
                "references/personal.md",
                64
        );

        // status has no default value, while sort defaults to "updated". The response fields are
        // the 22 summary paths followed by the 4 paging fields, 26 entries in all.
        AgentApiDescriptorDto libraryListApi = apiDescriptor(
                "/library/list",
                "浏览本地书库并按组织结构筛选",
                kotlin.collections.CollectionsKt.listOf(
                        enumParam("status", "当前阅读状态", null,
                                kotlin.collections.CollectionsKt.listOf("want_read", "reading", "finished", "abandoned", "on_hold")),
                        optionalIdParam("source_id", "来源 ID"),
                        optionalIdParam("tag_id", "书籍标签 ID"),
                        optionalIdParam("group_id", "分组 ID"),
                        optionalIdParam("booklist_id", "书单 ID"),
                        enumParam("sort", "排序字段", "updated",
                                kotlin.collections.CollectionsKt.listOf("updated", "created", "name", "recent_read")),
                        orderParam(),
                        pageParam(),
                        pageSizeParam()
                ),
                "Page<BookSummary>",
                CollectionsKt.plus(itemFieldPaths, pageFieldNames),
                "references/library.md",
                64
        );
        // Takes a required keyword and paging only, with no sort or order. It returns the same 26
        // summary and paging fields as the library list.
        AgentApiDescriptorDto librarySearchApi = apiDescriptor(
                "/library/search",
                "按书名、作者、译者、ISBN、出版社或简介搜索本地书籍",
                kotlin.collections.CollectionsKt.listOf(
                        new AgentApiParameterDto("keyword", "string", true, "搜索关键词", null, null),
                        pageParam(),
                        pageSizeParam()
                ),
                "Page<BookSummary>",
                CollectionsKt.plus(itemFieldPaths, pageFieldNames),
                "references/library.md",
                64
        );
        // Defaults are carried as strings even for boolean parameters, so include_hidden defaults
        // to the text "false".
        AgentApiDescriptorDto sourceListApi = apiDescriptor(
                "/library/sources",
                "列出书籍来源及书籍数量",
                kotlin.collections.CollectionsKt.listOf(
                        new AgentApiParameterDto("include_hidden", "boolean", false, "是否包含隐藏来源", "false", null),
                        pageParam(),
                        pageSizeParam()
                ),
                "Page<Source>",
                CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(
                        "items[].source_id", "items[].name", "items[].hidden", "items[].book_count"
                ), pageFieldNames),
                "references/organization.md",
                64
        );
        // tag_type defaults to "all". Each item reports both a book_count and a note_count,
        // because the same listing covers book tags and note tags.
        AgentApiDescriptorDto tagListApi = apiDescriptor(
                "/library/tags",
                "列出书籍或书摘标签及使用数量",
                kotlin.collections.CollectionsKt.listOf(
                        enumParam("tag_type", "标签类型", "all", kotlin.collections.CollectionsKt.listOf("all", "book", "note")),
                        pageParam(),
                        pageSizeParam()
                ),
                "Page<Tag>",
                CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(
                        "items[].tag_id", "items[].name", "items[].tag_type", "items[].book_count", "items[].note_count"
                ), pageFieldNames),
                "references/organization.md",
                64
        );
        // Takes paging parameters and nothing else.
        AgentApiDescriptorDto groupListApi = apiDescriptor(
                "/library/groups",
                "列出书籍分组及书籍数量",
                kotlin.collections.CollectionsKt.listOf(pageParam(), pageSizeParam()),
                "Page<Group>",
                CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(
                        "items[].group_id", "items[].name", "items[].pinned", "items[].book_count"
                ), pageFieldNames),
                "references/organization.md",
                64
        );
        // year is an optional integer with no default. The type filter defaults to "all", which
        // covers regular and annual booklists.
        AgentApiDescriptorDto booklistListApi = apiDescriptor(
                "/library/booklists",
                "列出普通书单和年度书单",
                kotlin.collections.CollectionsKt.listOf(
                        enumParam("booklist_type", "书单类型", "all", kotlin.collections.CollectionsKt.listOf("all", "regular", "annual")),
                        new AgentApiParameterDto("year", "integer", false, "限定年度", null, null),
                        pageParam(),
                        pageSizeParam()
                ),
                "Page<Booklist>",
                CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(
                        "items[].booklist_id", "items[].title", "items[].description", "items[].booklist_type",
                        "items[].year", "items[].book_count"
                ), pageFieldNames),
                "references/organization.md",
                64
        );
        // Uses the 33 unprefixed fields from the start of the static block, because the response
        // is a single BookInfo object rather than a page.
        AgentApiDescriptorDto bookInfoApi = apiDescriptor(
                "/book/info",
                "查询书籍资料、组织关系和内容数量",
                kotlin.collections.CollectionsKt.listOf(requiredIdParam("book_id", "书籍 ID")),
                "BookInfo",
                bookItemPaths,
                "references/library.md",
                64
        );
        // The response is a bare array, "Chapter[]", so each field path starts with "[]." instead
        // of "items[].", and no paging fields are appended.
        AgentApiDescriptorDto chapterApi = apiDescriptor(
                "/book/chapters",
                "查询书籍章节目录",
                kotlin.collections.CollectionsKt.listOf(requiredIdParam("book_id", "书籍 ID")),
                "Chapter[]",
                kotlin.collections.CollectionsKt.listOf("[].chapter_id", "[].parent_id", "[].title", "[].level", "[].order",
                        "[].is_starred", "[].note_count"),
                "references/library.md",
                64
        );
        // A single object keyed by the required book_id, so its fields carry no prefix.
        AgentApiDescriptorDto progressApi = apiDescriptor(
                "/book/progress",
                "查询阅读进度和累计阅读时长",
                kotlin.collections.CollectionsKt.listOf(requiredIdParam("book_id", "书籍 ID")),
                "BookProgress",
                kotlin.collections.CollectionsKt.listOf("book_id", "read_status", "read_status_display", "progress_percent",
                        "current_position", "total_position", "position_unit", "lifetime_reading_seconds",
                        "latest_read_date", "latest_read_at", "latest_read_precision"),
                "references/library.md",
                64
        );
        // Offers the same sort values and default as /library/list, but returns only a five-field
        // subset of the book summary.
        AgentApiDescriptorDto notesBookApi = apiDescriptor(
                "/notes/books",
                "查询包含书摘或个人书评的书籍",
                kotlin.collections.CollectionsKt.listOf(
                        enumParam("sort", "排序字段", "updated",
                                kotlin.collections.CollectionsKt.listOf("updated", "created", "name", "recent_read")),
                        orderParam(),
                        pageParam(),
                        pageSizeParam()
                ),
                "Page<NotesBook>",
                CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(
                        "items[].book_id", "items[].title", "items[].author", "items[].note_count", "items[].review_count"
                ), pageFieldNames),
                "references/notes.md",
                64
        );
        // has_idea is an optional boolean with a null default. So, unlike include_hidden
        // elsewhere, no default value is advertised for it.
        AgentApiDescriptorDto noteListApi = apiDescriptor(
                "/notes/list",
                "查询书摘和个人想法",
                kotlin.collections.CollectionsKt.listOf(
                        optionalIdParam("book_id", "书籍 ID"),
                        optionalIdParam("chapter_id", "章节 ID"),
                        stringParam("keyword", "正文或想法关键词"),
                        optionalIdParam("tag_id", "书摘标签 ID"),
                        new AgentApiParameterDto("has_idea", "boolean", false, "是否包含个人想法", null, null),
                        orderParam(),
                        pageParam(),
                        pageSizeParam()
                ),
                "Page<Note>",
                CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(
                        "items[].note_id", "items[].book_id", "items[].book_title", "items[].content",
                        "items[].idea", "items[].chapter_id",
                        "items[].chapter_title", "items[].position", "items[].position_unit",
                        "items[].tags", "items[].image_count", "items[].created_at", "items[].updated_at"
                ), pageFieldNames),
                "references/notes.md",
                64
        );
        // The keyword is optional here, built with stringParam, unlike the required keyword of the
        // search endpoints.
        AgentApiDescriptorDto reviewListApi = apiDescriptor(
                "/reviews/list",
                "查询用户自己的书评",
                kotlin.collections.CollectionsKt.listOf(
                        optionalIdParam("book_id", "书籍 ID"),
                        stringParam("keyword", "标题或正文关键词"),
                        orderParam(),
                        pageParam(),
                        pageSizeParam()
                ),
                "Page<Review>",
                CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(
                        "items[].review_id", "items[].book_id", "items[].book_title", "items[].title",
                        "items[].content", "items[].image_count", "items[].created_at", "items[].updated_at"
                ), pageFieldNames),
                "references/notes.md",
                64
        );
        // Declares include_hidden the same way as /library/sources, with the string default
        // "false".
        AgentApiDescriptorDto relatedCategoryApi = apiDescriptor(
                "/related/categories",
                "查询关联笔记分类",
                kotlin.collections.CollectionsKt.listOf(
                        optionalIdParam("book_id", "限定书籍"),
                        new AgentApiParameterDto("include_hidden", "boolean", false, "是否包含隐藏分类", "false", null),
                        pageParam(),
                        pageSizeParam()
                ),
                "Page<RelatedCategory>",
                CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(
                        "items[].category_id", "items[].book_id", "items[].title", "items[].hidden",
                        "items[].item_count"
                ), pageFieldNames),
                "references/related.md",
                64
        );
        // content_type defaults to "all", which covers both the note and the book kinds of related
        // content.
        AgentApiDescriptorDto relatedListApi = apiDescriptor(
                "/related/list",
                "查询普通关联笔记和关联书籍",
                kotlin.collections.CollectionsKt.listOf(
                        optionalIdParam("book_id", "限定书籍"),
                        optionalIdParam("category_id", "限定分类"),
                        stringParam("keyword", "标题、正文或关联书名关键词"),
                        enumParam("content_type", "关联内容类型", "all", kotlin.collections.CollectionsKt.listOf("all", "note", "book")),
                        orderParam(),
                        pageParam(),
                        pageSizeParam()
                ),
                "Page<RelatedItem>",
                CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(
                        "items[].related_id", "items[].book_id", "items[].book_title", "items[].category_id",
                        "items[].category_title", "items[].content_type", "items[].title", "items[].content",
                        "items[].url", "items[].content_book", "items[].image_count", "items[].created_at",
                        "items[].updated_at"
                ), pageFieldNames),
                "references/related.md",
                64
        );
        // Can be narrowed to one book and is paged. It has no order parameter.
        AgentApiDescriptorDto planApi = apiDescriptor(
                "/reading/plans",
                "查询个人阅读计划和提醒完成情况",
                kotlin.collections.CollectionsKt.listOf(
                        optionalIdParam("book_id", "限定书籍"),
                        pageParam(),
                        pageSizeParam()
                ),
                "Page<ReadingPlan>",
                CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(
                        "items[].plan_id", "items[].book_id", "items[].book_title", "items[].position_unit",
                        "items[].start_position", "items[].target_position", "items[].daily_amount",
                        "items[].read_interval", "items[].start_date", "items[].end_date",
                        "items[].reminder_local_time", "items[].scheduled_days", "items[].completed_days",
                        "items[].next_reminder_at", "items[].status"
                ), pageFieldNames),
                "references/personal.md",
                64
        );
        // Combines a type filter defaulting to "all", an optional year and an optional date range,
        // all of them optional parameters.
        AgentApiDescriptorDto readingTargetApi = apiDescriptor(
                "/reading/targets",
                "查询年度读书目标和每日阅读时长目标及完成度",
                kotlin.collections.CollectionsKt.listOf(
                        enumParam("target_type", "目标类型", "all",
                                kotlin.collections.CollectionsKt.listOf("all", "yearly_books", "daily_time")),
                        new AgentApiParameterDto("year", "integer", false, "限定年度目标年份", null, null),
                        stringParam("date_from", "闭区间开始日期，YYYY-MM-DD；必须与 date_to 同时出现"),
                        stringParam("date_to", "闭区间结束日期，YYYY-MM-DD；必须与 date_from 同时出现"),
                        pageParam(),
                        pageSizeParam()
                ),
                "Page<ReadingTarget>",
                CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(
                        "items[].target_id", "items[].target_type", "items[].local_date", "items[].year",
                        "items[].target_value", "items[].unit", "items[].actual_value",
                        "items[].completion_ratio", "items[].achieved"
                ), pageFieldNames),
                "references/personal.md",
                64
        );
        // Takes the optional date range and a keyword alongside book_id, with the shared order and
        // paging parameters.
        AgentApiDescriptorDto checkInApi = apiDescriptor(
                "/reading/checkins",
                "查询个人阅读打卡",
                kotlin.collections.CollectionsKt.listOf(
                        optionalIdParam("book_id", "限定书籍"),
                        stringParam("date_from", "闭区间开始日期，YYYY-MM-DD；必须与 date_to 同时出现"),
                        stringParam("date_to", "闭区间结束日期，YYYY-MM-DD；必须与 date_from 同时出现"),
                        stringParam("keyword", "打卡备注或位置关键词"),
                        orderParam(),
                        pageParam(),
                        pageSizeParam()
                ),
                "Page<CheckIn>",
                CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(
                        "items[].check_in_id", "items[].book_id", "items[].book_title", "items[].amount",
                        "items[].position", "items[].position_unit", "items[].remark", "items[].local_date",
                        "items[].occurred_at", "items[].time_precision"
                ), pageFieldNames),
                "references/personal.md",
                64
        );
        // Parameters are the ten shared statistic filters followed by sort, order, page and
        // page_size, 14 in all. sort is an enum defaulting to "occurred_at". Field paths use
        // dotted sub-objects such as "items[].reading.started_at".
        AgentApiDescriptorDto recordsApi = apiDescriptor(
                "/statistics/records",
                "查询可分页的原子统计事实",
                CollectionsKt.plus(statisticFilterParams, kotlin.collections.CollectionsKt.listOf(
                        enumParam("sort", "排序字段", "occurred_at",
                                kotlin.collections.CollectionsKt.listOf("occurred_at", "reading_seconds")),
                        orderParam(),
                        pageParam(),
                        pageSizeParam()
                )),
                "StatisticRecords",
                CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(
                        "scope.event_type", "scope.date_from", "scope.date_to", "scope.timezone", "scope.filters",
                        "items[].event_id", "items[].event_type", "items[].local_date", "items[].occurred_at",
                        "items[].time_precision", "items[].book", "items[].reading.started_at",
                        "items[].reading.ended_at", "items[].reading.reading_seconds",
                        "items[].reading.matched_reading_seconds",
                        "items[].reading.position", "items[].reading.position_unit",
                        "items[].book_status.target_read_status", "items[].book_status.target_read_status_display",
                        "items[].book_status.word_count", "items[].purchase.price", "items[].purchase.currency",
                        "items[].note.has_idea", "items[].note.image_count", "items[].note.content_characters",
                        "items[].note.idea_characters", "items[].note.tags", "items[].review.image_count",
                        "items[].review.content_characters"
                ), pageFieldNames),
                "references/statistics.md",
                64
        );
        // group_by is required but, unlike event_type, lists no allowed values. sort is a free
        // string from stringParam, not an enum as on /statistics/records. The parameter count
        // matches the records endpoint: 10 shared filters plus 5.
        AgentApiDescriptorDto aggregateApi = apiDescriptor(
                "/statistics/aggregate",
                "按白名单维度聚合统计事实",
                CollectionsKt.plus(statisticFilterParams, kotlin.collections.CollectionsKt.listOf(
                        new AgentApiParameterDto("group_by", "string", true, "白名单分组维度", null, null),
                        stringParam("sort", "指标排序字段；详见 statistics.md"),
                        orderParam(),
                        pageParam(),
                        pageSizeParam()
                )),
                "StatisticAggregate",
                CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(
                        "scope.event_type", "scope.group_by", "scope.date_from", "scope.date_to",
                        "scope.timezone", "scope.filters", "additive",
                        "data_quality.exact_reading_seconds", "data_quality.date_only_reading_seconds",
                        "data_quality.exact_event_count", "data_quality.date_only_event_count",
                        "data_quality.exact_reading_ratio", "sample.sample_sufficient",
                        "sample.actual_exact_reading_seconds", "sample.actual_exact_event_count",
                        "sample.actual_exact_reading_ratio", "sample.minimum_exact_reading_seconds",
                        "sample.minimum_exact_event_count", "sample.minimum_exact_reading_ratio",
                        "items[].key", "items[].label", "items[].book", "items[].event_count",
                        "items[].book_count", "items[].reading_seconds", "items[].exact_reading_seconds",
                        "items[].date_only_reading_seconds", "items[].exact_event_count",
                        "items[].date_only_event_count", "items[].reading_days",
                        "items[].latest_date", "items[].latest_at", "items[].latest_precision",
                        "items[].note_count", "items[].idea_count", "items[].review_count",
                        "items[].image_count", "items[].content_characters", "items[].idea_characters",
                        "items[].word_count", "items[].purchase_amount", "items[].purchase_currency"
                ), pageFieldNames),
                "references/statistics.md",
                64
        );
        // owner_type is a required enum, so it is built with the constructor. owner_id is required
        // through requiredIdParam.
        AgentApiDescriptorDto mediaListApi = apiDescriptor(
                "/media/list",
                "列出书封、书摘、书评或关联笔记的受保护图片",
                kotlin.collections.CollectionsKt.listOf(
                        new AgentApiParameterDto("owner_type", "string", true, "图片所属类型", null,
                                kotlin.collections.CollectionsKt.listOf("book", "note", "review", "related")),
                        requiredIdParam("owner_id", "所属内容 ID"),
                        pageParam(),
                        pageSizeParam()
                ),
                "Page<Media>",
                CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(
                        "items[].media_id", "items[].owner_type", "items[].owner_id", "items[].order",
                        "items[].download_url"
                ), pageFieldNames),
                "references/media.md",
                64
        );
        // Both parameters are required, and format is limited to three values. The response is a
        // single ticket object, so no paging fields are appended.
        AgentApiDescriptorDto exportApi = apiDescriptor(
                "/exports/notes",
                "为单本书生成 PDF、Markdown 或纯文本完整归档",
                kotlin.collections.CollectionsKt.listOf(
                        requiredIdParam("book_id", "书籍 ID"),
                        new AgentApiParameterDto("format", "string", true, "导出格式", null,
                                kotlin.collections.CollectionsKt.listOf("pdf", "markdown", "text"))
                ),
                "ExportTicket",
                kotlin.collections.CollectionsKt.listOf(
                        "ticket_id", "file_name", "content_type", "size_bytes", "sha256", "expires_at",
                        "download_url"
                ),
                "references/export.md",
                64
        );

        // Lists all 25 descriptors. Their order here fixes the iteration order of both published
        // collections.
        apiDescriptors = kotlin.collections.CollectionsKt.listOf(
                listApi,
                quotaApi,
                searchApi,
                overviewApi,
                libraryListApi,
                librarySearchApi,
                sourceListApi,
                tagListApi,
                groupListApi,
                booklistListApi,
                bookInfoApi,
                chapterApi,
                progressApi,
                notesBookApi,
                noteListApi,
                reviewListApi,
                relatedCategoryApi,
                relatedListApi,
                planApi,
                readingTargetApi,
                checkInApi,
                recordsApi,
                aggregateApi,
                mediaListApi,
                exportApi
        );
        LinkedHashSet<String> apiNames = new LinkedHashSet<String>();
        for (AgentApiDescriptorDto descriptor : apiDescriptors) {
            apiNames.add(descriptor.getApiName());
        }
        // mapCapacity divides the expected size by the 0.75 load factor and adds one. For 25
        // descriptors that gives 34, so all entries fit without a rehash. The check below raises
        // any result under 16 to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(apiDescriptors, 10));
        LinkedHashMap<String, AgentApiDescriptorDto> descriptorsByName =
                new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        // Keys each descriptor by its path. If two descriptors shared a path, the later one would
        // replace the earlier value but keep the earlier key's position.
        for (AgentApiDescriptorDto descriptor : apiDescriptors) {
            descriptorsByName.put(descriptor.getApiName(), descriptor);
        }
        // The map is assigned only after it is fully populated.
        apisByName = descriptorsByName;
    }

    /**
     * Builds an optional "string" parameter with no default and no allowed values. Required
     * strings in the catalog use the constructor directly instead.
     */
    public static AgentApiParameterDto stringParam(String name, String description) {
        return new AgentApiParameterDto(name, "string", false, description, null, null);
    }

    /**
     * Builds a required parameter whose type is "string_id", the type every ID parameter in the
     * catalog uses.
     */
    public static AgentApiParameterDto requiredIdParam(String name, String description) {
        return new AgentApiParameterDto(name, "string_id", true, description, null, null);
    }

    /**
     * Builds an optional integer parameter whose default is the string "20". The 1 to 100 range
     * appears only in the description text and is not checked here.
     */
    public static AgentApiParameterDto pageSizeParam() {
        return new AgentApiParameterDto("page_size", "integer", false, "每页数量，1 到 100", "20", null);
    }

    /**
     * Builds an optional integer parameter with the string default "1". Pages are 1-based, per the
     * description.
     */
    public static AgentApiParameterDto pageParam() {
        return new AgentApiParameterDto("page", "integer", false, "页码，从 1 开始", "1", null);
    }

    /**
     * Builds an optional enum of "asc" and "desc" that defaults to "desc".
     */
    public static AgentApiParameterDto orderParam() {
        return enumParam("order", "排序方向", "desc", kotlin.collections.CollectionsKt.listOf("asc", "desc"));
    }

    /**
     * Builds the optional counterpart of requiredIdParam: the same "string_id" type, with the
     * required flag false.
     */
    public static AgentApiParameterDto optionalIdParam(String name, String description) {
        return new AgentApiParameterDto(name, "string_id", false, description, null, null);
    }

    /**
     * Always builds an optional parameter. defaultValue may be null, as with the status filters,
     * which advertise no default.
     */
    public static AgentApiParameterDto enumParam(String name, String description, String defaultValue, List<String> values) {
        return new AgentApiParameterDto(name, "string", false, description, defaultValue, values);
    }

    /**
     * Bit 4 of {@code flags} replaces the parameters with an empty list;
     * bit 0x40 sets the descriptor's final boolean.
     */
    public static AgentApiDescriptorDto apiDescriptor(
            String apiName,
            String meaning,
            List<AgentApiParameterDto> parameters,
            String responseType,
            List<String> responseFields,
            String documentationPath,
            int flags
    ) {
        // Flags 4 replaces the parameters with the shared empty list whatever was passed, so a
        // null argument never reaches the descriptor. With flags 64 the given list is kept and the
        // final boolean is set. A value of 68 would do both.
        List<AgentApiParameterDto> effectiveParameters = (flags & 4) != 0 ? EmptyList.INSTANCE : parameters;
        // Argument order must match the descriptor constructor: name, meaning, parameters,
        // response type, response fields, documentation path, then the boolean taken from mask
        // 0x40.
        return new AgentApiDescriptorDto(apiName, meaning, effectiveParameters, responseType, responseFields,
                documentationPath, (flags & 0x40) != 0);
    }

}
