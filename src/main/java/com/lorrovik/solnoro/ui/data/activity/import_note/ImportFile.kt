package com.lorrovik.solnoro.ui.data.activity.import_note

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

/** A picked document as the import hub's loaders read it. */
object ImportFile {
    fun from(context: Context, uri: Uri): DocumentFile =
        DocumentFile.fromSingleUri(context, uri) ?: throw IllegalArgumentException("无法读取所选文件")
}
