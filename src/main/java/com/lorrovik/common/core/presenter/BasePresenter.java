package com.lorrovik.common.core.presenter;

/**
 * Marks the presenters of the older MVP screens (statistics, image preview, groups); their view and
 * subscriptions come from RxPresenter.
 */
public interface BasePresenter {
}
