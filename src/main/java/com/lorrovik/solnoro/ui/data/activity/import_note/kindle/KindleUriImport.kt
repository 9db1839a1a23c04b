/*
 * Binds an importer, a URI and a directory context so that one call loads clippings from that URI.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.net.Uri

internal class KindleUriImport(
    private val importer: KindleOtgImporter,
    private val uri: Uri,
    private val context: KindleOtgDirectoryContext
) {
    suspend operator fun invoke() = importer.loadClippings(uri, context, saveDirectory = true, fromSavedDirectory = false)
}
