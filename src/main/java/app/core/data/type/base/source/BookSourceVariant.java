/*
 * Abstract, empty BookSources subtype that is the type of constants SOURCE_14 through SOURCE_17.
 */
package app.core.data.type.base.source;

public abstract class BookSourceVariant extends BookSources {
}
