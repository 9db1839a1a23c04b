/*
 * Turns clicks in the book action menu settings screen into state changes on
 * BookActionMenuSettingActivity through a Kotlin no-argument callback. An integer chosen at
 * construction picks the branch in invoke: enter or leave edit mode by writing the activity's
 * editMode value, restore the default visible actions, or dispatch a back press. Every branch
 * returns Unit.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import com.lorrovik.common.model.vo.BookActionMenuUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookActionMenuClickAction implements Function0 {
    // Selects the menu action: 0 enter edit mode, 1 reset to defaults, 2 leave edit mode, otherwise go back.
    public final int kind;
    public final BookActionMenuSettingActivity activity;

    public BookActionMenuClickAction(BookActionMenuSettingActivity bookActionMenuSettingActivity, int i) {
        this.kind = i;
        this.activity = bookActionMenuSettingActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        BookActionMenuSettingActivity bookActionMenuSettingActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = BookActionMenuSettingActivity.DEFAULT_INDEX;
                bookActionMenuSettingActivity.editMode.setValue(Boolean.TRUE);
                return unit;
            case 1:
                int i3 = BookActionMenuSettingActivity.DEFAULT_INDEX;
                // The default visible actions are written first and edit mode is switched off
                // afterwards, so when edit mode ends the list already holds the restored items.
                bookActionMenuSettingActivity.resetMenuItems(BookActionMenuUtils.defaultVisibleActions());
                bookActionMenuSettingActivity.editMode.setValue(Boolean.FALSE);
                return unit;
            case 2:
                int i4 = BookActionMenuSettingActivity.DEFAULT_INDEX;
                bookActionMenuSettingActivity.editMode.setValue(Boolean.FALSE);
                return unit;
            // Any kind other than 0, 1 or 2, negative values included, lands here. It goes through
            // the activity's back dispatcher, so enabled back callbacks get the press before the
            // default handling.
            default:
                int i5 = BookActionMenuSettingActivity.DEFAULT_INDEX;
                bookActionMenuSettingActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
        }
    }
}
