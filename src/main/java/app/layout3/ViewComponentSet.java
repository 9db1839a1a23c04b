/*
 * Marker interface grouping view components without declaring any new members.
 */
package app.layout3;

public interface ViewComponentSet extends ViewComponent {
}
