/*
 * Kotlin zero-argument function object that builds an empty MutableLiveData for a GroupItem list,
 * shared through one static instance.
 */
package app.feature.note;

import app.data.model.GroupItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class GroupListSupplier extends Lambda<MutableLiveData<List<GroupItem>>> implements Function0<MutableLiveData<List<GroupItem>>> {
    public static final GroupListSupplier INSTANCE = new GroupListSupplier();

    public GroupListSupplier() {
        // Arity zero matches the no-argument invoke of Function0.
        super(0);
    }

    @Override
    public final MutableLiveData<List<GroupItem>> invoke() {
        // Each call returns a new holder whose value starts unset.
        return new MutableLiveData<>();

    }
}
