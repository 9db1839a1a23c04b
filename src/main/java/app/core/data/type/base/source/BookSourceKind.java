/*
 * Abstract, empty BookSources subtype that is the type of constants SOURCE_1 through SOURCE_13.
 */
package app.core.data.type.base.source;

public abstract class BookSourceKind extends BookSources {
}
