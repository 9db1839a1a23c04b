/*
 * Holds up to three captured objects and one int. When Compose calls invoke with a Composer, it
 * casts those objects to the types one branch expects, forwards them to a single composable and
 * returns Kotlin Unit. The switch value fixed at construction picks the branch: values 0 through 6
 * each have a case, and any other value falls to the account-content branch. The int is either
 * merged into the change flags handed to the callee or passed through as an ordinary argument,
 * depending on the branch. Every field is final, so the same instance can be invoked again with a
 * fresh Composer.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity;
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity;
import com.lorrovik.solnoro.ui.vip.account.LoginOrRegisterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 多个页面共用的 Compose 重组回调，按 switchId 选择要转调的可组合函数。
 */
public final class ReadCalendarPage implements kotlin.jvm.functions.Function2 {
    /**
     * Branch selector read once per invoke; it cannot change after construction.
     */
    public final int switchId;
    /**
     * These three slots carry branch-specific values and are cast in invoke without checks, so a
     * slot holding the wrong type throws ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * In branches 0, 1, 2, 4 and the default this becomes change flags via paramInt | 1, so for
     * example 6 becomes 7; in branches 3, 5 and 6 it is passed to the callee as a plain argument
     * instead.
     */
    public final int paramInt;

    public ReadCalendarPage(ReadingTimeRecordHistoryActivity activity, androidx.compose.foundation.lazy.Www_2 listArg,
            List list, int paramInt, int changed) {
        // Fixes branch 5, which reads the activity, list state and list from the first, second and
        // third slots in that order.
        this.switchId = 5;
        this.arg0 = activity;
        this.arg1 = listArg;
        this.arg2 = list;
        this.paramInt = paramInt;
    }

    /**
     * 通用构造，最后一个参数决定 invoke 中走哪个分支。
     */
    public ReadCalendarPage(Object arg0, Object arg1, Object arg2, int paramInt, int switchId) {
        // Any switchId outside 0 to 6 reaches the default branch, which expects an activity in the
        // first slot and strings in the second and third slots.
        this.switchId = switchId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.paramInt = paramInt;
    }

    public ReadCalendarPage(String title, int paramInt, kotlin.jvm.functions.Function0 firstCallback,
            kotlin.jvm.functions.Function0 secondCallback, int changed) {
        // Branch 6 reads the first callback from the third slot and the second callback from the
        // first slot, so these assignments must stay matched to that layout or the two callbacks
        // reach the row swapped.
        this.switchId = 6;
        this.arg1 = title;
        this.paramInt = paramInt;
        this.arg2 = firstCallback;
        this.arg0 = secondCallback;
    }

    public ReadCalendarPage(String entryKey, kotlin.jvm.functions.Function0 onClick,
            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 entry, int changed, int paramInt) {
        // Branch 3 expects the entry in the first slot, the key in the second and the click
        // handler in the third, which is the layout set here.
        this.switchId = 3;
        this.arg1 = entryKey;
        this.arg2 = onClick;
        this.arg0 = entry;
        this.paramInt = paramInt;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        final int switchId = this.switchId;
        final int paramInt = this.paramInt;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final Object third = this.arg2;
        final Object second = this.arg1;
        final Object first = this.arg0;
        switch (switchId) {
            case 0: {
                final Kkkkkkkkkkkk.IIlll_2 scope = (Kkkkkkkkkkkk.IIlll_2) first;
                final String pageKey = (String) second;
                final kotlin.jvm.functions.Function0 onPageClick = (kotlin.jvm.functions.Function0) third;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                // The callee receives the stored flags with bit 0 set and normalised by
                // updateChangedFlags; branches 1, 2, 4 and the default build their flags the same
                // way.
                ReadCalendarScreenKt.DrawCalendarPage(scope, pageKey, onPageClick, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(paramInt | 1));
                return unit;
            }
            case 1: {
                final ArrayList list2 = (ArrayList) first;
                final app.model5.Wwwwwwwwwwwwwwwwwwwww_2 config = (app.model5.Wwwwwwwwwwwwwwwwwwwww_2) second;
                final kotlin.jvm.functions.Function1 onFilterClick = (kotlin.jvm.functions.Function1) third;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                com.lorrovik.solnoro.ui.search.compose.SearchFilterMenuKt.SearchFilterMenu(list2, config, onFilterClick,
                        composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(paramInt | 1));
                return unit;
            }
            case 2: {
                final DesktopClientActivity activity = (DesktopClientActivity) first;
                final app.server.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 failureContent = (app.server.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) second;
                final kotlin.jvm.functions.Function0 onRefresh2 = (kotlin.jvm.functions.Function0) third;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                int defaultIndex = DesktopClientActivity.DEFAULT_INDEX;
                activity.ServiceStateContent2(failureContent, onRefresh2, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(paramInt | 1));
                return unit;
            }
            case 3: {
                final String entryKey = (String) second;
                final kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) third;
                final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 entry = (Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2) first;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                // Here the change flags are a fixed value and paramInt travels as the callee's
                // last argument instead of being folded into the flags.
                com.lorrovik.solnoro.ui.setting.activity.SettingsActivityHelper.SettingEntryItem(entryKey, onClick, entry,
                        composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385), paramInt);
                return unit;
            }
            case 4: {
                final List list = (List) first;
                final androidx.compose.material3.Zzzzzzz_2 state = (androidx.compose.material3.Zzzzzzz_2) second;
                final kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) third;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                com.lorrovik.solnoro.ui.setting.fragment.SettingComposablesKt.SettingListContent(list, state, callback,
                        composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(paramInt | 1));
                return unit;
            }
            case 5: {
                final ReadingTimeRecordHistoryActivity activity = (ReadingTimeRecordHistoryActivity) first;
                final androidx.compose.foundation.lazy.Www_2 listArg = (androidx.compose.foundation.lazy.Www_2) second;
                final List list = (List) third;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                int initialTabIndex = ReadingTimeRecordHistoryActivity.INITIAL_TAB_INDEX;
                // Branches 5 and 6 build their flags from 1 alone, so paramInt affects only the
                // callee's int argument, not its change flags.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // paramInt goes in as RecordList's third argument, after the list state and the
                // list.
                activity.RecordList(listArg, list, paramInt, composer, flags);
                return unit;
            }
            case 6: {
                final String title = (String) second;
                final kotlin.jvm.functions.Function0 firstCallback = (kotlin.jvm.functions.Function0) third;
                final kotlin.jvm.functions.Function0 secondCallback = (kotlin.jvm.functions.Function0) first;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // paramInt becomes VipActionRow's second argument, right after the title.
                com.lorrovik.solnoro.ui.vip.VipScreenKt.VipActionRow(title, paramInt, firstCallback, secondCallback,
                        composer, flags);
                return unit;
            }
            // Reached by any switchId not matched above, including negative values and anything
            // above 6.
            default: {
                final LoginOrRegisterActivity activity = (LoginOrRegisterActivity) first;
                final String text = (String) second;
                final String text2 = (String) third;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                int defaultPage = LoginOrRegisterActivity.DEFAULT_PAGE;
                activity.AccountContent(text, text2, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(paramInt | 1));
                // Every branch ends by returning Kotlin's Unit singleton, because Function2 must
                // return an object.
                return unit;
            }
        }
    }
}
