/*
 * Supplies navigation directions for the image text parse screen; the single factory returns
 * argument-free directions carrying the navigation action id that leads to the camera screen.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorrovik.solnoro.R;

public class ImageParseFragmentDirections {
    private ImageParseFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionImageTextParseFragmentToCameraFragment() {
        return new ActionOnlyNavDirections(R.id.action_imageTextParseFragment_to_cameraFragment);
    }
}
