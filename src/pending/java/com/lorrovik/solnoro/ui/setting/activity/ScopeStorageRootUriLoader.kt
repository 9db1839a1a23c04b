package com.lorrovik.solnoro.ui.setting.activity

internal class ScopeStorageRootUriLoader(
    private val activity: ScopeStorageSettingActivity,
) {

    fun load() {
        val rootUri = if (activity.viewModel.isScopeStorageEnabled) {
            val selectedLegacyPath = activity.viewModel.settingsStore.value.getRootDirUri()
            // If enabled without a configured default URI, this throws IllegalStateException; if
            // disabled, the selection is always cleared to null.
            selectedLegacyPath ?: error("Scope storage root dir uri is not configured")
        } else {
            null
        }
        activity.selectedUriState.value = rootUri
    }
}
