/*
 * Tag-suggestion failure state for a wrong key, carrying a message; toString prints it as
 * ApiKeyInvalid.
 */
package app.ai

/**
 * <pre>
 *     desc   : 密钥有误的状态
 * </pre>
 */
data class ApiKeyInvalidState(val message: String) : TagSuggestionState() {
    override fun toString(): String {
        return "ApiKeyInvalid(message=$message)"
    }
}
