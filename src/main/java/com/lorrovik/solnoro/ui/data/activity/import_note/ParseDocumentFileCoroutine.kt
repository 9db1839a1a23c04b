package com.lorrovik.solnoro.ui.data.activity.import_note

import com.lorrovik.data.helper.note_parse_helper.NoteParseHelper
import androidx.documentfile.provider.DocumentFile as DocumentSource
import textutil.DocumentUtils

/**
 * Parser mode and reported type both come from the same isTxt check, so they always stay paired.
 */
internal suspend fun parseDocumentFile(
    documentFile: DocumentSource,
    gateway: DefaultKindleImportParseGateway
): KindleImportParseResult {
    // Lowercased so that TXT or Txt also picks mode 2 and type 2; any other extension gets mode 1
    // and type 3.
    val extension = DocumentUtils.getExtension(documentFile).lowercase()
    val isTxt = "txt" == extension
    // .txt files are parsed with mode 2, every other file with mode 1
    val parser = if (isTxt) {
        NoteParseHelper(gateway.application, documentFile.uri.toString(), 2)
    } else {
        NoteParseHelper(gateway.application, documentFile.uri.toString(), 1)
    }
    val bookWithNotes = parser.getNoteList()
    // parser type reported with the result: 2 for .txt, 3 otherwise
    val parserType = if (isTxt) {
        2
    } else {
        3
    }
    return KindleImportParseResult(bookWithNotes, parserType)
}
