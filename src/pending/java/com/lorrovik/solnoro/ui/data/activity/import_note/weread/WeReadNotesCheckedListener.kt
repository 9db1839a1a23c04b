/*
 * On every toggle, the checkbox state is saved as the boolean weReadOnlyImportBooksWithNotes in
 * the sp preferences, through the application context.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import android.widget.CompoundButton
import com.lorrovik.App
import prefs.SpUtils

/**
 * @desc: 微信读书仅导入有笔记的书籍选项改变监听器
 */
class WeReadNotesCheckedListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        SpUtils.putBoolean(
            App.instance.appContext,
            "sp",
            "weReadOnlyImportBooksWithNotes",
            isChecked
        )
    }

}
