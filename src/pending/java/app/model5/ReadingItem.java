package app.model5;

/**
 * An item of reading data, described by its id and its kind.
 */
public abstract interface ReadingItem {
   /**
    * Returns one of the ItemKind constants, read together with getId.
    */
   public abstract ItemKind getKind();

   public abstract long getId();
}
