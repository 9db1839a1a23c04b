package com.lorrovik.solnoro.ui.book.bottom_sheet

/**
 * 更新阅读进度输入校验结果。
 *
 * @property readPosition 通过校验后的阅读位置。
 * @property totalValue 通过校验后的进度总量。
 * @property error 校验失败时的错误文案。
 */
internal data class UpdateBookProgressInputValidation(
    val readPosition: Double?,
    val totalValue: Int?,
    val error: String?
)
