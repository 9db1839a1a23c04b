package app.compose.internal

import androidx.compose.foundation.layout.ColumnScope

/** The content scope of the app's bottom sheets: the column that AppBottomSheet lays their content out in. */
class AppBottomSheetScope(column: ColumnScope) : ColumnScope by column
