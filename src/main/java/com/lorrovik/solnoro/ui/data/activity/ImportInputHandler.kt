package com.lorrovik.solnoro.ui.data.activity

/** The LifeWeek import's text fields: 0 writes the phone number, 1 the password, into the view model's state. */
class ImportInputHandler(private val activity: LifeWeekImportActivity, private val which: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        val state = activity.viewModel.state
        when (which) {
            0 -> state.query.value = text
            else -> state.password.value = text
        }
    }
}
