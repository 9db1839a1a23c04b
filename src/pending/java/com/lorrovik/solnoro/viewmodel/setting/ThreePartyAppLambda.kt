/*
 * Runs as a coroutine block that stores in the view model the third-party app name fetched for the
 * given value.
 */
package com.lorrovik.solnoro.viewmodel.setting

import kotlinx.coroutines.CoroutineScope

class ThreePartyAppLambda(
    private val viewModel: CustomApiSendStyleViewModel,
    private val value: Int
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.threePartyAppName = viewModel.fetchThreePartyApp(value)
    }
}
