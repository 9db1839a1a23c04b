// Small stand-in for Matisse (com.zhihu.matisse), the image picker: a plain grid of the
// device images (MediaStore) that returns the chosen URIs and paths.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
  public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
  public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

  private final WeakReference<Activity> activity;
  private final WeakReference<Fragment> fragment;

  private Matisse(Activity activity, Fragment fragment) {
    this.activity = new WeakReference<>(activity);
    this.fragment = new WeakReference<>(fragment);
  }

  public static Matisse from(Activity activity) {
    return new Matisse(activity, null);
  }

  public static Matisse from(Fragment fragment) {
    return new Matisse(fragment.getActivity(), fragment);
  }

  public static List<Uri> obtainResult(Intent data) {
    List<Uri> uris = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
    return uris == null ? new ArrayList<>() : uris;
  }

  public static List<String> obtainPathResult(Intent data) {
    List<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    return paths == null ? new ArrayList<>() : paths;
  }

  public SelectionCreator choose(Set<MimeType> mimeTypes) {
    return new SelectionCreator(this, mimeTypes);
  }

  Activity getActivity() {
    return activity.get();
  }

  Fragment getFragment() {
    return fragment.get();
  }
}
