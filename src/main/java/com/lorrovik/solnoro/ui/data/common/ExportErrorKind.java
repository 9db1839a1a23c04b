package com.lorrovik.solnoro.ui.data.common;

/**
 * @desc Notion 导出错误类型。
 */
public enum ExportErrorKind {
    /** 可重试错误。 */
    RETRYABLE,

    /** 需要用户处理的行动要求。 */
    ACTION_REQUIRED,

    /**
     * Declaration order fixes ordinal() and compareTo, so reordering constants changes them.
     */
    FATAL,

    FINAL
}
