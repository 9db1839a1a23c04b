/*
 * Adapts a stored zero-argument function to Kotlin's Function0 so that each invoke call runs it at
 * most once and returns Unit. The switch on actionIndex has the same effect for nearly every
 * index. Only indices 20, 21 and 22 accept a null action and then do nothing. Every other index,
 * including values outside 0 to 28, calls the action directly and so needs it to be non-null.
 */
package com.lorrovik.solnoro.ui.compose.components;

// Runs the wrapped action; actionIndex tells the call site it was created for.
public final class IndexedAction implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the switch branch in invoke, and only 20, 21 and 22 behave differently. Any other
     * int, negative values included, ends up calling the action directly.
     */
    public final int actionIndex;
    /**
     * May be null only when actionIndex is 20, 21 or 22. For any other index, invoke dereferences
     * it without a check, and a null value throws NullPointerException.
     */
    public final kotlin.jvm.functions.Function0 action;

    public IndexedAction(int actionIndex, kotlin.jvm.functions.Function0 action) {
        this.actionIndex = actionIndex;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (actionIndex) {
            case 0:
                action.invoke();
                break;
            case 1:
                action.invoke();
                break;
            case 2:
                action.invoke();
                break;
            case 3:
                action.invoke();
                break;
            case 4:
                action.invoke();
                break;
            case 5:
                action.invoke();
                break;
            case 6:
                action.invoke();
                break;
            case 7:
                action.invoke();
                break;
            case 8:
                action.invoke();
                break;
            case 9:
                action.invoke();
                break;
            case 10:
                action.invoke();
                break;
            case 11:
                action.invoke();
                break;
            case 12:
                action.invoke();
                break;
            case 13:
                action.invoke();
                break;
            case 14:
                action.invoke();
                break;
            case 15:
                action.invoke();
                break;
            case 16:
                action.invoke();
                break;
            case 17:
                action.invoke();
                break;
            case 18:
                action.invoke();
                break;
            case 19:
                action.invoke();
                break;
            // These call sites pass an optional action.
            case 20: {
                // Reads the field once into a local and checks it for null. For example, index 21
                // with a null action skips the call and still returns Unit.
                kotlin.jvm.functions.Function0 nullableAction = action;
                if (nullableAction != null) {
                    nullableAction.invoke();
                }
                // Returns straight from inside the block instead of breaking to the shared return
                // at the end, with the same Unit result.
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                kotlin.jvm.functions.Function0 nullableAction = action;
                if (nullableAction != null) {
                    nullableAction.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                kotlin.jvm.functions.Function0 nullableAction = action;
                if (nullableAction != null) {
                    nullableAction.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 23:
                action.invoke();
                break;
            case 24:
                action.invoke();
                break;
            case 25:
                action.invoke();
                break;
            case 26:
                action.invoke();
                break;
            case 27:
                action.invoke();
                break;
            case 28:
                action.invoke();
                break;
            // Catches any index not listed, such as 29 or -1, and runs the action unconditionally.
            default:
                action.invoke();
                break;
        }
        // Shared exit for every case that breaks. Callers always receive Unit, never the value the
        // action returned.
        return kotlin.Unit.INSTANCE;
    }
}
