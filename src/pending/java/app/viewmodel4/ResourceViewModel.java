package app.viewmodel4;

import androidx.lifecycle.ViewModel;

import com.lorrovik.common.model.vo.StatisticsConfig;

import kotlin.Lazy;
import app.paging.ProviderFactory;
import x4.ViewFinder;

/**
 * Holds a fresh StatisticsConfig and three separate holders, each from its own provider index.
 */
public final class ResourceViewModel extends ViewModel {
    public final StatisticsConfig inkRecord = new StatisticsConfig();
    public final Lazy errorLiveData = ViewFinder.lazy(new ProviderFactory(14));
    public final Lazy loadingLiveData = ViewFinder.lazy(new ProviderFactory(15));
    public final Lazy pageLiveData = ViewFinder.lazy(new ProviderFactory(16));
}
