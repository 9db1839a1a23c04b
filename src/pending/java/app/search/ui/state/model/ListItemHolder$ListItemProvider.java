/*
 * Zero-argument Kotlin function whose invoke returns a new, empty MutableLiveData of ListItem on
 * each call. Callers that need one shared holder must keep the first result.
 */
package app.search.ui.state.model;

import androidx.lifecycle.MutableLiveData;

import common.model.vo.ListItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListItemHolder$ListItemProvider extends Lambda<MutableLiveData<ListItem>> implements Function0<MutableLiveData<ListItem>> {

    public static final ListItemHolder$ListItemProvider INSTANCE = new ListItemHolder$ListItemProvider();

    public ListItemHolder$ListItemProvider() {
        super(0);
    }

    @Override
    public MutableLiveData<ListItem> invoke() {
        return new MutableLiveData<>();
    }
}
