package menu

/** What a note menu entry does when tapped. */
enum class NoteMenuAction {
    EDIT,
    MULTI_SELECT,
    BOOK,
    SET_TAG,
    COPY,
    WEREAD_ORIGINAL,
    SPEAK,
    SHARE,
    SEND_TO_FLOMO,
    SEND_TO_WRITEATHON,
    SEND_TO_INBOX,
    AI_EXPLAIN,
    AI_ASSISTANT,
    DELETE,
}
