package com.lorrovik.solnoro.mvp.presenter.data;

import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.solnoro.mvp.contract.data.ImportContract;

/**
 * Presenter of the data-import screen (ImportActivity). The screen posts its event and closes in
 * initData, so it calls nothing here beyond the attach and detach that RxPresenter gives.
 */
public class ImportPresenter extends RxPresenter<ImportContract.View> {
}
