package com.lorrovik.solnoro.ui.data.common;

/**
 * @desc Notion 单本同步结果状态。
 */
public enum NotionExportItemStatus {
    /** 新增页面。 */
    ADDED,

    /** 已更新页面。 */
    UPDATED,

    /** 内容未变化。 */
    UNCHANGED
}
