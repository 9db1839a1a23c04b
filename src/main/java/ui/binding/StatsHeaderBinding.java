/*
 * Binds fragment_note_collection: a frame root, the row of page tabs, the four tab text views and
 * the scroller around the row. inflate creates the layout without a parent and passes the lookups
 * to the constructor, whose generic field names stand for the tabs. Four getters expose those
 * fields under tab names, so the getters and the fields refer to the same views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 布局对应的视图绑定类。
 */
public final class StatsHeaderBinding {

    /**
     * The frame root, also returned by getRoot.
     */
    public final FrameLayout frameContainer;

    /**
     * The tab row found under note_collection_tabs.
     */
    public final LinearLayout linearContainer;

    /**
     * Holds the tag tab, returned by getTagTab.
     */
    public final TextView titleView;

    /**
     * Holds the quote tab, returned by getQuoteTab.
     */
    public final TextView subtitleView;

    /**
     * Holds the related note tab, returned by getRelatedNoteTab.
     */
    public final TextView countView;

    /**
     * Holds the review tab, returned by getReviewTab.
     */
    public final TextView labelView;

    /**
     * The scroller around the tab row; no getter exposes it, so callers read this field.
     */
    public final HorizontalScrollView scrollView;

    public StatsHeaderBinding(FrameLayout frameContainer,
                              LinearLayout linearContainer,
                              TextView titleView,
                              TextView subtitleView,
                              TextView countView,
                              TextView labelView,
                              HorizontalScrollView scrollView) {
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.labelView = labelView;
        this.scrollView = scrollView;
    }

    /**
     * The note collection page (layout fragment_note_collection): the page tabs in linearContainer
     * (tags, quotes, related notes, reviews, in page-type order) and the page container.
     */
    public static StatsHeaderBinding inflate(LayoutInflater inflater) {
        // R is written out in full because the class does not import it; the root must be a
        // FrameLayout or the cast throws.
        FrameLayout root = (FrameLayout) inflater.inflate(com.lorrovik.solnoro.R.layout.fragment_note_collection, null, false);
        // The ids are passed in constructor order, so the tag tab lands in titleView through the
        // review tab in labelView.
        return new StatsHeaderBinding(root,
                root.findViewById(com.lorrovik.solnoro.R.id.note_collection_tabs),
                root.findViewById(com.lorrovik.solnoro.R.id.note_collection_tag_tab),
                root.findViewById(com.lorrovik.solnoro.R.id.note_collection_quote_tab),
                root.findViewById(com.lorrovik.solnoro.R.id.note_collection_related_note_tab),
                root.findViewById(com.lorrovik.solnoro.R.id.note_collection_review_tab),
                root.findViewById(com.lorrovik.solnoro.R.id.note_collection_tab_scroller));
    }

    public FrameLayout getRoot() {
        return frameContainer;
    }

    /** The row of page tabs; a tab's index in it is its page type. */
    public LinearLayout getTabWrap() {
        return linearContainer;
    }

    /**
     * Returns the same object as the titleView field.
     */
    public TextView getTagTab() {
        return titleView;
    }

    public TextView getQuoteTab() {
        return subtitleView;
    }

    public TextView getRelatedNoteTab() {
        return countView;
    }

    public TextView getReviewTab() {
        return labelView;
    }
}
