/*
 * Four sync stages in declared order, from preparing to processing books.
 */
package com.lorrovik.data.repository;

public enum SyncPhase { PREPARING, SYNCING_REMOTE_BOOKS, MATCHING_BOOKS, PROCESSING_BOOKS }
