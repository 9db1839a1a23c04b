/*
 * Hosts a Compose playground. Content remembers a set of snapshot states, then reads the selected
 * ComponentCatalog entry and composes either the catalog or a single demo screen for it. Each
 * screen receives the current state values plus remembered callbacks built over those states.
 * Every branch builds at least one callback over selectedKey, while the rating, option, item and
 * sample-data states each serve only one branch. The seeder is remembered alongside the states and
 * is handed to both sample-data actions.
 */
package com.lorrovik.solnoro.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.lorrovik.solnoro.debug.DailyReadingSampleDataSeeder;

import app.ui3.BaseActivity;
import app.dispatch6.LambdaDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import restart.RestartLambda;
import app.util3.CommonUtils;

/**
 * Extends BaseActivity and supplies its UI only by overriding Content; it keeps no instance
 * fields, so all screen state lives in the composition's remembered slots.
 */
public final class ComposePlaygroundActivity extends BaseActivity {

    /**
     * Assigned 0 once in the static initializer and never changed anywhere in this class.
     */
    public static final int $stable;

    static {
        $stable = 0;
    }

    /**
     * Must be called inside a composition with the composer driving it. All work is bracketed in
     * one restart group, so the runtime can re-invoke this method on its own when state it read
     * changes.
     */
    @Override
    public final void Content(Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(574343012);
        // Sets the receiver bits to 4 when changedInstance reports a different activity instance,
        // or to 2 when it reports the same one, then ORs in the caller's flags. For example,
        // changed = 0 with the same activity instance gives changed2 = 2.
        int changed2 = (composer2.changedInstance(this) ? 4 : 2) | changed;
        // When changed2 & 3 equals 2, the first argument is false and the body may be skipped. Any
        // other value of those two bits forces the body to run.
        if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
            // Each remember block reads the next slot in order. On the first composition the slot
            // holds the empty marker, so a new object is created and stored. Later compositions
            // get the stored object back. The blocks must keep this order, because moving,
            // removing or adding one shifts the slot that every later read lands on.
            Object value$iv = composer2.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (value$iv == empty) {
                // selectedKey starts as null, and a null key selects the catalog branch below.
                value$iv = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(value$iv);
            }
            MutableState selectedKey = (MutableState) value$iv;
            Object value$iv2 = composer2.rememberedValue();
            if (value$iv2 == empty) {
                // The picked item starts as null and is read and cast to ModalKey only in the
                // item-picker branch.
                value$iv2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(value$iv2);
            }
            MutableState item$delegate = (MutableState) value$iv2;
            Object value$iv3 = composer2.rememberedValue();
            if (value$iv3 == empty) {
                // The rating starts at 3.5. It is stored boxed and is read back through Number and
                // unboxed to a float in the rating branch.
                value$iv3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(3.5F, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(value$iv3);
            }
            MutableState rating$delegate = (MutableState) value$iv3;
            Object value$iv4 = composer2.rememberedValue();
            if (value$iv4 == empty) {
                value$iv4 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(value$iv4);
            }
            MutableState ratingEnabled$delegate = (MutableState) value$iv4;
            Object value$iv5 = composer2.rememberedValue();
            if (value$iv5 == empty) {
                // An int state keeps the selected option index unboxed. It starts at 0.
                value$iv5 = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composer2.updateRememberedValue(value$iv5);
            }
            MutableIntState selectedOption$delegate = (MutableIntState) value$iv5;
            Object value$iv6 = composer2.rememberedValue();
            if (value$iv6 == empty) {
                // This fixed literal is the text shown before any sample data has been generated.
                // It lives in a plain state so the sample-data actions can share it.
                value$iv6 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("未填充样例", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(value$iv6);
            }
            MutableState generatedText$delegate = (MutableState) value$iv6;
            Object value$iv7 = composer2.rememberedValue();
            if (value$iv7 == empty) {
                value$iv7 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(value$iv7);
            }
            MutableState generatedFlag$delegate = (MutableState) value$iv7;
            Object value$iv8 = composer2.rememberedValue();
            if (value$iv8 == empty) {
                // The seeder is built once with this activity and reused by both sample-data
                // actions. Unlike those actions, it is not rebuilt when the activity instance
                // changes.
                value$iv8 = new DailyReadingSampleDataSeeder(this);
                composer2.updateRememberedValue(value$iv8);
            }
            DailyReadingSampleDataSeeder seeder = (DailyReadingSampleDataSeeder) value$iv8;
            ComponentCatalog key = (ComponentCatalog) selectedKey.getValue();
            // No selection shows the catalog; otherwise the selected component page.
            switch (key == null ? -1
                    : ComponentTypeSwitchMap.$SwitchMap$com$lorrovik$solnoro$ui$ComponentCatalog[key.ordinal()]) {
                // -1 is reached only for a null key. A non-null key whose mapped case number has
                // no branch here reaches the default branch.
                case -1:
                    {
                        // Each branch opens a replace group with its own key. Its remembered
                        // callbacks therefore sit in slots apart from the other branches, and they
                        // are discarded when the selection moves to another branch.
                        composer2.startReplaceGroup(-2107123801);
                        Object value$iv9 = composer2.rememberedValue();
                        if (value$iv9 == empty) {
                            // This callback captures only a state object, whose identity never
                            // changes after the first composition. It is therefore remembered
                            // once, with no change check.
                            value$iv9 = new androidx.compose.foundation.text.StateSetter(selectedKey, 20);
                            composer2.updateRememberedValue(value$iv9);
                        }
                        PlaygroundScreens.CatalogScreen((Function1) value$iv9, composer2, 6);
                        composer2.endReplaceGroup();
                        break;
                    }
                case 1:
                    {
                        composer2.startReplaceGroup(-2107118016);
                        Object value$iv10 = composer2.rememberedValue();
                        if (value$iv10 == empty) {
                            value$iv10 = new androidx.compose.foundation.lazy.staggeredgrid.ClearStateCallback(selectedKey, 14);
                            composer2.updateRememberedValue(value$iv10);
                        }
                        PlaygroundScreens.BasicDemoScreen((Function0) value$iv10, composer2, 6);
                        composer2.endReplaceGroup();
                        break;
                    }
                case 2:
                    {
                        composer2.startReplaceGroup(-2107112324);
                        // Both values are read here during composition. A change to either state
                        // makes this scope recompose and pass the new values to the screen.
                        float rating = ((Number) rating$delegate.getValue()).floatValue();
                        boolean ratingEnabled = (Boolean) ratingEnabled$delegate.getValue();
                        Object value$iv11 = composer2.rememberedValue();
                        if (value$iv11 == empty) {
                            value$iv11 = new androidx.compose.foundation.text.StateSetter(rating$delegate, 17);
                            composer2.updateRememberedValue(value$iv11);
                        }
                        Function1 onChange = (Function1) value$iv11;
                        Object value$iv12 = composer2.rememberedValue();
                        if (value$iv12 == empty) {
                            value$iv12 = new androidx.compose.foundation.text.StateSetter(ratingEnabled$delegate, 18);
                            composer2.updateRememberedValue(value$iv12);
                        }
                        Function1 onEnabledChange = (Function1) value$iv12;
                        Object value$iv13 = composer2.rememberedValue();
                        if (value$iv13 == empty) {
                            value$iv13 = new androidx.compose.foundation.lazy.staggeredgrid.ClearStateCallback(selectedKey, 8);
                            composer2.updateRememberedValue(value$iv13);
                        }
                        PlaygroundScreens.RatingBarPlaygroundScreen(rating, ratingEnabled, onChange,
                                onEnabledChange, (Function0) value$iv13, composer2, 28032);
                        composer2.endReplaceGroup();
                        break;
                    }
                case 3:
                    {
                        composer2.startReplaceGroup(-2107098847);
                        Object value$iv14 = composer2.rememberedValue();
                        if (value$iv14 == empty) {
                            value$iv14 = new androidx.compose.foundation.lazy.staggeredgrid.ClearStateCallback(selectedKey, 9);
                            composer2.updateRememberedValue(value$iv14);
                        }
                        PlaygroundScreens.StaticDemoScreen((Function0) value$iv14, composer2, 6);
                        composer2.endReplaceGroup();
                        break;
                    }
                case 4:
                    {
                        composer2.startReplaceGroup(-2107093080);
                        int selectedIndex = selectedOption$delegate.getIntValue();
                        Object value$iv15 = composer2.rememberedValue();
                        if (value$iv15 == empty) {
                            // The option callback is built over the int state, so it needs no
                            // boxing of the index.
                            value$iv15 = new IntStateUpdateLambda(selectedOption$delegate, 0);
                            composer2.updateRememberedValue(value$iv15);
                        }
                        Function1 onSelectedIndexChange = (Function1) value$iv15;
                        Object value$iv16 = composer2.rememberedValue();
                        if (value$iv16 == empty) {
                            value$iv16 = new androidx.compose.foundation.lazy.staggeredgrid.ClearStateCallback(selectedKey, 10);
                            composer2.updateRememberedValue(value$iv16);
                        }
                        // SelectionScreen takes the flag word and the composer before its two
                        // callbacks, an argument order unlike the other screens.
                        PlaygroundScreens.SelectionScreen(selectedIndex, 432, composer2,
                                (Function0) value$iv16, onSelectedIndexChange);
                        composer2.endReplaceGroup();
                        break;
                    }
                case 5:
                    {
                        composer2.startReplaceGroup(-2107082876);
                        ModalKey item = (ModalKey) item$delegate.getValue();
                        Object value$iv17 = composer2.rememberedValue();
                        if (value$iv17 == empty) {
                            value$iv17 = new androidx.compose.foundation.text.StateSetter(item$delegate, 19);
                            composer2.updateRememberedValue(value$iv17);
                        }
                        Function1 onItemChange = (Function1) value$iv17;
                        Object value$iv18 = composer2.rememberedValue();
                        if (value$iv18 == empty) {
                            value$iv18 = new androidx.compose.foundation.lazy.staggeredgrid.ClearStateCallback(item$delegate, 11);
                            composer2.updateRememberedValue(value$iv18);
                        }
                        Function0 onItemClear = (Function0) value$iv18;
                        // This action captures the activity. Unlike the state-only callbacks, it
                        // is rebuilt whenever changedInstance reports a different activity
                        // instance, so it never keeps an older one.
                        boolean z$iv = composer2.changedInstance(this);
                        Object value$iv19 = composer2.rememberedValue();
                        if (z$iv || value$iv19 == empty) {
                            value$iv19 = new LambdaDispatcher(25, this);
                            composer2.updateRememberedValue(value$iv19);
                        }
                        Function1 onAction = (Function1) value$iv19;
                        Object value$iv20 = composer2.rememberedValue();
                        if (value$iv20 == empty) {
                            // The back action here is built over both the item state and
                            // selectedKey. Every other branch builds its back action over
                            // selectedKey alone.
                            value$iv20 = new ResetComposeStateAction(item$delegate, selectedKey, 0);
                            composer2.updateRememberedValue(value$iv20);
                        }
                        ResetComposeStateAction.ItemPickerScreen(item, onItemChange, onItemClear, onAction,
                                (Function0) value$iv20, composer2, 25008);
                        composer2.endReplaceGroup();
                        break;
                    }
                case 6:
                    {
                        composer2.startReplaceGroup(-2107062839);
                        boolean generatedFlag = (Boolean) generatedFlag$delegate.getValue();
                        String generatedText = (String) generatedText$delegate.getValue();
                        boolean z$iv2 = composer2.changedInstance(this);
                        Object value$iv21 = composer2.rememberedValue();
                        if (z$iv2 || value$iv21 == empty) {
                            // onSeed and onClear are built from the same class over the same
                            // activity, states and seeder. They differ only in the final argument,
                            // 0 here and 1 below. Each is rebuilt when the activity instance
                            // changes.
                            value$iv21 = new SeedSampleDataAction(this, generatedFlag$delegate,
                                    generatedText$delegate, seeder, 0);
                            composer2.updateRememberedValue(value$iv21);
                        }
                        Function0 onSeed = (Function0) value$iv21;
                        boolean z$iv3 = composer2.changedInstance(this);
                        Object value$iv22 = composer2.rememberedValue();
                        if (z$iv3 || value$iv22 == empty) {
                            value$iv22 = new SeedSampleDataAction(this, generatedFlag$delegate,
                                    generatedText$delegate, seeder, 1);
                            composer2.updateRememberedValue(value$iv22);
                        }
                        Function0 onClear = (Function0) value$iv22;
                        Object value$iv23 = composer2.rememberedValue();
                        if (value$iv23 == empty) {
                            value$iv23 = new androidx.compose.foundation.lazy.staggeredgrid.ClearStateCallback(selectedKey, 12);
                            composer2.updateRememberedValue(value$iv23);
                        }
                        // SampleDataScreen takes the flag word and composer first and
                        // generatedFlag last. Reordering these arguments would not match its
                        // parameter list.
                        PlaygroundScreens.SampleDataScreen(24576, composer2, generatedText, onSeed, onClear,
                                (Function0) value$iv23, generatedFlag);
                        composer2.endReplaceGroup();
                        break;
                    }
                case 7:
                    {
                        composer2.startReplaceGroup(-2106993051);
                        Object value$iv24 = composer2.rememberedValue();
                        if (value$iv24 == empty) {
                            value$iv24 = new androidx.compose.foundation.lazy.staggeredgrid.ClearStateCallback(selectedKey, 13);
                            composer2.updateRememberedValue(value$iv24);
                        }
                        // The activity itself is passed to this screen. Its flag word is built
                        // from changed2 rather than being a fixed constant like in the other
                        // branches.
                        PlaygroundScreens.ActivityDemoScreen(this, (Function0) value$iv24, composer2,
                                changed2 & 14 | 48);
                        composer2.endReplaceGroup();
                        break;
                    }
                default:
                    // Thrown for a mapped case number that none of the branches above handles.
                    throw CommonUtils.whenBranchError(composer2, -2107120885, false);
            }
        } else {
            // Skipping leaves every remembered slot and the child output from the previous run in
            // place, so the states keep their values.
            composer2.skipToGroupEnd();
        }
        // Re-run this composable with the same arguments when it is recomposed.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        // endRestartGroup returns null when this scope needs no restart callback. The callback
        // passes on the caller's original flags, not changed2.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new RestartLambda(this, changed, 18));
        }
    }
}
