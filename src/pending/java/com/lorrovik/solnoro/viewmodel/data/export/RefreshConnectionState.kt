/*
 * Asks the repository to check the connection; nothing else changes here.
 */
package com.lorrovik.solnoro.viewmodel.data.export

internal suspend fun AuthorizationViewModel.refreshConnectionState() {
    repository.checkConnection()
}
