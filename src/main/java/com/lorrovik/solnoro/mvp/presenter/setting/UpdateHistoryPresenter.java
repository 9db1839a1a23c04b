package com.lorrovik.solnoro.mvp.presenter.setting;

import app.core.mvp.contract.base.IPresenter;

import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.base.RxPresenter;

/**
 * Adds no state or methods; it only inherits RxPresenter behavior with a plain BaseView.
 */
public final class UpdateHistoryPresenter extends RxPresenter<BaseView> implements IPresenter {

}
