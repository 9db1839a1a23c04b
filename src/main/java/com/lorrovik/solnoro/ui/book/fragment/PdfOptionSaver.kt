/*
 * Acts as a one-argument callback that casts the value it receives and saves it to the preference
 * store, choosing the setting by the option type fixed at construction. For type 0 it also closes
 * the dialog it was given.
 */
package com.lorrovik.solnoro.ui.book.fragment

import androidx.core.content.edit
import app.settings.PreferenceStore
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.helper.export.content.pdf.PdfLayoutMode
import com.lorrovik.common.helper.export.content.pdf.PdfPageBreakMode
import com.lorrovik.common.helper.export.content.pdf.ReadingStatus

class PdfOptionSaver(@JvmField val settings: PreferenceStore, @JvmField val optionType: Int) :
    (Any) -> Unit {
    override fun invoke(data: Any) {
        // Any option type other than 0, 1 or 2, negative ones included, falls to the page-break
        // branch. A data value of the wrong class throws ClassCastException.
        when (optionType) {
            0 -> {
                val dialog = data as MaterialDialog
                // 选中不再提示
                settings.sp.edit {
                    putBoolean("doubanBookCreateHelpDontRemindAgain", true)
                }
                dialog.dismiss()
            }

            1 -> {
                val readingStatus = data as ReadingStatus
                settings.savePdfExportReadingStatus(readingStatus)
            }

            2 -> {
                val layoutMode = data as PdfLayoutMode
                settings.savePdfLayoutMode(layoutMode)
            }

            else -> {
                val pageBreakMode = data as PdfPageBreakMode
                settings.savePdfPageBreakMode(pageBreakMode)
            }
        }
    }
}
