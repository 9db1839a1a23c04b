@file:JvmName("PreviewCells")

package chart

import com.lorrovik.common.model.vo.ExportFlags

/**
 * The cells of the heat chart setting screen's preview: one per sample day mark, in order. The
 * screen passes whether it sets the note page's background and two further switches, all of which
 * leave the sample's days as they are.
 */
fun buildPreviewCells(
    marks: List<ExportFlags>,
    isNotePage: Boolean,
    first: Boolean,
    second: Boolean,
): ArrayList<ExportFlags> = ArrayList(marks)
