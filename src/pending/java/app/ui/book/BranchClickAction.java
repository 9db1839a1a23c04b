/*
 * Wraps a one-argument callback and its ItemOption so that calling the wrapper with no arguments
 * runs onClick(value) once.
 */
package app.ui.book;

import com.lorrovik.common.model.vo.ItemOption;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BranchClickAction implements Function0 {
    public final int branch;
    public final Function1 onClick;
    public final ItemOption value;

    /**
     * The constructor takes branch last, although it is the first field declared.
     */
    public BranchClickAction(Function1 onClick, ItemOption value, int branch) {
        this.branch = branch;
        this.onClick = onClick;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Every branch value, including any outside 0 and 1, reaches the same call and returns
        // Unit.
        switch (this.branch) {
            case 0:
                this.onClick.invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
