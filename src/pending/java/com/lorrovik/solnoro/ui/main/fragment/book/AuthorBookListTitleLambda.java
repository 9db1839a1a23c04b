/*
 * Stores a title and, when Compose invokes it with a Composer and an Integer, renders that title
 * through AuthorBookListFragment. Branch 0 calls authorTitleHeader with updateChangedFlags(49),
 * and every other branch value calls authorTitleBar with updateChangedFlags(1).
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.theme4.DimensionTokens;

public final class AuthorBookListTitleLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the header rendering, and anything else selects the bar.
     */
    public final int branch;
    public final AuthorBookListFragment fragment;
    public final String title;

    public AuthorBookListTitleLambda(AuthorBookListFragment authorBookListFragment, String str, int i, int i2) {
        this.branch = i2;
        switch (i2) {
            case 1:
                break;
            default:
                float size = DimensionTokens.defaultSize;
                break;
        }
        this.fragment = authorBookListFragment;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The Integer argument is only checked for null through getClass. A null value throws
        // NullPointerException before either title method runs.
        switch (this.branch) {
            case 0:
                float size = DimensionTokens.defaultSize;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                this.fragment.authorTitleHeader(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.title);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                this.fragment.authorTitleBar(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.title);
                return unit;
        }
    }
}
