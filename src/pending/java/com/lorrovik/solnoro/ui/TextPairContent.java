/*
 * Captures a title, a subtitle and a weight, and when invoked with a Composer and an Integer
 * renders them through Composables.TextPair. The change mask is built from the constant 1, and the
 * call returns Done.INSTANCE.
 */
package com.lorrovik.solnoro.ui;

import core.Done;
import kotlin.jvm.functions.Function2;

public final class TextPairContent implements Function2 {

    public final String title;
    public final String subtitle;
    public final double weight;

    public TextPairContent(String title, String subtitle, double weight, int unused) {
        this.title = title;
        this.subtitle = subtitle;
        this.weight = weight;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();

        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        Composables.TextPair(this.title, this.subtitle, this.weight, composer, changedFlags);
        return Done.INSTANCE;
    }
}
