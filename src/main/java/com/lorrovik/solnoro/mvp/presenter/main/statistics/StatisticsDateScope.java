/*
 * Describes a statistics date window as start and end instants in milliseconds plus an isAll flag,
 * compared field by field. The constructor accepts any combination, including a start after the
 * end or millis set alongside isAll.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

public final class StatisticsDateScope {
    public final long endMillis;
    public final boolean isAll;
    public final long startMillis;

    public StatisticsDateScope(long startMillis, long endMillis, boolean isAll) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.isAll = isAll;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatisticsDateScope)) {
            return false;
        }
        StatisticsDateScope statisticsDateScope = (StatisticsDateScope) other;
        if (this.startMillis != statisticsDateScope.startMillis) {
            return false;
        }
        if (this.endMillis != statisticsDateScope.endMillis) {
            return false;
        }
        return this.isAll == statisticsDateScope.isAll;
    }

    @Override
    public final int hashCode() {
        // Computes (hash(start) * 31 + hash(end)) * 31 + hash(isAll). For start 1, end 2 and isAll
        // false, that is (31 + 2) * 31 + 1237 = 2260.
        return Boolean.hashCode(this.isAll) + (Long.hashCode(this.startMillis) * 31 + Long.hashCode(this.endMillis)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StatisticsDateScope(startMillis=").append(this.startMillis).append(", endMillis=");
        sb.append(this.endMillis);
        sb.append(", isAll=");
        sb.append(this.isAll);
        sb.append(")");
        return sb.toString();
    }
}
