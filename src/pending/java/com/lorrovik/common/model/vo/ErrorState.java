package com.lorrovik.common.model.vo;

import freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwww;

public final class ErrorState extends Wwwwwwwwwwwwwwwwwwwwwww {

    public final String message;

    /**
     * The message is stored as given and may be null.
     */
    public ErrorState(String str) {
        this.message = str;
    }
}
