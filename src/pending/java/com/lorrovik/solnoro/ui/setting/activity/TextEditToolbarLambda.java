/*
 * Handles four toolbar-setting actions chosen by switchIndex, most of them driving the activity's
 * showResetDialog state. Index 0 opens the reset dialog. Index 1 rebuilds the default items,
 * passes them to updateToolbarItems and then closes the dialog. Index 2 closes the dialog without
 * changes. Any other index forwards a back press to the activity's OnBackPressedDispatcher.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import com.lorrovik.common.model.vo.TextEditToolbarDefaults;
import com.lorrovik.common.model.vo.TextEditToolbarSettingItem;

import java.util.ArrayList;

public final class TextEditToolbarLambda implements function.Provider {
    public final int switchIndex;
    public final TextEditToolbarSettingActivity activity;

    public TextEditToolbarLambda(final TextEditToolbarSettingActivity activity, final int switchIndex) {
        this.switchIndex = switchIndex;
        this.activity = activity;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.switchIndex) {
            case 0: {
                final int stable = TextEditToolbarSettingActivity.$stable;
                this.activity.showResetDialog.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final int stable = TextEditToolbarSettingActivity.$stable;
                // Rebuild the default items, all enabled and ordered in steps of 10
                final ArrayList defaultNames = TextEditToolbarDefaults.defaultToolbarItems;
                final ArrayList items = new ArrayList<>(kotlin.collections.Wwwwwwwwwwwwwwwwww_2.Illllllllllllllllllllll(defaultNames,
                        10));
                // Zero-based loop counter; position below is one higher and becomes the next
                // index.
                int index = 0;
                for (final Object element : defaultNames) {
                    // One-based, so with defaults [a, b, c] the items get orders 10, 20 and 30.
                    final int position = index + 1;
                    // index goes negative only after int overflow; the helper is called then, and
                    // throw null ends the branch if the helper returns.
                    if (index < 0) {
                        collection.IndexChecks.throwIndexOverflow();
                        throw null;
                    }
                    final String name = (String) element;
                    // Every rebuilt item is enabled, whatever its earlier state was.
                    items.add(new TextEditToolbarSettingItem(name, true, position * 10));
                    index = position;
                }
                // The new items are handed over before the dialog is hidden, so the dialog closes
                // only after updateToolbarItems returns.
                this.activity.updateToolbarItems(items);
                this.activity.showResetDialog.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final int stable = TextEditToolbarSettingActivity.$stable;
                this.activity.showResetDialog.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final int stable = TextEditToolbarSettingActivity.$stable;
                // Sends the back press through the dispatcher so any registered back callbacks
                // run.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
