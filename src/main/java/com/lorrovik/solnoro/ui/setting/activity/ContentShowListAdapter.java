package com.lorrovik.solnoro.ui.setting.activity;

/**
 * ContentShowActivity's rows as a list, written from its caller (ContentShowActivity.ItemSelectionHandler's notifier):
 * refreshItem shows the stored value of the row at that position again, in the layout's order (the timeline data range,
 * the line count of text in lists, the annual read book order); a position past them has no row.
 */
public final class ContentShowListAdapter {
    private final ContentShowActivity activity;

    public ContentShowListAdapter(ContentShowActivity activity) {
        this.activity = activity;
    }

    public final void refreshItem(int position) {
        if (position == 0) {
            activity.showTimelineDataRange();
        } else if (position == 1) {
            ContentShowActivity.setListShowCountText(activity, activity.getStore().getTextInListShowLineCountLiveData().getValue());
        } else if (position == 2) {
            ContentShowActivity.updateBookOrderText(activity, activity.getStore().getAnnualBookOrderRule());
        }
    }
}
