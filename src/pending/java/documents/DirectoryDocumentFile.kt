/*
 * Wraps a document URI as a DocumentFileCompat whose child operations depend on mode: mode 0
 * rejects listing and creation, and other modes delegate to resolver objects. Listing builds a
 * children URI from the resolved tree, queries it, and turns each cursor row into a new instance
 * with mode 1, so those children can be listed or extended in turn.
 */
package documents

import android.content.Context
import android.provider.DocumentsContract
import com.lazygeniouz.dfc.file.DocumentFileCompat
import com.lazygeniouz.dfc.resolver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

class DirectoryDocumentFile constructor(
    context: Context,
    uri: String,
    name: String,
    size: Long,
    lastModified: Long,
    mimeType: String,
    val mode: Int,
) :
    DocumentFileCompat(context, uri, name, size, lastModified, mimeType) {

    // mode 0 does not support child operations
    override fun listFiles(): List<DocumentFileCompat> = when (mode) {
        // Listing throws for mode 0 rather than returning an empty list, and both create calls
        // below do the same.
        0 -> throw UnsupportedOperationException()
        else -> {
            val dirResolver = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            // Only a resolver that reports the directory MIME type is listed; any other type
            // throws with a message.
            when (dirResolver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                DocumentsContract.Document.MIME_TYPE_DIR -> {
                    val tree = dirResolver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.value

                    val treeUri = tree.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val buildRootUri =
                        tree.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(treeUri)
                    // The parent ID is taken from the root URI itself, so the query returns the
                    // direct children of that root document.
                    val buildChildDocumentsUriUsingTree = DocumentsContract.buildChildDocumentsUriUsingTree(
                        buildRootUri,
                        DocumentsContract.getDocumentId(buildRootUri)
                    )
                    val fileList = mutableListOf<DocumentFileCompat>()
                    // A null cursor skips the loop and yields an empty list; use closes the cursor
                    // even if reading a row throws.
                    tree.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.value.query(
                        buildChildDocumentsUriUsingTree,
                        tree.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                        null,
                        null,
                        null
                    )?.use { cursor ->
                        while (cursor.moveToNext()) {
                            // Columns are read by position: 0 becomes the child URI, 1 the name, 2
                            // the size, 3 the last-modified time and 4 the MIME type.
                            val documentId = cursor.getString(0)
                            fileList.add(
                                DirectoryDocumentFile(
                                    tree.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                    DocumentsContract.buildDocumentUriUsingTree(
                                        tree.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(treeUri),
                                        documentId
                                    ).toString(),
                                    cursor.getString(1),
                                    cursor.getLong(2),
                                    cursor.getLong(3),
                                    // column 5 is read but not kept
                                    cursor.getString(4).also { cursor.getLong(5) },
                                    1
                                )
                            )
                        }
                    }
                    fileList
                }
                else -> throw UnsupportedOperationException("Selected document is not a Directory.")
            }
        }
    }

    /**
     * Creates a child with a generic application MIME type; a null result from the creation call
     * is returned as null instead of being wrapped.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(name: String): DocumentFileCompat? = when (mode) {
        0 -> throw UnsupportedOperationException()
        else -> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("application/*", name)
            ?.let { Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, it).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true) }
    }

    /**
     * Takes the same path as the call above, but with the directory MIME type.
     */
    override fun createDirectory(name: String): DocumentFileCompat? = when (mode) {
        0 -> throw UnsupportedOperationException()
        else -> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DocumentsContract.Document.MIME_TYPE_DIR, name)
            ?.let { Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, it).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true) }
    }
}
