/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

public interface StatisticsMarker2 {
}
