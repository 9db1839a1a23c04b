/*
 * Zero-argument callback that passes a string from a NamedBase source to a one-argument selection
 * action and returns Unit. The mode set at construction picks the string: mode 0 treats the source
 * as a FailedState and uses its path, and any other mode uses the source's name field.
 */
package com.lorrovik.solnoro.ui.compose.components;

public final class StringCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final NamedBase source;

    public StringCallbackAction(kotlin.jvm.functions.Function1 selectAction, NamedBase sourceValue, int i) {
        this.mode = i;
        this.onSelect = selectAction;
        this.source = sourceValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // This cast throws ClassCastException if mode 0 is built with a source that is not
                // a FailedState.
                String str = ((FailedState) this.source).getPath();
                this.onSelect.invoke(str);
                break;
            default:
                String str2 = this.source.name;
                this.onSelect.invoke(str2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
