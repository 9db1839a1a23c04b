package com.lorrovik.solnoro.mvp.presenter.setting;

import app.core.mvp.contract.base.IPresenter;

import com.lorrovik.common.base.RxPresenter;

/**
 * Adds no state or methods; it only inherits RxPresenter behavior with an untyped view.
 */
public final class SettingPresenter extends RxPresenter<Object> implements IPresenter {

}
