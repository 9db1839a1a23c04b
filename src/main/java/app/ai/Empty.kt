package app.ai

/** The AI found no tags to suggest. */
object Empty : TagSuggestionState() {
    override fun toString(): String = "Empty"
}
