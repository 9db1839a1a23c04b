package com.lorrovik.solnoro.helper;

/**
 * Result of comparing the database version on the device with the version this build targets.
 */
public abstract class DatabaseVersionState {}
