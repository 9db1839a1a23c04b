package menu

/**
 * What an entry of a note's bottom menu does when it is tapped.
 */
enum class NoteMenuAction {
    EDIT,
    MULTI_SELECT,
    BOOK,
    SET_TAG,
    COPY,
    WEREAD_ORIGINAL,
    SPEAK,
    SEND_TO_FLOMO,
    SEND_TO_WRITEATHON,
    SEND_TO_INBOX,
    AI_EXPLAIN,
    AI_ASSISTANT,
    SHARE,
    DELETE,
}
