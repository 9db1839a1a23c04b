/*
 * Groups AndServer handler adapters under tags and registers them on a dispatcher. The constructor
 * fills a map with a default group of seven adapters and a web group of fifteen. onRegister looks
 * up the group for the given tag, appends the default group, and adds each adapter to the
 * dispatcher in that order, so the default adapters are registered whatever the tag.
 */
package com.lorrovik.web.andserver.processor.generator;

import android.content.Context;

import com.lorrovik.web.controller.AIControllerAdapter;
import com.lorrovik.web.controller.AgentControllerAdapter;
import com.lorrovik.web.controller.BookControllerAdapter;
import com.lorrovik.web.controller.BookCoverControllerAdapter;
import com.lorrovik.web.controller.BookshelfControllerAdapter;
import com.lorrovik.web.controller.CalendarControllerAdapter;
import com.lorrovik.web.controller.ChapterControllerAdapter;
import com.lorrovik.web.controller.ExportControllerAdapter;
import com.lorrovik.web.controller.GroupControllerAdapter;
import com.lorrovik.web.controller.ImportControllerAdapter;
import com.lorrovik.web.controller.NativeActionControllerAdapter;
import com.lorrovik.web.controller.NoteControllerAdapter;
import com.lorrovik.web.controller.ReadTimeControllerAdapter;
import com.lorrovik.web.controller.ReadingRecordControllerAdapter;
import com.lorrovik.web.controller.RelatedControllerAdapter;
import com.lorrovik.web.controller.ReviewControllerAdapter;
import com.lorrovik.web.controller.SearchControllerAdapter;
import com.lorrovik.web.controller.SettingsControllerAdapter;
import com.lorrovik.web.controller.SourceControllerAdapter;
import com.lorrovik.web.controller.StatisticsControllerAdapter;
import com.lorrovik.web.controller.TagControllerAdapter;
import com.lorrovik.web.controller.UploadControllerAdapter;
import com.yanzhenjie.andserver.DispatcherHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.yanzhenjie.andserver.framework.handler.HandlerAdapter;

import com.yanzhenjie.andserver.register.Register;
import com.yanzhenjie.andserver.register.OnRegister;

/**
 * 按分组向 DispatcherHandler 注册 ControllerAdapter。
 */
public final class AdapterRegister implements OnRegister {

    /**
     * Keyed by group tag; each value lists that group's adapters in registration order, and only
     * the constructor fills it.
     */
    private Map<String, List<HandlerAdapter>> mMap = new HashMap<>();

    public AdapterRegister() {
        List<HandlerAdapter> mList = new ArrayList<>();
        mList.add(new NoteControllerAdapter());
        mList.add(new BookshelfControllerAdapter());
        mList.add(new GroupControllerAdapter());
        mList.add(new UploadControllerAdapter());
        mList.add(new TagControllerAdapter());
        mList.add(new ReviewControllerAdapter());
        mList.add(new ChapterControllerAdapter());
        // Stored under default, this group is appended in onRegister to whatever tag is requested,
        // so these seven adapters are registered with every group.
        mMap.put("default", mList);
        List<HandlerAdapter> webList = new ArrayList<>();
        webList.add(new BookControllerAdapter());
        webList.add(new RelatedControllerAdapter());
        webList.add(new CalendarControllerAdapter());
        webList.add(new ExportControllerAdapter());
        webList.add(new BookCoverControllerAdapter());
        webList.add(new SourceControllerAdapter());
        webList.add(new StatisticsControllerAdapter());
        webList.add(new ReadingRecordControllerAdapter());
        webList.add(new SearchControllerAdapter());
        webList.add(new AgentControllerAdapter());
        webList.add(new AIControllerAdapter());
        webList.add(new ReadTimeControllerAdapter());
        webList.add(new NativeActionControllerAdapter());
        webList.add(new SettingsControllerAdapter());
        webList.add(new ImportControllerAdapter());
        // Only the tag web gets these fifteen adapters, and onRegister registers them before the
        // seven default ones.
        mMap.put("web", webList);
    }

    @Override
    public void onRegister(Context context, String tag, Register dispatcher) {
        List<HandlerAdapter> list;
        list = mMap.get(tag);
        // A tag with no group of its own starts from an empty list, so a tag such as x ends up
        // registering just the seven default adapters.
        if (list == null) {
            list = new ArrayList<>();
        }
        // 注册默认的 ControllerAdapter 实现类
        List<HandlerAdapter> defList = mMap.get("default");
        // Skipped when no default group is stored or it holds no adapters.
        if (defList != null && !defList.isEmpty()) {
            list.addAll(defList);
        }
        if (!list.isEmpty()) {
            // Each adapter reaches the dispatcher through a cast to DispatcherHandler, so the
            // Register passed in must be one or a ClassCastException is thrown.
            for (HandlerAdapter item : list) {
                ((DispatcherHandler) dispatcher).addAdapter(item);
            }
        }
    }
}
