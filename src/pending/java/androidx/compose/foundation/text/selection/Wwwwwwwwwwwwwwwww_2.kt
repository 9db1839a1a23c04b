package androidx.compose.foundation.text.selection

import androidx.sqlite.SQLiteConnection
import app.model2.SortEntity
import com.lorrovik.data.dao.SingleDaoHolder

/**
 * Merged blocks run against a database connection; [index] picks the body.
 * 24: inserts the sort row [second] through the sort DAO [first]'s insert adapter; its new id.
 */
class Wwwwwwwwwwwwwwwww_2(
    @JvmField val index: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (index) {
        24 -> (first as SingleDaoHolder).dao.insertAndReturnId(connection, second as SortEntity)
        else -> throw IllegalArgumentException("block $index")
    }
}
