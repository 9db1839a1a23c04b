package app.util3

import android.content.Context
import android.content.Intent
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity

/** Launch helpers of the reading page's book menu. */
object ShareHelpers {

    /**
     * Opens the read-time record screen for [bookId] with the record kind [recordTimeType] (the
     * setting's record time type), under the extras the screen's presenter reads
     * (readTimeRecordId, bookId, recordType); [readTimeRecordId] 0 starts a new record. [source]
     * names the opening page.
     */
    @JvmStatic
    fun startReadTimeRecordWithType(
        context: Context,
        readTimeRecordId: Long,
        bookId: Long,
        recordTimeType: Int,
        source: Int,
    ) {
        val intent = Intent(context, ReadTimeRecordActivity::class.java)
        intent.putExtra("readTimeRecordId", readTimeRecordId)
        intent.putExtra("bookId", bookId)
        intent.putExtra("recordType", recordTimeType)
        context.startActivity(intent)
    }
}
