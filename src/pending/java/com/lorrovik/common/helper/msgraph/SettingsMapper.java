package com.lorrovik.common.helper.msgraph;

import functions.Function;
import lambdas.ConstructorFunction;
import msgraphops.Requests;
import reactive.MsgGraphResult;
import results.MappedResult;

import java.util.List;

public final class SettingsMapper implements Function {
    public final int variant;
    public final ConstructorFunction source;

    public SettingsMapper(ConstructorFunction source, int i) {
        this.variant = i;
        this.source = source;
    }

    @Override // functions.Function
    public final Object apply(Object p0) {
        // each instance performs one of several wrapped calls, chosen by variant
        switch (this.variant) {
            // Result casts differ by variant: MappedResult for 1, List for 2, MsgGraphResult
            // otherwise.
            case 0:
                return (MsgGraphResult) Requests.loadSettings(this.source, "$tmp0", p0, "p0", p0);
            case 1:
                return (MappedResult) Requests.loadSettings(this.source, "$tmp0", p0, "p0", p0);
            case 2:
                return (List) Requests.loadSettings(this.source, "$tmp0", p0, "p0", p0);
            case 3:
                return (MsgGraphResult) Requests.loadSettings(this.source, "$tmp0", p0, "p0", p0);
            // Variant 0, variant 3 and every unlisted value take the same path. A result of
            // another type throws ClassCastException.
            default:
                return (MsgGraphResult) Requests.loadSettings(this.source, "$tmp0", p0, "p0", p0);
        }
    }
}
