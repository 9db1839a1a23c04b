package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.lorrovik.solnoro.mvp.presenter.data.DataBindingDispatcher

// 把选中的Kindle标注文件复制到本地文件，任何一步失败都会删除本地副本。
private suspend fun KindleOtgImportExporter.importClippings(uri: Uri): KindleOtgFile {
  val documentFile = DocumentFile.fromSingleUri(context, uri).also {
    // Checked before the local file exists, so a wrong name needs no cleanup.
    require(it.name.equals("My Clippings.txt", ignoreCase = true)) {
      "Unexpected Kindle clipping file"
    }
  }
  val localClippingsFile = createLocalClippingsFile(context)
  runCatching {
    val inputStream = requireNotNull(context.contentResolver.openInputStream(uri)) {
      "Selected file cannot be opened"
    }
    val fileSizeByte = fileSizeOf(documentFile)
    val copySize = inputStream.use { stream ->
      copyFileWithLimit(
        outputFile = localClippingsFile,
        fileSizeByte = fileSizeByte,
        listener = DataBindingDispatcher(24, localClippingsFile)
      ) { _, buffer, size ->
        stream.read(buffer, 0, size)
      }
    }
    // Inline runCatching, so this returns from the function itself; a failed length() gives size
    // 0.
    return KindleOtgFile(
      sourceName = context.getString(2131888063),
      fileName = documentFile.name ?: "My Clippings.txt",
      copiedSizeByte = copySize,
      fileSizeByte = runCatching { documentFile.length() }.getOrDefault(0L),
      localClippingsFile = localClippingsFile,
    )
  }.onFailure {
    // Remove the partial copy; getOrThrow then rethrows the original error.
    localClippingsFile.delete()
  }.getOrThrow()
}
