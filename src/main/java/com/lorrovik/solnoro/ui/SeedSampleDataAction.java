/*
 * A no-argument callback starts a coroutine on the activity's lifecycle scope that either fills or
 * clears the daily reading sample data through the seeder, handing the job the shared error and
 * loading states.
 */
package com.lorrovik.solnoro.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lorrovik.solnoro.debug.DailyReadingSampleDataSeeder;

public final class SeedSampleDataAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final androidx.compose.runtime.MutableState loadingState;
    public final ComposePlaygroundActivity activity;
    public final androidx.compose.runtime.MutableState errorState;
    public final DailyReadingSampleDataSeeder seeder;

    /**
     * The first state is stored as errorState and the second as loadingState; both go to the job
     * in that order.
     */
    public SeedSampleDataAction(ComposePlaygroundActivity composePlaygroundActivity, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, DailyReadingSampleDataSeeder dailyReadingSampleDataSeeder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = composePlaygroundActivity;
        this.errorState = mutableState;
        this.loadingState = mutableState2;
        this.seeder = dailyReadingSampleDataSeeder;
    }

    @Override
    public final Object invoke() {
        // caseIndex 0 fills samples; every other value, not just 1, clears them.
        if (this.caseIndex == 0) {
            int i = ComposePlaygroundActivity.$stable;
            // invoke returns Unit at once while the job runs; the lifecycle scope cancels the job
            // once the activity is destroyed.
            app.async.core.coroutine.builder.CoroutineBuilders.launchDefault(LifecycleOwnerKt.getLifecycleScope(this.activity), null, null, new FillDailyReadingSamplesJob(this.errorState, this.loadingState, this.seeder, this.activity, null), 3, null);
        } else {
            int i2 = ComposePlaygroundActivity.$stable;
            app.async.core.coroutine.builder.CoroutineBuilders.launchDefault(LifecycleOwnerKt.getLifecycleScope(this.activity), null, null, new ClearDailyReadingSamplesJob(this.errorState, this.loadingState, this.seeder, this.activity, null), 3, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
