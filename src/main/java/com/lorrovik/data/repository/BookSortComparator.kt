/*
 * Sorts search results by how well they match a keyword, and the sort type picks which kind of
 * item is compared and how. Type 1 compares aggregate statistic items by their keys formatted
 * against the keyword. Type 2 compares remote book beans, and any other value compares local books
 * by how well name and author match.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.search.WenQuBookDto
import com.lorrovik.common.model.vo.Book
import com.lorrovik.web.model.agent.AgentStatisticAggregateItemDto
import com.lorrovik.web.service.AgentStatisticSupport
import textutil.DocumentUtils
import app.ui.util2.TextViewUtils

class BookSortComparator(private val keyword: String, private val sortType: Int) : Comparator<Any> {
    /** Books ordered by how well their name and author match [keyword] (a sort type other than 1 and 2). */
    constructor(keyword: String) : this(keyword, 0)

    /**
     * Each branch casts both arguments to its own type, so mixing item types or giving the wrong
     * sort type throws ClassCastException.
     */
    override fun compare(o1: Any, o2: Any): Int =
        when (sortType) {
            1 -> TextViewUtils.compareNullable(
                AgentStatisticSupport.formatGroupKey(
                    keyword,
                    (o1 as AgentStatisticAggregateItemDto).key
                ),
                AgentStatisticSupport.formatGroupKey(
                    keyword,
                    (o2 as AgentStatisticAggregateItemDto).key
                )
            )

            // The score is the title and author matches added together, and o2 is passed first,
            // which reverses the argument order used by branch 1.
            2 -> TextViewUtils.compareNullable(
                DocumentUtils.matchScore(
                    (o2 as WenQuBookDto.BookBean).title.orEmpty(),
                    keyword
                ) + DocumentUtils.matchScore(o2.author.orEmpty(), keyword),
                DocumentUtils.matchScore(
                    (o1 as WenQuBookDto.BookBean).title.orEmpty(),
                    keyword
                ) + DocumentUtils.matchScore(o1.author.orEmpty(), keyword)
            )

            else -> TextViewUtils.compareNullable(
                DocumentUtils.matchScore((o2 as Book).name, keyword) + DocumentUtils.matchScore(
                    o2.author,
                    keyword
                ),
                DocumentUtils.matchScore((o1 as Book).name, keyword) + DocumentUtils.matchScore(
                    o1.author,
                    keyword
                )
            )
        }
}
