package com.lorrovik.solnoro.ui.compose.bottomsheet

/** Which sheet the reading detail screen shows; NONE when none is open. */
enum class ReadingDetailSheetType { NONE }

/** Which sheet the batch scan screen shows; NONE when none is open. */
enum class BatchScanSheetType { NONE }
