/*
 * Supplies one shared zero-argument function that a Kotlin lazy holder calls once to build a new
 * MutableLiveData for string values.
 */
package app.main.viewmodel.date.factory;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

// Lazy initializer that creates live data without an initial value.
public final class activity2 extends Lambda implements kotlin.jvm.functions.Function0
{
    public static final activity2 INSTANCE;
    
    static {
        INSTANCE = new activity2();
    }
    
    public activity2() {
        super(0);
    }
    
    public final MutableLiveData<String> create() {
        // With no initial value, getValue returns null until the first setValue, unlike
        // Placeholder's "".
        return new MutableLiveData<String>();
    }

    /**
     * Kotlin's lazy calls invoke, which hands off to create.
     */
    @Override
    public Object invoke() {
        return create();
    }
}
