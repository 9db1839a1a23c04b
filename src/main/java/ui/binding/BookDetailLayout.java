/*
 * Groups the views of a book detail screen in final fields so callers can reach them without
 * repeated lookups. Nothing here inflates or finds views. Whoever constructs it supplies each
 * reference, and the object only keeps them.
 */
package ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class BookDetailLayout {
    /**
     * The constructor does not check that any of the other views sit inside rootLayout.
     */
    public final LinearLayout rootLayout;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final LinearLayout contentLayout;

    public final EditText nameEdit;

    public final EditText authorEdit;

    public final EditText publisherEdit;

    public final EditText remarkEdit;

    public final ImageView coverImage;

    public final ProgressBar progressBar;

    public final RelativeLayout loadingLayout;

    public final Toolbar toolbar;

    public final AppBarLayout appBarLayout;

    public final TextView titleText;

    public final TextView statusText;

    /**
     * Arguments are stored in the order given. Four share the EditText type and two share the
     * TextView type, so passing them in a different order still compiles but binds the wrong
     * views.
     */
    public BookDetailLayout(LinearLayout rootLayout, CollapsingToolbarLayout collapsingToolbar, LinearLayout contentLayout, EditText nameEdit, EditText authorEdit, EditText publisherEdit, EditText remarkEdit, ImageView coverImage, ProgressBar progressBar, RelativeLayout loadingLayout, Toolbar toolbar, AppBarLayout appBarLayout, TextView titleText, TextView statusText) {
        this.rootLayout = rootLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.contentLayout = contentLayout;
        this.nameEdit = nameEdit;
        this.authorEdit = authorEdit;
        this.publisherEdit = publisherEdit;
        this.remarkEdit = remarkEdit;
        this.coverImage = coverImage;
        this.progressBar = progressBar;
        this.loadingLayout = loadingLayout;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
        this.titleText = titleText;
        this.statusText = statusText;
    }
}
