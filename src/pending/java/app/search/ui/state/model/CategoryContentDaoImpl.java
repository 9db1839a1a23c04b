/*
 * Keeps picking-sheet state in a ViewModel: a replaceable PickState, a mutable CollectionItem list
 * and a lazily created MutableLiveData.
 */
package app.search.ui.state.model;

import androidx.lifecycle.ViewModel;

import com.lorrovik.solnoro.ui.main.sheet.PickCollectionSheetFragment;

import kotlin.LazyKt;
import app.search.common.model.vo.CollectionItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

public final class CategoryContentDaoImpl extends ViewModel {
    public PickCollectionSheetFragment.PickState pickState = new PickCollectionSheetFragment.PickState();
    public final List<CollectionItem> items = new ArrayList<>();
    /**
     * The Lazy is raw-typed, so callers cast getValue's result; the first call builds the
     * MutableLiveData and later calls return that same instance.
     */
    public final Lazy articleRepository = LazyKt.lazy(CategoryContentDaoImpl$PathNameExtractor.INSTANCE);

}
