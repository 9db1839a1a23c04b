/*
 * Carries the views of a progress card screen under a RelativeLayout root: a bordered card, a
 * compose view, nine image views, two linear layouts, a circular progress bar, a refresh layout
 * and four text views. There is no inflate or getRoot, so the caller must find every view and pass
 * it to the constructor. The fields are final and never change after that.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ProgressCardHolder {
  
  /**
   * This is the view to attach; with no getRoot here, callers read this field directly.
   */
  public final RelativeLayout rootLayout;

  public final MaterialCardViewWithBorder cardView;

  public final ComposeView composeView;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final ImageView imageView7;

  public final ImageView imageView8;

  public final ImageView imageView9;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  /**
   * This is the com.dinuscxj.progressbar CircleProgressBar, not the com.lorrovik.common.widget one
   * used by StatisticsChartHolder.
   */
  public final CircleProgressBar circleProgressBar;

  public final SmartRefreshLayout refreshLayout;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;


  /**
   * Each argument is stored as given, null included, and nothing is looked up. Nine ImageView and
   * four TextView parameters sit side by side, so swapping two of them still compiles and only
   * shows as the wrong view changing on screen.
   */
  public ProgressCardHolder(RelativeLayout rootLayout, MaterialCardViewWithBorder cardView,
      ComposeView composeView, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      ImageView imageView8, ImageView imageView9, LinearLayout linearLayout1,
      LinearLayout linearLayout2, CircleProgressBar circleProgressBar,
      SmartRefreshLayout refreshLayout, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.composeView = composeView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.circleProgressBar = circleProgressBar;
    this.refreshLayout = refreshLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }
}
