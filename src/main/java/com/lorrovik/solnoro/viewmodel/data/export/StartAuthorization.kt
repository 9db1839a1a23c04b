/*
 * Starts authorization, saves the resulting auth state and sends the returned URL as an event.
 */
package com.lorrovik.solnoro.viewmodel.data.export

import com.lorrovik.solnoro.R
import app.network2.StringResources

internal suspend fun AuthorizationViewModel.authorizeFlow() {
    stateHolder.setLoading(true)
    try {
        val repoResult = repository.startAuthorization()
        saveAuthState("awaiting_authorization", null)
        eventChannel.send(OpenAuthorization(url = repoResult))
    } catch (e: Exception) {
        saveAuthState("failed", "auth_start_failed")
        stateHolder.show(e.message ?: StringResources.getString(R.string.picture_unknown_error))
    } finally {
        stateHolder.setLoading(false)
    }
}
