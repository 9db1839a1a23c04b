/*
 * Holds a statistics config and three lazily created values, each built by its own ProviderFactory
 * on first getValue.
 */
package app.viewmodel4;

import androidx.lifecycle.ViewModel;

import com.lorrovik.common.model.vo.StatisticsConfig;

import kotlin.Lazy;
import app.paging.ProviderFactory;

public final class ResourceViewModel extends ViewModel {
    /**
     * Final, so the view model keeps this one config for its whole life.
     */
    public final StatisticsConfig inkRecord = new StatisticsConfig();
    public final Lazy errorLiveData = kotlin.LazyKt.lazy(new ProviderFactory(14));
    public final Lazy loadingLiveData = kotlin.LazyKt.lazy(new ProviderFactory(15));
    public final Lazy pageLiveData = kotlin.LazyKt.lazy(new ProviderFactory(16));
}
