/*
 * Maps an integer code to an object built on demand, for use as a Kotlin no-argument factory. The
 * code is fixed at construction, and each call to invoke switches on it. Depending on the code, it
 * returns an empty LiveData holder, an unthrown RuntimeException, a settings helper, a repository
 * bound to the application, a configured Paint, a seeded list of sample ExportFlags, or a list of
 * label/value option pairs. Code 7 returns null, and codes with no case of their own fall through
 * to the default opacity list.
 */
package app.paging;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextPaint;

import androidx.lifecycle.MutableLiveData;

import app.util3.CommonUtils;

import com.lorrovik.App;
import com.lorrovik.common.model.vo.ExportFlags;
import com.lorrovik.data.repository.CalendarEventRepository;
import com.lorrovik.data.repository.ReadCalendarRepository;
import com.lorrovik.data.repository.WidgetRepository;
import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity;
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

import java.util.ArrayList;

import app.util6.Pair2;
import kotlin.Unit;

import app.network2.AppUtils;


import com.lorrovik.common.helper.setting.SpSettingHelper;
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper;


public final class ProviderFactory implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Selects the branch in invoke and cannot change after construction, so one instance always
     * yields the same kind of object.
     */
    public final int type;

    /**
     * Any int is accepted. Values without a case (for example 6, 23, negatives or anything above
     * 28) produce the default opacity list rather than an error.
     */
    public ProviderFactory(int n) {
        this.type = n;
    }

    /**
     * Most branches construct a fresh object on every call, so callers that need one shared
     * instance must cache the result themselves.
     */
    @Override
    public final Object invoke() {
        switch (this.type) {
            // The MutableLiveData cases start with no value, so getValue returns null until
            // something is posted or set.
            case 0: {
                return new MutableLiveData<>();
            }
            case 1: {
                return new MutableLiveData<>();
            }
            // The exception is only constructed and handed back, never thrown here. The caller
            // decides whether to throw it or report it.
            case 2: {
                return new RuntimeException("\u65e0\u6cd5\u8bc6\u522b\u7684\u6570\u636e\u5e93\u6587\u4ef6");
            }
            case 3: {
                return new RuntimeException("\u7b14\u8bb0\u683c\u5f0f\u6709\u8bef");
            }
            case 4: {
                return new RuntimeException("\u7b14\u8bb0\u683c\u5f0f\u6709\u8bef\uff0c\u65e0\u6cd5\u89e3\u6790\u5230\u4e66\u7c4d\u4fe1\u606f");
            }
            case 5: {
                return new RuntimeException("\u7b14\u8bb0\u683c\u5f0f\u6709\u8bef\uff0c\u65e0\u6cd5\u89e3\u6790\u5230\u4e66\u6458\u4fe1\u606f");
            }
            // Callers of this code must handle a null result.
            case 7: {
                return null;
            }
            // Cases 8 and 22 build the same helper from the application context.
            case 8: {
                return (SpSettingHelper) SpSettingHelper.Companion.getInstance(App.AppContextProvider.getApplication());
            }
            // A no-argument Handler binds to the Looper of the thread calling invoke, so this case
            // must run on a thread that has one, such as the main thread.
            case 9: {
                return new Handler();
            }
            case 10: {
                return new MutableLiveData<>();
            }
            case 11: {
                return new MutableLiveData<>();
            }
            case 12: {
                // The Paint is anti-aliased and fills shapes rather than stroking their outlines.
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                return paint;
            }
            case 13: {
                // With LEFT alignment, the x given to drawText is the left edge of the text.
                Paint paint = new TextPaint();
                paint.setAntiAlias(true);
                paint.setFakeBoldText(true);
                paint.setTextAlign(Paint.Align.LEFT);
                return paint;
            }
            case 14: {
                // The fixed seed makes every call produce the same sequence, so the 366 sample
                // entries are identical each time.
                kotlin.random.Random rng = kotlin.random.RandomKt.Random(20210808);
                ArrayList<ExportFlags> arrayList = new ArrayList<ExportFlags>();
                for (int i5 = 0; i5 < 366; ++i5) {
                    ExportFlags exportFlags = new ExportFlags();
                    exportFlags.type = 3;
                    // The until bound of nextInt is exclusive, so each duration falls in 0..3609.
                    exportFlags.duration = rng.nextInt(0, 3610);
                    arrayList.add(exportFlags);
                }
                return arrayList;
            }
            case 15: {
                kotlin.random.Random rng = kotlin.random.RandomKt.Random(20210809);
                ArrayList<ExportFlags> arrayList = new ArrayList<ExportFlags>();
                for (int i4 = 0; i4 < 366; ++i4) {
                    ExportFlags exportFlags = new ExportFlags();
                    exportFlags.type = 2;
                    exportFlags.duration = rng.nextInt(0, 3610);
                    arrayList.add(exportFlags);
                }
                return arrayList;
            }
            case 16: {
                kotlin.random.Random rng = kotlin.random.RandomKt.Random(20210810);
                ArrayList<ExportFlags> arrayList = new ArrayList<ExportFlags>();
                for (int i3 = 0; i3 < 366; ++i3) {
                    ExportFlags exportFlags = new ExportFlags();
                    exportFlags.type = 1;
                    // This list fills count instead of duration, each value in 0..29.
                    exportFlags.count = rng.nextInt(0, 30);
                    arrayList.add(exportFlags);
                }
                return arrayList;
            }
            case 17: {
                return new MutableLiveData<>();
            }
            case 18: {
                return new MutableLiveData<>();
            }
            case 19: {
                // Cases 19 and 21 build their repositories from the application context, not from
                // an activity, so they do not hold onto any screen.
                return new CalendarEventRepository(App.AppContextProvider.getApplication());
            }
            case 20: {
                return (SpSecuritySettingHelper) SpSecuritySettingHelper.Companion.getInstance(App.AppContextProvider.getApplication());
            }
            case 21: {
                return new ReadCalendarRepository(App.AppContextProvider.getApplication());
            }
            case 22: {
                return (SpSettingHelper) SpSettingHelper.Companion.getInstance(App.AppContextProvider.getApplication());
            }
            case 24: {
                int i = HeatChartWidgetSettingActivity.STABLE;
                // The repository is constructed from the application context as well.
                return new WidgetRepository(App.AppContextProvider.getApplication());
            }
            case 25: {
                int i = HeatChartWidgetSettingActivity.STABLE;
                // The Intent is returned empty, with no action, component or extras set.
                return new Intent();
            }
            // Builds the opacity choices, each a label paired with its percentage.
            case 26: {
                int i = HeatChartWidgetSettingActivity.STABLE;
                ArrayList<Pair2<String, Integer>> arrayList = new ArrayList<Pair2<String, Integer>>();
                // Opacity options from 100 down to 0 in steps of 10
                int last = kotlin.ranges.IntProgression.Companion.fromClosedRange(100, 0, -10).getLast();
                // The progression 100, 90, …, 0 has last equal to 0, so this check passes and the
                // loop runs.
                if (last <= 100) {
                    int i2 = 100;
                    while (true) {
                        // The entries for 0 and 100 get a suffix appended to their number, while
                        // the middle values show only the number. The loop yields 11 entries, from
                        // 100 down to 0.
                        if (i2 == 0) {
                            arrayList.add(new Pair2<String, Integer>(CommonUtils.concat(i2, "(全透明)"), i2));
                        } else if (i2 == 100) {
                            arrayList.add(new Pair2<String, Integer>(CommonUtils.concat(i2, "(不透明)"), i2));
                        } else {
                            arrayList.add(new Pair2<String, Integer>(String.valueOf(i2), i2));
                        }
                        // Returning when i2 reaches last stops the loop at 0. Without this check,
                        // i2 would go negative and the loop would never end.
                        if (i2 == last) {
                            return arrayList;
                        }
                        i2 -= 10;
                    }
                }
                // Reached only if last exceeded 100, in which case the list is returned empty.
                return arrayList;
            }
            // Same 100-to-0 option list as case 26, for a different settings screen.
            case 27: {
                int i = NoteWidgetSettingActivity.STABLE;
                ArrayList<Pair2<String, Integer>> arrayList = new ArrayList<Pair2<String, Integer>>();
                // Opacity options from 100 down to 0 in steps of 10
                int last = kotlin.ranges.IntProgression.Companion.fromClosedRange(100, 0, -10).getLast();
                if (last <= 100) {
                    int i2 = 100;
                    while (true) {
                        if (i2 == 0) {
                            arrayList.add(new Pair2<String, Integer>(CommonUtils.concat(i2, "(全透明)"), i2));
                        } else if (i2 == 100) {
                            arrayList.add(new Pair2<String, Integer>(CommonUtils.concat(i2, "(不透明)"), i2));
                        } else {
                            arrayList.add(new Pair2<String, Integer>(String.valueOf(i2), i2));
                        }
                        if (i2 == last) {
                            return arrayList;
                        }
                        i2 -= 10;
                    }
                }
                return arrayList;
            }
            // Each label pairs with an interval in milliseconds. For example, 15 * 60 * 1000 =
            // 900000, and the largest, 24 hours, is 86400000, which still fits in an int.
            case 28: {
                int i = NoteWidgetSettingActivity.STABLE;
                return kotlin.collections.CollectionsKt.arrayListOf(new Pair2[]{new Pair2<String, Integer>("15 分钟", 15 * 60 * 1000), new Pair2<String, Integer>("20 分钟", 20 * 60 * 1000),
                        new Pair2<String, Integer>("25 分钟", 25 * 60 * 1000), new Pair2<String, Integer>("30 分钟", 30 * 60 * 1000),
                        new Pair2<String, Integer>("1 小时", 60 * 60 * 1000), new Pair2<String, Integer>("2 小时", 2 * 60 * 60 * 1000),
                        new Pair2<String, Integer>("3 小时", 3 * 60 * 60 * 1000), new Pair2<String, Integer>("6 小时", 6 * 60 * 60 * 1000),
                        new Pair2<String, Integer>("12 小时", 12 * 60 * 60 * 1000), new Pair2<String, Integer>("24 小时", 24 * 60 * 60 * 1000)});
            }
            // Every code without its own case lands here and gets the same opacity list built in
            // cases 26 and 27.
            default: {
                int i = UnProtectedNoteWidgetSettingActivity.$stable;
                ArrayList<Pair2<String, Integer>> arrayList = new ArrayList<Pair2<String, Integer>>();
                // Opacity options from 100 down to 0 in steps of 10
                int last = kotlin.ranges.IntProgression.Companion.fromClosedRange(100, 0, -10).getLast();
                if (last <= 100) {
                    int i2 = 100;
                    while (true) {
                        if (i2 == 0) {
                            arrayList.add(new Pair2<String, Integer>(CommonUtils.concat(i2, "(全透明)"), i2));
                        } else if (i2 == 100) {
                            arrayList.add(new Pair2<String, Integer>(CommonUtils.concat(i2, "(不透明)"), i2));
                        } else {
                            arrayList.add(new Pair2<String, Integer>(String.valueOf(i2), i2));
                        }
                        // As above, this check ends the loop once 0 has been added.
                        if (i2 == last) {
                            return arrayList;
                        }
                        i2 -= 10;
                    }
                }
                return arrayList;
            }
        }
    }
}
