/*
 * Routes each click to the stored CameraFragment through its static onButtonClick handler, not the
 * onViewClick handler used by the other listener.
 */
package app.camera.task;

import android.view.View;

import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;

// Forwards view clicks to the owning CameraFragment.
public final class CategoryContentDaoImpl implements View.OnClickListener{
    /**
     * Final and set once in the constructor, so a listener always targets the same fragment.
     */
    public final CameraFragment activity;

    public CategoryContentDaoImpl(CameraFragment baseFragment) {
        activity = baseFragment;
    }

    @Override
    public final void onClick(View v) {
        CameraFragment.onButtonClick(activity, v);
    }
}
