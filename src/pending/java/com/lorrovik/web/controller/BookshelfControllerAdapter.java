package com.lorrovik.web.controller;

import app.util.BuilderUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import adapter.ControllerAdapter;

import com.lorrovik.web.controller.HandlerContext;

import com.yanzhenjie.andserver.http.HttpMethod;
import app.config2.ParseNode;

/**
 * Builds the route table for BookshelfController. Each entry pairs a RequestMapping with the
 * handler that serves it.
 */
public final class BookshelfControllerAdapter extends ControllerAdapter {
    /**
     * This single instance is passed to every handler, so all seven routes act on the same
     * controller object.
     */
    private BookshelfController mHost = new BookshelfController();
    /**
     * LinkedHashMap keeps entries in the order the constructor registers them, so iteration always
     * follows that order.
     */
    private Map<mapping.RequestMapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

    public BookshelfController getHost() {
        return mHost;
    }

    // Registers one handler per bookshelf endpoint, keyed by its path and HTTP method.
    public BookshelfControllerAdapter() {
        mapping.RequestMapping r1 = new mapping.RequestMapping();
        // Each path is listed with and without a trailing slash. The order of the two spellings
        // differs between entries, so keep that in mind when comparing them.
        r1.pathPair = BuilderUtils.newQueryPair("/api/v1/bookshelf", "/api/v1/bookshelf/");
        // This method must match the HttpMethod in this entry's ParseNode children. Change both
        // together.
        r1.methodName = BuilderUtils.newReversedQuery("GET");
        // Each handler gets its own HandlerContext. None is shared between routes.
        HandlerContext h1 = new HandlerContext();
        ParseNode n1 = new ParseNode();
        n1.headers = new String[]{};
        n1.fields = new String[]{};
        n1.comments = new String[]{};
        n1.children = new HttpMethod[]{HttpMethod.GET};
        n1.commented = true;
        n1.lineNumber = 1800L;
        // If a new RequestMapping equals an existing key, put replaces the earlier handler without
        // any error.
        mMappingMap.put(r1, new BookshelfControllerGetBookshelfHandler(mHost, r1, h1, n1));
        mapping.RequestMapping r2 = new mapping.RequestMapping();
        r2.pathPair = BuilderUtils.newQueryPair("/api/v1/bookshelf/sorted/", "/api/v1/bookshelf/sorted");
        r2.methodName = BuilderUtils.newReversedQuery("GET");
        HandlerContext h2 = new HandlerContext();
        ParseNode n2 = new ParseNode();
        n2.headers = new String[]{};
        n2.fields = new String[]{};
        n2.comments = new String[]{};
        n2.children = new HttpMethod[]{HttpMethod.GET};
        n2.commented = true;
        n2.lineNumber = 1800L;
        mMappingMap.put(r2, new BookshelfControllerGetSortedBookshelfHandler(mHost, r2, h2, n2));
        mapping.RequestMapping r3 = new mapping.RequestMapping();
        r3.pathPair = BuilderUtils.newQueryPair("/api/v1/bookshelf/manifest", "/api/v1/bookshelf/manifest/");
        r3.methodName = BuilderUtils.newReversedQuery("GET");
        HandlerContext h3 = new HandlerContext();
        ParseNode n3 = new ParseNode();
        n3.headers = new String[]{};
        n3.fields = new String[]{};
        n3.comments = new String[]{};
        n3.children = new HttpMethod[]{HttpMethod.GET};
        n3.commented = true;
        n3.lineNumber = 1800L;
        mMappingMap.put(r3, new BookshelfControllerGetBookshelfManifestHandler(mHost, r3, h3, n3));
        mapping.RequestMapping r4 = new mapping.RequestMapping();
        r4.pathPair = BuilderUtils.newQueryPair("/api/v1/bookshelf/pinned-groups/meta/", "/api/v1/bookshelf/pinned-groups/meta");
        r4.methodName = BuilderUtils.newReversedQuery("GET");
        HandlerContext h4 = new HandlerContext();
        ParseNode n4 = new ParseNode();
        n4.headers = new String[]{};
        n4.fields = new String[]{};
        n4.comments = new String[]{};
        n4.children = new HttpMethod[]{HttpMethod.GET};
        n4.commented = true;
        n4.lineNumber = 1800L;
        mMappingMap.put(r4, new BookshelfControllerGetBookshelfPinnedGroupsMetaHandler(mHost, r4, h4, n4));
        mapping.RequestMapping r5 = new mapping.RequestMapping();
        r5.pathPair = BuilderUtils.newQueryPair("/api/v1/bookshelf/items/query/", "/api/v1/bookshelf/items/query");
        r5.methodName = BuilderUtils.newReversedQuery("POST");
        HandlerContext h5 = new HandlerContext();
        ParseNode n5 = new ParseNode();
        n5.headers = new String[]{};
        n5.fields = new String[]{};
        n5.comments = new String[]{};
        n5.children = new HttpMethod[]{HttpMethod.POST};
        n5.commented = true;
        n5.lineNumber = 1800L;
        mMappingMap.put(r5, new BookshelfControllerQueryBookshelfItemsHandler(mHost, r5, h5, n5));
        mapping.RequestMapping r6 = new mapping.RequestMapping();
        r6.pathPair = BuilderUtils.newQueryPair("/api/v1/bookshelf/move/", "/api/v1/bookshelf/move");
        r6.methodName = BuilderUtils.newReversedQuery("POST");
        HandlerContext h6 = new HandlerContext();
        ParseNode n6 = new ParseNode();
        n6.headers = new String[]{};
        n6.fields = new String[]{};
        n6.comments = new String[]{};
        n6.children = new HttpMethod[]{HttpMethod.POST};
        n6.commented = true;
        n6.lineNumber = 1800L;
        mMappingMap.put(r6, new BookshelfControllerMoveBookshelfItemsHandler(mHost, r6, h6, n6));
        mapping.RequestMapping r7 = new mapping.RequestMapping();
        r7.pathPair = BuilderUtils.newQueryPair("/api/v1/bookshelf/order", "/api/v1/bookshelf/order/");
        r7.methodName = BuilderUtils.newReversedQuery("PUT");
        HandlerContext h7 = new HandlerContext();
        ParseNode n7 = new ParseNode();
        n7.headers = new String[]{};
        n7.fields = new String[]{};
        n7.comments = new String[]{};
        n7.children = new HttpMethod[]{HttpMethod.PUT};
        n7.commented = true;
        n7.lineNumber = 1800L;
        mMappingMap.put(r7, new BookshelfControllerReorderBookshelfHandler(mHost, r7, h7, n7));
    }

    @Override
    public Map<mapping.RequestMapping, RequestHandler> getMappingMap() {
        // This returns the live map rather than a copy, so a caller that changes it changes this
        // adapter's routes.
        return mMappingMap;
    }
}
