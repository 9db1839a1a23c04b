package uikit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** An empty list: its icon above the text, in the middle of the page. */
@Composable
fun EmptyView(iconRes: Int, text: String) = Column(
    Modifier.fillMaxSize().padding(24.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Icon(painterResource(iconRes), contentDescription = null, tint = appColors().iconSecondary)
    Spacer(Modifier.height(12.dp))
    Text(text, color = appColors().textSecondary, fontSize = FontSizes.body)
}

/**
 * The page a note list shows instead of its rows (pending, loading, failed, empty): [content] in the
 * middle of the page, or placed by [contentAlignment], under [modifier] when given.
 */
@Composable
fun NoteListStateLayout(modifier: Modifier?, contentAlignment: Alignment?, content: @Composable BoxScope.() -> Unit) = Box(
    (modifier ?: Modifier).fillMaxSize(),
    contentAlignment = contentAlignment ?: Alignment.Center,
    content = content,
)
