package com.lorrovik.solnoro.ui.setting.activity

/** The online search setting's platform-bar switch (SearchTrigger's trigger): stores whether the search shows it. */
class SearchTriggerHandler(private val activity: BookOnlineSearchActivity) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        activity.viewModel.setQuickChangeSearchSource(enabled)
    }
}
