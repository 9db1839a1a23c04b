/*
 * Lets one Function2 class re-run four different composable calls: given a Composer and an int,
 * invoke picks a target by caseIndex and calls it again with the arguments stored at construction.
 * The two typed constructors fix caseIndex at 1 and 3, while the general one takes it from its
 * last argument. $linkItem and $block hold whatever object and function each target needs, so
 * their names do not fit every case.
 */
package com.lorrovik.solnoro.ui.common.sheet;

import androidx.compose.foundation.lazy.Www_2;
import androidx.compose.runtime.Composer;

import com.lorrovik.common.model.vo.ProLinkItem;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarShareTemplateColors;
import com.lorrovik.solnoro.ui.setting.activity.PromptEditActivity;
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity;

import app.util5.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableActionLambda implements Function2 {
    public final Object $block;
    public final int $$changed;
    public final int $key;
    public final Object $linkItem;
    public final int caseIndex;

    public ComposableActionLambda(int i, String str, ReadCalendarShareTemplateColors readCalendarShareTemplateColors, int i2) {
        this.caseIndex = 1;
        this.$key = i;
        this.$linkItem = str;
        this.$block = readCalendarShareTemplateColors;
        this.$$changed = i2;
    }

    public ComposableActionLambda(ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity, Www_2 lazyScope, int i, int i2) {
        this.caseIndex = 3;
        this.$linkItem = readingTimeRecordHistoryActivity;
        this.$block = lazyScope;
        this.$key = i;
        this.$$changed = i2;
    }

    public ComposableActionLambda(Object obj, int i, kotlin.Function function, int i2, int i3) {
        this.caseIndex = i3;
        this.$linkItem = obj;
        this.$key = i;
        this.$block = function;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ProLinkItem proLinkItem = (ProLinkItem) this.$linkItem;
                int i = this.$key;
                // $$changed | 1 sets the lowest bit of the saved flags, and updateChangedFlags
                // converts the result for the re-run, so the call uses the flags captured at
                // construction rather than the int passed to invoke.
                CommonUtils.ImagePickerItem(proLinkItem, i, (Function0) this.$block, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Case 1 data come from the first constructor: $key is its int, $linkItem its
                // String and $block the colors object.
                ReadCalendarComposables.drawShareTemplate(this.$key, (String) this.$linkItem, (ReadCalendarShareTemplateColors) this.$block, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                // Case 2 passes the flags before the Composer and the stored function last, in the
                // argument order showPageSwitcher takes here.
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((PromptEditActivity) this.$linkItem).showPageSwitcher(this.$key, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer3, (kotlin.jvm.functions.Function1) this.$block);
                return Unit.INSTANCE;
            // Index 3 from the second constructor lands here, with $linkItem as the activity and
            // $block as the lazy scope handed to renderContent; any other unknown index also lands
            // here, so its stored objects must have these types or the casts throw.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ReadingTimeRecordHistoryActivity) this.$linkItem).renderContent((Www_2) this.$block, this.$key, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
