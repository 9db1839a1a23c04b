/*
 * Collects the views of a note manager header in one holder: layouts, a reading status badge,
 * seven buttons, image views, tab and toolbar widgets, a compose view and several text views. The
 * constructor stores its thirty-three arguments unchanged and derives two more fields from them.
 * ratingContainer reuses the compose view argument, and coverContainer is read from the cover
 * image's parent. Because every field is final, both derived values are fixed once the constructor
 * returns.
 */
package ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.tabs.TabLayout;
import com.lorrovik.common.widget.BookReadingStatusBadge;
import com.lorrovik.common.widget.MarqueeTextView;
import com.lorrovik.solnoro.ui.note.activity.NoteManagerHeaderBackgroundImageView;
import com.evrenor.exclude.ExcludePaddingTextView;

public final class NoteHeaderViews {
    public final RelativeLayout rootLayout;
    public final RelativeLayout headerLayout;
    public final BookReadingStatusBadge statusBadge;
    /**
     * Seven buttons identified only by position. Nothing here ties a button to a label, icon or
     * click handler, so callers decide which one does what.
     */
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    public final Button fifthButton;
    public final Button sixthButton;
    public final Button seventhButton;
    /**
     * Kept at its concrete custom type rather than as a plain ImageView, so callers can reach that
     * class's own methods without a cast.
     */
    public final NoteManagerHeaderBackgroundImageView headerBackgroundImage;
    public final ImageView coverImage;
    public final ImageView shadowImage;
    public final ImageView statusIcon;
    public final ImageView arrowIcon;
    public final ImageView shareIcon;
    public final ImageView menuIcon;
    public final LinearLayout infoRow;
    public final RelativeLayout bottomBar;
    public final LinearLayout tabContainer;
    /**
     * This one compose view is exposed under two names, here and as ratingContainer.
     */
    public final ComposeView composeView;
    public final RelativeLayout searchBar;
    public final TabLayout tabLayout;
    public final LinearLayout toolbarContainer;
    public final Toolbar toolbar;
    public final MarqueeTextView titleText;
    public final TextView subtitleText;
    /**
     * Four of the text fields are ExcludePaddingTextView and keep that concrete type, while the
     * others are plain TextView or MarqueeTextView.
     */
    public final ExcludePaddingTextView summaryText;
    public final ExcludePaddingTextView footerText;
    public final TextView countText;
    public final TextView emptyText;
    public final ExcludePaddingTextView hintText;
    public final ExcludePaddingTextView bodyText;
    /** The header's compose view, which holds the rating card. */
    public final ComposeView ratingContainer;
    /** The layout that holds the cover (the cover image's parent). */
    public final RelativeLayout coverContainer;

    /**
     * There are thirty-three parameters for thirty-five fields. Many share a type, so the call
     * order must match declaration order or views bind to the wrong fields without any compile
     * error.
     */
    public NoteHeaderViews(RelativeLayout rootLayout,
                           RelativeLayout headerLayout,
                           BookReadingStatusBadge statusBadge,
                           Button firstButton,
                           Button secondButton,
                           Button thirdButton,
                           Button fourthButton,
                           Button fifthButton,
                           Button sixthButton,
                           Button seventhButton,
                           NoteManagerHeaderBackgroundImageView headerBackgroundImage,
                           ImageView coverImage,
                           ImageView shadowImage,
                           ImageView statusIcon,
                           ImageView arrowIcon,
                           ImageView shareIcon,
                           ImageView menuIcon,
                           LinearLayout infoRow,
                           RelativeLayout bottomBar,
                           LinearLayout tabContainer,
                           ComposeView composeView,
                           RelativeLayout searchBar,
                           TabLayout tabLayout,
                           LinearLayout toolbarContainer,
                           Toolbar toolbar,
                           MarqueeTextView titleText,
                           TextView subtitleText,
                           ExcludePaddingTextView summaryText,
                           ExcludePaddingTextView footerText,
                           TextView countText,
                           TextView emptyText,
                           ExcludePaddingTextView hintText,
                           ExcludePaddingTextView bodyText) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.statusBadge = statusBadge;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.headerBackgroundImage = headerBackgroundImage;
        this.coverImage = coverImage;
        this.shadowImage = shadowImage;
        this.statusIcon = statusIcon;
        this.arrowIcon = arrowIcon;
        this.shareIcon = shareIcon;
        this.menuIcon = menuIcon;
        this.infoRow = infoRow;
        this.bottomBar = bottomBar;
        this.tabContainer = tabContainer;
        this.composeView = composeView;
        this.searchBar = searchBar;
        this.tabLayout = tabLayout;
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.footerText = footerText;
        this.countText = countText;
        this.emptyText = emptyText;
        this.hintText = hintText;
        this.bodyText = bodyText;
        // An alias, not a second view: both fields point to the same ComposeView object. Content
        // set through either one appears in the same place.
        this.ratingContainer = composeView;
        // The parent is read once, here. A null coverImage throws a NullPointerException. A parent
        // that is not a RelativeLayout throws a ClassCastException. A detached image leaves the
        // field null. If the image is moved to another parent later, this field still holds the
        // old one.
        this.coverContainer = (RelativeLayout) coverImage.getParent();
    }
}
