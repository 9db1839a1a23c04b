package com.lorrovik.solnoro.ui.data.activity

import com.lorrovik.solnoro.viewmodel.data.login

/** The LifeWeek import's clicks: 2 flips the password's visibility, 3 signs in and loads the notes (LoginCoroutine). */
class ImportClickHandler(private val activity: LifeWeekImportActivity, private val which: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        when (which) {
            2 -> viewModel.state.passwordVisible.value = !viewModel.state.passwordVisible.value
            else -> viewModel.login()
        }
    }
}
