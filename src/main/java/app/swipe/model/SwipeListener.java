/*
 * Callback contract for swipe lifecycle events; only start and end receive the item position and
 * view.
 */
package app.swipe.model;

import android.view.View;

import app.util10.AppHelper;

public interface SwipeListener {

    AppHelper NONE_STATE = new AppHelper(0);

    void onSwipeStart(int position, View view);

    void onSwipeCancel();

    void onSwipeEnd(int position, View view);

    void onSwipeReset();

    void onSwipeComplete();
}
