/*
 * A Function0 that gives an empty MutableLiveData of ListItem lists; ListViewModel builds its
 * bookRepository from INSTANCE.
 */
package app.reader.ui.book.list;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import common.model.vo.ListItem;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class ListItemListFactory extends Lambda
        implements Function0 {
    /**
     * One shared instance is enough because the function holds no state.
     */
    public static final ListItemListFactory INSTANCE = new ListItemListFactory();

    public ListItemListFactory() {
        super(0);
    }

    public final MutableLiveData<List<ListItem>> createLiveData() {
        return new MutableLiveData();
    }

    @Override
    public Object invoke() {
        return this.createLiveData();
    }
}
