package app.main.common.mvp.contract;

/**
 * Marks a presenter of the MVP screens.
 */
public interface MvpPresenter {
}
