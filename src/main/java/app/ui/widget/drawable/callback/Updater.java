/*
 * Pushes a float value onto a target, with a flag choosing animation.
 */
package app.ui.widget.drawable.callback;

public interface Updater<S> {
    void update(S target, float value, boolean animate);
}
