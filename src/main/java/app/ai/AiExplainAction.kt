package app.ai

/**
 * An entry of the AI menu: [action] says what it does ("ai_explain", "ai_tag"), [title] is what
 * the menu shows. Some callers read the action as [key].
 */
data class AiExplainAction(val action: String, val title: String = "") {
    val key: String get() = action
}
