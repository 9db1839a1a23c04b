/*
 * Stores two objects, one function value and two int flag words, then re-runs one of three
 * composable bodies with them whenever invoke receives a composer and a boxed Integer. invoke
 * reads the fields back, picks a body by the variant number and casts each slot to the type that
 * body needs. Variant 0 returns whatever LifecycleEffectKt returns, while the other bodies return
 * Unit.INSTANCE.
 */
package androidx.lifecycle.compose;

import items.ItemModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.Handler;
import kotlin.jvm.functions.Function2;

import android.net.Uri;

import androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2;
import androidx.lifecycle.LifecycleOwner;

import com.lorrovik.solnoro.ui.compose.components.ItemComposables;
import com.lorrovik.solnoro.ui.setting.activity.ScopeStorageSettingActivity;

import flags.ChangedFlags;

import core.AnyFunction;
import kotlin.Unit;

public final class Wwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function2 {
    public final int Illllllllllllllllllllllllll;
    public final Object Illlllllllllllllllllllll;
    public final Object Illllllllllllllllllllll;
    public final AnyFunction Illlllllllllllllllllll;
    public final int Illlllllllllllllllllllllll;
    public final int Illllllllllllllllllllllll;

    /**
     * The variant comes last here but is stored first, and first and second are untyped, so only
     * the casts in invoke decide what they must hold.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwww_2(Object first, Object second, AnyFunction function, int changedFlags, int defaultFlags, int variant) {
        this.Illllllllllllllllllllllllll = variant;
        this.Illlllllllllllllllllllll = first;
        this.Illllllllllllllllllllll = second;
        this.Illlllllllllllllllllll = function;
        this.Illlllllllllllllllllllllll = changedFlags;
        this.Illllllllllllllllllllllll = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.Illlllllllllllllllllllllll;
        int variant = this.Illllllllllllllllllllllllll;
        AnyFunction function = this.Illlllllllllllllllllll;
        Object second = this.Illllllllllllllllllllll;
        Object first = this.Illlllllllllllllllllllll;
        int defaultFlags = this.Illllllllllllllllllllllll;
        // variant selects which composable body this shared lambda class runs
        switch (variant) {
            case 0:
                // first must be an Object array and second a LifecycleOwner, otherwise a
                // ClassCastException is thrown before the call.
                return LifecycleEffectKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Object[]) first, (LifecycleOwner) second, (Function1) function, changedFlags, this.Illllllllllllllllllllllll, (Wwwwwwwwwwwwwwwwwwwwwwww_2) composerArg, (Integer) changedArg);
            case 1:
                androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2 modifier = (androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2) first;
                ItemModel itemModel = (ItemModel) second;
                Handler handler = (Handler) function;
                int itemDefaults = defaultFlags;
                Wwwwwwwwwwwwwwwwwwwwwwww_2 itemComposer = (Wwwwwwwwwwwwwwwwwwwwwwww_2) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 of the stored changed flags is set before ChangedFlags.update: a stored 6
                // is passed as 7, while 5 is passed as 5.
                ItemComposables.ItemContent(modifier, itemModel, handler, itemComposer, ChangedFlags.update(changedFlags | 1), itemDefaults);
                return Unit.INSTANCE;
            // Every variant other than 0 or 1, such as 2 or -1, runs this body, so first must be a
            // ScopeStorageSettingActivity, second a Uri and the function a Function0.
            default:
                ScopeStorageSettingActivity scopeStorageSettingActivity = (ScopeStorageSettingActivity) first;
                Uri uri = (Uri) second;
                Function0 action = (Function0) function;
                int activityDefaults = defaultFlags;
                Wwwwwwwwwwwwwwwwwwwwwwww_2 activityComposer = (Wwwwwwwwwwwwwwwwwwwwwwww_2) composerArg;
                ((Integer) changedArg).intValue();
                int stateFlags = ScopeStorageSettingActivity.stateFlags;
                scopeStorageSettingActivity.StorageUriContent(uri, action, activityComposer, ChangedFlags.update(changedFlags | 1), activityDefaults);
                return Unit.INSTANCE;
        }
    }
}
