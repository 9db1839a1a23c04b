package databinding;

import android.view.View;
import android.widget.FrameLayout;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lorrovik.solnoro.R;

/** The scanner part of the barcode scan screen: its frame and the ZXing scanner view. */
public final class BarCodeScanLayoutBinding {
  public final FrameLayout rootLayout;
  public final ZXingView zxingView;

  public BarCodeScanLayoutBinding(FrameLayout rootLayout, ZXingView zxingView) {
    this.rootLayout = rootLayout;
    this.zxingView = zxingView;
  }

  public final FrameLayout getRoot() {
    return rootLayout;
  }

  /** Binds the scanner frame [root]. */
  public static BarCodeScanLayoutBinding bind(View root) {
    return new BarCodeScanLayoutBinding((FrameLayout) root, root.findViewById(R.id.bar_code_scan_view));
  }
}
