/*
 * Wraps a controller call as a no-argument Kotlin function that returns Unit, capturing the state
 * and time zone to pass in; the branch number chosen at construction picks which controller entry
 * point runs.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

import java.time.ZoneId;

public final class DateSelectAction implements kotlin.jvm.functions.Function0 {
    public final int branch;
    public final TemporalController repository;
    public final TemporalState viewModel;
    public final ZoneId zoneId;

    public DateSelectAction(TemporalController repository, TemporalState viewModel, ZoneId zoneId, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.zoneId = zoneId;
        this.repository = repository;
    }

    @Override // xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    public final Object invoke() {
        // Branches 0 to 2 call selectDate on the controller instance, while 3 and any other value,
        // such as the 4 used by the content lambda, call the static applyDate with the state
        // first.
        switch (this.branch) {
            case 0:
                this.repository.selectDate(this.viewModel, this.zoneId);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.repository.selectDate(this.viewModel, this.zoneId);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.repository.selectDate(this.viewModel, this.zoneId);
                return kotlin.Unit.INSTANCE;
            case 3:
                TemporalController.applyDate(this.viewModel, this.repository, this.zoneId);
                return kotlin.Unit.INSTANCE;
            default:
                TemporalController.applyDate(this.viewModel, this.repository, this.zoneId);
                return kotlin.Unit.INSTANCE;
        }
    }
}
