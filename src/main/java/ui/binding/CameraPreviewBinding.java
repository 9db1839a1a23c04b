package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.common.widget.PhotoGuidelineView;
import com.lorrovik.solnoro.R;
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
  /** The bottom controls again, under the name the page's insets listener reads. */
  public final LinearLayout bottomBar;
  /**
   * The bottom controls and the top bar under the names the entrance animations read: the page
   * replays the animation that shows captureButton while controlsLayout is hidden, and the one
   * that shows switchButton while topLayout is hidden.
   */
  public final LinearLayout captureButton;
  public final FrameLayout switchButton;
  /** The page's second set of views, kept clear of the status bar by its insets listener. */
  public final Toolbar toolbar;
  public final RecyclerView recyclerView;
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
    this.bottomBar = controlsLayout;
    this.captureButton = controlsLayout;
    this.switchButton = topLayout;
    this.toolbar = rootLayout.findViewById(R.id.camera_preview_toolbar);
    this.recyclerView = rootLayout.findViewById(R.id.camera_preview_list);
  }

  public RelativeLayout getRoot() {
    return rootLayout;
  }

  public static CameraPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The camera page's layout inflated, with its views bound. */
  public static CameraPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new CameraPreviewBinding((RelativeLayout) root, root.findViewById(R.id.camera_preview_controls),
        root.findViewById(R.id.camera_preview_top), root.findViewById(R.id.camera_preview_bottom),
        root.findViewById(R.id.camera_preview_focus), root.findViewById(R.id.camera_preview_flash),
        root.findViewById(R.id.camera_preview_album), root.findViewById(R.id.camera_preview_shutter),
        root.findViewById(R.id.camera_preview_guideline), root.findViewById(R.id.camera_preview_view));
  }
}
