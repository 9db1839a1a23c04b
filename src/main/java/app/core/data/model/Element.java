package app.core.data.model;

/** A value that names a book source: a single {@link Id} or an {@link ElementList} of them. */
public interface Element {
}
