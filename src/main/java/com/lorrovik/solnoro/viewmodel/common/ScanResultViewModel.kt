package com.lorrovik.solnoro.viewmodel.common

import analytics.AnalyticsTracker
import android.app.Activity
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util10.AppHelper
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.helper.note_parse_helper.BookNoteParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup
import kotlin.coroutines.cancellation.CancellationException

/**
 * The HanWang reader's share-link import: the scanned share page is fetched and read (its title is the book's name,
 * its ".intro" the book's introduction, its "pre" block the notes, in the form [BookNoteParser] reads); the import
 * parses the notes under the book's name and hands the book to the import list (AppHelper.startImportBookList, source
 * 19), where it is saved.
 */
class ScanResultViewModel : ViewModel() {
    /** The link is being read. */
    val parsingUrl = mutableStateOf(false)
    /** The found book's name. */
    val showName = mutableStateOf("")
    /** The found book, with its introduction and notes. */
    val webBook = mutableStateOf<ScanResultBook?>(null)
    /** The scanned share link. */
    var url = ""

    fun searchBook(activity: Activity, url: String) {
        this.url = url
        if (url.isBlank()) return
        parsingUrl.value = true
        viewModelScope.launch {
            try {
                val page = withContext(Dispatchers.IO) {
                    OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
                        check(it.isSuccessful) { "HTTP ${it.code}" }
                        it.body!!.string()
                    }
                }
                val document = Jsoup.parse(page)
                showName.value = document.title()
                webBook.value = ScanResultBook(document.select(".intro").text(), document.selectFirst("pre")?.wholeText().orEmpty())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Toast.makeText(activity, e.message.orEmpty(), Toast.LENGTH_SHORT).show()
            } finally {
                parsingUrl.value = false
            }
        }
    }

    fun importNote(activity: Activity) {
        try {
            val bookList = BookNoteParser(showName.value, webBook.value?.notes.orEmpty()).getNoteList()
            AppHelper.startImportBookList(activity, bookList, 19, false)
            AnalyticsTracker.trackEvent("\u6c49\u738b\u9605\u8bfb\u5668")
        } catch (e: Exception) {
            // a message-less failure shows the exception itself
            val message = AppUtils.getErrorMessage(e).orEmpty()
            if (message.isNotEmpty()) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    /** A book found through a share link: its introduction and its notes' text. */
    data class ScanResultBook(val intro: String, val notes: String = "")
}
