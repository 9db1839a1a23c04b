package app.core.mvp.contract.base;

/**
 * Type of a screen's presenter. Its callers use the presenter's own methods, so it declares no
 * members.
 */
public interface IPresenter {}
