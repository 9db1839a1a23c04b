package app.ui.util3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorrovik.common.utils.extensions.errorMessage

/** A list's loading state: a spinner over [text], centred in the free space. */
@Composable
fun LoadingContent(text: String) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(modifier = Modifier.size(32.dp))
        Text(text = text, modifier = Modifier.padding(top = 12.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

/** A list with nothing to show: [text] centred in the free space. */
@Composable
fun EmptyContent(text: String) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text = text, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
    }
}

/** A failed load: the error's message, marked as an error, centred in the free space. */
@Composable
fun ErrorMessage(exception: Exception) {
    Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(
            text = errorMessage(exception.message),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/** The nearest whole number, held to the Int range; NaN gives 0. */
fun Double.roundToIntClamped(): Int = when {
    isNaN() -> 0
    this >= Int.MAX_VALUE -> Int.MAX_VALUE
    this <= Int.MIN_VALUE -> Int.MIN_VALUE
    else -> Math.round(this).toInt()
}

/** As [Double.roundToIntClamped]. */
fun Float.roundToIntClamped(): Int = toDouble().roundToIntClamped()
