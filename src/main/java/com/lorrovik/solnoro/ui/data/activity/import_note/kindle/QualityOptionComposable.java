/*
 * Stores the arguments of one composable call and replays that call when invoked with a Composer
 * and an Integer, returning Unit. Both constructors fill the same fields. One keeps a
 * KindleOtgUiState in callback and a RomVendor in quality for KindleImportComposables.VendorGuide.
 * The other keeps a MosaicExportActivity and an ExportQuality for that activity's QualityOption
 * and fixes arity at 2. invoke picks the target by arity and casts the shared fields back to the
 * types its constructor stored.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle;

import com.lorrovik.solnoro.ui.design.mosaic.MosaicExportActivity;
import com.lorrovik.solnoro.ui.design.mosaic.model.ExportQuality;

public final class QualityOptionComposable implements kotlin.jvm.functions.Function2 {
    public final int arity;
    public final androidx.compose.ui.Modifier firstArg;
    public final float size;
    public final Object callback;
    public final Enum quality;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 binding;
    public final int changed;

    public QualityOptionComposable(androidx.compose.ui.Modifier modifier, float size, KindleOtgUiState state, RomVendor vendor, boolean flag, kotlin.jvm.functions.Function0 onAction, int changed, int changed1) {
        // The last parameter selects the branch: 0 or 1 routes to VendorGuide. Any other value
        // reaches the default branch, whose cast of callback to MosaicExportActivity throws
        // ClassCastException for a state object.
        this.arity = changed1;
        this.firstArg = modifier;
        this.size = size;
        this.callback = state;
        this.quality = vendor;
        this.flag = flag;
        this.binding = onAction;
        this.changed = changed;
    }

    public QualityOptionComposable(MosaicExportActivity activity, ExportQuality quality, float f, boolean z, kotlin.jvm.functions.Function0 onAction, androidx.compose.ui.Modifier modifier, int i) {
        // Arity 2 matches neither VendorGuide case. So new QualityOptionComposable(activity, q,
        // 1f, true, onAction, modifier, 0) ends in activity.QualityOption(q, 1f, true, onAction,
        // modifier, ...).
        this.arity = 2;
        this.callback = activity;
        this.quality = quality;
        this.size = f;
        this.flag = z;
        this.binding = onAction;
        this.firstArg = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.arity;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i3 = this.changed;
        Enum e = this.quality;
        Object o = this.callback;
        switch (i) {
            case 0: {
                KindleOtgUiState state = (KindleOtgUiState) o;
                RomVendor vendor = (RomVendor) e;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set in the stored flags before updateChangedFlags; for example, a
                // changed value of 6 goes in as 7.
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                KindleImportComposables.VendorGuide(this.firstArg, this.size, state, vendor, this.flag, this.binding, composer, i2);
                return unit;
            }
            case 1: {
                KindleOtgUiState state = (KindleOtgUiState) o;
                RomVendor vendor = (RomVendor) e;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                KindleImportComposables.VendorGuide(this.firstArg, this.size, state, vendor, this.flag, this.binding, composer, i2);
                return unit;
            }
            default: {
                MosaicExportActivity mosaicExportActivity = (MosaicExportActivity) o;
                ExportQuality exportQuality = (ExportQuality) e;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int activityFlags = MosaicExportActivity.stableFlags;
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                mosaicExportActivity.QualityOption(exportQuality, this.size, this.flag, this.binding, this.firstArg, composer, i2);
                return unit;
            }
        }
    }
}
