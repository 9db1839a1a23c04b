/*
 * Builds the navigation action from the camera page to the image-text parsing page, with no
 * arguments.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorrovik.solnoro.R;

public class CameraFragmentDirections {
  private CameraFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCameraFragmentToImageTextParseFragment() {
    // Carries only the action id, with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_cameraFragment_to_imageTextParseFragment);
  }
}
