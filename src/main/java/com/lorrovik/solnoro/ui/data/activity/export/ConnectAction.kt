/*
 * Callable that starts authorization on the given view model when invoked.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import com.lorrovik.solnoro.viewmodel.data.export.AuthorizationViewModel

class ConnectAction(private val receiver: AuthorizationViewModel) : () -> Unit {
    override fun invoke() {
        receiver.authorize()
    }
}
