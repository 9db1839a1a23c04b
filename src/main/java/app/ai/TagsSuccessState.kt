package app.ai

/**
 * <pre>
 *     desc   : AI 生成的标签推荐集合
 * </pre>
 */
data class TagsSuccessState(val tags: List<TagSuggestion>): TagSuggestionState(){
    /**
     * Prints as Success(tags=...) instead of the data-class default class name.
     */
    override fun toString(): String {
        return "Success(tags=$tags)"
    }
}
