/*
 * Re-invokes one of two PressBookListFragment text composables with a stored string, as a
 * Function2 whose first argument is a Composer and whose second is ignored. Key 0 calls
 * TextContent with flags from updateChangedFlags(49); any other key calls TextSection with flags
 * from updateChangedFlags(1).
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PressBookListKeyFunction implements kotlin.jvm.functions.Function2 {
    public final int key;
    public final PressBookListFragment fragment;
    /**
     * Despite its name, this holds the string that is passed on to the text composables.
     */
    public final String variant;

    /**
     * Only i11 is kept, as key; i10 is not stored.
     */
    public PressBookListKeyFunction(PressBookListFragment pressBookListFragment, String str, int i10, int i11) {
        this.key = i11;
        switch (i11) {
            case 1:
                break;
            default:
                {
                    // value is not used
                    float f = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    break;
                }
        }
        this.fragment = pressBookListFragment;
        this.variant = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int key = this.key;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String text = this.variant;
        PressBookListFragment pressBookListFragment = this.fragment;
        switch (key) {
            case 0:
                {
                    // value is not used
                    float f = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    Composer composer = (Composer) obj;
                    // Arguments go flags first, then composer, then text, the same order
                    // TextSection is given below.
                    pressBookListFragment.TextContent(RecomposeScopeImplKt.updateChangedFlags(49),
                            composer, text);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    pressBookListFragment.TextSection(RecomposeScopeImplKt.updateChangedFlags(1),
                            composer, text);
                    return unit;
                }
        }
    }
}
