/*
 * Stores the arguments of one of two drawing calls and repeats it on invoke with the Composer
 * passed in; the constructor used sets kind, and kind decides both how the shared fields are cast
 * back and whether BottomSheetContainer.drawTextBox or BookListCard.drawBox runs. style and
 * brushStyle hold different types per kind, so only kind says how to read them.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.lorrovik.solnoro.ui.compose.components.ContentColors.ContentColorRole;
import com.lorrovik.solnoro.ui.compose.components.ItemScopes.ItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextOrBoxContent implements Function2 {
    public final int kind;
    public final String text;
    public final long startTime;
    public final long endTime;
    public final long duration;
    /**
     * ContentColorRole when kind is 0, Modifier when kind is 1; invoke casts by kind, so the value
     * has to match kind or the cast throws.
     */
    public final Object style;
    public final float width;
    public final float height;
    /**
     * Function0 when kind is 0, ItemScope when kind is 1, cast back in invoke the same way.
     */
    public final Object brushStyle;
    public final int rows;
    public final int columns;

    public TextOrBoxContent(String str, long j, long j2, long j3, ContentColorRole contentColorRole, float f, float f2, Function0 provider, int i, int i2) {
        this.kind = 0;
        this.text = str;
        this.startTime = j;
        this.endTime = j2;
        this.duration = j3;
        this.style = contentColorRole;
        this.width = f;
        this.height = f2;
        this.brushStyle = provider;
        this.rows = i;
        this.columns = i2;
    }

    public TextOrBoxContent(String str, Modifier modifier, float f, ItemScope itemScope, float f2, long j, long j2, long j3, int i, int i2) {
        // Same fields as the other constructor with a different argument order: modifier lands in
        // style, itemScope in brushStyle, and the three longs come after the two floats.
        this.kind = 1;
        this.text = str;
        this.style = modifier;
        this.width = f;
        this.brushStyle = itemScope;
        this.height = f2;
        this.startTime = j;
        this.endTime = j2;
        this.duration = j3;
        this.rows = i;
        this.columns = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                BottomSheetContainer.drawTextBox(this.text, this.startTime, this.endTime, this.duration, (ContentColorRole) this.style, this.width, this.height, (Function0) this.brushStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.rows | 1), this.columns);
                break;
            // Kind 1 arrives here, since only the two constructors set kind; both branches set the
            // lowest bit of rows before updateChangedFlags and pass columns raw.
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                BookListCard.drawBox(this.text, (Modifier) this.style, this.width, (ItemScope) this.brushStyle, this.height, this.startTime, this.endTime, this.duration, composer2, RecomposeScopeImplKt.updateChangedFlags(this.rows | 1), this.columns);
                break;
        }
        return Unit.INSTANCE;
    }
}
