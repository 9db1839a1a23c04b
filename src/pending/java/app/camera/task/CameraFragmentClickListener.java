/*
 * Holds one CameraFragment, fixed at construction, and routes every click it receives to that
 * fragment.
 */
package app.camera.task;

import android.view.View;

import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;

// Forwards view clicks to the owning CameraFragment.
public final class CameraFragmentClickListener implements View.OnClickListener{
    public final CameraFragment activity;

    public CameraFragmentClickListener(CameraFragment baseFragment) {
        activity = baseFragment;
    }

    @Override
    public final void onClick(View v) {
        // The handler is static, so the stored fragment is passed in as the first argument along
        // with the clicked view.
        CameraFragment.onViewClick(activity, v);
    }
}
