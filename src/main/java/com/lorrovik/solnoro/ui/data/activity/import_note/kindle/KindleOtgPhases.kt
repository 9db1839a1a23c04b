package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

/** The Kindle OTG screen hides its state card (no device, nothing to show). */
object OtgHidden : KindleOtgUiState

/** No Kindle is connected yet: the card shows how to connect one. */
object OtgIdle : KindleOtgUiState

/** A Kindle was attached and is being opened. */
object OtgConnecting : KindleOtgUiState

/** The Kindle's storage is searched for its clippings file. */
object OtgScanning : KindleOtgUiState

/** The clippings are being imported. */
object OtgImporting : KindleOtgUiState

/** What the state card's main button does, with the manual link beside it where there is one. */
enum class KindleImportActionType {
    NONE,
    RETRY_WITH_MANUAL,
    ALLOW_WITH_MANUAL,
    ALLOW_AGAIN_WITH_MANUAL,
    CHOOSE_DIRECTORY_WITH_MANUAL,
    CHOOSE_DIRECTORY_AGAIN_WITH_MANUAL,
    IMPORT_ONLY,
    MANUAL_ONLY,
}
