package com.lorrovik.web.controller;

import app.util.BuilderUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import handler.ControllerAdapter;

import mapping.HandlerResponse;
import mapping.RequestMapping;

import app.config2.ParseNode;

import com.yanzhenjie.andserver.http.HttpMethod;

/**
 * Registers a single GET route for BookCoverController. The LinkedHashMap keeps mappings in
 * registration order.
 */
public final class BookCoverControllerAdapter extends ControllerAdapter {

    private BookCoverController mHost;
    private Map<RequestMapping, RequestHandler> mMappingMap;

    @Override
    public BookCoverController getHost() {
        return mHost;
    }

    public BookCoverControllerAdapter() {
        mMappingMap = new LinkedHashMap<>();
        // The handler registered below receives this same controller instance, and getHost returns
        // it.
        mHost = new BookCoverController();
        RequestMapping mappingProxyBookCover_0 = new RequestMapping();
        // The route is given in two forms, with and without a trailing slash.
        mappingProxyBookCover_0.path = BuilderUtils.newReversedQuery("/api/v1/book-covers/proxy/{bookId}/", "/api/v1/book-covers/proxy/{bookId}");
        mappingProxyBookCover_0.method = BuilderUtils.newQueryPair("GET");
        HandlerResponse handlerResponseProxyBookCover_0 = new HandlerResponse();
        ParseNode parseNodeProxyBookCover_0 = new ParseNode();
        parseNodeProxyBookCover_0.headers = new String[]{};
        parseNodeProxyBookCover_0.fields = new String[]{};
        parseNodeProxyBookCover_0.children = new String[]{};
        parseNodeProxyBookCover_0.comments = new HttpMethod[]{HttpMethod.GET};
        parseNodeProxyBookCover_0.commented = true;
        parseNodeProxyBookCover_0.lineNumber = 1800L;
        mMappingMap.put(mappingProxyBookCover_0, new BookCoverControllerProxyBookCoverHandler(mHost, mappingProxyBookCover_0, handlerResponseProxyBookCover_0, parseNodeProxyBookCover_0));
    }

    @Override
    public Map<RequestMapping, RequestHandler> getMappingMap() {
        return mMappingMap;
    }
}
