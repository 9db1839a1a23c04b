package bookgrid

import android.content.Context
import com.lorrovik.common.model.vo.BookShelfDisplaySetting

/** The width (dp) of one book cover cell of the shelf grid. */
private const val COVER_CELL_WIDTH_DP = 100

/**
 * The shelf's columns: style 1 is a one-column list; otherwise the setting's books per row when it
 * allows a custom count, else as many cover cells as the screen's width holds (at least one).
 */
fun bookColumnCount(setting: BookShelfDisplaySetting, context: Context, itemStyle: Int): Int {
    if (itemStyle == 1) return 1
    if (setting.isSupportCustomRowCount) return setting.booksPerRowCount.coerceAtLeast(1)
    return (context.resources.configuration.screenWidthDp / bookCellSize(context)).coerceAtLeast(1)
}

/** The width (dp) of one book cell: the cover cell, or the screen's width when that is narrower. */
fun bookCellSize(context: Context): Int =
    minOf(COVER_CELL_WIDTH_DP, context.resources.configuration.screenWidthDp.coerceAtLeast(1))
