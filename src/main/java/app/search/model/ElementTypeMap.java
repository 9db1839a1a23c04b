/*
 * An abstract class with no members, so it cannot be instantiated directly.
 */
package app.search.model;

public abstract class ElementTypeMap {

}
