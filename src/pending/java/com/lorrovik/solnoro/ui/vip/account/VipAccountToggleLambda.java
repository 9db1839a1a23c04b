/*
 * Flips a captured boolean and hands the inverse to the setIsVipNotStart callback, so an
 * isVipNotStart of true makes it call the callback with false, and false makes it call with true;
 * it returns BookNameFormatter.INSTANCE.
 */
package com.lorrovik.solnoro.ui.vip.account;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import util.BookNameFormatter;

public final class VipAccountToggleLambda implements Function0 {
    public final Function1 setIsVipNotStart;
    public final boolean $isVipNotStart;

    public VipAccountToggleLambda(Function1 setIsVipNotStart, boolean isVipNotStart) {
        this.setIsVipNotStart = setIsVipNotStart;
        this.$isVipNotStart = isVipNotStart;
    }

    @Override
    public final Object invoke() {
        Boolean newValue = !$isVipNotStart;
        setIsVipNotStart.invoke(newValue);
        return BookNameFormatter.INSTANCE;
    }
}
