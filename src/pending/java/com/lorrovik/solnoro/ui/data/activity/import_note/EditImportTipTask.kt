/*
 * Shows the edit tip as a long toast after a one-second delay, then records the tip key through
 * TextViewUtils.addSearchHistory; it skips both when the list stored under that key has exactly
 * three entries.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import android.widget.Toast
import app.ui.util2.TextViewUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import java.util.Collections
import kotlinx.coroutines.delay

/**
 * 显示编辑导入提示。
 */
suspend fun ImportActivity.showEditImportTip() {
    delay(1 * 1000)
    val editTipCount =
        TextViewUtils.searchHistory["EDIT_IMPORT_BOOK_INFO_TIP"]
            ?: Collections.emptyList()
    // Only a size of exactly 3 skips the tip, so a list with 2 or 4 entries still shows the toast.
    if (editTipCount.isNotEmpty() && 3 == editTipCount.size) {
        return
    }
    val editTip = getString(R.string.text_book_edit_tip)
    if (StringUtils.isNotEmpty(editTip)) {
        Toast.makeText(applicationContext, editTip, Toast.LENGTH_LONG).show()
    }
    TextViewUtils.addSearchHistory("EDIT_IMPORT_BOOK_INFO_TIP")
}
