/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package com.lorrovik.data.repository;

public interface RepositoryMarkerB {
}
