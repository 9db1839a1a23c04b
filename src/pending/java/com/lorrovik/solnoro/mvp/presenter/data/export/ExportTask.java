/*
 * Defers one of two export steps to whatever thread runs this Runnable. It carries the presenter
 * and a string argument captured at construction.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export;

public final class ExportTask implements Runnable {
    public final int mode;
    public final ExportPresenter owner;
    public final String argument;

    public ExportTask(ExportPresenter b, String s, int i) {
        this.mode = i;
        this.owner = b;
        this.argument = s;
    }

    @Override
    public final void run() {
        // Only 0 is special. Mode 1 or any other value takes the helper path.
        switch (this.mode) {
            case 0: {
                ExportPresenter.Actions.handle(this.owner, this.argument);
                return;
            }
            default: {
                ExportHelper.process(this.owner, this.argument);
                return;
            }
        }
    }
}
