/*
 * Ties a TextListener to reading-timing tips, which go to a ReadTimingFragment's background image
 * loading.
 */
package app.ui.presenter;

import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment;

import fragment.TextListener;

/**
 *    desc   : 阅读计时 Fragment 辅助接口
 */
public interface ReadTimingHelper extends TextListener {

  /**
   * 转交给 ReadTimingFragment 处理，第二个参数固定为 false
   */
  static void showTip(ReadTimingHelper helper, String tip) {
    // The cast throws ClassCastException unless the helper really is a ReadTimingFragment.
    ReadTimingFragment fragment = (ReadTimingFragment) helper;
    fragment.loadBackgroundImage(tip, false);
  }

}
