/*
 * Holds references to the views of a book edit screen, grouped by widget type: a frame layout,
 * image buttons, text inputs, expansion panels, rows and labels. The constructor takes one
 * argument per field, in field order, and stores each as given. Nothing here inflates, looks up,
 * configures or listens to a view. Callers must find all fifty-two views themselves and pass them
 * in before using the holder.
 */
package ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.florent37.expansionpanel.ExpansionLayout;

public final class BookEditViews {
    /**
     * Every field is public and final, so the reference set in the constructor never changes. The
     * views themselves stay mutable and can be changed through these fields.
     */
    public final FrameLayout panelLayout;
    /**
     * The six image buttons come next. Like every field here, none is checked for null, so a
     * missing view only fails where a caller first uses it.
     */
    public final ImageButton closeButton;
    public final ImageButton editButton;
    public final ImageButton shareButton;
    public final ImageButton deleteButton;
    public final ImageButton addButton;
    public final ImageButton searchButton;
    /**
     * Nine EditText inputs. This class attaches no watcher, filter or formatting to them, so
     * reading and writing their text is left to callers.
     */
    public final EditText urlInput;
    public final EditText remarkInput;
    public final EditText noteInput;
    public final EditText tagInput;
    public final EditText pagesInput;
    public final EditText priceInput;
    public final EditText isbnInput;
    public final EditText publisherInput;
    public final EditText authorInput;
    /**
     * Six ExpansionLayout panels from the expansion panel library. Expanding or collapsing them is
     * up to callers, and each panel's state at construction is whatever the caller left.
     */
    public final ExpansionLayout basicInfoPanel;
    public final ExpansionLayout detailPanel;
    public final ExpansionLayout extraPanel;
    public final ExpansionLayout tagPanel;
    public final ExpansionLayout sourcePanel;
    public final ExpansionLayout timePanel;
    /**
     * Twenty LinearLayout rows, the largest group. They are typed only as LinearLayout, so their
     * child views are not reachable through this class.
     */
    public final LinearLayout tagRow;
    public final LinearLayout authorRow;
    public final LinearLayout publisherRow;
    public final LinearLayout isbnRow;
    public final LinearLayout priceRow;
    public final LinearLayout pagesRow;
    public final LinearLayout dateRow;
    public final LinearLayout sourceRow;
    public final LinearLayout typeRow;
    public final LinearLayout ratingRow;
    public final LinearLayout progressRow;
    public final LinearLayout categoryRow;
    public final LinearLayout statusRow;
    public final LinearLayout timeRow;
    public final LinearLayout linkRow;
    public final LinearLayout noteRow;
    public final LinearLayout countRow;
    public final LinearLayout extraRow;
    public final LinearLayout footerRow;
    public final LinearLayout bottomRow;
    /**
     * Ten TextView labels close the field list. Several share a topic with an input field, but the
     * holder does not link the two views.
     */
    public final TextView titleLabel;
    public final TextView authorLabel;
    public final TextView publisherLabel;
    public final TextView isbnLabel;
    public final TextView priceLabel;
    public final TextView pagesLabel;
    public final TextView dateLabel;
    public final TextView sourceLabel;
    public final TextView tagLabel;
    public final TextView noteLabel;

    /**
     * Arguments are positional, and many share a type: nine EditTexts, six panels, twenty rows and
     * ten labels. Swapping two arguments of the same type still compiles but binds the wrong view,
     * so call sites must follow field order exactly.
     */
    public BookEditViews(FrameLayout panelLayout,
                          ImageButton closeButton,
                          ImageButton editButton,
                          ImageButton shareButton,
                          ImageButton deleteButton,
                          ImageButton addButton,
                          ImageButton searchButton,
                          EditText urlInput,
                          EditText remarkInput,
                          EditText noteInput,
                          EditText tagInput,
                          EditText pagesInput,
                          EditText priceInput,
                          EditText isbnInput,
                          EditText publisherInput,
                          EditText authorInput,
                          ExpansionLayout basicInfoPanel,
                          ExpansionLayout detailPanel,
                          ExpansionLayout extraPanel,
                          ExpansionLayout tagPanel,
                          ExpansionLayout sourcePanel,
                          ExpansionLayout timePanel,
                          LinearLayout tagRow,
                          LinearLayout authorRow,
                          LinearLayout publisherRow,
                          LinearLayout isbnRow,
                          LinearLayout priceRow,
                          LinearLayout pagesRow,
                          LinearLayout dateRow,
                          LinearLayout sourceRow,
                          LinearLayout typeRow,
                          LinearLayout ratingRow,
                          LinearLayout progressRow,
                          LinearLayout categoryRow,
                          LinearLayout statusRow,
                          LinearLayout timeRow,
                          LinearLayout linkRow,
                          LinearLayout noteRow,
                          LinearLayout countRow,
                          LinearLayout extraRow,
                          LinearLayout footerRow,
                          LinearLayout bottomRow,
                          TextView titleLabel,
                          TextView authorLabel,
                          TextView publisherLabel,
                          TextView isbnLabel,
                          TextView priceLabel,
                          TextView pagesLabel,
                          TextView dateLabel,
                          TextView sourceLabel,
                          TextView tagLabel,
                          TextView noteLabel) {
        // Each field receives the argument of the same name, unchanged and unchecked, in
        // declaration order. A null argument simply becomes a null field.
        this.panelLayout = panelLayout;
        this.closeButton = closeButton;
        this.editButton = editButton;
        this.shareButton = shareButton;
        this.deleteButton = deleteButton;
        this.addButton = addButton;
        this.searchButton = searchButton;
        this.urlInput = urlInput;
        this.remarkInput = remarkInput;
        this.noteInput = noteInput;
        this.tagInput = tagInput;
        this.pagesInput = pagesInput;
        this.priceInput = priceInput;
        this.isbnInput = isbnInput;
        this.publisherInput = publisherInput;
        this.authorInput = authorInput;
        // Panels are stored in whatever expanded or collapsed state the caller built them with;
        // nothing is reset here.
        this.basicInfoPanel = basicInfoPanel;
        this.detailPanel = detailPanel;
        this.extraPanel = extraPanel;
        this.tagPanel = tagPanel;
        this.sourcePanel = sourcePanel;
        this.timePanel = timePanel;
        this.tagRow = tagRow;
        this.authorRow = authorRow;
        this.publisherRow = publisherRow;
        this.isbnRow = isbnRow;
        this.priceRow = priceRow;
        this.pagesRow = pagesRow;
        this.dateRow = dateRow;
        this.sourceRow = sourceRow;
        this.typeRow = typeRow;
        this.ratingRow = ratingRow;
        this.progressRow = progressRow;
        this.categoryRow = categoryRow;
        this.statusRow = statusRow;
        this.timeRow = timeRow;
        this.linkRow = linkRow;
        this.noteRow = noteRow;
        this.countRow = countRow;
        this.extraRow = extraRow;
        this.footerRow = footerRow;
        // The last row and the ten labels that follow are assigned the same way. No field is
        // derived from another view, unlike classes that compute a parent or an alias.
        this.bottomRow = bottomRow;
        this.titleLabel = titleLabel;
        this.authorLabel = authorLabel;
        this.publisherLabel = publisherLabel;
        this.isbnLabel = isbnLabel;
        this.priceLabel = priceLabel;
        this.pagesLabel = pagesLabel;
        this.dateLabel = dateLabel;
        this.sourceLabel = sourceLabel;
        this.tagLabel = tagLabel;
        this.noteLabel = noteLabel;
    }
}
