/*
 * A final class with no fields, methods or behaviour.
 */
package app.model3;

public final class EmptyMarker {
}
