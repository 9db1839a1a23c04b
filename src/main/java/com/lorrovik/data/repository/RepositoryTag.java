/*
 * Declares no members, so any type can implement it as a marker without adding behaviour.
 */
package com.lorrovik.data.repository;

public interface RepositoryTag {
}
