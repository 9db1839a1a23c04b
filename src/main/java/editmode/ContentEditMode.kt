package editmode

/** The note editor field that takes text: the excerpt's content or the idea on it. */
enum class ContentEditMode { CONTENT, IDEA }
