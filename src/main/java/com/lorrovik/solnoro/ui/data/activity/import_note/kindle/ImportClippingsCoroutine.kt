/*
 * Copies a picked Kindle clippings document into a temporary local file and describes it as a
 * KindleOtgFile; parse then hands that local file on as a KindleParseInput. The name check runs
 * before the temp file exists, so a rejected file leaves nothing behind. After that point, any
 * exception from opening, sizing or copying deletes the temp file and is rethrown.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.lorrovik.solnoro.mvp.presenter.data.DataBindingDispatcher

// 把选中的Kindle标注文件复制到本地文件，任何一步失败都会删除本地副本。
internal suspend fun KindleOtgImporter.importClippings(uri: Uri): KindleOtgFile {
  val documentFile = DocumentFile.fromSingleUri(context, uri)!!.also {
    require(it.name.equals("My Clippings.txt", ignoreCase = true)) {
      "Unexpected Kindle clipping file"
    }
  }
  val localClippingsFile = createTempClippingFile(context)
  runCatching {
    val inputStream = requireNotNull(context.contentResolver.openInputStream(uri)) {
      "Selected file cannot be opened"
    }
    val fileSizeByte = documentLength(documentFile)
    val copySize = inputStream.use { stream ->
      copyFileWithLimit(
        tempFile = localClippingsFile,
        expectedSize = fileSizeByte,
        availableSpaceBytes = { DataBindingDispatcher(24, localClippingsFile)() as Long }
      ) { _, buffer, size ->
        stream.read(buffer, 0, size)
      }
    }
    // This return leaves importClippings from inside the inline runCatching block, so the success
    // path never reaches onFailure.
    return KindleOtgFile(
      deviceName = context.getString(2131888063),
      fileName = documentFile.name ?: "My Clippings.txt",
      sizeBytes = copySize,
      modifiedAtMillis = runCatching { documentFile.lastModified() }.getOrDefault(0L),
      localFile = localClippingsFile,
      usbDeviceId = null,
    )
  }.onFailure {
    localClippingsFile.delete()
  }.getOrThrow()
}

/** The picked clippings file, copied, as the Kindle import parses it (the import hub's picked-file routing). */
internal suspend fun KindleOtgImporter.parse(uri: Uri): com.lorrovik.solnoro.mvp.presenter.data.KindleParseInput =
  importClippings(uri).localFile.let { com.lorrovik.solnoro.mvp.presenter.data.KindleParseInput(it, it) }
