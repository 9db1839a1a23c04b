/*
 * Turns a sheet-menu choice into a no-argument callback. The constructor captures a listener, the
 * menu fragment, a position and the chosen item. invoke hands these to the listener, together with
 * the menu id read from the fragment's view model. Kind 0 is the only kind that does any work, and
 * the constructor always sets it.
 */
package app.ui;

import com.lorrovik.common.widget.SafeSheetMenuFragment;

import kotlin.Unit;

public final class ExportLauncher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Holds the selected MenuItem2, whatever the field name suggests.
     */
    public final Object context;
    /**
     * Holds the OnItemSelectedListener; if it is null, invoke does nothing.
     */
    public final Object data;
    public final int position;
    /**
     * Holds the SafeSheetMenuFragment whose view model supplies the menu id.
     */
    public final Object viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        int i2 = this.position;
        Unit unit = Unit.INSTANCE;
        Object obj = this.context;
        Object obj2 = this.viewModel;
        Object obj3 = this.data;
        switch (i) {
            case 0:
                OnItemSelectedListener onItemSelectedListener = (OnItemSelectedListener) obj3;
                SafeSheetMenuFragment safeSheetMenuFragment = (SafeSheetMenuFragment) obj2;
                app.cache2.MenuItem2 menuItem = (app.cache2.MenuItem2) obj;
                if (onItemSelectedListener != null) {
                    // The menu id is read when invoke runs, not when the launcher is built, so it
                    // reflects the view model at selection time.
                    onItemSelectedListener.onItemSelected(safeSheetMenuFragment.getViewModel().menuId, i2, menuItem);
                }
                return unit;
            // Kinds 1 to 3 (the batch exports and the book menu action), which nothing in the build constructs, stand
            // in ExportLauncherUnused.
            default:
                return unit;
        }
    }

    public ExportLauncher(OnItemSelectedListener onItemSelectedListener, SafeSheetMenuFragment safeSheetMenuFragment, int i, app.cache2.MenuItem2 menuItem) {
        this.kind = 0;
        this.data = onItemSelectedListener;
        this.viewModel = safeSheetMenuFragment;
        this.position = i;
        this.context = menuItem;
    }

}
