/*
 * Empty interface with no methods; ModeSingletons implements it as a type tag.
 */
package com.lorrovik.data.repository;

public interface RepositoryMarkerC {
}
