package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

/**
 * 表示 kindle otg ready2 对象相关数据结构。
 */
data class Ready2(
    val file: KindleOtgFile
) : ImportState {
    /**
     * Replaces the data-class default so the printed name omits the trailing 2.
     */
    override fun toString(): String = "Ready(file=$file)"
}
