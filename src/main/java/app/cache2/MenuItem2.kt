/*
 * A serializable menu entry with a mutable id, icon, title and selection state; each secondary
 * constructor sets only the fields it takes and leaves the rest at their defaults.
 */
package app.cache2

import java.io.Serializable

class MenuItem2: Serializable {
    var id: Long = 0
    /**
     * -1 means no icon; isSetupIcon is true for any other value.
     */
    var menuIcon :Int = -1
    var menuTitle : String = ""
    var isSelected : Boolean = false
    val isSetupIcon: Boolean
        get() = menuIcon != -1

    constructor(menuTitle: String) {
        this.menuTitle = menuTitle
    }

    constructor(id:Long,menuTitle: String) {
        this.menuTitle = menuTitle
        this.id = id
    }

    constructor(menuIcon:Int,menuTitle: String,isSelected:Boolean) {
        this.menuIcon = menuIcon
        this.menuTitle = menuTitle
        this.isSelected = isSelected
    }

    constructor(menuTitle: String,isSelected:Boolean) {
        this.menuTitle = menuTitle
        this.isSelected = isSelected
    }

    constructor(menuIcon:Int,menuTitle: String) {
        this.menuIcon = menuIcon
        this.menuTitle = menuTitle
    }

}
