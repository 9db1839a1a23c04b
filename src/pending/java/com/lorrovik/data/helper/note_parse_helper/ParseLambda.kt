/*
 * Wraps uploadCover on a MarkdownNoteParser for a given path.
 */
package com.lorrovik.data.helper.note_parse_helper

private suspend fun ParseLambda(it: MarkdownNoteParser, path: String) = it.uploadCover(path)
