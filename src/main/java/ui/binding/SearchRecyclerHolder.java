/*
 * Binds the note viewer screen under a LinearLayout root: content, idea, time and title
 * containers, an image wall, tags, a status view and the note's text fields. inflate builds
 * fragment_note_view and passes it to bind, which looks up every view once. The named getters then
 * return those stored fields, so a caller can use either the field or the getter.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.lorrovik.common.widget.ImageWallView;
import com.lorrovik.common.widget.TagsView;
import com.lorrovik.solnoro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.github.armcha.autolink.AutoLinkTextView;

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
   * Keeps each argument as given, with no null check. Several parameters share a type, so the
   * order must match bind's lookups exactly.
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

  public LinearLayout getRoot() {
    return rootLayout;
  }

  /** The note viewer's layout (fragment_note_view) inflated without a parent, with its views bound. */
  public static SearchRecyclerHolder inflate(LayoutInflater inflater) {
    // Inflating is kept apart from bind, so a caller that already has an inflated
    // fragment_note_view root can bind it without inflating again.
    return bind(inflater.inflate(R.layout.fragment_note_view, null, false));
  }

  /** Binds the views of an inflated fragment_note_view layout, in the constructor's order. */
  public static SearchRecyclerHolder bind(View root) {
    // Ids map to fields by position: note_view_content_text fills autoLinkTextView1,
    // note_view_chapter_text fills textView1, note_view_idea_text fills autoLinkTextView2,
    // note_view_position_text fills textView2, note_view_time_text fills textView3, and
    // note_view_status lands in refreshLayout. The root cast needs a LinearLayout, and a missing
    // id gives a null field.
    return new SearchRecyclerHolder((LinearLayout) root, root.findViewById(R.id.note_view_compose),
        root.findViewById(R.id.note_view_content_layout), root.findViewById(R.id.note_view_idea_layout),
        root.findViewById(R.id.note_view_image_wall), root.findViewById(R.id.note_view_title_layout),
        root.findViewById(R.id.note_view_time_layout), root.findViewById(R.id.note_view_status),
        root.findViewById(R.id.note_view_tags), root.findViewById(R.id.note_view_content_text),
        root.findViewById(R.id.note_view_chapter_text), root.findViewById(R.id.note_view_idea_text),
        root.findViewById(R.id.note_view_position_text), root.findViewById(R.id.note_view_time_text));
  }

  // The names the note viewer reads its views by.
  public LinearLayout getContentLayout() { return linearLayout1; }
  public LinearLayout getIdeaLayout() { return linearLayout2; }
  public LinearLayout getTimeLayout() { return linearLayout3; }
  public ImageWallView getImageWall() { return imageWallView; }
  public FrameLayout getTitleLayout() { return frameLayout; }
  /**
   * The status view is the SmartRefreshLayout field, so callers get refresh-layout methods under
   * this name. Like the other getters here, it returns the view stored by bind without a new
   * lookup, so repeated calls return the same object.
   */
  public SmartRefreshLayout getStatusView() { return refreshLayout; }
  public AutoLinkTextView getContentText() { return autoLinkTextView1; }
  public AutoLinkTextView getIdeaText() { return autoLinkTextView2; }
  public TextView getChapterText() { return textView1; }
  public TextView getPositionText() { return textView2; }
  public TextView getTimeText() { return textView3; }
}
