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
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * Asks, when an author is renamed, whether the listed books (which carry authorName) take the new
 * name too: onModify saves and renames them, onKeep saves and leaves their author text.
 */
@Composable
fun BooksAuthorModifyTipDialog(
    authorName: String,
    books: List<Book>,
    onDismissRequest: () -> Unit,
    onModify: () -> Unit,
    onKeep: () -> Unit,
) {
    ConfirmDialog(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.books_author_modify_tip_title),
        onConfirm = onModify,
        dismissText = stringResource(R.string.books_author_modify_tip_keep),
        onDismiss = onKeep,
    ) {
        Column(modifier = Modifier.heightIn(max = 320.dp).verticalScroll(rememberScrollState())) {
            Text(
                text = stringResource(R.string.books_author_modify_tip_message, authorName, books.size),
                color = appColors().textPrimary,
                fontSize = FontSizes.body,
            )
            books.forEach { book ->
                Text(text = "· " + book.name, color = appColors().textSecondary, fontSize = FontSizes.small)
            }
        }
    }
}
