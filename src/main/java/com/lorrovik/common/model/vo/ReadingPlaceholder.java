/*
 * Empty class with no fields or methods.
 */
package com.lorrovik.common.model.vo;

public final class ReadingPlaceholder {
}
