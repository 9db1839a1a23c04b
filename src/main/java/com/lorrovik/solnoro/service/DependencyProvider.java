/*
 * Builds app objects on demand: a Function0 whose invoke switches on the id fixed at construction
 * and returns a repository, settings helper, Compose state, usage-tip list or overscroll effect,
 * or launches an activity. Repositories receive the context held by App.INSTANCE. The provider
 * caches nothing, so each invoke constructs new objects except where getInstance is used. The
 * static provide methods create a provider with a fixed id and cast invoke's result, so each id
 * must match its cast type.
 */
package com.lorrovik.solnoro.service;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.graphics.ColorKt;

import com.lorrovik.App;
import com.lorrovik.data.repository.BackupServerRepository;
import com.lorrovik.data.repository.BookRepository2;
import com.lorrovik.web.repository.ChapterRepository;
import com.lorrovik.data.repository.NoteRepository3;
import com.lorrovik.data.repository.WidgetRepository;
import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget;
import com.lorrovik.solnoro.ui.appwidgets.NoteAppWidget;
import com.lorrovik.solnoro.ui.appwidgets.NoteUnProtectedAppWidget;
import com.lorrovik.solnoro.ui.book.activity.BookSourceActivity;
import com.lorrovik.solnoro.ui.compose.model.UsageTip;
import com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import com.lorrovik.common.helper.setting.SpSettingHelper;
import android.support.v4.media.session.AppUtils;
import app.network2.StringResources;

/**
 * Implements Function0 so an instance can be passed where a no-argument lambda is expected; one
 * instance serves one id.
 */
public final class DependencyProvider implements Function0 {
    /**
     * Picks the branch in invoke and never changes, so repeated invoke calls on one instance
     * return the same kind of object.
     */
    public final int id;

    public DependencyProvider(int id) {
        this.id = id;
    }

    // The note widget's dependencies, made by the factories above (ids 3 to 6); the app is the one
    // App holds. HeatChartAppWidget's repository is id 2's.
    public static NoteRepository3 provideNoteDataSource(android.app.Application app) {
        // Builds a new repository on every call, so a caller that needs one shared instance must
        // keep the result.
        return (NoteRepository3) new DependencyProvider(3).invoke();
    }

    public static BookRepository2 provideBookDataSource(android.app.Application app) {
        return (BookRepository2) new DependencyProvider(4).invoke();
    }

    public static WidgetRepository provideCoverLoader(android.app.Application app) {
        return (WidgetRepository) new DependencyProvider(5).invoke();
    }

    public static SpSettingHelper providePreferenceStore(android.app.Application app) {
        return (SpSettingHelper) new DependencyProvider(6).invoke();
    }

    /**
     * Id 2 reads HeatChartAppWidget.scope first, whereas id 5 builds the same type after reading
     * NoteAppWidget.defaultFlag.
     */
    public static WidgetRepository provideWidgetRepository() {
        return (WidgetRepository) new DependencyProvider(2).invoke();
    }

    // Each id selects one factory; some cases only read a static field so that its class gets initialized.
    @Override
    public final Object invoke() {
        // Cases 3 to 6 and 7 to 10 build the same four types in the same order and differ only in
        // which widget class's field is read first.
        switch (this.id) {
            case 0: {
                int flag = ReadTimingService.defaultFlag;
                // Ids 0, 6 and 10 take the helper from getInstance instead of calling a
                // constructor.
                return SpSettingHelper.Companion.getInstance(App.INSTANCE.getContext());
            }
            case 1:
                return new BackupServerRepository(App.INSTANCE.getContext());
            case 2:
                CoroutineScope coroutineScope = HeatChartAppWidget.scope;
                return new WidgetRepository(App.INSTANCE.getContext());
            case 3: {
                int flag = NoteAppWidget.defaultFlag;
                return new NoteRepository3(App.INSTANCE.getContext());
            }
            case 4: {
                int flag = NoteAppWidget.defaultFlag;
                return new BookRepository2(App.INSTANCE.getContext());
            }
            case 5: {
                int flag = NoteAppWidget.defaultFlag;
                return new WidgetRepository(App.INSTANCE.getContext());
            }
            case 6: {
                int flag = NoteAppWidget.defaultFlag;
                return SpSettingHelper.Companion.getInstance(App.INSTANCE.getContext());
            }
            case 7: {
                int flag = NoteUnProtectedAppWidget.defaultFlag;
                return new NoteRepository3(App.INSTANCE.getContext());
            }
            case 8: {
                int flag = NoteUnProtectedAppWidget.defaultFlag;
                return new BookRepository2(App.INSTANCE.getContext());
            }
            case 9: {
                int flag = NoteUnProtectedAppWidget.defaultFlag;
                return new WidgetRepository(App.INSTANCE.getContext());
            }
            case 10: {
                int flag = NoteUnProtectedAppWidget.defaultFlag;
                return SpSettingHelper.Companion.getInstance(App.INSTANCE.getContext());
            }
            // Ids 14 and 15 throw instead of returning a default, so invoking them always fails at
            // runtime.
            case 14:
                throw new IllegalStateException("No Palette Provide.");
            case 15:
                throw new IllegalStateException("No BookReadingDetailScreenTheme Provide.");
            case 16:
                // Starts as null; with structuralEqualityPolicy, writing a value equal to the
                // current one does not notify readers.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                return new ChapterRepository(App.INSTANCE.getContext());
            case 21:
                return new BookRepository2(App.INSTANCE.getContext());
            case 23:
                // With no current activity nothing is launched. Unit is returned either way, which
                // suits a callback. An activity context needs no new-task flag.
                Context context = App.getCurrentActivity();
                if (context != null) {
                    context.startActivity(new Intent(context, BookSourceActivity.class));
                }
                return Unit.INSTANCE;
            case 24:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 25: {
                // Each UsageTip takes a color, a title, an int and a body text; the list is a
                // mutable ArrayList in insertion order.
                ArrayList<UsageTip> tips = new ArrayList<>();
                tips.add(new UsageTip(ColorKt.Color(4293548043L), "扫码后没反应", 2131231325, "若微信扫码授权成功后未出现加载提示，请尝试使用系统分屏功能打开微信扫码，并保持纸间在前台可见。此问题在部分系统上可能会出现。"));
                tips.add(new UsageTip(ColorKt.Color(4280574955L), "数据同步限制", 2131231309, "• 启用「替身书架」时，无法导入阅读数据。\n• 本地导入书籍的阅读状态无法同步。\n• 单本书籍阅读时长不足 30 分钟时，无法导入阅读数据。"));
                tips.add(new UsageTip(ColorKt.Color(4282865001L), "大量数据需要等待", 2131231053, "书籍数量较多时将自动分批导入，过程可能需要几分钟，请耐心等待完成。"));
                return tips;
            }
            case 26: {
                ArrayList<UsageTip> tips = new ArrayList<>();
                // This color comes from StringResources.getColor, not from a literal like the
                // others.
                tips.add(new UsageTip(StringResources.getColor(2131099844), "关闭省电限制", 2131230988, "为了省电，系统可能会在后台中断计时，导致阅读时长不准确。请前往系统设置中，将纸间的电池使用方式设为「不受限制」。"));
                tips.add(new UsageTip(ColorKt.Color(4294940672L), "允许后台恢复计时", 2131231169, "计时只在你阅读时运行。若系统意外中断，请在系统设置中允许纸间自启动，以便自动恢复阅读计时。"));
                return tips;
            }
            case 27:
                // listOf returns a read-only List holding the three tips in the given order,
                // unlike the ArrayLists from ids 25 and 26.
                return kotlin.collections.CollectionsKt.listOf(new UsageTip[]{new UsageTip(StringResources.getColor(2131099844), "关闭省电限制", 2131230988, "为确保服务稳定运行，请将纸间的电池使用方式设为「不受限制」，避免系统在后台中断服务。"), new UsageTip(ColorKt.Color(4280391411L), "保持网络连接", 2131231435, "请确保手机与电脑连接同一 WiFi 网络，且手机不要开启飞行模式或断开 WiFi。"), new UsageTip(ColorKt.Color(4294940672L), "避免清理后台", 2131231169, "使用期间请勿手动清理后台应用，网页端运行需要依赖后台服务。")});
            case 28:
                return new StretchOverscrollEffect(0);
            default:
                // Every id without a case, such as 11 to 13, 18, 19 or 22, ends here and gets a
                // new false-valued state.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
