/*
 * Copies trimmed input into a target object chosen by mode, and clears the counter layout's error
 * once the value fits within the counter maximum. Group names and chapter titles are written on
 * each change. Reading limits and restore file names are written after the edit completes. A mode
 * with no branch in a callback falls through to the base watcher.
 */
package com.lorrovik.solnoro.ui.data.activity

import android.text.Editable
import app.text3.NullSafeTextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Group
import com.lorrovik.solnoro.ui.setting.activity.BackupActivity
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment
import kotlin.jvm.internal.Ref

class LengthLimitTextWatcher(
    private val target: Any,
    private val counterLayout: TextInputLayout,
    private val mode: Int
) : NullSafeTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (mode) {
            MODE_GROUP_NAME -> {
                (target as Group).name = s.toString().trim()
                // This watcher only clears the error and never enables it.
                if (target.name.length <= counterLayout.counterMaxLength) {
                    counterLayout.isErrorEnabled = false
                }
                return
            }
            MODE_CHAPTER_TITLE -> {
                (target as Chapter).title = s.toString().trim()
                if (target.title.length <= counterLayout.counterMaxLength) {
                    counterLayout.isErrorEnabled = false
                }
                return
            }
        }
        super.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable) {
        when (mode) {
            MODE_READING_LIMIT -> {
                // Blank input stores 0 and leaves the error state untouched.
                if (s.isNotBlank()) {
                    // Input that does not parse, such as "12a", or a number beyond Int range, such
                    // as "9999999999", becomes Int.MAX_VALUE instead of raising an error.
                    val limit = try {
                        s.toString().trim().toInt()
                    } catch (e: Exception) {
                        Int.MAX_VALUE
                    }
                    (target as ReadingFragment).viewModel.draftQuickTaskMode = limit
                    counterLayout.isErrorEnabled = false
                } else {
                    (target as ReadingFragment).viewModel.draftQuickTaskMode = 0
                }
                return
            }
            MODE_RESTORE_FILE_NAME -> {
                val name = s.toString()
                // The target must be a Ref.ObjectRef holding a String. The cast then lets element
                // be assigned directly, and a target of any other type throws.
                target as Ref.ObjectRef<String>
                target.element = name.trim()
                if (target.element.length <= counterLayout.counterMaxLength) {
                    counterLayout.isErrorEnabled = false
                }
                return
            }
        }
        super.afterTextChanged(s)
    }

    companion object {
        /**
         * 新建/修改分组时限制分组名称输入
         */
        const val MODE_GROUP_NAME = 0

        /**
         * This mode is handled in afterTextChanged, where the target is an ObjectRef of String.
         */
        const val MODE_RESTORE_FILE_NAME = 1
        /**
         * 限制阅读目标输入
         */
        const val MODE_READING_LIMIT = 2
        /**
         * 新建/修改章节时限制章节名输入
         */
        const val MODE_CHAPTER_TITLE = 3
        /**
         * 备份时限制文件名输入
         */
        const val MODE_BACKUP_FILE_NAME = 4
    }

}
