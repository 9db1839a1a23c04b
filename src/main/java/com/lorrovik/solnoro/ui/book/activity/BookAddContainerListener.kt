/*
 * Acts as a one-argument callback for BookAddContainerActivity whose branch is fixed by arity at
 * construction: 0 shows or hides the source selector, 1 opens search settings and records a tip
 * key, 2 runs a search, and any other value stores the keyword.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.content.Intent
import androidx.core.view.isVisible
import app.ui.util2.TextViewUtils
import com.lorrovik.solnoro.ui.setting.activity.BookSearchSettingActivity

class BookAddContainerListener(
    val firstArg: BookAddContainerActivity,
    val arity: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (arity) {
            0 -> {
                // Casts throw if value has another type.
                val visible = value as Boolean
                firstArg.binding.sourceSelectorContainer.isVisible = visible
            }
            1 -> {
                firstArg.startActivity(
                    Intent(firstArg, BookSearchSettingActivity::class.java)
                )
                TextViewUtils.addSearchHistory("AUTO_BACK_HOME_WHEN_ADD_BOOK_TIP")
            }
            2 -> {
                firstArg.performSearch(value as String)
            }
            else -> {
                firstArg.viewModel.keyword = value as String
            }
        }
    }
}
