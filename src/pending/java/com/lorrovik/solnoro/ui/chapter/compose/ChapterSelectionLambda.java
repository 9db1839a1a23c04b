/*
 * Serves two roles chosen by arity. With arity 0 it maps an offset and a size to the chapter tab
 * the offset's x falls in. The width splits into a left zone below about 46.4 percent, a right
 * zone from about 53.6 percent, and a band between them that yields null. With any other arity it
 * draws an icon as composable content. The same three flags gate both roles.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import dimens.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifiers.Paddings;
import offset.PackedOffset;
import painter.Painters;
import size.PackedSize;
import app.theme4.ThemeHolder;

public final class ChapterSelectionLambda implements Function2 {
    public final int arity;
    public final boolean isEnabled;
    public final boolean isExpanded;
    public final boolean isPrimary;

    public ChapterSelectionLambda(int i, boolean z, boolean z2, boolean z3) {
        this.arity = i;
        this.isEnabled = z;
        this.isExpanded = z2;
        this.isPrimary = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.arity) {
            case 0:
                PackedOffset resumeCardOffset = (PackedOffset) obj;
                PackedSize packedSize = (PackedSize) obj2;
                // When isEnabled is set, or the width is zero or negative, no tab is chosen and
                // null is returned.
                if (!this.isEnabled) {
                    // The width and the x coordinate sit in the high 32 bits of the packed values
                    int width = (int) (packedSize.value >> 32);
                    if (width > 0) {
                        float widthF = width;
                        float dragSecondaryPosition = widthF * 0.53571427f;
                        ChapterTabType chapterTabType;
                        // The x is read as float bits while the width is a plain int. With a width
                        // of 280 the left zone ends near 130 and the right zone starts near 150.
                        // So an x of 100 gives Primary, 140 gives null and 200 gives Secondary.
                        if (Float.intBitsToFloat((int) (resumeCardOffset.value >> 32)) < 0.4642857f * widthF) {
                            chapterTabType = ChapterTabType.Primary;
                            // Primary is returned only while isExpanded holds and Secondary only
                            // while isPrimary holds; otherwise the chosen type is dropped and null
                            // follows.
                            if (this.isExpanded) {
                                return chapterTabType;
                            }
                        } else if (Float.intBitsToFloat((int) (resumeCardOffset.value >> 32)) >= dragSecondaryPosition) {
                            chapterTabType = ChapterTabType.Secondary;
                            if (this.isPrimary) {
                                return chapterTabType;
                            }
                        }
                    }
                }
                return null;
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // shouldExecute receives whether the low two bits differ from 2, together with bit
                // 0; when it declines, skipToGroupEnd keeps the group without drawing.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i)) {
                    Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
                    boolean z1 = this.isEnabled;
                    boolean z2 = this.isPrimary;
                    // Each branch opens a replace group with its own key, and even the empty third
                    // branch opens and closes one, so switching branches replaces the group rather
                    // than reusing the other branch's slots.
                    if (z1) {
                        composerImpl.startReplaceGroup(1705702269);
                        // Enabled draws one of two painters chosen by isExpanded, tinted primary
                        // when isPrimary holds and secondary otherwise; the padding comes from a
                        // dimension resource.
                        androidx.compose.material3.IconKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Painters.painterResource(this.isExpanded ? 2131231046 : 2131231039, composer, 6), null, Paddings.padding(companion, Dimensions.dimensionResource(2131165483, composer, 0)), z2 ? ThemeHolder.getColorScheme().primary : ThemeHolder.getColorScheme().secondary, composer, 48, 0);
                        composerImpl.endReplaceGroup();
                    } else if (z2) {
                        composerImpl.startReplaceGroup(1706480276);
                        androidx.compose.material3.IconKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Painters.painterResource(2131231035, composer, 6), null, Paddings.padding(companion, Dimensions.dimensionResource(2131165483, composer, 0)), ThemeHolder.getColorScheme().primary, composer, 48, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1706840124);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
