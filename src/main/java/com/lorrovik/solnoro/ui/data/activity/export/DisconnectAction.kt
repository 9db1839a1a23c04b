/*
 * Callable that disconnects through the given authorization view model when invoked.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import com.lorrovik.solnoro.viewmodel.data.export.AuthorizationViewModel

class DisconnectAction(private val receiver: AuthorizationViewModel) : () -> Unit {
    override fun invoke() {
        receiver.disconnect()
    }
}
