/*
 * SimpleCallback adapter whose onCallback forwards the activity captured at construction to the
 * static MainActivity.handleSimpleCallback.
 */
package app.main.version;

import com.lorrovik.solnoro.ui.main.MainActivity;

import app.common.ui.callback.SimpleCallback;

public final class CollectionBookViewModel implements SimpleCallback {

    /**
     * Set once in the constructor and used for every callback.
     */
    public final MainActivity activity;

    public CollectionBookViewModel(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallback() {
        MainActivity.handleSimpleCallback(this.activity);
    }
}
