package widget.core.dsl.builder

/** A popup menu's content, as the read-status sheet builds it: items, each a title and a click action. */
class MenuBuilder {

    class Item {
        var title: String = ""
        var action: (() -> Unit)? = null

        fun onClick(action: () -> Unit) {
            this.action = action
        }
    }

    class Scope {
        val items = mutableListOf<Item>()

        fun add(item: (Item) -> Unit) {
            items.add(Item().apply(item))
        }
    }
}
