package selection

import app.ai.BaseSettingsState

/** The selection an AI settings holder starts with: the default settings state. */
val DefaultSelection: SelectionState = BaseSettingsState.defaultState
