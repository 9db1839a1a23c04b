package statusview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** A list's empty state that offers an action: one centred line of text; a tap on it runs [onClick]. */
@Composable
fun showMessage(text: String, onClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(
            text = text,
            modifier = Modifier.clickable(onClick = onClick),
            color = appColors().textSecondary,
            fontSize = FontSizes.body,
        )
    }
}

/** A failure's [message] in a snackbar at the bottom of the list's area. */
@Composable
fun showSnackbar(message: String) {
    Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomCenter) {
        Snackbar { Text(text = message) }
    }
}
