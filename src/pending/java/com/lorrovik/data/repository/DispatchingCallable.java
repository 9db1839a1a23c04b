/*
 * Serves two Provider bodies from one class, chosen by $switch_field. A value of 0 calls
 * AnnualStatsLoader.checkActive with the stored scope. Any other value, such as 1, calls
 * AnnualStatsMigration.ensureActive with it.
 */
package com.lorrovik.data.repository;

public final class DispatchingCallable implements function.Provider {
    public final int $switch_field;
    public final kotlinx.coroutines.CoroutineScope $this_ensureActive;

    public DispatchingCallable(kotlinx.coroutines.CoroutineScope coroutineScope, int i) {
        this.$switch_field = i;
        this.$this_ensureActive = coroutineScope;
    }

    @Override // function.Provider
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                return AnnualStatsLoader.checkActive(this.$this_ensureActive);
            default:
                return AnnualStatsMigration.ensureActive(this.$this_ensureActive);
        }
    }
}
