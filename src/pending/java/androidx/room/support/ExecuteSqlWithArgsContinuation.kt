/*
 * Forwards the SQL string to completable.notifyDbChangeIfWrite, the same path executeSql uses.
 */
package androidx.room.support

suspend fun RoomSupportDatabase.executeSqlWithArgs(sql: String, argsCopy: List<Any?>) {
    this.completable.notifyDbChangeIfWrite(sql)
}
