/*
 * Binds the main screen. inflate builds activity_main_pager, finds its six child views by id in
 * the same step, and passes them to the constructor, which stores them under shorter names. There
 * is no bind(View), so a binding comes either from a fresh inflation or from a direct constructor
 * call.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.lorrovik.common.widget.BookShelfEditBarView;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.common.widget.BottomNavigationBar;

public final class MainPagerBinding {
    public final LinearLayout root;

    public final MaterialCardView toolbar;

    public final BookShelfEditBarView editBar;

    public final BottomNavigationBar bottomBar;

    public final FrameLayout mainContent;

    public final ComposeView composeView;

    public final ViewPager2 viewPager;

    /**
     * Parameter names differ from the fields they fill: cardView becomes toolbar,
     * bottomNavigationBar becomes bottomBar, and fragmentContainer becomes mainContent.
     */
    public MainPagerBinding(
        LinearLayout root,
        MaterialCardView cardView,
        BookShelfEditBarView editBarView,
        BottomNavigationBar bottomNavigationBar,
        FrameLayout fragmentContainer,
        ComposeView composeView,
        ViewPager2 viewPager
    ) {
        this.root = root;
        this.toolbar = cardView;
        this.editBar = editBarView;
        this.bottomBar = bottomNavigationBar;
        this.mainContent = fragmentContainer;
        this.composeView = composeView;
        this.viewPager = viewPager;
    }

    /** The main screen layout (activity_main_pager) inflated without a parent, with its views bound. */
    public static MainPagerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_main_pager, null, false);
        // The layout's root must be a LinearLayout, or the cast throws. Each lookup is cast to its
        // parameter's type, and a missing id leaves that field null.
        return new MainPagerBinding((LinearLayout) root, root.findViewById(R.id.main_toolbar),
            root.findViewById(R.id.main_edit_bar), root.findViewById(R.id.main_bottom_bar),
            root.findViewById(R.id.main_content), root.findViewById(R.id.main_compose_view),
            root.findViewById(R.id.main_view_pager));
    }
}
