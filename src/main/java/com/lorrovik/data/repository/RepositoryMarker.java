/*
 * Declares no members, so implementing it only adds this type to a class.
 */
package com.lorrovik.data.repository;

public interface RepositoryMarker {
}
