/*
 * Contract for presenters tied to a fragment: setFragment injects the fragment, and detach is
 * called when the observed lifecycle reaches ON_DESTROY.
 */
package fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lorrovik.common.base.fragment.BaseFragment;

public interface FragmentLifecycleObserver extends LifecycleObserver {
    /**
     * 通过 OnLifecycleEvent 注解来指定监听的生命周期事件
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void detach();

    /**
     * 注入Fragment对象
     */
    void setFragment(BaseFragment fragment);
}
