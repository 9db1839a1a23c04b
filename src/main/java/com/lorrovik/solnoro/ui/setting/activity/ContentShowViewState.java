package com.lorrovik.solnoro.ui.setting.activity;

/**
 * ContentShowActivity's view state, written from its caller (the order item's click, ContentShowActivity.RefreshAction):
 * the sort type is the annual read book order that the screen's order row shows (1 ascending), stored under the key
 * SpSettingHelper reads.
 */
public final class ContentShowViewState {
    private final ContentShowActivity activity;

    public ContentShowViewState(ContentShowActivity activity) {
        this.activity = activity;
    }

    public final void setSortType(int sortType) {
        activity.getStore().setAnnualBookOrderRule(sortType);
        ContentShowActivity.updateBookOrderText(activity, sortType);
    }
}
