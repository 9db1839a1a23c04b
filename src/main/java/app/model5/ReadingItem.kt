package app.model5

/**
 * An item of reading data, described by its id and its kind.
 */
interface ReadingItem {
   /**
    * One of the ItemKind constants, read together with id.
    */
   val kind: ItemKind

   val id: Long
}
