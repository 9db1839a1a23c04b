/*
 * Holds the nineteen views of the profile_form layout and builds them from one inflation. inflate
 * casts the root to LinearLayout, finds the other eighteen views by their profile_form ids and
 * passes all nineteen to the constructor in declared order.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.lorrovik.solnoro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the profile form's views. Every field is final and is set only in the constructor. The
 * root is rootLayout, also through getRoot().
 */
public final class ProfileFormBinding {
  public final LinearLayout rootLayout;

  public final MaterialButton saveButton;

  public final EditText inputText;

  public final ImageView iconImage;

  /**
   * rowOne to rowFour are four LinearLayouts, and panelOne to panelThree are three
   * RelativeLayouts. Their numbers come only from which profile_form id inflate passes in each
   * position.
   */
  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final RelativeLayout panelOne;

  public final RelativeLayout panelTwo;

  public final RelativeLayout panelThree;

  public final SmartRefreshLayout refreshLayout;

  public final View dividerView;

  /**
   * infoOne to infoSix are six TextViews, bound in order to profile_form_info_one through
   * profile_form_info_six.
   */
  public final TextView infoOne;

  public final TextView infoTwo;

  public final TextView infoThree;

  public final TextView infoFour;

  public final TextView infoFive;

  public final TextView infoSix;

  /**
   * Stores each argument as is; no lookup and no null check happens here.
   */
  public ProfileFormBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton saveButton,
      @NonNull EditText inputText, @NonNull ImageView iconImage, @NonNull LinearLayout rowOne,
      @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree, @NonNull LinearLayout rowFour,
      @NonNull RelativeLayout panelOne, @NonNull RelativeLayout panelTwo,
      @NonNull RelativeLayout panelThree, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View dividerView, @NonNull TextView infoOne, @NonNull TextView infoTwo,
      @NonNull TextView infoThree, @NonNull TextView infoFour, @NonNull TextView infoFive,
      @NonNull TextView infoSix) {
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.inputText = inputText;
    this.iconImage = iconImage;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.refreshLayout = refreshLayout;
    this.dividerView = dividerView;
    this.infoOne = infoOne;
    this.infoTwo = infoTwo;
    this.infoThree = infoThree;
    this.infoFour = infoFour;
    this.infoFive = infoFive;
    this.infoSix = infoSix;
  }

  public LinearLayout getRoot() {
    return rootLayout;
  }

  /** Inflates the profile form layout (profile_form) and binds its views. */
  public static ProfileFormBinding inflate(LayoutInflater inflater) {
    // The null parent with attachToRoot false returns the root unattached. The cast requires the
    // layout's top element to be a LinearLayout, otherwise ClassCastException is thrown.
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.profile_form, null, false);
    // The arguments must follow the constructor's order. Several share a type, so swapping, say,
    // profile_form_row_one and profile_form_row_two still compiles but makes rowOne point at the
    // second row.
    return new ProfileFormBinding(root,
        root.findViewById(R.id.profile_form_save),
        root.findViewById(R.id.profile_form_input),
        root.findViewById(R.id.profile_form_icon),
        root.findViewById(R.id.profile_form_row_one),
        root.findViewById(R.id.profile_form_row_two),
        root.findViewById(R.id.profile_form_row_three),
        root.findViewById(R.id.profile_form_row_four),
        root.findViewById(R.id.profile_form_panel_one),
        root.findViewById(R.id.profile_form_panel_two),
        root.findViewById(R.id.profile_form_panel_three),
        root.findViewById(R.id.profile_form_refresh),
        root.findViewById(R.id.profile_form_divider),
        root.findViewById(R.id.profile_form_info_one),
        root.findViewById(R.id.profile_form_info_two),
        root.findViewById(R.id.profile_form_info_three),
        root.findViewById(R.id.profile_form_info_four),
        root.findViewById(R.id.profile_form_info_five),
        root.findViewById(R.id.profile_form_info_six));
  }

}
