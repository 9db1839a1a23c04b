package toolbar

import com.lorrovik.common.model.vo.EditorActions
import com.lorrovik.common.model.vo.TextEditToolbarSettingItem

/**
 * The editor toolbar's items split as its setting page shows them: the undo, redo and cursor keys
 * stay in place (they can only be shown or hidden), the format keys can be reordered.
 */
fun pinnedToolbarItems(items: List<TextEditToolbarSettingItem>): List<TextEditToolbarSettingItem> =
    items.filter { it.id in EditorActions.undoRedoKeys }

fun movableToolbarItems(items: List<TextEditToolbarSettingItem>): ArrayList<TextEditToolbarSettingItem> =
    ArrayList(items.filter { it.id in EditorActions.formatKeys })
