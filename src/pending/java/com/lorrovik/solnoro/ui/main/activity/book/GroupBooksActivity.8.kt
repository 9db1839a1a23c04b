package com.lorrovik.solnoro.ui.main.activity.book

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui3.BaseActivity
import bookshelf.BookShelfAction
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.book.BookMenuAction
import modifiers.actionRowModifier
import app.network2.StringResources
import app.theme4.ThemeHolder

class GroupBooksActivity : BaseActivity() {
    /**
     * A 56dp bar with Close on the left, the edit actions filling the middle by weight, and Edit
     * on the right.
     */
    @Composable
    fun EditActionSheet(
        editActions: List<BookMenuAction>,
        selectedCount: Int,
        onActionClick: (BookShelfAction) -> Unit
    ) {
        // Read here during composition, because the click lambdas run later, outside composition,
        // where LocalContext cannot be read.
        val context = LocalContext.current
        Box(
            modifier = Modifier
                .background(ThemeHolder.colors().background)
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TitleBar(
                    title = stringResource(R.string.bottom_sheet_edit_menu_title),
                    titleColor = ThemeHolder.colors().textPrimary,
                    icon = R.drawable.vector_drawable_book_sheet_close,
                    iconBackgroundColor = androidx.compose.ui.res.colorResource(R.color.gray_vv),
                    onActionClick = { onActionClick(BookShelfAction.CLOSE) })
                // 6dp on each side of the separator; the same spacing is repeated before Edit.
                Spacer(modifier = Modifier.width(6.dp))
                ActionSeparator()
                Spacer(modifier = Modifier.width(6.dp))
                // 编辑操作项
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .actionRowModifier(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    editActions.forEachIndexed { index, action ->
                        TitleBar(
                            title = action.title,
                            titleColor = if (selectedCount > 0) androidx.compose.ui.res.colorResource(R.color.orange_dark) else androidx.compose.ui.res.colorResource(
                                R.color.gray
                            ),
                            icon = action.iconResId,
                            iconBackgroundColor = when {
                                // Both the title and icon colors depend on whether anything is
                                // selected; DELETE keeps its own red pair in both states.
                                selectedCount <= 0 -> {
                                    if (action.action == BookShelfAction.DELETE) androidx.compose.ui.res.colorResource(
                                        R.color.red_e86
                                    ) else androidx.compose.ui.res.colorResource(R.color.gray_vv2)
                                }
                                else -> {
                                    if (action.action == BookShelfAction.DELETE) androidx.compose.ui.res.colorResource(
                                        R.color.red_light5
                                    ) else androidx.compose.ui.res.colorResource(R.color.gray_vv3)
                                }
                            },
                            onActionClick = {
                                if (selectedCount <= 0) {
                                    // Nothing is sent to the caller while no book is selected; a
                                    // zero or negative count shows this toast instead.
                                    Toast.makeText(context, R.string.select_book_first, Toast.LENGTH_SHORT).show()
                                } else {
                                    onActionClick.invoke(action.action)
                                }
                            }
                        )
                        // The 14dp gap goes only between actions, so there is none after the last
                        // one. An empty list draws an empty weighted row.
                        if (index != editActions.size - 1) {
                            Spacer(modifier = Modifier.width(14.dp))
                        }
                    }
                }
                Spacer(modifier = Modifier.width(6.dp))
                ActionSeparator()
                Spacer(modifier = Modifier.width(6.dp))
                // Unlike the middle actions, Edit and Close always call back, whatever the
                // selection count.
                TitleBar(
                    title = stringResource(R.string.edit),
                    titleColor = ThemeHolder.colors().textPrimary,
                    icon = R.drawable.vector_drawable_book_edit_wt,
                    iconBackgroundColor = ThemeHolder.colors().accent,
                    onActionClick = { onActionClick.invoke(BookShelfAction.EDIT) }
                )
            }
        }
    }
}
