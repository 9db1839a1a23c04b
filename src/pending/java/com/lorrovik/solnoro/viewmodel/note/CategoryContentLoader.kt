/*
 * Counts a category's content by awaiting the repository's reactive result inside a coroutine.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.CategoryContent2
import kotlinx.coroutines.rx2.await

private suspend fun RelevantBookViewModel.categoryContentLoader(it: CategoryContent2): Int =
    readingRepository().countCategoryContent(it).await()
