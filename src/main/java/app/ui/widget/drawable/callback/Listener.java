/*
 * Generic contract for adding and removing listener objects of type S.
 */
package app.ui.widget.drawable.callback;

public interface Listener<S> {
    void add(S listener);

    void remove(S listener);
}
