package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.solnoro.R;

/** Views of the batch scan screen (layout activity_batch_scan). */
public final class ActivityBatchScanBinding {
  public final LinearLayout rootLayout;
  public final FrameLayout contentLayout;
  public final BatchScanLayoutBinding scanLayout;
  public final ComposeView composeView;
  public final RecyclerView recyclerView;
  public final LinearLayout overlayView;
  public final ImageView imageView;
  public final TextView titleText;
  public final TextView subtitleText;

  public ActivityBatchScanBinding(LinearLayout rootLayout, FrameLayout contentLayout,
      BatchScanLayoutBinding scanLayout, ComposeView composeView, RecyclerView recyclerView,
      LinearLayout overlayView, ImageView imageView, TextView titleText, TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.scanLayout = scanLayout;
    this.composeView = composeView;
    this.recyclerView = recyclerView;
    this.overlayView = overlayView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public final LinearLayout getRoot() {
    return rootLayout;
  }

  /** The batch scan layout inflated without a parent, with its views bound. */
  public static ActivityBatchScanBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_batch_scan, null, false);
    return new ActivityBatchScanBinding((LinearLayout) root,
        root.findViewById(R.id.batch_scan_content_layout),
        BatchScanLayoutBinding.bind(root.findViewById(R.id.batch_scan_layout)),
        root.findViewById(R.id.batch_scan_compose_view),
        root.findViewById(R.id.batch_scan_recycler_view),
        root.findViewById(R.id.batch_scan_overlay_view),
        root.findViewById(R.id.batch_scan_image_view),
        root.findViewById(R.id.batch_scan_title_text),
        root.findViewById(R.id.batch_scan_subtitle_text));
  }
}
