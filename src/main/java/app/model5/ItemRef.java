package app.model5;

/**
 * Reference to a reading target such as a book or a tag.
 */
public abstract interface ItemRef {
}
