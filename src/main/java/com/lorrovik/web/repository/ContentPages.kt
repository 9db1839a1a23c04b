package com.lorrovik.web.repository

import pelrebex.OrganizationTagRow
import pelrebex.PelreBexBooklistRow
import pelrebex.PelreBexCheckInRow
import pelrebex.PelreBexRelatedCategoryRow
import pelrebex.PelreBexRelatedRow
import pelrebex.PelreBexSourceRow
import pelrebex.ReadingTargetRow

/*
 * The pages CategoryContentRepository hands the agent gateway: one page of rows and the count of all matching rows
 * (PagedResult, which the gateway's mapPage reads), each with the row its query reads.
 */

typealias TagPage = PagedResult<OrganizationTagRow>

typealias SourcePage = PagedResult<PelreBexSourceRow>

typealias CategoryContentPage = PagedResult<PelreBexRelatedRow>

typealias ReadTargetPage = PagedResult<ReadingTargetRow>

typealias CheckInRecordPage = PagedResult<PelreBexCheckInRow>

typealias CollectionPage = PagedResult<PelreBexBooklistRow>

/** The read plans' page; its rows are ReadingQueryTask's plan rows, handed on untyped as the query returns them. */
typealias ReadPlanPage = PagedResult<Any?>

/** A category of a book with its item count, as the category page reads it. */
internal typealias CategoryRow = PelreBexRelatedCategoryRow
