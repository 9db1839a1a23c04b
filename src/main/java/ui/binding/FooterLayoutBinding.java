/*
 * Binds a LinearLayout root with a divider and a footer layout; inflate only inflates and hands
 * off to bind, which does the lookups, so an already inflated view can be bound through bind
 * alone.
 */
package ui.binding;

import android.view.LayoutInflater;
import com.lorrovik.solnoro.R;

import android.view.View;
import android.widget.LinearLayout;

public final class FooterLayoutBinding {
  public final LinearLayout rootLayout;
  public final View divider;
  public final LinearLayout footerLayout;
  public FooterLayoutBinding(LinearLayout rootLayout, View divider,
      LinearLayout footerLayout) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.footerLayout = footerLayout;
  }

    /** Inflates activity_douban_book_page without a parent and binds its views. */
    public static FooterLayoutBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_douban_book_page, null, false));
    }

    /**
     * The cast throws ClassCastException unless root is a LinearLayout, and a missing id leaves
     * its field null.
     */
    public static FooterLayoutBinding bind(View root) {
        return new FooterLayoutBinding((LinearLayout) root, root.findViewById(R.id.divider), root.findViewById(R.id.footer_layout));
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Returns the divider field itself, so both names reach one object.
     */
    public View getToolbar() {
        return divider;
    }
}
