/*
 * Callbacks a presenter uses to toggle a loading state and show a text message.
 */
package com.app.client.base.mvp;

public interface BaseView {
    void showLoading();
    void hideLoading();
    void showMessage(String message);
}
