/*
 * When invoked, passes one of two addresses from an ApiImportServerAddresses object to a Function1
 * callback, then returns Unit. An index fixed at construction chooses which address is sent.
 */
package com.lorrovik.solnoro.ui.data.activity;

// Wrapper class for a captured lambda:
// () -> callback.invoke(index == 0 ? service.primaryAddress : service.secondaryAddress)
public final class ServiceActionLambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final kotlin.jvm.functions.Function1 callback;
    public final com.lorrovik.solnoro.service.ApiImportServerAddresses service;

    public ServiceActionLambda(kotlin.jvm.functions.Function1 callback, com.lorrovik.solnoro.service.ApiImportServerAddresses service, int index) {
        this.index = index;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The address field is read at each invoke, not copied at construction. Index 0
                // sends primaryAddress; any other index sends secondaryAddress.
                this.callback.invoke(this.service.primaryAddress);
                break;
            default:
                this.callback.invoke(this.service.secondaryAddress);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
