/*
 * Parses clipboard text into books with notes, stores them and drives the import screen through
 * start, finish and result callbacks. importContent runs the parsing on the IO dispatcher through
 * ParseContent, then inserts the books through the presenter's repository and shows them.
 * Cancellation ends quietly, and any other exception finishes the import with an empty-notes
 * toast.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.helper.note_parse_helper.BookNoteParser
import com.lorrovik.data.helper.note_parse_helper.NoteParser
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class ClipboardNoteImporter(
    private val presenter: BraroVexPresenter,
    private val content: String
){

    class ParseContent(private val content: String){

        /**
         * Picks a parser by content shape, and every branch calls App.onClipboardNoteParsed first.
         * For example, ">quote" matches the regex and goes to BookNoteParser type 3. ">> quote"
         * never matches, because each ">" is followed by ">" or a space, so it reaches NoteParser
         * type 12.
         */
        fun parse():MutableList<Book>{
            return if (Regex(">[^> ]").containsMatchIn(content)){
                App.onClipboardNoteParsed()
                BookNoteParser(content, 3).apply {
                    this.bookName = ""
                }.getNoteList()
            }else{
                // keep only the non-blank lines
                val charArrayList = content.split("\n")
                val arrayList: ArrayList<String> = ArrayList()
                for (s in charArrayList) {
                    if (s.isNotBlank()) {
                        arrayList.add(s)
                    }
                }
                if (arrayList.isNotEmpty()) {
                    // A single ">> " line anywhere in the text is enough to choose type 12 for the
                    // whole text.
                    for (s in arrayList) {
                        // any line starting with ">> " selects parser type 12
                        if (s.startsWith(">> ")) {
                            App.onClipboardNoteParsed()
                            return NoteParser(
                                content,
                                12
                            ).getNoteList()
                        }
                    }
                }
                // Reached when no non-blank line starts with ">> ", including text with no
                // non-blank lines at all.
                App.onClipboardNoteParsed()
                NoteParser(
                    content,
                    13
                ).getNoteList()
            }
        }
    }

   suspend fun importContent(){
        try {
            (presenter.view as BraroVexActivity?)?.onImportStarted()
            val books = withContext(Dispatchers.IO) {
                ParseContent(content).parse()
            }
            // This runs after withContext returns, back on the caller's dispatcher, and a failed
            // insert lands in the generic catch below.
            presenter.repository.insertBooks(books)
            (presenter.view as BraroVexActivity?)?.onImportFinished()
            (presenter.view as BraroVexActivity?)?.showBooksWithNotes(
                4,
                books
            )
            // The event is tracked only after the insert and the display have both succeeded.
            AnalyticsTracker.trackEvent("微信读书（剪贴板）")
        } catch (e: CancellationException) {
            // cancellation ends the import without touching the view
        } catch (e: Exception) {
            (presenter.view as BraroVexActivity?)?.onImportFinished()
            (presenter.view as BraroVexActivity?)?.showEmptyNotesToast()
        }
    }

    /** Runs the import; the presenter starts each import job by run(). */
    suspend fun run() {
        importContent()
    }
}
