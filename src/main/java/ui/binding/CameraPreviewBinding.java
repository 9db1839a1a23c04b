package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;

import com.lorrovik.common.widget.PhotoGuidelineView;
import com.lorrovik.common.widget.camera.FocusView;

/**
 * Holds the views of a camera preview screen. Every field is final and set once in the
 * constructor, so a rebuilt view tree needs a new instance.
 */
public final class CameraPreviewBinding {
  public final RelativeLayout rootLayout;
  public final LinearLayout controlsLayout;
  public final FrameLayout topLayout;
  public final FrameLayout bottomLayout;
  public final FocusView focusView;
  public final ImageView flashButton;
  public final ImageView closeButton;
  public final ImageView switchCameraButton;
  public final PhotoGuidelineView guidelineView;
  public final PreviewView previewView;
  /**
   * No argument is checked for null. A null passed here stays in the field and fails only when
   * that field is used.
   */
  public CameraPreviewBinding(RelativeLayout rootLayout,
      LinearLayout controlsLayout, FrameLayout topLayout, FrameLayout bottomLayout,
      FocusView focusView, ImageView flashButton, ImageView closeButton,
      ImageView switchCameraButton, PhotoGuidelineView guidelineView,
      PreviewView previewView) {
    this.rootLayout = rootLayout;
    this.controlsLayout = controlsLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.focusView = focusView;
    this.flashButton = flashButton;
    this.closeButton = closeButton;
    this.switchCameraButton = switchCameraButton;
    this.guidelineView = guidelineView;
    this.previewView = previewView;
  }
}
