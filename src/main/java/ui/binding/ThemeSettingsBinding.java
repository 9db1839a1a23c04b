/*
 * Holds the views of a settings screen, all given at once to the constructor and exposed both as
 * public final fields and through getters that return them under other names. Nothing here
 * inflates or looks up views, so whoever builds it decides which view fills each slot, and each
 * getter returns exactly what its slot received, null included. Several views answer to two
 * getters, so code using either name reaches the same object.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ThemeSettingsBinding {
  public final RelativeLayout rootLayout;
  public final RelativeLayout headerLayout;
  public final LinearLayout optionsLayout;
  public final RelativeLayout sortLayout;
  public final ImageView coverImage;
  public final ImageView checkIcon;
  public final ImageView arrowIcon;
  public final ImageView iconView;
  public final MaterialCardViewWithBorder cardView;
  public final ImageView avatarView;
  public final ImageView badgeView;
  public final ImageView thumbView;
  public final RadioButton themeRadio1;
  public final RadioButton themeRadio2;
  public final RadioButton themeRadio3;
  public final RadioButton themeRadio4;
  public final RadioButton themeRadio5;
  public final RelativeLayout themeLayout;
  public final LinearLayout contentLayout;
  public final SmartRefreshLayout refreshLayout;
  public final LinearLayout footerLayout;
  public final RelativeLayout pageLayout;
  public final View divider;
  public final RelativeLayout bottomLayout;
  public final TextView titleView;
  public final TextView summaryView;
  public final TextView nameView;
  public final TextView valueView;
  public final TextView labelView;
  public final TextView hintView;
  public final TextView descView;
  public final TextView countView;
  public final TextView footerTitle;
  public final TextView footerSummary;
  public final RelativeLayout footerContainer;
  /**
   * The thirty-five parameters bind to fields by position, and many share a type (seven
   * RelativeLayouts, seven ImageViews, ten TextViews, five RadioButtons), so swapping two of one
   * type still compiles and only shows at run time as the wrong view.
   */
  public ThemeSettingsBinding(RelativeLayout rootLayout, RelativeLayout headerLayout,
      LinearLayout optionsLayout, RelativeLayout sortLayout, ImageView coverImage,
      ImageView checkIcon, ImageView arrowIcon, ImageView iconView,
      MaterialCardViewWithBorder cardView, ImageView avatarView, ImageView badgeView,
      ImageView thumbView, RadioButton themeRadio1, RadioButton themeRadio2,
      RadioButton themeRadio3, RadioButton themeRadio4, RadioButton themeRadio5,
      RelativeLayout themeLayout, LinearLayout contentLayout, SmartRefreshLayout refreshLayout,
      LinearLayout footerLayout, RelativeLayout pageLayout, View divider,
      RelativeLayout bottomLayout, TextView titleView, TextView summaryView, TextView nameView,
      TextView valueView, TextView labelView, TextView hintView, TextView descView,
      TextView countView, TextView footerTitle, TextView footerSummary,
      RelativeLayout footerContainer) {
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.optionsLayout = optionsLayout;
    this.sortLayout = sortLayout;
    this.coverImage = coverImage;
    this.checkIcon = checkIcon;
    this.arrowIcon = arrowIcon;
    this.iconView = iconView;
    this.cardView = cardView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.thumbView = thumbView;
    this.themeRadio1 = themeRadio1;
    this.themeRadio2 = themeRadio2;
    this.themeRadio3 = themeRadio3;
    this.themeRadio4 = themeRadio4;
    this.themeRadio5 = themeRadio5;
    this.themeLayout = themeLayout;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.footerLayout = footerLayout;
    this.pageLayout = pageLayout;
    this.divider = divider;
    this.bottomLayout = bottomLayout;
    this.titleView = titleView;
    this.summaryView = summaryView;
    this.nameView = nameView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.hintView = hintView;
    this.descView = descView;
    this.countView = countView;
    this.footerTitle = footerTitle;
    this.footerSummary = footerSummary;
    this.footerContainer = footerContainer;
  }

  // The names the widget setting screen and its listeners read the views by, in the order of the fields above.
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Getter names and field names differ throughout, so each getter's return line is the only link
   * between the name a caller uses and the slot it reads.
   */
  public RelativeLayout getAppBar() {
    return headerLayout;
  }

  public LinearLayout getLlDisplayElement() {
    return optionsLayout;
  }

  public RelativeLayout getLlBgPattern() {
    return sortLayout;
  }

  public ImageView getIvBackground() {
    return coverImage;
  }

  public ImageView getIvBgPattern() {
    return checkIcon;
  }

  public ImageView getIvPreviewQuote() {
    return arrowIcon;
  }

  public ImageView getIvPreviewRefresh() {
    return iconView;
  }

  public MaterialCardViewWithBorder getLayoutPreviewNote() {
    return cardView;
  }

  public ImageView getIvPreviewSetting() {
    return avatarView;
  }

  public ImageView getTvBookCount() {
    return badgeView;
  }

  public ImageView getTvTagCount() {
    return thumbView;
  }

  /**
   * The three getRbFontSize getters return themeRadio1 to themeRadio3 in order.
   */
  public RadioButton getRbFontSize1() {
    return themeRadio1;
  }

  public RadioButton getRbFontSize2() {
    return themeRadio2;
  }

  public RadioButton getRbFontSize3() {
    return themeRadio3;
  }

  /**
   * themeRadio4 is reached through both getRbTheme1 and getThemeLightView, and themeRadio5 through
   * both getRbTheme2 and getThemeDarkView, so a check made through one name shows through the
   * other.
   */
  public RadioButton getRbTheme1() {
    return themeRadio4;
  }

  public RadioButton getThemeLightView() {
    return themeRadio4;
  }

  public RadioButton getRbTheme2() {
    return themeRadio5;
  }

  public RadioButton getThemeDarkView() {
    return themeRadio5;
  }

  public RelativeLayout getLlBooks() {
    return themeLayout;
  }

  public LinearLayout getLlTags() {
    return contentLayout;
  }

  /**
   * Returns the field typed as SmartRefreshLayout, so callers get that layout's own methods
   * without a cast.
   */
  public SmartRefreshLayout getLayoutPreviewSource() {
    return refreshLayout;
  }

  public LinearLayout getLlContentSort() {
    return footerLayout;
  }

  public RelativeLayout getLlFilterLink() {
    return pageLayout;
  }

  /**
   * divider is the only field typed as plain View.
   */
  public View getVTransparencyMask() {
    return divider;
  }

  public RelativeLayout getLlTransparency() {
    return bottomLayout;
  }

  public TextView getTvBgPattern() {
    return titleView;
  }

  public TextView getTvBooks() {
    return summaryView;
  }

  /**
   * nameView also backs getSortText just below, so text set through one getter shows through the
   * other.
   */
  public TextView getTvContentSort() {
    return nameView;
  }

  public TextView getSortText() {
    return nameView;
  }

  /**
   * valueView is shared the same way with getDisplayText.
   */
  public TextView getTvDisplayElement() {
    return valueView;
  }

  public TextView getDisplayText() {
    return valueView;
  }

  /**
   * labelView is shared with getTvLogic.
   */
  public TextView getTvFilterLink() {
    return labelView;
  }

  public TextView getTvLogic() {
    return labelView;
  }

  public TextView getTvPreviewAuthor() {
    return hintView;
  }

  public TextView getTvPreviewBook() {
    return descView;
  }

  /**
   * countView is shared with getPreviewText.
   */
  public TextView getTvPreviewContent() {
    return countView;
  }

  public TextView getPreviewText() {
    return countView;
  }

  public TextView getTvTags() {
    return footerTitle;
  }

  public TextView getTvTransparencyValue() {
    return footerSummary;
  }

  /**
   * Returns footerContainer, the last constructor parameter.
   */
  public RelativeLayout getToolbarContainer() {
    return footerContainer;
  }
}
