/*
 * Wraps a stored zero-argument action so that calling invoke runs that action once and returns
 * Unit. The index given at construction only chooses a switch branch, and every branch, including
 * default, ends by invoking the same action. Both fields are final, so one instance can be invoked
 * any number of times with the same result.
 */
package com.lorrovik.solnoro.ui.compose.components;

import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity;
import com.lorrovik.solnoro.ui.design.mosaic.MosaicExportActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Every variant runs the wrapped action; some first touch an activity class.
public final class MenuActionDispatcher implements Function0 {
    /**
     * Any int is accepted: values 0 to 28 hit a listed case and anything else falls to default, so
     * for example 9 and 500 both end in one call to action.
     */
    public final int caseIndex;
    /**
     * There is no null check here, so a null action fails only when invoke runs, with a
     * NullPointerException; whatever action returns is dropped in favour of Unit.INSTANCE.
     */
    public final Function0 action;

    public MenuActionDispatcher(int caseIndex, Function0 action) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Trace for caseIndex 4: read CoverMosaicEditorActivity.$stable into a local, call action,
        // return Unit; caseIndex 9 does the same with MosaicExportActivity.$stable.
        switch (this.caseIndex) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3: {
                int stable = CoverMosaicEditorActivity.$stable;
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                int stable = CoverMosaicEditorActivity.$stable;
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                int stable = CoverMosaicEditorActivity.$stable;
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                int stable = CoverMosaicEditorActivity.$stable;
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9: {
                int stable = MosaicExportActivity.$stable;
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            // Reached for negative indexes and for 29 or more, with the same effect as the plain
            // cases.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
