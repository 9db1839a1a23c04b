package com.lorrovik.solnoro.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The playground's pages in the shapes that ComposePlaygroundActivity calls them (written from its calls):
 * each hands its arguments to its page in PlaygroundPages.kt. The pages get changed flags of 0, so that
 * Compose compares every argument itself.
 */
public final class PlaygroundScreens {
    private PlaygroundScreens() {
    }

    public static void CatalogScreen(Function1 onSelect, Composer composer, int changed) {
        PlaygroundPagesKt.PlaygroundCatalogPage(onSelect, composer, 0);
    }

    public static void BasicDemoScreen(Function0 onBack, Composer composer, int changed) {
        PlaygroundPagesKt.OverscrollDemoPage(onBack, composer, 0);
    }

    public static void RatingBarPlaygroundScreen(float rating, boolean enabled, Function1 onChange,
            Function1 onEnabledChange, Function0 onBack, Composer composer, int changed) {
        PlaygroundPagesKt.RatingDemoPage(rating, enabled, onChange, onEnabledChange, onBack, composer, 0);
    }

    public static void StaticDemoScreen(Function0 onBack, Composer composer, int changed) {
        PlaygroundPagesKt.TemporalInputDemoPage(onBack, composer, 0);
    }

    public static void SelectionScreen(int selectedIndex, int changed, Composer composer, Function0 onBack,
            Function1 onSelectedIndexChange) {
        PlaygroundPagesKt.NumericTextDemoPage(selectedIndex, onBack, onSelectedIndexChange, composer, 0);
    }

    public static void SampleDataScreen(int changed, Composer composer, String status, Function0 onSeed,
            Function0 onClear, Function0 onBack, boolean running) {
        PlaygroundPagesKt.SampleDataDemoPage(status, running, onSeed, onClear, onBack, composer, 0);
    }

    public static void ActivityDemoScreen(ComposePlaygroundActivity activity, Function0 onBack, Composer composer,
            int changed) {
        PlaygroundPagesKt.EventColorDemoPage(activity, onBack, composer, 0);
    }
}
