/*
 * Runs a suspending block through UiHelper.launchDebounced with the view model's error message and
 * a loading message, then calls the follow-up only on success.
 */
package com.lorrovik.solnoro.viewmodel.book

import app.ui.support.UiHelper

class LockedBlockRunner(
    private val viewModel: GroupBooksViewModel,
    private val message: String,
    private val afterSuccessUnlocked: suspend () -> Unit,
    private val block: suspend () -> Boolean,
) {

    suspend fun run() {
        // Any result other than true skips the follow-up.
        val unlocked = UiHelper.launchDebounced(
            errorMessage = viewModel.errorMessage,
            loadingMessage = message,
            block = { block() }
        )
        // Only continue once the block reported success
        if (unlocked == true) {
            afterSuccessUnlocked()
        }
    }
}
