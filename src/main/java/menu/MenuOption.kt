package menu

import androidx.annotation.DrawableRes

/** One entry of a sort or filter menu: its icon (0 for none), title, and whether it is checked. */
data class MenuOption(
    @DrawableRes val iconRes: Int,
    val menuTitle: String,
    var checked: Boolean = false,
) {
    constructor(menuTitle: String, checked: Boolean = false) : this(0, menuTitle, checked)
}
