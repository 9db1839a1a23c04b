package widgetsetting

import androidx.compose.ui.input.pointer.SharedSnippets
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity
import app.selector.SelectorItem

/**
 * Stores the result of a selector dialog on the note widget settings screen.
 * [kind] 0 takes the selected tags, any other value the selected books.
 */
class SelectionResultHandler(val activity: NoteWidgetSettingActivity, val kind: Int) :
    (Any, IntArray, List<*>) -> Unit {

    override fun invoke(dialog: Any, viewID: IntArray, select: List<*>) {
        when (kind) {
            0 -> {
                // Clearing first makes the result replace the earlier selection; an empty result
                // leaves no tags selected.
                activity.viewModel.selectedTagIds.also {
                    it.clear()
                }.addAll(select.map {
                    (it as SelectorItem).id.toLong()
                })
            }
            else -> {
                // Old ids are cleared before the casts run, so a non-Book element throws with the
                // earlier selection already gone.
                activity.viewModel.selectedBookIds.also {
                    it.clear()
                }.addAll(ArrayList<Long>(select.size).also { ids ->
                    select.forEach {
                        SharedSnippets.addBookId(it as Book, ids)
                    }
                })
            }
        }
    }
}
