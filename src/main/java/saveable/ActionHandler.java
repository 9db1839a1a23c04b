/*
 * Callback contract taking an item; one variant also gets composable content, a Composer and
 * flags.
 */
package saveable;

public interface ActionHandler {
    void handleItem(Object item);

    void launchAction(Object item, androidx.compose.runtime.ComposableContent block, androidx.compose.runtime.Composer state, int flags);
}
