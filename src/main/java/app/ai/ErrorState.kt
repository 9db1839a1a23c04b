/*
 * General tag-suggestion failure state whose toString prints it as Error with its message.
 */
package app.ai

data class ErrorState(val message: String): TagSuggestionState() {
    override fun toString(): String {
        return "Error(message=$message)"
    }
}
