package com.lorrovik.solnoro.ui.data.common;

/**
 * @desc Notion 同步阶段。
 */
public enum NotionExportStage {
    /** 加载索引。 */
    LOADING_INDEX,

    /** 准备书籍。 */
    PREPARING_BOOK,

    /** 同步中。 */
    SYNCHRONIZING,

    /** 已完成。 */
    FINISHED
}
