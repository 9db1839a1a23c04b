// Small stand-in for Matisse (com.zhihu.matisse), the image picker: a plain grid of the
// device images (MediaStore) that returns the chosen URIs and paths.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

public final class SelectionCreator {
  private final Matisse matisse;
  private final SelectionSpec spec;

  SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
    this.matisse = matisse;
    this.spec = SelectionSpec.getCleanInstance();
    spec.mimeTypeSet = mimeTypes;
    spec.orientation = -1;
  }

  public SelectionCreator restrictOrientation(int orientation) {
    spec.orientation = orientation;
    return this;
  }

  public SelectionCreator thumbnailScale(float scale) {
    if (scale <= 0f || scale > 1f) throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
    spec.thumbnailScale = scale;
    return this;
  }

  public SelectionCreator capture(boolean enable) {
    spec.capture = enable;
    return this;
  }

  public SelectionCreator theme(int themeId) {
    spec.themeId = themeId;
    return this;
  }

  public SelectionCreator captureStrategy(CaptureStrategy strategy) {
    spec.captureStrategy = strategy;
    return this;
  }

  public SelectionCreator imageEngine(ImageEngine engine) {
    spec.imageEngine = engine;
    return this;
  }

  public SelectionCreator countable(boolean countable) {
    spec.countable = countable;
    return this;
  }

  public SelectionCreator maxSelectable(int maxSelectable) {
    if (maxSelectable < 1) throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
    spec.maxSelectable = maxSelectable;
    return this;
  }

  public void forResult(int requestCode) {
    Activity activity = matisse.getActivity();
    if (activity == null) return;
    Intent intent = new Intent(activity, MatisseActivity.class);
    Fragment fragment = matisse.getFragment();
    if (fragment != null) fragment.startActivityForResult(intent, requestCode);
    else activity.startActivityForResult(intent, requestCode);
  }
}
