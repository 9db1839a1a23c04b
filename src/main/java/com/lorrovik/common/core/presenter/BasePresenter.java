package com.lorrovik.common.core.presenter;

/** The mark of a screen's presenter; its view and life come from RxPresenter. */
public interface BasePresenter {
}
