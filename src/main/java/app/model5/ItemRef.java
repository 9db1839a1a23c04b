package app.model5;

/**
 * Reference to a reading target such as a book or a tag.
 */
public abstract interface ItemRef {
    /** Every item: a search over the whole library, bound to no book or tag. */
    ItemRef All = new ItemRef() {
        @Override
        public String toString() {
            return "All";
        }
    };
}
