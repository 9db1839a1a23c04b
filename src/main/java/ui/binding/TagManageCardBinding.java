package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder;

/**
 * The tag manager's bottom card (in layout activity_tag_manage): the card the screen slides out in
 * batch mode, with its select button (llBook) and its batch-edit button (llExcerpt).
 */
public final class TagManageCardBinding {
  public final MaterialCardViewWithBorder cardView;

  public final LinearLayout llBook;

  public final LinearLayout llExcerpt;

  public TagManageCardBinding(MaterialCardViewWithBorder cardView, LinearLayout llBook,
      LinearLayout llExcerpt) {
    this.cardView = cardView;
    this.llBook = llBook;
    this.llExcerpt = llExcerpt;
  }

  public static TagManageCardBinding bind(View root) {
    return new TagManageCardBinding(root.findViewById(com.lorrovik.solnoro.R.id.card_view),
        root.findViewById(com.lorrovik.solnoro.R.id.ll_book),
        root.findViewById(com.lorrovik.solnoro.R.id.ll_excerpt));
  }
}
