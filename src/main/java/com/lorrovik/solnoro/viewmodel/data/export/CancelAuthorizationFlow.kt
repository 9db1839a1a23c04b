package com.lorrovik.solnoro.viewmodel.data.export

/**
 * Cancels the authorization under way: its job stops, the stored pending exchange is dropped and
 * the screen shows the connection as it now stands.
 */
internal suspend fun cancelAuthorizationFlow(viewModel: AuthorizationViewModel) {
    viewModel.job?.cancel()
    viewModel.job = null
    viewModel.repository.clearAuthorization()
    viewModel.refreshConnectionState()
}
