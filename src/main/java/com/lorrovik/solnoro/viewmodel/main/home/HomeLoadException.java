/*
 * Checked exception with no message or cause, which callers must catch or declare.
 */
package com.lorrovik.solnoro.viewmodel.main.home;

// 加载失败信号。
public final class HomeLoadException extends Exception {
    public HomeLoadException() {
        super();
    }
}
