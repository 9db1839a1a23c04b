/*
 * An abstract class with no members, so it cannot be instantiated directly.
 */
package com.lorrovik.solnoro.service;

public abstract class ServiceMarker {
}
