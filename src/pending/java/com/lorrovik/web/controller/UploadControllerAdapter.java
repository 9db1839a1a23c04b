package com.lorrovik.web.controller;

import app.util.BuilderUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import handler.ControllerAdapter;

import com.lorrovik.web.controller.HandlerContext;
import mapping.RequestMapping;

import com.yanzhenjie.andserver.http.HttpMethod;

import app.config2.ParseNode;

/**
 * Registers the four upload endpoints. Each POST route maps to its own handler, and all the
 * handlers call the one UploadController held here.
 */
public final class UploadControllerAdapter extends ControllerAdapter {

    /**
     * The same instance is passed to every handler built in the constructor and is returned by
     * getHost.
     */
    private UploadController mHost = new UploadController();

    /**
     * LinkedHashMap keeps insertion order, so getMappingMap yields the routes in the order the
     * constructor adds them.
     */
    private Map<RequestMapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

    public UploadControllerAdapter() {
        RequestMapping requestMapping0 = new RequestMapping();
        // Gives the path both with and without a trailing slash, so either form reaches this
        // handler.
        requestMapping0.pattern = BuilderUtils.newQueryPair("/api/v1/note-images/upload-tickets/", "/api/v1/note-images/upload-tickets");
        requestMapping0.httpMethod = BuilderUtils.newReversedQuery("POST");
        // Each route gets its own HandlerContext and ParseNode, so changing one route's settings
        // leaves the others unchanged.
        HandlerContext handlerContext0 = new HandlerContext();
        ParseNode parseNode0 = new ParseNode();
        parseNode0.headers = new String[0];
        parseNode0.fields = new String[0];
        parseNode0.comments = new String[0];
        // POST is the only allowed method, which matches the method set on the mapping above.
        parseNode0.allowedMethods = new HttpMethod[]{HttpMethod.POST};
        parseNode0.enabled = true;
        parseNode0.timeout = 1800L;
        mMappingMap.put(requestMapping0, new UploadControllerReserveNoteImageTicketsHandler(mHost, requestMapping0, handlerContext0, parseNode0));

        RequestMapping requestMapping1 = new RequestMapping();
        requestMapping1.pattern = BuilderUtils.newQueryPair("/api/v1/note-images/upload", "/api/v1/note-images/upload/");
        requestMapping1.httpMethod = BuilderUtils.newReversedQuery("POST");
        HandlerContext handlerContext1 = new HandlerContext();
        ParseNode parseNode1 = new ParseNode();
        parseNode1.headers = new String[0];
        parseNode1.fields = new String[0];
        parseNode1.comments = new String[0];
        parseNode1.allowedMethods = new HttpMethod[]{HttpMethod.POST};
        parseNode1.enabled = true;
        parseNode1.timeout = 1800L;
        mMappingMap.put(requestMapping1, new UploadControllerUploadNoteImageHandler(mHost, requestMapping1, handlerContext1, parseNode1));

        RequestMapping requestMapping2 = new RequestMapping();
        requestMapping2.pattern = BuilderUtils.newQueryPair("/api/v1/note-images/upload-tickets/release/", "/api/v1/note-images/upload-tickets/release");
        requestMapping2.httpMethod = BuilderUtils.newReversedQuery("POST");
        HandlerContext handlerContext2 = new HandlerContext();
        ParseNode parseNode2 = new ParseNode();
        parseNode2.headers = new String[0];
        parseNode2.fields = new String[0];
        parseNode2.comments = new String[0];
        parseNode2.allowedMethods = new HttpMethod[]{HttpMethod.POST};
        parseNode2.enabled = true;
        parseNode2.timeout = 1800L;
        mMappingMap.put(requestMapping2, new UploadControllerReleaseNoteImageTicketsHandler(mHost, requestMapping2, handlerContext2, parseNode2));

        RequestMapping requestMapping3 = new RequestMapping();
        requestMapping3.pattern = BuilderUtils.newQueryPair("/api/v1/book-covers/upload", "/api/v1/book-covers/upload/");
        requestMapping3.httpMethod = BuilderUtils.newReversedQuery("POST");
        HandlerContext handlerContext3 = new HandlerContext();
        ParseNode parseNode3 = new ParseNode();
        parseNode3.headers = new String[0];
        parseNode3.fields = new String[0];
        parseNode3.comments = new String[0];
        parseNode3.allowedMethods = new HttpMethod[]{HttpMethod.POST};
        parseNode3.enabled = true;
        parseNode3.timeout = 1800L;
        mMappingMap.put(requestMapping3, new UploadControllerUploadBookCoverHandler(mHost, requestMapping3, handlerContext3, parseNode3));

    }

    @Override
    public UploadController getHost() {
        return mHost;
    }

    @Override
    public Map<RequestMapping, RequestHandler> getMappingMap() {
        return mMappingMap;
    }

}
