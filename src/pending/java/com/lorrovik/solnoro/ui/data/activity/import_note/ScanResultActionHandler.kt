/*
 * Runs one of the scan-result screen's actions, chosen by the index fixed at construction, and
 * returns what that action yields. Index 0 returns the screen's SearchStateViewModel and every
 * other index yields Unit. Index 1 shares a fixed link, 2 sets the view model's error flag to
 * false and 3 goes back. Any other index checks the keyword and the scanned text held in the view
 * model, parses the text into a note list titled by the keyword, and starts the import.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import android.widget.Toast
import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModelProviders
import app.network2.StringResources
import app.util10.AppHelper
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.data.helper.note_parse_helper.BookNoteParser
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.common.SearchStateViewModel

/**
 * Actions of [HanWangScanResultActivity]; [caseIndex] selects which one runs.
 */
class ScanResultActionHandler(
    private val activity: HanWangScanResultActivity,
    private val caseIndex: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // ViewModelProviders.of scopes the view model to this activity, so repeated calls
                // return the same instance while the activity's ViewModelStore lives.
                ViewModelProviders.of(activity as HanWangScanResultActivity).get(SearchStateViewModel::class.java)
            }
            1 -> {
                with(activity as HanWangScanResultActivity) {
                    AppUtils.shareText(this, "https://docs.example/#/import/file?id=%e4%bb%8e%e3%80%8c%e6%b1%89%e7%8e%8b%e9%98%85%e8%af%bb%e5%99%a8%e3%80%8d%e5%af%bc%e5%85%a5")
                }
                Unit
            }
            2 -> {
                with(activity as HanWangScanResultActivity) {
                    viewModel.error.value = false
                }
            }
            3 -> {
                with(activity as HanWangScanResultActivity) {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            else -> {
                with(activity as HanWangScanResultActivity) {
                    // The cast needs keyword to already hold a String. A null value throws here
                    // before any check runs.
                    if ((viewModel.keyword.value as String).isBlank()) {
                        showToast(StringResources.getString(R.string.text_scan_result_no_keyword_tip))
                    } else if (viewModel.textValue.value?.text?.isBlank() == true) {
                        showToast(StringResources.getString(R.string.text_scan_result_no_text_tip))
                    } else if (viewModel.textValue.value != null) {
                        // The keyword becomes the parser's title and the scanned text is its
                        // second argument.
                        val bookTitle = viewModel.keyword.value as String
                        val html = viewModel.textValue.value!!.text
                        // Failures from parsing, starting the import or tracking all land in this
                        // catch. A message-less exception shows its own description, and a tracking
                        // failure comes after the import has already started.
                        try {
                            val bookList = BookNoteParser(bookTitle, html).getNoteList()
                            AppHelper.startImportBookList(activity, bookList, 19, false, 16)
                            AnalyticsTracker.trackEvent("\u6c49\u738b\u9605\u8bfb\u5668")
                        } catch (e: Exception) {
                            val errorMsg = AppUtils.getErrorMessage(e)
                            if (StringUtils.isNotEmpty(errorMsg)) {
                                Toast.makeText(applicationContext, errorMsg, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
                Unit
            }
        }
    }
}
