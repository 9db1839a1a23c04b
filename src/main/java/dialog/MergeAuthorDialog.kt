package dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.Author
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * Asks before the listed authors are merged under title (the name their books keep): lists each
 * author with the number of books that change.
 */
@Composable
fun MergeAuthorDialog(
    title: String,
    authors: List<Author>,
    onDismissRequest: () -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    ConfirmDialog(
        onDismissRequest = onDismissRequest,
        title = title,
        onConfirm = onConfirm,
        onDismiss = onCancel,
    ) {
        Column(modifier = Modifier.heightIn(max = 320.dp).verticalScroll(rememberScrollState())) {
            Text(
                text = stringResource(R.string.merge_author_message, title, authors.size),
                color = appColors().textPrimary,
                fontSize = FontSizes.body,
            )
            authors.forEach { author ->
                Text(text = "· ${author.name} (${author.books.size})", color = appColors().textSecondary, fontSize = FontSizes.small)
            }
        }
    }
}
