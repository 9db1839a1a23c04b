// BottomSheet (com.kennyc.bottomsheet): small stand-in for BottomSheetListener, told when the menu
// sheet shows, when an item is chosen and when it is dismissed.
package com.kennyc.bottomsheet;

import android.view.MenuItem;

public interface BottomSheetListener {
    void onSheetShown(BottomSheetMenuDialogFragment bottomSheet, Object object);

    void onSheetItemSelected(BottomSheetMenuDialogFragment bottomSheet, MenuItem item, Object object);

    void onSheetDismissed(BottomSheetMenuDialogFragment bottomSheet, Object object, int dismissEvent);
}
