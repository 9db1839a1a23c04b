/*
 * Shares a note by suspending until its book is loaded, turning the note's content and idea into
 * trimmed plain text, and passing them with the book's author and name to the presenter's view;
 * any exception is turned into an error message instead.
 */
package app.note.callback

import app.core.util.errorMessage
import app.core.util.showError
import com.lorrovik.common.model.vo.Note
import app.util.awaitValue
import app.util.toPlainText
import com.lorrovik.solnoro.mvp.presenter.note.NoteViewPresenter
import kotlinx.coroutines.CoroutineScope

// 分享笔记：读取所属书籍后，把正文、作者、书名和想法交给界面
class ShareNoteCoroutine(
    private val presenter: NoteViewPresenter,
    private val note: Note
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // If this lookup throws, control jumps to the catch block and share is never called.
            val book = awaitValue(presenter.bookRepository.value.getBook(note.bookId))
            val view = presenter.view
            var content = toPlainText(note.content).toString().trim()
            // 只剩一个零宽连接符时按空白处理
            if (content.length == 1 && content[0] == '\u200d') {
                content = content.replace('\u200d', ' ').trim()
            }
            val author = book.author
            val name = book.name
            var idea = toPlainText(note.idea).toString().trim()
            // Same rule as for content: a lone zero-width joiner becomes an empty idea.
            if (idea.length == 1 && idea[0] == '\u200d') {
                idea = idea.replace('\u200d', ' ').trim()
            }
            view.share(content, author, name, idea)
        } catch (e: Exception) {
            val view = presenter.view
            val message = errorMessage(view, e)
            // When errorMessage returns null, nothing is shown.
            if (message != null) {
                showError(message, "出错了：", view)
            }
        }
    }
}
