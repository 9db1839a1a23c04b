/*
 * Sends the fixed end-transaction statement text through completable.notifyDbChangeIfWrite,
 * suspending until it returns.
 */
package androidx.room.support

suspend fun RoomSupportDatabase.endTransaction() {
    this.completable.notifyDbChangeIfWrite("END TRANSACTION")
}
