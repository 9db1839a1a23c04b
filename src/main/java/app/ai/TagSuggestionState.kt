package app.ai

/**
 * Common supertype of the tag-suggestion states (loading, success, error, invalid key), held as a BaseState.
 */
abstract class TagSuggestionState : BaseState()
