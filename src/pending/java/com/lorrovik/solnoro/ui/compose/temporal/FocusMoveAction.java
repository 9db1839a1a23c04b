/*
 * Wraps a static call on the captured focus object's own type as a no-argument Kotlin function
 * returning Unit.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

public final class FocusMoveAction implements kotlin.jvm.functions.Function0 {
    public final int branch;
    public final androidx.compose.ui.focus.Wwwwwwwwwwwwwwwwwwwwww focusManager;

    public FocusMoveAction(androidx.compose.ui.focus.Wwwwwwwwwwwwwwwwwwwwww focusManager, int branch) {
        this.branch = branch;
        this.focusManager = focusManager;
    }

    @Override // xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    public final Object invoke() {
        // Every branch value makes the identical call with the captured focus object, so the
        // result does not depend on the branch given to the constructor.
        switch (this.branch) {
            case 0:
                androidx.compose.ui.focus.Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.focusManager);
                break;
            case 1:
                androidx.compose.ui.focus.Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.focusManager);
                break;
            default:
                androidx.compose.ui.focus.Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.focusManager);
                break;
        }
        // Unit is returned after the switch, whichever branch ran.
        return kotlin.Unit.INSTANCE;
    }
}
