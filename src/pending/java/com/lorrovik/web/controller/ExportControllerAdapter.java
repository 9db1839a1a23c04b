package com.lorrovik.web.controller;

import app.config2.ParseNode;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.util.BuilderUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import handler.ControllerAdapter;

import routing.RequestMapping;

import routing.ActivityBridge;

/**
 * Registers the five export routes of ExportController, each with its own mapping, bridge and
 * parse node.
 */
public final class ExportControllerAdapter extends ControllerAdapter {

    // 控制器宿主对象
    private ExportController mHost;

    // 请求映射关系表
    private Map<RequestMapping, RequestHandler> mMappingMap;

    /**
     * This is always the instance created in the constructor, since nothing here reassigns it.
     */
    public Object getHost() {
        return getExportController();
    }

    public ExportController getExportController() {
        return mHost;
    }

    public ExportControllerAdapter() {
        // 初始化控制器宿主
        this.mHost = new ExportController();
        // 初始化映射关系表
        this.mMappingMap = new LinkedHashMap<>();

        {
            RequestMapping mapping = new RequestMapping();
            // The pair holds the path both with and without a trailing slash, in either order.
            // Keep both spellings when changing a path.
            mapping.pathPair = BuilderUtils.newQueryPair("/api/v1/export/platforms/notion/connection/", "/api/v1/export/platforms/notion/connection");
            mapping.method = BuilderUtils.newReversedQuery("GET");
            // Each route gets a fresh bridge and parse node, so no route shares them with another.
            ActivityBridge activityBridge = new ActivityBridge();
            ParseNode parseNode = new ParseNode();
            parseNode.children = new String[0];
            parseNode.fields = new String[0];
            parseNode.comments = new String[0];
            // The headers list repeats the single method set on the mapping, so change both
            // together.
            parseNode.headers = new HttpMethod[]{HttpMethod.GET};
            parseNode.commented = true;
            parseNode.lineNumber = 1800;
            // Every handler gets the same host, so all five routes share one ExportController and
            // whatever state it keeps.
            this.mMappingMap.put(mapping, new ExportControllerGetNotionConnectionHandler(this.mHost, mapping, activityBridge, parseNode));
        }
        {
            RequestMapping mapping = new RequestMapping();
            mapping.pathPair = BuilderUtils.newQueryPair("/api/v1/export/platforms/siyuan/notebooks", "/api/v1/export/platforms/siyuan/notebooks/");
            mapping.method = BuilderUtils.newReversedQuery("GET");
            ActivityBridge activityBridge = new ActivityBridge();
            ParseNode parseNode = new ParseNode();
            parseNode.children = new String[0];
            parseNode.fields = new String[0];
            parseNode.comments = new String[0];
            parseNode.headers = new HttpMethod[]{HttpMethod.GET};
            parseNode.commented = true;
            parseNode.lineNumber = 1800;
            this.mMappingMap.put(mapping, new ExportControllerListSiYuanNotebooksHandler(this.mHost, mapping, activityBridge, parseNode));
        }
        {
            RequestMapping mapping = new RequestMapping();
            mapping.pathPair = BuilderUtils.newQueryPair("/api/v1/export/platforms/obsidian/dirs/", "/api/v1/export/platforms/obsidian/dirs");
            mapping.method = BuilderUtils.newReversedQuery("GET");
            ActivityBridge activityBridge = new ActivityBridge();
            ParseNode parseNode = new ParseNode();
            parseNode.children = new String[0];
            parseNode.fields = new String[0];
            parseNode.comments = new String[0];
            parseNode.headers = new HttpMethod[]{HttpMethod.GET};
            parseNode.commented = true;
            parseNode.lineNumber = 1800;
            this.mMappingMap.put(mapping, new ExportControllerListObsidianDirsHandler(this.mHost, mapping, activityBridge, parseNode));
        }
        {
            RequestMapping mapping = new RequestMapping();
            mapping.pathPair = BuilderUtils.newQueryPair("/api/v1/export/notes/local", "/api/v1/export/notes/local/");
            mapping.method = BuilderUtils.newReversedQuery("POST");
            ActivityBridge activityBridge = new ActivityBridge();
            ParseNode parseNode = new ParseNode();
            parseNode.children = new String[0];
            parseNode.fields = new String[0];
            parseNode.comments = new String[0];
            parseNode.headers = new HttpMethod[]{HttpMethod.POST};
            parseNode.commented = true;
            parseNode.lineNumber = 1800;
            this.mMappingMap.put(mapping, new ExportControllerExportLocalHandler(this.mHost, mapping, activityBridge, parseNode));
        }
        {
            RequestMapping mapping = new RequestMapping();
            mapping.pathPair = BuilderUtils.newQueryPair("/api/v1/export/notes/remote/", "/api/v1/export/notes/remote");
            mapping.method = BuilderUtils.newReversedQuery("POST");
            ActivityBridge activityBridge = new ActivityBridge();
            ParseNode parseNode = new ParseNode();
            parseNode.children = new String[0];
            parseNode.fields = new String[0];
            parseNode.comments = new String[0];
            parseNode.headers = new HttpMethod[]{HttpMethod.POST};
            parseNode.commented = true;
            parseNode.lineNumber = 1800;
            this.mMappingMap.put(mapping, new ExportControllerExportRemoteHandler(this.mHost, mapping, activityBridge, parseNode));
        }
    }

    @Override
    public Map<RequestMapping, RequestHandler> getMappingMap() {
        // Returns the live map rather than a copy, so a caller that adds or removes entries
        // changes this adapter's routes. Iteration follows registration order because the map is a
        // LinkedHashMap.
        return mMappingMap;
    }

}
