/*
 * Acts as a zero-argument Kotlin function whose invoke builds a new, empty MutableLiveData of a
 * CollectionItem list. The shared INSTANCE is passed to LazyKt.lazy in CategoryContentDaoImpl,
 * which runs invoke on first access only.
 */
package app.search.ui.state.model;

import androidx.lifecycle.MutableLiveData;

import app.search.common.model.vo.CollectionItem;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryContentDaoImpl$PathNameExtractor extends Lambda<MutableLiveData<List<CollectionItem>>> implements Function0<MutableLiveData<List<CollectionItem>>> {

    public static final CategoryContentDaoImpl$PathNameExtractor INSTANCE = new CategoryContentDaoImpl$PathNameExtractor();

    public CategoryContentDaoImpl$PathNameExtractor() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }

    @Override
    public MutableLiveData<List<CollectionItem>> invoke() {
        return new MutableLiveData<>();
    }
}
