/*
 * Declares an empty interface; implementing it adds no methods or state.
 */
package com.lorrovik.data.repository;

public interface Authorization {
}
