package app.model5

/**
 * A field that a search can be narrowed to, with the category of results it belongs to
 * (SearchRequest requires the two to agree).
 */
enum class SearchField(val category: ItemKind) {
    BookName(ItemKind.Book),
    BookAuthor(ItemKind.Book),
    BookTranslator(ItemKind.Book),
    BookPress(ItemKind.Book),
    BookIsbn(ItemKind.Book),
    NoteContent(ItemKind.Note),
    NoteIdea(ItemKind.Note),
    RelevantTitle(ItemKind.Relevant),
    RelevantContent(ItemKind.Relevant),
    RelevantBook(ItemKind.Relevant),
    ReviewTitle(ItemKind.Review),
    ReviewContent(ItemKind.Review),
    ChapterTitle(ItemKind.Chapter),
    ReadingInsight(ItemKind.ReadingInsight),
}
