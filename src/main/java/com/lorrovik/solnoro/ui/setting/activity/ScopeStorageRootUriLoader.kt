package com.lorrovik.solnoro.ui.setting.activity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ScopeStorageRootUriLoader(
    private val activity: ScopeStorageSettingActivity,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /** The form the screen's compiled LaunchedEffect builds; the continuation is not kept. */
    constructor(activity: ScopeStorageSettingActivity, continuation: Continuation<*>?) : this(activity)

    /**
     * The effect's body: loads the root folder once, without suspending, through the screen's
     * getScopeStorageRootUri (an unconfigured folder selects none instead of failing the effect).
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        activity.selectedUriState.value = activity.scopeStorageRootUri
        return Unit
    }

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
