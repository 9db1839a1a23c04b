package state

import app.ai.DefaultSettingsState
import selection.SelectionState

/**
 * The review card's AI chat while it is asked (NoteReviewSetupAction 8): a shown state, so the card's chat sheet
 * (NoteReviewItemHandler 1) stays while the reply comes in.
 */
val ChatRequestState: SelectionState = DefaultSettingsState()
