/*
 * Shows the view model's current message as a short toast, using the application context when the
 * fragment has none.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import app.label.SqlUtil
import app.network2.AppUtils

class ShowBookListMessage constructor(private val fragment: TagBookListFragment) {

    fun show() {
        fragment.getBookListViewModel().messageLiveData.value?.let {
            val msg = it.message
            val context = fragment.context ?: AppUtils.getAppContext()
            // 0 is Toast.LENGTH_SHORT.
            android.widget.Toast.makeText(context, msg, 0).show()
        }
    }
}
