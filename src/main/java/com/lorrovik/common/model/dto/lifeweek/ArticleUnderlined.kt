/*
 * Holds one underlined excerpt from an article and the reading note written on it, each with its
 * own integer id.
 */
package com.lorrovik.common.model.dto.lifeweek

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class ArticleUnderlined(
        val contentComment: String, // 读书笔记
        val contentCommentId: Int,
        val underlinedContent: String, // 原文摘录
        val underlinedId: Int
)
