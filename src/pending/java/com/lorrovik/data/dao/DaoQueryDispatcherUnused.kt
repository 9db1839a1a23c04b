package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.helper.note_parse_helper.KindleClippingRecord
import com.lorrovik.data.helper.note_parse_helper.NoteKind
import app.shelf.ShelfMapper
import app.model2.BookEntity
import app.model2.WhiteNoiseEntity
import app.model2.ReadPlanEntity
import app.model2.SourceEntity
import app.model2.BookInfo2
import app.model2.BookProgress
import app.model2.DownloadRequest
import app.model2.PlaybackSession
import app.model2.ReadStatusRecord
import app.model2.TextFields
import util.ListUtil
import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.common.model.vo.ProLinkItem
import app.mapper.ItemVoMapper
import app.model2.BackupServerEntity
import app.model2.GroupEntity
import app.model2.GroupEntity2
import yb.BookMapper
import app.model2.TagEntity
import app.model2.ImageEntity
import app.model2.ReadingSession
import app.ui.util.CommonUtils
import okio.ByteString as EncodedBytes
import java.nio.charset.Charset
import okhttp3.ResponseBody
import org.json.JSONObject
import parsing.KeyDecoder
import parsing.ParsedItem
import parsing.ParsedItemList
import androidx.compose.ui.input.pointer.JsonFieldReader
import codec.Decoder
import util.DecodeUtils
import app.util3.ServerResponse

// Members of DaoQueryDispatcher that nothing calls; they need names that no file declares, and stay out of the build.
internal object DaoQueryDispatcherUnused {
    fun invoke(arity: Int, input: Any?): Any? = when (arity) {
        10 -> invoke10(input as com.lorrovik.data.helper.note_parse_helper.KindleClippingRecord)
        11 -> invoke11(input)
        12 -> invoke12(input)
        20 -> invoke20(input)
        21 -> invoke21(input as ReadStatusRecord)
        26 -> invoke26(input)
        28 -> invoke28(input)
        else -> invoke29(input as BookProgress)
        27 -> invoke27(input)
        else -> null
    }

    /**
     * Keeps only bookmark records with a position above zero. A bookmark at position 0 or below is
     * dropped.
     */
    private fun invoke10(record: KindleClippingRecord): Boolean = record.type == NoteKind.BOOKMARK && record.position > 0

    private fun invoke11(value: Any?): Any? = parseResponse2(value)

    private fun invoke12(value: Any?): Any? = parseResponse(value)

    private fun invoke20(value: Any?): Any? = isPlanActive(value)

    private fun invoke21(record: ReadStatusRecord): Any? = record.name

    private fun invoke26(value: Any?): Any? = toJsonString(value)

    private fun invoke28(value: Any?): Any? = getDisplayName(value)

    /**
     * This is the branch for every arity outside 0 to 28.
     */
    private fun invoke29(value: BookProgress): Any? = value.percent

    // Mappers for the arities 16, 17, 20 and 22 to 28. Each method casts its argument; any other
    // type throws ClassCastException.
    private fun toJsonString(args0: Any?): Any? = with(args0 as ReadingSession) { CommonUtils.toChapterVo(this) }

    private fun getDisplayName(args0: Any?): Any? = with(args0 as BookProgress) { displayName }

    /**
     * True only when status is exactly 3 and elapsed is above zero, so a status-3 record with no
     * elapsed time counts as inactive.
     */
    private fun isPlanActive(args0: Any?): Any? = with(args0 as ReadStatusRecord) { status == 3 && elapsed > 0L }

    private fun invoke27(value: Any?): Any? = getSummary(value)

    private fun getSummary(args0: Any?): Any? = with(args0 as BookProgress) { summary }
}
