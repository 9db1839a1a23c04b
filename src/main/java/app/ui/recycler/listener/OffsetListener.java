/*
 * Callback interface told when a view's offset starts and ends.
 */
package app.ui.recycler.listener;

import android.view.View;

public interface OffsetListener {
    public void onOffsetStart(View view, int offset, int distance);

    public void onOffsetEnd(View view, int offset, int distance);
}
