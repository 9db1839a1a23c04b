/*
 * Pairs an Element-bounded value with a boolean flag; both fields are public, final and set once.
 */
package app.core.io.buffer.chunk;

import app.core.model.Element;

public class TaggedValue<T extends Element> {
    public final T database;
    public final boolean Logger2;

    public TaggedValue(T database, boolean Logger2) {
        this.database = database;
        this.Logger2 = Logger2;
    }
}
