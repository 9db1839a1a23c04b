/*
 * A no-argument callback that opens a reading-time screen for one record from the helper's
 * context, with the type fixed at construction choosing the route. Type 1 builds an explicit
 * Intent that asks ReadTimingActivity to start a new session at once; type 2 opens the record
 * screen through ReadTimeRecordLauncher; every other type, 0 included, goes through
 * ReadTimingLauncher. Each branch returns Unit.
 */
package com.lorrovik.solnoro.helper;

import android.content.Context;
import android.content.Intent;

import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity;
import com.lorrovik.solnoro.ui.time.activity.ReadTimingActivity;
import com.lorrovik.solnoro.ui.time.activity.ReadTimingLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation.ReadTimeRecordLauncher;

public final class TimelineAdapterItems implements Function0
{
    public final int type;
    public final MainPageHelper helper;
    public final RecoverableTimingRecord record;

    public TimelineAdapterItems(MainPageHelper helper,
                                        RecoverableTimingRecord record, int type)
    {
        this.type = type;
        this.helper = helper;
        this.record = record;
    }

    @Override
    public final Object invoke()
    {
        // the static reads only make sure the activity classes are initialized
        switch (this.type) {
            // Opens the timing screen with the record's book id and timing data.
            case 0: {
                int ignored = ReadTimingActivity.classLoadMarker;
                ReadTimingLauncher.start(
                        helper.context,
                        record.bookId,
                        record.timingData

                );
                return Unit.INSTANCE;
            }
            case 1: {
                int ignored = ReadTimingActivity.classLoadMarker;
                Context context = helper.context;
                long bookId = record.bookId;
                // The extras are keyed by plain strings, so the receiving screen must read the
                // same names; this path passes only the book id, not the timing data.
                Intent intent = new Intent(context, ReadTimingActivity.class);
                intent.putExtra("bookId", bookId);
                intent.putExtra("autoStartNewSession", true);
                context.startActivity(intent);

                return Unit.INSTANCE;
            }
            case 2: {
                int ignored = ReadTimeRecordActivity.classLoadMarker;
                // This launcher takes the timing data before the book id, the reverse of
                // ReadTimingLauncher.
                ReadTimeRecordLauncher.start(
                        helper.context,
                        record.timingData,
                        record.bookId
                );
                return Unit.INSTANCE;
            }

            // Any type other than 1 or 2, for example 5, behaves exactly like type 0.
            default: {
                int ignored = ReadTimingActivity.classLoadMarker;
                ReadTimingLauncher
                        .start(
                                helper.context,
                                record.bookId,
                                record.timingData
                        );
                return Unit.INSTANCE;
            }
        }
    }
}
