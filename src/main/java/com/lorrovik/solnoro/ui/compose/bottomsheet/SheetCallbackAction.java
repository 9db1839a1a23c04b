/*
 * Wraps a two-argument callback together with a fixed int and a menu item so it can be used where
 * a no-argument action is expected; when invoked, it calls the callback with the boxed int first
 * and the item second, then returns Unit.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

public final class SheetCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int $classId;
    public final kotlin.jvm.functions.Function2 $callback;
    public final app.cache2.MenuItem2 $index;
    public final int $item;

    public SheetCallbackAction(kotlin.jvm.functions.Function2 function2, int i, app.cache2.MenuItem2 menuItem2, int i2) {
        this.$classId = i2;
        this.$callback = function2;
        this.$item = i;
        this.$index = menuItem2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call, so the value of $classId does not change what happens.
        switch (this.$classId) {
            case 0:
                app.cache2.MenuItem2 item = this.$index;
                Integer valueOf = this.$item;
                this.$callback.invoke(valueOf, item);
                return kotlin.Unit.INSTANCE;
            default:
                app.cache2.MenuItem2 item2 = this.$index;
                Integer valueOf2 = this.$item;
                this.$callback.invoke(valueOf2, item2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
