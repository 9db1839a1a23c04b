package notelist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.note.StarredChaptersState

/**
 * The starred chapters list: a sort button, then each book's starred chapters under the book's name
 * and counts. A tap on a chapter hands it to [callback], a long press to [longClickCallback]; the
 * sort button calls [sortComposeCallback]. While [chapterResult] is null the list is loading; with
 * no groups it shows [keyword] (the search that found nothing). [ruleComposeClickCallback] applies a
 * sort rule directly; the sort sheet (through [sortComposeCallback]) is where rules are picked here.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NoteSheetContainer(
    modifier: Modifier,
    state: LazyListState,
    chapterResult: StarredChaptersState?,
    keyword: String,
    callback: (Chapter) -> Unit,
    longClickCallback: (Chapter) -> Unit,
    sortComposeCallback: () -> Unit,
    ruleComposeClickCallback: (Int) -> Unit,
) {
    if (chapterResult == null) {
        Box(modifier.fillMaxSize()) { CircularProgressIndicator(Modifier.align(Alignment.Center)) }
        return
    }
    LazyColumn(modifier = modifier.fillMaxSize(), state = state) {
        item(key = "sort") {
            TextButton(onClick = sortComposeCallback, modifier = Modifier.padding(horizontal = 8.dp)) {
                Text(stringResource(R.string.title_sort))
            }
        }
        if (chapterResult.groups.isEmpty()) {
            item(key = "empty") {
                Text(text = keyword, modifier = Modifier.fillMaxWidth().padding(24.dp))
            }
        }
        chapterResult.groups.forEach { group ->
            item(key = "book-${group.book.id}") {
                Text(
                    text = "${group.book.name} (${group.chapterCount} / ${group.noteCount})",
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
                )
            }
            items(group.chapters, key = { "chapter-${group.book.id}-${it.id}" }) { chapter ->
                Text(
                    text = chapter.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .combinedClickable(onClick = { callback(chapter) }, onLongClick = { longClickCallback(chapter) })
                        .padding(horizontal = 24.dp, vertical = 12.dp),
                )
                HorizontalDivider()
            }
        }
    }
}
