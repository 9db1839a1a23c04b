/*
 * Carries two buttons, an inner linear layout, a RecyclerView and a TextView under a LinearLayout
 * root. The caller finds each view and passes it in, and the fields never change after
 * construction.
 */
package ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TagsContentHolder {

  public final LinearLayout rootLayout;

  public final Button button1;

  public final Button button2;

  public final LinearLayout linearLayout;

  public final RecyclerView recyclerView;

  public final TextView textView;

  public TagsContentHolder(LinearLayout rootLayout, Button button1, Button button2,
      LinearLayout linearLayout, RecyclerView recyclerView, TextView textView) {
    this.rootLayout = rootLayout;
    this.button1 = button1;
    this.button2 = button2;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
