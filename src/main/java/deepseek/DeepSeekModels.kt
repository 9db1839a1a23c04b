package deepseek

/** The DeepSeek chat models that the web's AI proxy forwards a request to. */
object DeepSeekModels {
    private const val CHAT = "deepseek-chat"
    private const val REASONER = "deepseek-reasoner"

    /** The model to send for [requested]: the chat model when none is named, null for a model DeepSeek does not serve. */
    fun resolve(requested: String?): String? {
        val model = requested?.trim().orEmpty()
        if (model.isEmpty()) return CHAT
        return model.takeIf { it == CHAT || it == REASONER }
    }
}
