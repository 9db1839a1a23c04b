package common.ui.setting.item

/**
 * The rows of a settings list and of its menus, as the online search setting's item lambdas fill them
 * (BookOnlineSearchActivity); the lambdas' other item names (the list DSL's Item and FlagLiveDataSupplier, the two
 * menu DSLs' MenuBuilder.Item, BookDaoImpl.Item) are this one class.
 */
class ItemListBuilder {
    val items = ArrayList<Item>()

    /** Adds a row that [block] fills. */
    fun item(block: (Item) -> Any?) {
        items += Item().also { block(it) }
    }

    class Item {
        @JvmField var title: String = ""
        /** The value a menu row shows (its style is ItemStyles' menu style). */
        @JvmField var value: String = ""
        /** ItemTypes: a plain entry or one that shows a check when [checked]. */
        @JvmField var type: Int = 0
        /** ItemStyles. */
        @JvmField var style: Int = 0
        /** A drawable shown before the title, 0 for none. */
        @JvmField var icon: Int = 0
        /** ExtraValues: a string shown under the title, 0 for none. */
        @JvmField var extra: Int = 0
        @JvmField var checked: Boolean = false
        /** A switch row's change: it gets the new state. */
        var trigger: Function1<Boolean, *>? = null
        var clickAction: Function0<*>? = null

        fun onClick(action: Function0<*>) {
            clickAction = action
        }
    }
}
