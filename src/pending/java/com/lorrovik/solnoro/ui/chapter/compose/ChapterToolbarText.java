/*
 * Draws a text element as a composable body taking a Composer and an Integer of changed flags, and
 * the caller-supplied lambdaId picks how. Case 0 wraps content in a Crossfade keyed on textRes,
 * and its inner composable lambda is built from selected. Any other lambdaId draws a single
 * MaterialText whose color and weight follow selected. Both branches render only when
 * ComposerImpl.shouldExecute agrees; otherwise they skip to the group's end.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.material.MaterialText;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.ComposeContentLambda2;
import font.TextWeight;
import kotlin.Unit;
import lambdas.ComposableLambdas;
import app.network2.StringResources;
import app.ui.util2.TextViewUtils;
import kotlin.jvm.functions.Function2;

public final class ChapterToolbarText implements Function2 {
    // selects which composable this lambda calls
    public final int lambdaId;
    public final int textRes;
    public final boolean selected;

    /**
     * The selector comes straight from the caller: 0 gives the crossfade, and any other value
     * gives the plain text.
     */
    public ChapterToolbarText(int textRes, int i, boolean selected) {
        this.lambdaId = i;
        this.textRes = textRes;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // changed is false only when the low two bits are exactly 2. For example, 6 & 3 =
                // 2 gives false, while 3 gives true. The lowest bit goes to shouldExecute
                // separately.
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    // textRes is the crossfade's target state. The inner lambda sees only
                    // selected, through ComposeContentLambda2 with variant 1, so it cannot read
                    // textRes.
                    CrossfadeKt.Crossfade(this.textRes, null, androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(160, 0, null, 6), "chapter_toolbar_icon_action", ComposableLambdas.composableLambda(1223456672, new ComposeContentLambda2(this.selected, 1), composer), composer, 28032, 2);
                } else {
                    // When shouldExecute declines, the group is skipped, so content composed
                    // earlier stays in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean changed = (intValue2 & 3) != 2;
                int flags = intValue2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    // selected switches both the color, theme color or secondary content color,
                    // and the weight, Emphasized or Regular. The size comes from
                    // StringResources.dpToPx(15).
                    MaterialText.text(String.valueOf(this.textRes), null, this.selected ? StringResources.getColor(R.color.xm_app_theme_color) : StringResources.getColor(R.color.xm_content_secondary), StringResources.dpToPx(15), null, this.selected ? TextWeight.Emphasized : TextWeight.Regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextViewUtils.createDefaultBookState(), composer, 3072, 0, 65490);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
