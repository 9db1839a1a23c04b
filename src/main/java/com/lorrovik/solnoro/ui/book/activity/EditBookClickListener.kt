/*
 * Routes clicks on the book edit screen by the index set at construction. Index 0 shows a bottom
 * menu sheet of three icon-and-label items, and index 1 asks the presenter to pick a cover
 * starting from the view model's cover path. Any other index opens a year-month picker seeded from
 * the book's publish date. The listener keeps no state and reads the activity's view model,
 * presenter and fragment manager only when clicked.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.view.View
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.book.EditCollectionBookPresenter
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig
import com.lorrovik.solnoro.ui.compose.temporal.TemporalKind
import com.lorrovik.solnoro.ui.compose.temporal.YearMonthValue
import app.cache2.MenuItem2
import app.ui.MenuSheetHelper
import picker.applyTemporalModifier
import util.AppUtils
import java.time.YearMonth

/**
 * 图书编辑页点击分发：按 index 分别弹出更多操作菜单、选择封面和编辑出版日期。
 */
class EditBookClickListener(
    private val activity: EditCollectionBookActivity,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // The three items are rebuilt on every click, each pairing an icon with a string
                // resolved from the activity's current resources.
                val menuItems = AppUtils.newArrayList(
                    MenuItem2(
                        R.drawable.ic_el_volume,
                        activity.resources.getString(R.string.detector_success)
                    ),
                    MenuItem2(
                        R.drawable.ic_el_cloud,
                        activity.resources.getString(R.string.detector_prepare_recognise)
                    ),
                    MenuItem2(
                        R.drawable.ic_el_cube,
                        activity.resources.getString(R.string.detector_search_web)
                    )
                )
                MenuSheetHelper().apply {
                    title = activity.getString(R.string.title_more_operation)
                    cancelable = true
                    menuStyle = 1
                    setMenuItems(menuItems)
                }.show(activity.supportFragmentManager)
            }

            // The activity's lifecycle observer must be an EditCollectionBookPresenter, or this
            // cast throws.
            1 -> {
                (activity.lifecycleObserver as EditCollectionBookPresenter)
                    .pickCoverFromPath(activity.context, activity.viewModel.coverPath)
            }

            else -> {
                // With no book or no publish date, the click is ignored and no picker opens.
                val publishDate = activity.viewModel.collectionBook.book?.pubDate ?: return
                // 出版日期无法解析时默认使用当前年月
                val initialMonth = runCatching {
                    // Only the first seven characters are parsed, so "2019-03-15" yields March
                    // 2019; shorter or non-ISO text throws and falls back to the current month.
                    YearMonth.parse(publishDate.take(7))
                }.getOrElse { YearMonth.now() }
                // The picked value goes to BookEditResultCallback with code 1.
                activity.applyTemporalModifier(
                    config = TemporalInputConfig(
                        kind = TemporalKind.YearMonth,
                        title = activity.getString(R.string.book_publish_date),
                        initialValue = YearMonthValue(initialMonth),
                    ),
                    onResult = BookEditResultCallback(activity, 1),
                )
            }
        }

    }
}
