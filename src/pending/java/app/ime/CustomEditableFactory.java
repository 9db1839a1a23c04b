/*
 * Makes editables through SpannableEditable when a wrapper class has been set, and otherwise falls
 * back to the platform's plain editable.
 */
package app.ime;

import app.dispatch5.SpannableEditable;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory {
    public static volatile CustomEditableFactory instance;
    public static Class wrapperClass;
    public static final Object lock = new Object();

    @Override
    public final Editable newEditable(CharSequence source) {
        // The static is read once into a local, so the null check and the constructor see the same
        // class even if another thread changes it.
        final Class editableClass = wrapperClass;
        return editableClass != null ?
                new SpannableEditable(editableClass, source) :
                super.newEditable(source);
    }
}
