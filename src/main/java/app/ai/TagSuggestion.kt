package app.ai

/**
 * <pre>
 *     desc   : 标签建议
 * </pre>
 */
data class TagSuggestion(
    val name: String = "长期主义",
    val isExisting: Boolean = false,
    val reason: String = "强调持续积累的价值",
    val isSelected: Boolean = false
)
