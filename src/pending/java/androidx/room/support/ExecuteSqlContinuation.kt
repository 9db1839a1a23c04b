/*
 * Forwards the caller's SQL string unchanged to completable.notifyDbChangeIfWrite from a suspend
 * function.
 */
package androidx.room.support

suspend fun RoomSupportDatabase.executeSql(sql: String) {
    this.completable.notifyDbChangeIfWrite(sql)
}
