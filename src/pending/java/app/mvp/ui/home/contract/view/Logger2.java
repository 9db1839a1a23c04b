/*
 * View contract adding lifecycle-style callbacks, refresh and clear hooks, and an action callback
 * taking a book and two ints to the base Logger2.
 */
package app.mvp.ui.home.contract.view;

public interface Logger2 extends app.mvp.base.contract.view.Logger2 {
    public void onAction(app.mvp.base.data.model.Book view, int start, int end);

    public void onStart();

    public void onStop();

    public void onResume();

    public void onPause();

    public void onRefresh();

    public void onClear();
}
