/*
 * Holds direct references to the views of a book-editing layout, so that code reaches each view
 * through a field rather than by searching for its id. The constructor only stores the 115 views
 * it is handed, in parameter order, and looks nothing up. getRoot hands back containerLayout as
 * the top of that hierarchy. Three more views (the header, the save button and the cancel button)
 * are not stored; each getter searches for its view under containerLayout on every call. Every
 * field is final, so after construction the stored references never change.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.book.widget.EditBookActionButton;
import com.lorrovik.solnoro.ui.book.widget.EditBookHeaderView;
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Built only through its constructor, since there is no inflate or bind factory here. Whoever
 * creates it must find all 115 views in one inflated layout and pass them in the declared order.
 */
public final class BookEditBinding {
  /**
   * getRoot returns this view, and the three lookup getters search beneath it. It must therefore
   * be the top of the same hierarchy that contains headerView, buttonSave and buttonCancel.
   */
  public final LinearLayout containerLayout;

  public final RelativeLayout coverLayout;

  public final RelativeLayout titleLayout;

  /**
   * backButton, moreButton and shareButton all have the type ImageButton and sit next to each
   * other in the parameter list. A caller that swaps two of them still compiles, and a click
   * handler then lands on the wrong button.
   */
  public final ImageButton backButton;

  public final ImageButton moreButton;

  public final ImageButton shareButton;

  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A ComposeView shows Compose content only after setContent is called on it, and this binding
   * calls nothing on it.
   */
  public final ComposeView composeView;

  public final LinearLayout ratingLayout;

  public final RelativeLayout tagLayout;

  /**
   * editName through editSource are twelve EditText fields in a row. The constructor matches by
   * position only, so the caller's argument order alone decides which input each field points to.
   */
  public final EditText editName;

  public final EditText editAuthor;

  public final EditText editPublisher;

  public final EditText editIsbn;

  public final EditText editPrice;

  public final EditText editPages;

  public final EditText editDate;

  public final EditText editTranslator;

  public final EditText editSummary;

  public final EditText editRemark;

  public final EditText editTag;

  public final EditText editSource;

  /**
   * Two ExpansionLayout panels of the same type. The binding neither expands nor collapses them
   * and leaves that state to the code that uses it.
   */
  public final ExpansionLayout expansionTop;

  public final ExpansionLayout expansionBottom;

  /**
   * One of two ImageView fields; cover is the other one further down. Because the types match, a
   * caller can swap them without any compile error.
   */
  public final ImageView coverImage;

  public final LinearLayout ratingContainer;

  public final LinearLayout labelContainer;

  /**
   * cardBack, cardFront and cardSpine are three MaterialCardViewWithBorder fields in a row, so
   * each one's identity comes only from its argument position.
   */
  public final MaterialCardViewWithBorder cardBack;

  public final MaterialCardViewWithBorder cardFront;

  public final MaterialCardViewWithBorder cardSpine;

  /**
   * The binding never changes this ProgressBar's visibility.
   */
  public final ProgressBar loadingBar;

  public final RelativeLayout infoLayout;

  public final RelativeLayout ratingRow;

  public final RelativeLayout readingRow;

  /**
   * MaterialRatingBar extends the platform RatingBar, so the standard RatingBar getters, setters
   * and change listener apply to it.
   */
  public final MaterialRatingBar ratingBar;

  public final RelativeLayout priceRow;

  public final RelativeLayout seriesRow;

  public final RelativeLayout publishRow;

  public final RelativeLayout tagRow;

  public final RelativeLayout statusRow;

  public final RelativeLayout noteRow;

  /**
   * This is the appcompat Toolbar, not android.widget.Toolbar, which makes it the type that
   * AppCompatActivity.setSupportActionBar accepts.
   */
  public final Toolbar toolbar;

  public final AppBarLayout appBar;

  public final RelativeLayout bottomRow;

  /**
   * labelName through labelStatus are thirteen TextViews, and valueName through valueDate add six
   * more. All nineteen share one type, so only argument position ties each field to its view.
   */
  public final TextView labelName;

  public final TextView labelAuthor;

  public final TextView labelPublisher;

  public final TextView labelIsbn;

  public final TextView labelPrice;

  public final TextView labelPages;

  public final TextView labelDate;

  public final TextView labelTranslator;

  public final TextView labelSummary;

  public final TextView labelRemark;

  public final TextView labelTag;

  public final TextView labelSource;

  public final TextView labelStatus;

  public final TextView valueName;

  public final TextView valueAuthor;

  public final TextView valuePublisher;

  public final TextView valueIsbn;

  public final TextView valuePrice;

  public final TextView valueDate;

  public final RelativeLayout editRatingRow;

  public final RelativeLayout rowPress;

  /**
   * Typed as a plain View, so only View methods such as setVisibility or setAlpha are available on
   * it without a cast.
   */
  public final View coverMask;

  public final RelativeLayout rowSource;

  public final RelativeLayout editTagRow;

  public final RelativeLayout editStatusRow;

  public final RelativeLayout editReadingRow;

  public final RelativeLayout rowDate;

  public final RelativeLayout rowNote;

  public final LinearLayout layoutBookHide;

  public final RelativeLayout rowGroup;

  public final RelativeLayout rowRemark;

  public final RelativeLayout rowSummary;

  public final RelativeLayout rowPurchase;

  /**
   * textInputName through textInputPrice are nine EditText fields. textInputDate further down is
   * typed as a TextView, not an EditText.
   */
  public final EditText textInputName;

  public final EditText textInputRawName;

  public final EditText textInputAuthor;

  public final EditText textInputTranslator;

  public final EditText textInputPublisher;

  public final EditText textInputIsbn;

  public final EditText textInputAuthorIntro;

  public final EditText textInputSummary;

  public final EditText textInputPrice;

  public final TextView textWordCount;

  /**
   * Despite the edit prefix, editPositionValue and editPositionTotal are TextViews, so
   * EditText-only calls such as setSelection would need a cast.
   */
  public final TextView editPositionValue;

  public final TextView editPositionTotal;

  public final RelativeLayout rowStatus;

  public final RelativeLayout rowProgressInfo;

  public final RelativeLayout readRow;

  public final RelativeLayout sourceRowRank;

  public final RelativeLayout purchaseInfoRow;

  public final RelativeLayout rowSourceName;

  public final LinearLayout layoutOtherInfo;

  public final RelativeLayout pressRow;

  public final ImageView cover;

  public final TextView textRating;

  public final TextView textInputDate;

  public final TextView textGroupName;

  /**
   * layoutReadStatus, like layoutProgress below it, is a TextView rather than a ViewGroup, so it
   * cannot hold child views.
   */
  public final TextView layoutReadStatus;

  public final TextView textStatusDesc;

  public final TextView textChangeStatusDate;

  public final TextView bookType;

  public final TextView editSourceValue;

  public final TextView textPurchaseDate;

  /**
   * rowCreateDate and rowUpdateDate are TextViews, not row containers.
   */
  public final TextView rowCreateDate;

  public final TextView rowUpdateDate;

  public final LinearLayout layoutBook;

  public final LinearLayout layoutHide;

  public final TextView textLabelPage;

  public final TextView textLabelTotal;

  public final TextView layoutProgress;

  public final TextView textTagCount;

  public BookEditBinding(@NonNull LinearLayout containerLayout,
      @NonNull RelativeLayout coverLayout, @NonNull RelativeLayout titleLayout,
      @NonNull ImageButton backButton, @NonNull ImageButton moreButton,
      @NonNull ImageButton shareButton, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ComposeView composeView, @NonNull LinearLayout ratingLayout,
      @NonNull RelativeLayout tagLayout, @NonNull EditText editName, @NonNull EditText editAuthor,
      @NonNull EditText editPublisher, @NonNull EditText editIsbn, @NonNull EditText editPrice,
      @NonNull EditText editPages, @NonNull EditText editDate, @NonNull EditText editTranslator,
      @NonNull EditText editSummary, @NonNull EditText editRemark, @NonNull EditText editTag,
      @NonNull EditText editSource, @NonNull ExpansionLayout expansionTop,
      @NonNull ExpansionLayout expansionBottom, @NonNull ImageView coverImage,
      @NonNull LinearLayout ratingContainer, @NonNull LinearLayout labelContainer,
      @NonNull MaterialCardViewWithBorder cardBack, @NonNull MaterialCardViewWithBorder cardFront,
      @NonNull MaterialCardViewWithBorder cardSpine, @NonNull ProgressBar loadingBar,
      @NonNull RelativeLayout infoLayout, @NonNull RelativeLayout ratingRow,
      @NonNull RelativeLayout readingRow, @NonNull MaterialRatingBar ratingBar,
      @NonNull RelativeLayout priceRow, @NonNull RelativeLayout seriesRow,
      @NonNull RelativeLayout publishRow, @NonNull RelativeLayout tagRow,
      @NonNull RelativeLayout statusRow, @NonNull RelativeLayout noteRow, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout appBar, @NonNull RelativeLayout bottomRow, @NonNull TextView labelName,
      @NonNull TextView labelAuthor, @NonNull TextView labelPublisher, @NonNull TextView labelIsbn,
      @NonNull TextView labelPrice, @NonNull TextView labelPages, @NonNull TextView labelDate,
      @NonNull TextView labelTranslator, @NonNull TextView labelSummary,
      @NonNull TextView labelRemark, @NonNull TextView labelTag, @NonNull TextView labelSource,
      @NonNull TextView labelStatus, @NonNull TextView valueName, @NonNull TextView valueAuthor,
      @NonNull TextView valuePublisher, @NonNull TextView valueIsbn, @NonNull TextView valuePrice,
      @NonNull TextView valueDate,
      @NonNull RelativeLayout editRatingRow,
      @NonNull RelativeLayout rowPress,
      @NonNull View coverMask,
      @NonNull RelativeLayout rowSource,
      @NonNull RelativeLayout editTagRow,
      @NonNull RelativeLayout editStatusRow,
      @NonNull RelativeLayout editReadingRow,
      @NonNull RelativeLayout rowDate,
      @NonNull RelativeLayout rowNote,
      @NonNull LinearLayout layoutBookHide,
      @NonNull RelativeLayout rowGroup,
      @NonNull RelativeLayout rowRemark,
      @NonNull RelativeLayout rowSummary,
      @NonNull RelativeLayout rowPurchase,
      @NonNull EditText textInputName,
      @NonNull EditText textInputRawName,
      @NonNull EditText textInputAuthor,
      @NonNull EditText textInputTranslator,
      @NonNull EditText textInputPublisher,
      @NonNull EditText textInputIsbn,
      @NonNull EditText textInputAuthorIntro,
      @NonNull EditText textInputSummary,
      @NonNull EditText textInputPrice,
      @NonNull TextView textWordCount,
      @NonNull TextView editPositionValue,
      @NonNull TextView editPositionTotal,
      @NonNull RelativeLayout rowStatus,
      @NonNull RelativeLayout rowProgressInfo,
      @NonNull RelativeLayout readRow,
      @NonNull RelativeLayout sourceRowRank,
      @NonNull RelativeLayout purchaseInfoRow,
      @NonNull RelativeLayout rowSourceName,
      @NonNull LinearLayout layoutOtherInfo,
      @NonNull RelativeLayout pressRow,
      @NonNull ImageView cover,
      @NonNull TextView textRating,
      @NonNull TextView textInputDate,
      @NonNull TextView textGroupName,
      @NonNull TextView layoutReadStatus,
      @NonNull TextView textStatusDesc,
      @NonNull TextView textChangeStatusDate,
      @NonNull TextView bookType,
      @NonNull TextView editSourceValue,
      @NonNull TextView textPurchaseDate,
      @NonNull TextView rowCreateDate,
      @NonNull TextView rowUpdateDate,
      @NonNull LinearLayout layoutBook,
      @NonNull LinearLayout layoutHide,
      @NonNull TextView textLabelPage,
      @NonNull TextView textLabelTotal,
      @NonNull TextView layoutProgress,
      @NonNull TextView textTagCount) {
    // Each assignment copies one parameter into the field of the same name, in declaration order.
    // Because every field is final, each must be assigned exactly once here, so adding a view
    // means adding a field, a parameter and a line in this block together.
    this.containerLayout = containerLayout;
    this.coverLayout = coverLayout;
    this.titleLayout = titleLayout;
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.shareButton = shareButton;
    this.collapsingToolbar = collapsingToolbar;
    this.composeView = composeView;
    this.ratingLayout = ratingLayout;
    this.tagLayout = tagLayout;
    this.editName = editName;
    this.editAuthor = editAuthor;
    this.editPublisher = editPublisher;
    this.editIsbn = editIsbn;
    this.editPrice = editPrice;
    this.editPages = editPages;
    this.editDate = editDate;
    this.editTranslator = editTranslator;
    this.editSummary = editSummary;
    this.editRemark = editRemark;
    this.editTag = editTag;
    this.editSource = editSource;
    this.expansionTop = expansionTop;
    this.expansionBottom = expansionBottom;
    this.coverImage = coverImage;
    this.ratingContainer = ratingContainer;
    this.labelContainer = labelContainer;
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.cardSpine = cardSpine;
    this.loadingBar = loadingBar;
    this.infoLayout = infoLayout;
    this.ratingRow = ratingRow;
    this.readingRow = readingRow;
    this.ratingBar = ratingBar;
    this.priceRow = priceRow;
    this.seriesRow = seriesRow;
    this.publishRow = publishRow;
    this.tagRow = tagRow;
    this.statusRow = statusRow;
    this.noteRow = noteRow;
    this.toolbar = toolbar;
    this.appBar = appBar;
    this.bottomRow = bottomRow;
    this.labelName = labelName;
    this.labelAuthor = labelAuthor;
    this.labelPublisher = labelPublisher;
    this.labelIsbn = labelIsbn;
    this.labelPrice = labelPrice;
    this.labelPages = labelPages;
    this.labelDate = labelDate;
    this.labelTranslator = labelTranslator;
    this.labelSummary = labelSummary;
    this.labelRemark = labelRemark;
    this.labelTag = labelTag;
    this.labelSource = labelSource;
    this.labelStatus = labelStatus;
    this.valueName = valueName;
    this.valueAuthor = valueAuthor;
    this.valuePublisher = valuePublisher;
    this.valueIsbn = valueIsbn;
    this.valuePrice = valuePrice;
    this.valueDate = valueDate;
    this.editRatingRow = editRatingRow;
    this.rowPress = rowPress;
    this.coverMask = coverMask;
    this.rowSource = rowSource;
    this.editTagRow = editTagRow;
    this.editStatusRow = editStatusRow;
    this.editReadingRow = editReadingRow;
    this.rowDate = rowDate;
    this.rowNote = rowNote;
    this.layoutBookHide = layoutBookHide;
    this.rowGroup = rowGroup;
    this.rowRemark = rowRemark;
    this.rowSummary = rowSummary;
    this.rowPurchase = rowPurchase;
    this.textInputName = textInputName;
    this.textInputRawName = textInputRawName;
    this.textInputAuthor = textInputAuthor;
    this.textInputTranslator = textInputTranslator;
    this.textInputPublisher = textInputPublisher;
    this.textInputIsbn = textInputIsbn;
    this.textInputAuthorIntro = textInputAuthorIntro;
    this.textInputSummary = textInputSummary;
    this.textInputPrice = textInputPrice;
    this.textWordCount = textWordCount;
    this.editPositionValue = editPositionValue;
    this.editPositionTotal = editPositionTotal;
    this.rowStatus = rowStatus;
    this.rowProgressInfo = rowProgressInfo;
    this.readRow = readRow;
    this.sourceRowRank = sourceRowRank;
    this.purchaseInfoRow = purchaseInfoRow;
    this.rowSourceName = rowSourceName;
    this.layoutOtherInfo = layoutOtherInfo;
    this.pressRow = pressRow;
    this.cover = cover;
    this.textRating = textRating;
    this.textInputDate = textInputDate;
    this.textGroupName = textGroupName;
    this.layoutReadStatus = layoutReadStatus;
    this.textStatusDesc = textStatusDesc;
    this.textChangeStatusDate = textChangeStatusDate;
    this.bookType = bookType;
    this.editSourceValue = editSourceValue;
    this.textPurchaseDate = textPurchaseDate;
    this.rowCreateDate = rowCreateDate;
    this.rowUpdateDate = rowUpdateDate;
    this.layoutBook = layoutBook;
    this.layoutHide = layoutHide;
    this.textLabelPage = textLabelPage;
    this.textLabelTotal = textLabelTotal;
    this.layoutProgress = layoutProgress;
    this.textTagCount = textTagCount;
  }

  /** The top view, as a generated binding gives it. */
  @NonNull
  public LinearLayout getRoot() {
    // Always returns the instance that was passed first to the constructor.
    return containerLayout;
  }

  // The editor's header and bottom buttons, looked up in the root as the activity binds them.

  @NonNull
  public EditBookHeaderView getHeaderView() {
    // findViewById searches containerLayout and its descendants on every call and returns the
    // first match, or null if no view has the id headerView. Nothing is cached, so each call walks
    // the tree again and sees later changes to the hierarchy.
    return containerLayout.findViewById(R.id.headerView);
  }

  @NonNull
  public EditBookActionButton getButtonSave() {
    // Uses the same per-call lookup, with the id buttonSave. The result is cast to
    // EditBookActionButton on return, so a view of another class under that id throws
    // ClassCastException here.
    return containerLayout.findViewById(R.id.buttonSave);
  }

  @NonNull
  public EditBookActionButton getButtonCancel() {
    // Looked up the same way, by buttonCancel. Since buttonSave and buttonCancel share a type,
    // mixing up the two ids would still compile.
    return containerLayout.findViewById(R.id.buttonCancel);
  }

}
