/*
 * Copies each book-edit field's text into the activity's view model as the user types, then calls
 * the activity's notifyChanged so the activity is told the data changed. One watcher is created
 * per field, and the index given at construction picks the branch: 0 to 11 run in
 * afterTextChanged, 12 runs in onTextChanged. Branches 0 to 11 first check that the book is loaded
 * and that ignoreChange is off, and return early otherwise. An index that a callback does not
 * handle falls through to the NullSafeTextWatcher parent.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.text.Editable
import app.text3.NullSafeTextWatcher
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 编辑书籍信息时，控件的文本变化监听
 */
class EditBookTextWatcher(

    val activity: EditOrAddBookActivity,

    /**
     * 区分不同的子项
     */
    val index: Int,
) : NullSafeTextWatcher() {

    override fun afterTextChanged(editable: Editable) {
        when (index) {
            // 总页数
            0 -> {
                // Each of branches 0 to 11 makes this check first and then the ignoreChange one;
                // either early return skips notifyChanged, so text set before the book loads or
                // while ignoreChange is on writes nothing.
                if (!activity.viewModel.isBookLoaded()) {
                    return
                }
                if (activity.ignoreChange) {
                    return
                }
                // What this field holds depends on positionUnit: 1 writes tempCurrReadingPosition, 2 writes
                // tempCurrReadingPage, and any other unit writes tempProgress as a double.
                when (activity.viewModel.book.positionUnit) {
                    1 -> {
                        // Empty or non-numeric text, or a number too large for Int such as
                        // "99999999999", parses to null and is stored as 0.
                        activity.viewModel.tempCurrReadingPosition = editable.toString().toIntOrNull() ?: 0
                    }

                    2 -> {
                        activity.viewModel.tempCurrReadingPage = editable.toString().toIntOrNull() ?: 0
                    }

                    else -> {
                        activity.viewModel.tempProgress = editable.toString().toDoubleOrNull() ?: 0.0
                    }
                }
                // 页码变化，数据发生了变化
                activity.notifyChanged()
            }
            // 当前页数
            1 -> {
                if (!activity.viewModel.isBookLoaded()) {
                    return
                }
                if (activity.ignoreChange) {
                    return
                }
                // Unit 1 writes tempTotalPosition and unit 2 writes tempTotalPage; any other unit
                // stores nothing here, yet notifyChanged below still runs.
                if (activity.viewModel.book.positionUnit == 1) {
                    activity.viewModel.tempTotalPosition = editable.toString().toIntOrNull() ?: 0
                } else if (activity.viewModel.book.positionUnit == 2) {
                    activity.viewModel.tempTotalPage = editable.toString().toIntOrNull() ?: 0
                }
                // 页码变化，数据发生了变化
                activity.notifyChanged()
            }
            // 价格
            2 -> {
                if (!activity.viewModel.isBookLoaded()) {
                    return
                }
                if (activity.ignoreChange) {
                    return
                }
                // The text is rounded half-up to two decimals before becoming a Float, so "12.345"
                // gives 12.35 and "12.344" gives 12.34; empty or non-numeric text becomes
                // BigDecimal.ZERO and so 0.0.
                activity.viewModel.book.price = try {
                    (editable.toString().toBigDecimalOrNull()
                        ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toFloat()
                } catch (e: Exception) {
                    // Any exception thrown while parsing, rounding or converting stores a price of
                    // 0.
                    0f
                }
                activity.notifyChanged()
            }
            // 书名
            3 -> {
                if (!activity.viewModel.isBookLoaded()) {
                    return
                }
                if (activity.ignoreChange) {
                    return
                }
                // The raw text is stored without trimming, so leading or trailing spaces stay in
                // the name.
                activity.viewModel.book.name = (editable.toString())
                activity.notifyChanged()
            }
            // 原书名
            4 -> {
                if (!activity.viewModel.isBookLoaded()) {
                    return
                }
                if (activity.ignoreChange) {
                    return
                }
                activity.viewModel.book.rawName = (editable.toString())
                activity.notifyChanged()
            }
            // 作者
            5 -> {
                if (!activity.viewModel.isBookLoaded()) {
                    return
                }
                if (activity.ignoreChange) {
                    return
                }
                activity.viewModel.book.author = editable.toString()
                activity.notifyChanged()
            }
            // 译者
            6 -> {
                if (!activity.viewModel.isBookLoaded()) {
                    return
                }
                if (activity.ignoreChange) {
                    return
                }
                activity.viewModel.book.translator = editable.toString()
                activity.notifyChanged()
            }
            // 出版社
            7 -> {
                if (!activity.viewModel.isBookLoaded()) {
                    return
                }
                if (activity.ignoreChange) {
                    return
                }
                activity.viewModel.book.press = editable.toString()
                activity.notifyChanged()
            }
            // ISBN
            8 -> {
                if (!activity.viewModel.isBookLoaded()) {
                    return
                }
                if (activity.ignoreChange) {
                    return
                }
                activity.viewModel.book.isbn = editable.toString()
                activity.notifyChanged()
            }
            // 字数
            9 -> {
                if (!activity.viewModel.isBookLoaded()) {
                    return
                }
                if (activity.ignoreChange) {
                    return
                }
                // Unlike the page fields, an empty or unparseable count is stored as null rather
                // than 0, so "" and "12abc" both clear wordCount.
                activity.viewModel.book.wordCount = editable.toString().toIntOrNull()
                activity.notifyChanged()
            }
            // 作者简介
            10 -> {
                if (!activity.viewModel.isBookLoaded()) {
                    return
                }
                if (activity.ignoreChange) {
                    return
                }

                activity.viewModel.book.authorIntro = (editable.toString())
                // A height of 0 means the input has no measured size yet, so the last remembered
                // height is kept instead of being overwritten with 0.
                if (activity.binding.textInputAuthorIntro.height != 0) {
                    activity.viewModel.authorIntroHeight = activity.binding.textInputAuthorIntro.height
                }
                activity.notifyChanged()
            }
            // 内容简介
            11 -> {
                if (!activity.viewModel.isBookLoaded()) {
                    return
                }
                if (activity.ignoreChange) {
                    return
                }
                activity.viewModel.book.summary = (editable.toString())
                // Same rule as the author intro: only a non-zero measured height replaces
                // summaryHeight.
                if (activity.binding.textInputSummary.height != 0) {
                    activity.viewModel.summaryHeight = activity.binding.textInputSummary.height
                }
                activity.notifyChanged()
            }

            else -> super.afterTextChanged(editable)
        }
    }

    /**
     * 文本变化回调
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Runs on every change, before afterTextChanged, for the cover field only.
        when (index) {
            // 封面
            12 -> {
                // Skips the isBookLoaded and ignoreChange checks and does not call notifyChanged;
                // surrounding whitespace is trimmed, so " /a.jpg " is stored as "/a.jpg".
                activity.viewModel.coverPath = s.toString().trim()
            }
            else -> super.onTextChanged(s, start, before, count)
        }
    }
}
