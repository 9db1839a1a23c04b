package com.lorrovik.solnoro.viewmodel.vip.account

/** The account page's status while no account request runs. */
object AccountIdleState {
    /** The same object, under the name the Java callers read. */
    @JvmField
    val instance: AccountIdleState = this
}
