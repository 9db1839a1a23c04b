/*
 * Runs one book search for the bottom sheet view model. It first resets the loading state and
 * bumps the search generation, and may start a delayed refresh job. It then queries local storage,
 * the online search, or both, and hands the rows to updateItems. Online searches run on
 * Dispatchers.IO and need a non-null Activity. Failures are sorted by exception type into UI state
 * changes or one-off events, while coroutine cancellation is rethrown untouched.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.R
import app.error.KeywordVerificationException
import app.error.SearchRequestException
import app.error.SearchStateException
import reading2.BookSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * 书籍搜索协程
 */
suspend fun BookBottomSheetViewModel.BookSearchCoroutine(keywordStr: String,
                                                                     platform: Int,
                                                                     source: BookSource,
                                                                     activity: Activity?) {
    // Called before the state update, and before loadJob may be replaced by a new launch below.
    cancelLoad()
    setUiState(
        uiState.copy(
            isLoading = true,
            errorMessage = null,
            errorMessageResId = null,
            hasSearched = true,
            searchGeneration = uiState.searchGeneration + 1,
            isResolvingSelection = false,
        )
    )
    // Read back from uiState after setUiState, so if searchGeneration was 3 before, the refresh
    // job launched below receives 4.
    val requestGeneration = uiState.searchGeneration
    // The refresh job is launched only for a non-blank keyword, platform 4 and a source other than
    // LOCAL.
    if (keywordStr.isNotBlank() && platform == 4 &&
            source != BookSource.LOCAL
    ) {
        loadJob = viewModelScope.launch(block = DelayedSearchRefresh(
            this,
            requestGeneration,
            keywordStr,
            platform,
            source,
        ))
    }
    try {
        val result = when (source) {
            BookSource.LOCAL -> {
                repository.queryBookListByName(keywordStr)
            }

            BookSource.ONLINE -> {
                // error throws IllegalStateException, which falls into the generic branch below
                // and shows its message.
                val realActivity = activity ?: error("Activity is required for real online book search")
                withContext(Dispatchers.IO) {
                    repository.searchOnlineBooks(keywordStr, platform, realActivity)
                }
            }

            BookSource.BOTH -> {
                val localList = repository.queryBookListByName(keywordStr)
                // Local matches are pushed first with true, so they appear before the slower
                // online call returns; the final updateItems call passes false.
                updateItems(localList, true)
                val realActivity = activity ?: error("Activity is required for real online book search")
                val onlineList = withContext(Dispatchers.IO) {
                    repository.searchOnlineBooks(keywordStr, platform, realActivity)
                }
                // Online results are filtered against the local list, and that filtered list
                // becomes the result.
                BookBottomSheetComponents.filterNewOnlineBooks(localList, platform, onlineList)
            }
        }
        updateItems(result, false)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being shown as a search error;
        // kotlinx's CancellationException is this same class on the JVM.
        throw e
    } catch (e: Exception) {
        when {
            e is KeywordVerificationException -> {
                val currentInput = uiState.query
                val currentSearchKey = BookBottomSheetViewModel.searchKeyOf(uiState.platform, uiState.source.key, currentInput)
                // Reuses the pending request when its searchKey matches the current platform,
                // source and query. Otherwise it creates one with a fresh UUID and the exception's
                // keyword, or the current query if that keyword is blank, and stores it.
                val request = pendingRequest
                    ?.takeIf { it.searchKey == currentSearchKey }
                    ?: PendingFanqieVerification(
                        requestId = UUID.randomUUID().toString(),
                        keyword = e.keyword.ifBlank { uiState.query },
                        searchKey = currentSearchKey,
                    ).also { pendingRequest = it }
                cancelLoad()
                setUiState(
                    uiState.copy(
                        isLoading = false,
                        errorMessage = BookBottomSheetViewModel.stripErrorPrefix(e.message),
                        errorMessageResId = null,
                        isResolvingSelection = false,
                    )
                )
                // When lastKey already equals this search key, it is cleared instead of posting
                // the event. Any other value leaves lastKey unchanged and posts the verification
                // event with the request's keyword and id.
                if (lastKey == currentSearchKey) {
                    lastKey = null
                } else {
                    postEvent(BookBottomSheetViewModel.BookSearchEvent.OpenFanqieVerification(
                        keyword = request.keyword,
                        requestId = request.requestId,
                    ))
                }
            }

            e is SearchStateException -> {
                cancelLoad()
                setUiState(uiState.copy(isLoading = false, isResolvingSelection = false))
                postEvent(BookBottomSheetViewModel.BookSearchEvent.SearchStateError)
            }

            e is SearchRequestException -> {
                cancelLoad()
                setUiState(
                    uiState.copy(
                        isLoading = false,
                        errorMessage = null,
                        errorMessageResId = R.string.book_search_source_sheet_request_error,
                        isResolvingSelection = false,
                    )
                )
            }

            else -> {
                cancelLoad()
                val userMessage = BookBottomSheetViewModel.stripErrorPrefix(e.message)
                setUiState(
                    uiState.copy(
                        isLoading = false,
                        errorMessage = userMessage,
                        errorMessageResId = if (userMessage == null) R.string.book_search_search_error else null,
                        isResolvingSelection = false,
                    )
                )
            }
        }
    }
}
