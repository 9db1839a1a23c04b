package androidx.compose.foundation.gestures

import Xxxxxx.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import Xxxxxx.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 as ConnectionType
import androidx.room.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 as ColumnIndexUtil
import app.model2.CollectionEntity
import app.model2.PageState
import xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

// Query bodies that run a fixed SQL select on the given connection and map every row to an entity.
class Uuuu_2 : Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

  private fun getCollectionList(connection: Any?): Any {
    // A connection that is not a ConnectionType, including null, makes this cast throw before any
    // SQL is run.
    val _connection = connection as ConnectionType
    val _sql: String =
        "select * from collection where is_deleted=0 and is_annual=0 order by `order` asc"
    val _stmt: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 = _connection.Illlllllllll(_sql)
    try {
      // Indices are resolved by column name once, before the loop, so the column order from select
      // * does not have to match the entity's field order.
      val _columnIndexOfId: Int = ColumnIndexUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "id")
      val _columnIndexOfTitle: Int = ColumnIndexUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "title")
      val _columnIndexOfDesc: Int = ColumnIndexUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "desc")
      val _columnIndexOfOrder: Int = ColumnIndexUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "order")
      val _columnIndexOfIsAnnual: Int = ColumnIndexUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "is_annual")
      val _columnIndexOfYear: Int = ColumnIndexUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "year")
      val _columnIndexOfCreatedDate: Int = ColumnIndexUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "created_date")
      val _columnIndexOfUpdatedDate: Int = ColumnIndexUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "updated_date")
      val _columnIndexOfLastSyncDate: Int = ColumnIndexUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "last_sync_date")
      val _columnIndexOfIsDeleted: Int = ColumnIndexUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "is_deleted")
      // If the loop body never runs, this empty list is returned rather than null.
      val _result: MutableList<CollectionEntity> = ArrayList()
      while (_stmt.Illllllllllllllll()) {
        val _item: CollectionEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpTitle: String
        _tmpTitle = _stmt.Kkkkkkkkk(_columnIndexOfTitle)
        val _tmpDesc: String
        _tmpDesc = _stmt.Kkkkkkkkk(_columnIndexOfDesc)
        val _tmpOrder: Int
        // Long.toInt() keeps only the low 32 bits, so a stored value outside the Int range wraps
        // around. For example, 4294967297 becomes 1. The same narrowing applies to is_annual, year
        // and is_deleted below.
        _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmpIsAnnual: Int
        _tmpIsAnnual = _stmt.getLong(_columnIndexOfIsAnnual).toInt()
        val _tmpYear: Int
        _tmpYear = _stmt.getLong(_columnIndexOfYear).toInt()
        val _tmpCreatedDate: Long
        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
        val _tmpUpdatedDate: Long
        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
        val _tmpLastSyncDate: Long
        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
        val _tmpIsDeleted: Int
        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
        _item = CollectionEntity()
        _item.id = _tmpId
        _item.title = _tmpTitle
        _item.desc = _tmpDesc
        _item.order = _tmpOrder
        _item.isAnnual = _tmpIsAnnual
        _item.year = _tmpYear
        _item.createdDate = _tmpCreatedDate
        _item.updatedDate = _tmpUpdatedDate
        _item.lastSyncDate = _tmpLastSyncDate
        _item.isDeleted = _tmpIsDeleted
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun getCheckInRecordList(connection: Any?): Any {
    val _connection = connection as ConnectionType
    // Only rows with is_deleted exactly 0 are kept, sorted oldest checkin_date first. Rows with a
    // NULL is_deleted are left out as well.
    val _sql: String = "select * from check_in_record where is_deleted=0 order by checkin_date asc"
    val _stmt: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 = _connection.Illlllllllll(_sql)
    try {
      val _columnIndexOfId: Int = ColumnIndexUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "id")
      val _columnIndexOfBookId: Int = ColumnIndexUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "book_id")
      val _columnIndexOfAmount: Int = ColumnIndexUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "amount")
      val _columnIndexOfPosition: Int = ColumnIndexUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "position")
      val _columnIndexOfPositionUnit: Int = ColumnIndexUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "position_unit")
      val _columnIndexOfRemark: Int = ColumnIndexUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "remark")
      val _columnIndexOfCheckinDate: Int = ColumnIndexUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "checkin_date")
      val _columnIndexOfCreatedDate: Int = ColumnIndexUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "created_date")
      val _columnIndexOfUpdatedDate: Int = ColumnIndexUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "updated_date")
      val _columnIndexOfLastSyncDate: Int = ColumnIndexUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "last_sync_date")
      val _columnIndexOfIsDeleted: Int = ColumnIndexUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(_stmt, "is_deleted")
      val _result: MutableList<PageState> = ArrayList()
      while (_stmt.Illllllllllllllll()) {
        val _item: PageState
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpBookId: Long
        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
        val _tmpAmount: Int
        // amount and position_unit are narrowed with toInt() and wrap outside the Int range, as in
        // the collection query.
        _tmpAmount = _stmt.getLong(_columnIndexOfAmount).toInt()
        val _tmpPosition: String
        _tmpPosition = _stmt.Kkkkkkkkk(_columnIndexOfPosition)
        val _tmpPositionUnit: Int
        _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
        val _tmpRemark: String
        _tmpRemark = _stmt.Kkkkkkkkk(_columnIndexOfRemark)
        val _tmpCheckinDate: Long
        _tmpCheckinDate = _stmt.getLong(_columnIndexOfCheckinDate)
        val _tmpCreatedDate: Long
        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
        val _tmpUpdatedDate: Long
        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
        val _tmpLastSyncDate: Long
        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
        val _tmpIsDeleted: Int
        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
        _item = PageState()
        _item.id = _tmpId
        _item.bookId = _tmpBookId
        _item.amount = _tmpAmount
        _item.position = _tmpPosition
        _item.positionUnit = _tmpPositionUnit
        _item.remark = _tmpRemark
        _item.checkinDate = _tmpCheckinDate
        _item.createdDate = _tmpCreatedDate
        _item.updatedDate = _tmpUpdatedDate
        _item.lastSyncDate = _tmpLastSyncDate
        _item.isDeleted = _tmpIsDeleted
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
