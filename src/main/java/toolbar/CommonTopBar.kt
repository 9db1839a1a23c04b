package toolbar

import androidx.compose.runtime.Composable
import com.lorrovik.solnoro.ui.compose.components.TopBar

/** The screens' plain top bar: [title] and a back button that calls [onBackClick]. */
@Composable
fun CommonTopBar(title: String, onBackClick: () -> Unit) {
    TopBar(title = title, onBack = onBackClick)
}
