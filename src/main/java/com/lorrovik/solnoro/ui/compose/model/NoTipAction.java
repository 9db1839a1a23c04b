/*
 * Singleton tip action that stands for having no tip action at all.
 */
package com.lorrovik.solnoro.ui.compose.model;

public final class NoTipAction extends TipAction {
    public static final NoTipAction instance;

    static {
        NoTipAction noTipAction = new NoTipAction();
        instance = noTipAction;
    }
}
