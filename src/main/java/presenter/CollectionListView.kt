package presenter

import fragment.TextListener

/** A list of collections, which its presenter drives. */
interface CollectionListView : TextListener
