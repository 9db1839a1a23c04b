/*
 * Empty model class with no fields or behaviour beyond construction.
 */
package com.lorrovik.common.model.vo;

public final class PlaceholderModel {
    public PlaceholderModel() {
    }
}
