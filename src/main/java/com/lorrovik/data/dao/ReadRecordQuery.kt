package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.model2.ReadTargetEntity

/**
 * ReadRecordDao's read_target lookup: the live target of [type] for [time], or null. Index 0 is
 * the suspending call, 1 the blocking one; both run the same query.
 */
class ReadRecordQuery(@JvmField val time: Long, @JvmField val type: Int, @JvmField val index: Int) :
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val _stmt = (p1 as SQLiteConnection).prepare("select * from read_target where time=? and type=? and is_deleted=0 limit 0, 1")
        try {
            _stmt.bindLong(1, time)
            _stmt.bindLong(2, type.toLong())
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTime = getColumnIndexOrThrow(_stmt, "time")
            val _columnIndexOfTarget = getColumnIndexOrThrow(_stmt, "target")
            val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
            if (!_stmt.step()) return null
            val _item = ReadTargetEntity()
            _item.id = _stmt.getLong(_columnIndexOfId)
            _item.time = _stmt.getLong(_columnIndexOfTime)
            _item.target = _stmt.getLong(_columnIndexOfTarget)
            _item.type = _stmt.getLong(_columnIndexOfType).toInt()
            _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
            _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
            _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
            _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
            return _item
        } finally {
            _stmt.close()
        }
    }
}

/** ReadRecordDao's update of a read_target row through its update adapter; gives the changed-row count. */
class ReadRecordCallable(
    @JvmField val dao: ReadRecordDao,
    @JvmField val entity: ReadTargetEntity,
    @JvmField val index: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = dao.secondDao.handle(p1 as SQLiteConnection, entity)
}

/** ReadRecordDao's writes of a read_target row: 0 (saveSuspend) writes an existing row back through the update adapter, 1 (deleteItem) inserts a new one, as their callers use them. */
class ReadRecordWriteCallable(
    @JvmField val dao: ReadRecordDao,
    @JvmField val entity: ReadTargetEntity,
    @JvmField val index: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (index) {
        1 -> dao.firstDao.insert(p1 as SQLiteConnection, entity)
        else -> dao.secondDao.handle(p1 as SQLiteConnection, entity)
    }
}
