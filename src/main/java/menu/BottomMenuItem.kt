package menu

/**
 * One entry of a note's bottom menu: its label, colour and icon resources, the action it runs and,
 * for a group, the entries under it.
 */
class BottomMenuItem {
    var title: String = ""
    var titleColor: Int = 0
    var icon: Int = 0
    var iconTint: Int = 0
    var action: NoteMenuAction? = null
    var children: MutableList<BottomMenuItem> = mutableListOf()
}
