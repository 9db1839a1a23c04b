/*
 * Function whose variant picks the call: variant 0 fetches an authentication result through
 * MsgGraphAuth, and any other value loads settings through Requests with the input as argument.
 */
package com.lorrovik.common.helper.msgraph;

import functions.Function;
import lambdas.ConstructorFunction;
import msgraphops.Requests;
import reactive.MsgGraphResult;

public final class RequestMapper implements Function {
    public final int variant;
    public final ConstructorFunction source;

    public RequestMapper(ConstructorFunction source, int i) {
        this.variant = i;
        this.source = source;
    }

    @Override // functions.Function
    public final Object apply(Object p0) {
        // each instance performs one of several wrapped calls, chosen by variant
        switch (this.variant) {
            case 0:
                return MsgGraphAuth.getAuthResult(this.source, p0);
            case 1:
                // Variants 1 and 2 and every unlisted value run the same loadSettings call,
                // passing the input twice along with the labels "$tmp0" and "p0".
                return (MsgGraphResult) Requests.loadSettings(this.source, "$tmp0", p0, "p0", p0);
            case 2:
                return (MsgGraphResult) Requests.loadSettings(this.source, "$tmp0", p0, "p0", p0);
            default:
                return (MsgGraphResult) Requests.loadSettings(this.source, "$tmp0", p0, "p0", p0);
        }
    }
}
