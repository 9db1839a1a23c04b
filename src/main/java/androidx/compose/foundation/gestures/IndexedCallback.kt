package androidx.compose.foundation.gestures

/**
 * The error handler that ReadTimingPresenter.startTimingRecord hands to MultiplexCallback(27, ...)
 * for a failed book load (index 11, the only one built). MultiplexCallback's case 27 takes the error
 * without handing it on, so nothing calls into it and it holds only its index.
 */
class IndexedCallback(val index: Int)
