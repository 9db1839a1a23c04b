package com.lorrovik.web.controller;

import app.util.BuilderUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import handler.ControllerAdapter;

import com.lorrovik.web.controller.HandlerContext;
import mapping.RequestMapping;

import app.config2.ParseNode;

import com.yanzhenjie.andserver.http.HttpMethod;

/**
 * Registers the four import-task routes. Each route gets its own handler, and all four share the
 * one ImportController instance.
 */
public final class ImportControllerAdapter extends ControllerAdapter {
    /**
     * LinkedHashMap keeps insertion order, so getMappingMap iterates the routes in the order they
     * are registered below.
     */
    private Map<RequestMapping, RequestHandler> mMappingMap;
    private ImportController mHost;

    @Override
    public Object getHost() {
        return getImportController();
    }

    public ImportController getImportController() {
        return mHost;
    }

    public ImportControllerAdapter() {
        super();
        // Created once per adapter. Any state it holds is therefore shared by every route
        // registered here.
        mHost = new ImportController();
        mMappingMap = new LinkedHashMap<RequestMapping, RequestHandler>();
        // These locals are reassigned to new objects for each route, never mutated in place. Each
        // handler keeps the mapping, context and node it was built with.
        RequestMapping requestMapping = null;
        HandlerContext handlerContext = null;
        ParseNode parseNode = null;
        // RequestMapping defines
        requestMapping = new RequestMapping();
        // Both the trailing-slash form and the plain form of the path are listed for this one
        // route.
        requestMapping.path = BuilderUtils.newQueryPair("/api/v1/import/tasks/{taskId}/", "/api/v1/import/tasks/{taskId}");
        requestMapping.method = BuilderUtils.newReversedQuery("GET");

        // HandlerContext defines
        handlerContext = new HandlerContext();

        // 默认 ParseNode defines
        parseNode = new ParseNode();
        parseNode.headers = new String[]{};
        parseNode.fields = new String[]{};
        parseNode.comments = new String[]{};
        // This must name the same method as requestMapping.method above, so change the two
        // together.
        parseNode.methods = new HttpMethod[]{HttpMethod.GET};
        parseNode.enabled = true;
        parseNode.timeout = 1800L;

        mMappingMap.put(requestMapping, new ImportControllerGetImportTaskHandler(mHost, requestMapping, handlerContext, parseNode));

        // RequestMapping defines
        requestMapping = new RequestMapping();
        requestMapping.path = BuilderUtils.newQueryPair("/api/v1/import/tasks/", "/api/v1/import/tasks");
        requestMapping.method = BuilderUtils.newReversedQuery("POST");

        // HandlerContext defines
        handlerContext = new HandlerContext();

        // 默认 ParseNode defines
        parseNode = new ParseNode();
        parseNode.headers = new String[]{};
        parseNode.fields = new String[]{};
        parseNode.comments = new String[]{};
        parseNode.methods = new HttpMethod[]{HttpMethod.POST};
        parseNode.enabled = true;
        parseNode.timeout = 1800L;

        mMappingMap.put(requestMapping, new ImportControllerCreateImportTaskHandler(mHost, requestMapping, handlerContext, parseNode));

        // RequestMapping defines
        requestMapping = new RequestMapping();
        requestMapping.path = BuilderUtils.newQueryPair("/api/v1/import/tasks/{taskId}/commit", "/api/v1/import/tasks/{taskId}/commit/");
        requestMapping.method = BuilderUtils.newReversedQuery("POST");

        // HandlerContext defines
        handlerContext = new HandlerContext();

        // 默认 ParseNode defines
        parseNode = new ParseNode();
        parseNode.headers = new String[]{};
        parseNode.fields = new String[]{};
        parseNode.comments = new String[]{};
        parseNode.methods = new HttpMethod[]{HttpMethod.POST};
        parseNode.enabled = true;
        parseNode.timeout = 1800L;

        mMappingMap.put(requestMapping, new ImportControllerCommitImportTaskHandler(mHost, requestMapping, handlerContext, parseNode));

        // RequestMapping defines
        requestMapping = new RequestMapping();
        // This path is identical to the GET route's path. Only the DELETE method distinguishes the
        // two entries.
        requestMapping.path = BuilderUtils.newQueryPair("/api/v1/import/tasks/{taskId}/", "/api/v1/import/tasks/{taskId}");
        requestMapping.method = BuilderUtils.newReversedQuery("DELETE");

        // HandlerContext defines
        handlerContext = new HandlerContext();

        // 默认 ParseNode defines
        parseNode = new ParseNode();
        parseNode.headers = new String[]{};
        parseNode.fields = new String[]{};
        parseNode.comments = new String[]{};
        parseNode.methods = new HttpMethod[]{HttpMethod.DELETE};
        parseNode.enabled = true;
        parseNode.timeout = 1800L;

        mMappingMap.put(requestMapping, new ImportControllerDeleteImportTaskHandler(mHost, requestMapping, handlerContext, parseNode));

    }

    @Override
    public Map<RequestMapping, RequestHandler> getMappingMap() {
        return mMappingMap;
    }
}
