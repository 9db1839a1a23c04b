// Small stand-in for uCrop (com.yalantis.ucrop): builds the crop request and reads its result.
// The crop screen is UCropActivity, which center-crops to the requested aspect ratio without an
// interactive frame.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class UCrop {
  public static final int REQUEST_CROP = 69;
  public static final int RESULT_ERROR = 96;

  private static final String PREFIX = "com.yalantis.ucrop";
  public static final String EXTRA_INPUT_URI = PREFIX + ".InputUri";
  public static final String EXTRA_OUTPUT_URI = PREFIX + ".OutputUri";
  public static final String EXTRA_ERROR = PREFIX + ".Error";
  public static final String EXTRA_ASPECT_RATIO_X = PREFIX + ".AspectRatioX";
  public static final String EXTRA_ASPECT_RATIO_Y = PREFIX + ".AspectRatioY";

  private final Intent cropIntent = new Intent();
  private final Bundle cropOptions = new Bundle();

  private UCrop(Uri source, Uri destination) {
    cropOptions.putParcelable(EXTRA_INPUT_URI, source);
    cropOptions.putParcelable(EXTRA_OUTPUT_URI, destination);
  }

  public static UCrop of(Uri source, Uri destination) {
    return new UCrop(source, destination);
  }

  public UCrop withAspectRatio(float x, float y) {
    cropOptions.putFloat(EXTRA_ASPECT_RATIO_X, x);
    cropOptions.putFloat(EXTRA_ASPECT_RATIO_Y, y);
    return this;
  }

  public UCrop withOptions(Options options) {
    cropOptions.putAll(options.getOptionBundle());
    return this;
  }

  public Intent getIntent(Context context) {
    cropIntent.setClass(context, UCropActivity.class);
    cropIntent.putExtras(cropOptions);
    return cropIntent;
  }

  public void start(Activity activity) {
    start(activity, REQUEST_CROP);
  }

  public void start(Activity activity, int requestCode) {
    activity.startActivityForResult(getIntent(activity), requestCode);
  }

  public void start(Context context, Fragment fragment) {
    start(context, fragment, REQUEST_CROP);
  }

  public void start(Context context, Fragment fragment, int requestCode) {
    fragment.startActivityForResult(getIntent(context), requestCode);
  }

  public static Uri getOutput(Intent intent) {
    return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
  }

  public static Throwable getError(Intent result) {
    return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
  }

  public static class Options {
    public static final String EXTRA_COMPRESSION_QUALITY = PREFIX + ".CompressionQuality";
    public static final String EXTRA_SHOW_CROP_FRAME = PREFIX + ".ShowCropFrame";
    public static final String EXTRA_FREE_STYLE_CROP = PREFIX + ".FreeStyleCrop";
    public static final String EXTRA_TOOL_BAR_COLOR = PREFIX + ".ToolbarColor";
    public static final String EXTRA_STATUS_BAR_COLOR = PREFIX + ".StatusBarColor";
    public static final String EXTRA_UCROP_WIDGET_COLOR_TOOLBAR = PREFIX + ".UcropToolbarWidgetColor";

    private final Bundle optionBundle = new Bundle();

    public Bundle getOptionBundle() {
      return optionBundle;
    }

    public void setCompressionQuality(int quality) {
      optionBundle.putInt(EXTRA_COMPRESSION_QUALITY, quality);
    }

    public void setShowCropFrame(boolean show) {
      optionBundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show);
    }

    public void setFreeStyleCropEnabled(boolean enabled) {
      optionBundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled);
    }

    public void setToolbarColor(int color) {
      optionBundle.putInt(EXTRA_TOOL_BAR_COLOR, color);
    }

    public void setStatusBarColor(int color) {
      optionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
    }

    public void setToolbarWidgetColor(int color) {
      optionBundle.putInt(EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, color);
    }
  }
}
