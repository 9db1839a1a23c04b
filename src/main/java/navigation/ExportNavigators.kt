package navigation

import android.content.Context
import android.content.Intent
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity

/**
 * Opens the batch note export for [bookIds] (every book when none is given), with the extras the screen reads, as
 * `NoteHelper.startBatchExport` starts it; [mask] is the compiled call's default-argument mask.
 */
object NoteExportNavigator {
    @JvmStatic
    fun startNoteBatchExport(context: Context, bookIds: List<Long>?, mask: Int) {
        val intent = Intent(context, NoteBatchExportActivity::class.java)
        intent.putIntegerArrayListExtra("bookIds", ArrayList(bookIds.orEmpty().map { it.toInt() }))
        intent.putExtra("", "")
        context.startActivity(intent)
    }
}

/** Opens the batch book export for [bookIds] ([BookBatchExportActivity.start]); [mask] as above. */
object BookExportNavigator {
    @JvmStatic
    fun startBookBatchExport(context: Context, bookIds: List<Long>?, mask: Int) {
        BookBatchExportActivity.start(context, bookIds.orEmpty(), "")
    }
}
