/*
 * A stateless zero-argument Kotlin function that returns a new, empty MutableLiveData<Boolean> on
 * each call.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryContentDao extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {
    public static final CategoryContentDao INSTANCE = new CategoryContentDao();

    public CategoryContentDao() {
        super(0);
    }

    @Override
    public final MutableLiveData<Boolean> invoke() {
        // No initial value is set, so getValue() returns null until someone sets one.
        return new MutableLiveData<>();
    }
}
