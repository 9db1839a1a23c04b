/*
 * Supplies one shared, stateless zero-argument function; each call builds a new MutableLiveData
 * starting at "", so a Kotlin lazy holder gets its value once, on first access.
 */
package app.main.viewmodel.date.factory;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

// Lazy initializer that creates live data holding an empty string.
public final class Placeholder extends Lambda implements kotlin.jvm.functions.Function0
{
    public static final Placeholder INSTANCE;
    
    static {
        INSTANCE = new Placeholder();
    }
    
    public Placeholder() {
        // The 0 is the function's arity, matching Function0.
        super(0);
    }
    
    public final MutableLiveData<String> create() {
        return new MutableLiveData<String>("");
    }

    @Override
    public Object invoke() {
        // Kotlin's lazy calls invoke, which hands off to create.
        return create();
    }
}
