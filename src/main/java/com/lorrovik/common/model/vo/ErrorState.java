/*
 * Import status that carries a failure message, stored as given.
 */
package com.lorrovik.common.model.vo;


public final class ErrorState extends ImportStatus {

    public final String message;

    public ErrorState(String str) {
        this.message = str;
    }
}
