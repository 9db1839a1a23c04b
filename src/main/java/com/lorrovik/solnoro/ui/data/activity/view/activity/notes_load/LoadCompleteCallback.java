/*
 * Callback whose single method signals that a load has finished.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load;

public interface LoadCompleteCallback {

    public abstract void onLoadComplete();
}
