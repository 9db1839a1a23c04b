package ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.lorrovik.common.widget.ImageWallView;
import com.lorrovik.common.widget.TagsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.github.armcha.autolink.AutoLinkTextView;

/**
 * Holds final references only; nothing is checked or changed after construction.
 */
public final class SearchRecyclerHolder {

  public final LinearLayout rootLayout;

  public final ComposeView composeView;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final ImageWallView imageWallView;

  public final FrameLayout frameLayout;

  public final LinearLayout linearLayout3;

  public final SmartRefreshLayout refreshLayout;

  public final TagsView tagsView;

  public final AutoLinkTextView autoLinkTextView1;

  public final TextView textView1;

  public final AutoLinkTextView autoLinkTextView2;

  public final TextView textView2;

  public final TextView textView3;


  /**
   * Three LinearLayout, two AutoLinkTextView and three TextView parameters bind by position, and
   * AutoLinkTextView and TextView arguments alternate. A call that swaps two of the same type
   * still compiles and binds the wrong view, so keep this order.
   */
  public SearchRecyclerHolder(LinearLayout rootLayout, ComposeView composeView,
      LinearLayout linearLayout1, LinearLayout linearLayout2, ImageWallView imageWallView,
      FrameLayout frameLayout, LinearLayout linearLayout3, SmartRefreshLayout refreshLayout,
      TagsView tagsView, AutoLinkTextView autoLinkTextView1, TextView textView1,
      AutoLinkTextView autoLinkTextView2, TextView textView2, TextView textView3) {
    this.rootLayout = rootLayout;
    this.composeView = composeView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.imageWallView = imageWallView;
    this.frameLayout = frameLayout;
    this.linearLayout3 = linearLayout3;
    this.refreshLayout = refreshLayout;
    this.tagsView = tagsView;
    this.autoLinkTextView1 = autoLinkTextView1;
    this.textView1 = textView1;
    this.autoLinkTextView2 = autoLinkTextView2;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }
  }
