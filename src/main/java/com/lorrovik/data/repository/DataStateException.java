/*
 * Marker subtype of IllegalStateException with no added state or constructors.
 */
package com.lorrovik.data.repository;

public final class DataStateException extends IllegalStateException {
}
