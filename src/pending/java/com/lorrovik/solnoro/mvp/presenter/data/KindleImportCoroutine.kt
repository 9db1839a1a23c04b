/*
 * Copies the Kindle file at fileUri into the cache through the scanner. It returns a
 * KindleParseInput that receives that one cached file as both of its arguments.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import android.net.Uri
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.ImportClippingsCoroutine
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleOtgImporter

internal class KindleImportCoroutine(
  private val scanner: KindleOtgImporter,
  private val fileUri: Uri,
) {

  suspend operator fun invoke(): KindleParseInput {
    val kindleFile = scanner.copyFileToCache(ImportClippingsCoroutine(scanner, fileUri)).file
    return KindleParseInput(kindleFile, kindleFile)
  }
}
