/*
 * Holds the label and the latest result for the repository's getOrderStr, and re-enters that
 * method when resumed.
 */
package com.lorrovik.data.repository;

import org.json.JSONException;

@tm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(c = "com.lorrovik.data.repository.AppAlipayRepository", f = "AppAlipayRepository.kt", l = {40}, m = "getOrderStr")
public final class GetOrderStrContinuation extends tm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    int label;
    Object result;
    final AppAlipayRepository appAlipayRepository;

    public GetOrderStrContinuation(AppAlipayRepository appAlipayRepository,
            sm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super GetOrderStrContinuation> continuation) {
        this.appAlipayRepository = appAlipayRepository;
        super((sm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls getOrderStr again with 0L, null and this object after setting label's sign bit; a
        // JSONException from that call passes straight to the caller.
        return this.appAlipayRepository.getOrderStr(0L, null, this);
    }
}
