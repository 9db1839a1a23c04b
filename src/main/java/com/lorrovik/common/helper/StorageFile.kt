/*
 * Puts one API over either a plain java.io.File or a Storage Access Framework document, covering
 * streams, listing, creation and deletion. The constructor reads a BackupImportBuilder and takes
 * the first non-null of its file path, its editor document or its uri, so at most one of file and
 * documentFile is set. Each operation checks documentFile first and falls back to file. Children,
 * new files and new directories come back as new instances built by setting one field on a fresh
 * builder.
 */
package com.lorrovik.common.helper

import android.net.Uri
import android.provider.DocumentsContract
import com.lazygeniouz.dfc.file.DocumentFileCompat
import files.FileUtils
import com.lorrovik.common.service.backup.service.BackupImportBuilder
import app.util8.ImageUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class StorageFile(helper: BackupImportBuilder) {

    val context = helper.context
    /**
     * name, baseName and extension are filled only in init and stay empty when the builder carried
     * no source.
     */
    var name = ""
    var baseName = ""
    var extension = ""
    var file: File? = null
    var documentFile: DocumentFileCompat? = null

    init {
        val filePath = helper.filePath
        val editor = helper.editor
        val uri = helper.uri

        when {
            filePath != null -> {
                file = File(filePath)
                name = file!!.name
                // baseName stops at the first dot, so "a.tar.gz" gives "a".
                baseName = name.substringBefore('.')
                extension = FileUtils.getExtension(file!!)
            }

            editor != null -> {
                documentFile = editor
                name = editor.name
                baseName = name.substringBefore('.')
                // Text after the last dot, or empty when there is none: "a.tar.gz" gives "gz" and
                // "README" gives "".
                extension = name.substringAfterLast('.', "")
            }

            uri != null -> {
                // tree uris are resolved with the flag set, any other uri without it
                documentFile = if (uri.pathSegments.size >= 2 && "tree" == uri.pathSegments[0]) {
                    DocumentFileCompat.fromTreeUri(context, uri)
                } else {
                    DocumentFileCompat.fromSingleUri(context, uri)
                }
                name = documentFile!!.name
                baseName = name.substringBefore('.')
                extension = name.substringAfterLast('.', "")
            }
        }
    }

    /**
     * will create a new file,
     * if the file already exists, it will be overwritten.
     */
    @Throws(FileNotFoundException::class)
    fun openOutputStream(): OutputStream {
        // Mode "w" writes from the start. If the resolver yields null, the file backing is tried,
        // and a NullPointerException is thrown when that is absent too.
        documentFile?.let {
            val outputStream = context.contentResolver.openOutputStream(it.uri, "w")
            if (outputStream != null) {
                return outputStream
            }
        }
        return FileOutputStream(file ?: throw NullPointerException("File content not available"))
    }

    fun createDirectory(dirName: String): StorageFile? {
        // Only directories can hold children, so a regular file or an unbacked instance returns
        // null.
        return if (isDirectory) {
            val existingFile = findFile(dirName)
            // An existing child directory with this name is reused. A regular file with the name
            // goes on to creation.
            if (existingFile != null && existingFile.isDirectory) {
                existingFile
            } else {
                val currentDocumentFile = documentFile
                if (currentDocumentFile != null) {
                    currentDocumentFile.createDirectory(dirName)?.let { newDir ->
                        BackupImportBuilder().apply {
                            editor = newDir
                        }.build(context)
                    }
                } else {
                    File(file!!, dirName).let { newDir ->
                        if (newDir.mkdir() || newDir.exists()) {
                            BackupImportBuilder().apply {
                                filePath = newDir.path
                            }.build(context)
                        } else {
                            null
                        }
                    }
                }
            }
        } else {
            null
        }
    }

    fun listFiles(): List<StorageFile> {
        // Document children are used if present, otherwise file children. File.listFiles returns
        // null for a non-directory, and that ends as an empty list.
        return documentFile?.let { docFile ->
            docFile.listFiles().map { childDocFile ->
                BackupImportBuilder().apply {
                    editor = childDocFile
                }.build(context)
            }
        } ?: file?.let { currentFile ->
            currentFile.listFiles()?.map { childFile ->
                BackupImportBuilder().apply {
                    filePath = childFile.path
                }.build(context)
            }
        } ?: emptyList()
    }


    val lastModified: Long
        get() {
            // Returns 0 when neither backing is set.
            return documentFile?.lastModified ?: file?.lastModified() ?: 0L
        }


    val isFile: Boolean
        get() {
            return documentFile?.let {
                // mime type of the underlying document
                val mimeType = it.getType().orEmpty()
                // A document counts as a file only with a non-empty, non-directory mime type, so a
                // document with no known type is neither file nor directory.
                mimeType != DocumentsContract.Document.MIME_TYPE_DIR && mimeType.isNotEmpty()
            } ?: file?.isFile ?: false
        }

    /**
     * Indicates if this file represents a directory on the underlying file system.
     */
    val isDirectory: Boolean
        get() {
            return documentFile?.let {
                DocumentsContract.Document.MIME_TYPE_DIR == it.getType()
            } ?: file?.isDirectory ?: false
        }

    /**
     * @throws FileNotFoundException
     */
    @Throws(FileNotFoundException::class)
    fun openInputStream(): InputStream {
        // Same fallback as openOutputStream: resolver stream first, then the plain file, else
        // NullPointerException.
        documentFile?.let {
            val inputStream = context.contentResolver.openInputStream(it.uri)
            if (inputStream != null) {
                return inputStream
            }
        }
        return FileInputStream(file ?: throw NullPointerException("File content not available"))
    }

    fun getPath(): String {
        // For documents only the uri's last path segment is returned, not a full path. The result
        // is empty when neither backing is set.
        return documentFile?.let {
            ImageUtils.getLastPathSegment(it.uri)
        } ?: file?.path ?: ""
    }

    fun findFile(name: String): StorageFile? {
        // Lists every child on each call and returns the first exact, case-sensitive name match.
        return listFiles().firstOrNull { it.name == name }
    }

    fun delete() {
        // Document removal goes through the content resolver, and plain files use File.delete.
        if (documentFile != null) {
            val resolver = documentFile!!
            try {
                DocumentsContract.deleteDocument(
                    context.contentResolver,
                    resolver.uri
                )
            } catch (e: Exception) {
                e.message
            }
        } else {
            file?.delete()
        }
    }


    /**
     * Creates a new file with the given name inside this directory.
     */
    fun createFile(fileName: String): StorageFile? {
        if (isDirectory) {
            val currentDocumentFile = documentFile
            if (currentDocumentFile != null) {
                // Documents are created with the generic binary mime type.
                currentDocumentFile.createFile("application/octet-stream", fileName)?.let { newFile ->
                    return BackupImportBuilder().apply {
                        editor = newFile
                    }.build(context)
                }
            } else {
                File(file!!, fileName).let { newFile ->
                    if (newFile.createNewFile()) {
                        return BackupImportBuilder().apply {
                            filePath = newFile.path
                        }.build(context)
                    }
                }
            }
        }
        // Reached for non-directories and whenever creation fails.
        return null
    }
}
