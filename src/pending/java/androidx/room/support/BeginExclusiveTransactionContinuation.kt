/*
 * Passes the fixed exclusive-begin statement text to the database's completable notifier.
 */
package androidx.room.support

suspend fun RoomSupportDatabase.beginExclusiveTransaction() {
    this.completable.notifyDbChangeIfWrite("BEGIN EXCLUSIVE TRANSACTION")
}
