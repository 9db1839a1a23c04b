package com.lorrovik.solnoro.ui.book.bottom_sheet

/**
 * 正整数输入解析结果。
 *
 * @property value 解析成功后的正整数值。
 * @property error 解析失败时的错误信息。
 */
internal data class PositiveIntParseResult(
    val value: Int?,
    val error: String?
)
