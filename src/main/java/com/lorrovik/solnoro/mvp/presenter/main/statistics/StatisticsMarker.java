/*
 * Declares an empty interface with no methods or constants.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

public interface StatisticsMarker {}
