package autotag

import app.ai.TagSuggestion

/** The auto-tag sheet's state: the tags suggested for the note. */
data class AutoTagUiState(val suggestions: List<TagSuggestion>)
