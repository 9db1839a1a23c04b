package com.lorrovik.solnoro.ui.search.data

/**
 * 搜索命中：展示文本及其中的命中范围。
 *
 * @property text 命中的展示文本。
 * @property highlights 文本中的命中范围。
 */
internal data class Match(
    val text: String,
    val highlights: List<IntRange>,
)
