package common

import androidx.compose.ui.graphics.Shape
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

/** The rounded shape of the app's cards. */
val cardShape: Shape get() = AppTheme.cardShape
