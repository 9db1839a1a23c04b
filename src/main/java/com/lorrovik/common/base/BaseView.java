/*
 * Callbacks a presenter uses to show errors, loading and empty states.
 */
package com.lorrovik.common.base;

public interface BaseView {

    void useNightMode(boolean isNight);

    void showErrorMsg(String msg);

    void startLoading();

    void finishLoading();

    void pageEmpty();

}
