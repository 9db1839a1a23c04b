package com.lorrovik.common.helper.msgraph;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import io.reactivex.Maybe;

import java.util.List;

public final class SettingsMapper implements Function {
    public final int variant;
    public final Function1 source;

    public SettingsMapper(Function1 source, int i) {
        this.variant = i;
        this.source = source;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        // each instance performs one of several wrapped calls, chosen by variant
        switch (this.variant) {
            // Result casts differ by variant: List for 2, Maybe otherwise.
            case 0:
                return (Maybe) this.source.invoke(p0);
            case 2:
                return (List) this.source.invoke(p0);
            case 3:
                return (Maybe) this.source.invoke(p0);
            // Variant 0, variant 3 and every unlisted value take the same path. A result of
            // another type throws ClassCastException.
            default:
                return (Maybe) this.source.invoke(p0);
        }
    }
}
