/*
 * Base presenter that holds one fragment in a public field: setView and setFragment both write
 * that field, getView reads it, and detach clears it on destroy.
 */
package fragment;

import com.lorrovik.common.base.fragment.BaseFragment;

public abstract class FragmentPresenter implements FragmentLifecycleObserver {

    public BaseFragment fragment;

    /** The attached fragment, read and cleared by subclasses as their view. */
    public final BaseFragment getView() {
        return fragment;
    }

    public final void setView(BaseFragment view) {
        this.fragment = view;
    }

    @Override
    public final void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void detach() {
        this.fragment = null;
    }


}
