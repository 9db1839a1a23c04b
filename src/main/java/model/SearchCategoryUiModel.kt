package model

/** The result categories of the search screen, one tab each. */
enum class SearchCategoryUiModel { Book, Note, Relevant, Review, Chapter, ReadingInsight }
