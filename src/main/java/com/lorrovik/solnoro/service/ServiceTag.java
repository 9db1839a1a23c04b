/*
 * Declares an empty marker interface; implementing it adds no methods.
 */
package com.lorrovik.solnoro.service;

public interface ServiceTag {}
