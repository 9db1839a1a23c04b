package app.ui;

import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The reference to the menu sheet's controller's hide() that ComposeLambda2 hands the safe sheet's menu as its
 * dismiss call (the cancel button and the sheet's own dismissal).
 */
public final class SafeMenuSheetHideRef extends FunctionReferenceImpl implements Function0 {

    public SafeMenuSheetHideRef(BottomSheetController controller) {
        super(0, controller, BottomSheetController.class, "hide", "hide()V", 0);
    }

    @Override
    public Object invoke() {
        ((BottomSheetController) this.receiver).hide();
        return Unit.INSTANCE;
    }
}
