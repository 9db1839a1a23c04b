package grid

import android.content.Context
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.BookShelfDisplaySetting

/**
 * The columns of a book grid: one in the list style (item style 1); the setting's own count when it
 * allows a custom row count; else 3, or 4 on screens 600dp wide or wider.
 */
fun calculateSpanCount(setting: BookShelfDisplaySetting, context: Context, itemStyle: Int): Int {
    if (itemStyle == 1) return 1
    if (setting.isSupportCustomRowCount) return setting.booksPerRowCount
    val metrics = context.resources.displayMetrics
    val widthDp = metrics.widthPixels / metrics.density
    return if (widthDp >= 600f) 4 else 3
}

/** The gap between a book grid's items (and at its edges). */
fun calculateItemSpacing(context: Context): Dp = 12.dp
