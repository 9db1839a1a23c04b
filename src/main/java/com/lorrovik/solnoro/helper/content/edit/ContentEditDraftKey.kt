/*
 * Names a draft by its type plus a value string built from ids joined with underscores. Note,
 * review and relevant-link drafts each get a factory.
 */
package com.lorrovik.solnoro.helper.content.edit

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class ContentEditDraftKey(
    val type: ContentEditDraftType,
    val value: String
) {
    companion object {
        fun note(bookId: Long, noteId: Long): ContentEditDraftKey {
            return ContentEditDraftKey(ContentEditDraftType.NOTE, "${bookId}_$noteId")
        }

        /**
         * Uses the same value as note for the same ids, so the two are told apart only by type.
         */
        fun review(bookId: Long, noteId: Long): ContentEditDraftKey {
            return ContentEditDraftKey(ContentEditDraftType.REVIEW, "${bookId}_$noteId")
        }

        fun relevant(bookId: Long, sourceNoteId: Long, targetNoteId: Long): ContentEditDraftKey {
            // For example, relevant(1, 2, 3) gives value "1_2_3".
            return ContentEditDraftKey(ContentEditDraftType.RELEVANT, "${bookId}_${sourceNoteId}_$targetNoteId")
        }
    }
}
