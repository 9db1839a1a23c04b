/*
 * Hands the immediate-begin statement string to completable.notifyDbChangeIfWrite as a suspending
 * call.
 */
package androidx.room.support

suspend fun RoomSupportDatabase.beginImmediateTransaction() {
    this.completable.notifyDbChangeIfWrite("BEGIN IMMEDIATE TRANSACTION")
}
