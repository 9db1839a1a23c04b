package com.lorrovik.solnoro.mvp.presenter.data

import androidx.documentfile.provider.DocumentFile
import app.ssf.parse.startParse
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.AppUtils
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.File
import java.io.StringWriter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The SSF import of a picked list file (ImportSSFActivity's file picker, ActionDispatcher 17): the PDF is copied into
 * the cache and read with PdfBox-Android. Each page holds up to five books in the presenter's page regions (the first
 * line of a region is the name, the second "author / ... / ..."), with their covers, and the page's tag in its bottom
 * strip; a page whose tag names a table of contents ("目录") holds no books. A page with fewer covers than books can't be
 * matched up and is skipped (its index goes to ignorePages). The parsed books join the selected group, and, while the
 * check box is on, each page's tag. The view model keeps the books and skipped pages, and the screen shows the result.
 */
class ImportDocumentLoader(
    private val presenter: ImportSSFPresenter,
    private val documentFile: DocumentFile?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = presenter.activity
        val viewModel = presenter.viewModel
        val uri = documentFile?.uri ?: return
        activity.showLoadingDialog()
        activity.dialog?.show()
        try {
            val file = withContext(Dispatchers.IO) {
                File(activity.cacheDir, "import_ssf.pdf").also { file ->
                    activity.contentResolver.openInputStream(uri)!!.use { input ->
                        file.outputStream().use { input.copyTo(it) }
                    }
                }
            }
            // The parse (startParse: parseSsf, ParseSuspendFunction) leaves the books in the view model.
            val ignorePages = presenter.startParse(file)
            viewModel.ignorePages.clear()
            viewModel.ignorePages.addAll(ignorePages)
            activity.dialog?.dismiss()
            activity.showParseResult(viewModel.books, ignorePages)
        } catch (e: Exception) {
            activity.dialog?.dismiss()
            AppUtils.getErrorMessage(e)?.let { activity.showToast(it) }
        }
    }
}

/** Each page's tag: the text of its bottom strip (book_tag), or null where that is blank. */
class LoadTagBlock(
    private val document: PDDocument,
    private val presenter: ImportSSFPresenter,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<List<Tag?>>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<List<Tag?>>): Any? {
        val stripper = ImportSSFPresenter.createPageRegions(presenter)
        return (0 until document.numberOfPages).map { index ->
            stripper.extractRegions(document.getPage(index))
            stripper.getTextForRegion("book_tag").trim().takeIf { it.isNotEmpty() }?.let { Tag(it) }
        }
    }
}

/** Each page's number of covers: the images it draws. */
class LoadCoverBlock(
    private val document: PDDocument,
    private val presenter: ImportSSFPresenter,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<List<Int>>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<List<Int>>): Any? {
        return (0 until document.numberOfPages).map { index ->
            val resources = document.getPage(index).resources
            resources?.xObjectNames?.count { resources.isImageXObject(it) } ?: 0
        }
    }
}
