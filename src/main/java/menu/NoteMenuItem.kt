package menu

/**
 * One entry of a note's action menu: its title, text colour, icon and icon tint (resource ids), the
 * action it runs, and the entries of its submenu when it groups several actions.
 */
class NoteMenuItem {
    var title: String = ""
    var textColor: Int = 0
    var icon: Int = 0
    var iconTint: Int = 0
    var action: NoteMenuAction? = null
    var subItems: List<NoteMenuItem> = emptyList()
}
