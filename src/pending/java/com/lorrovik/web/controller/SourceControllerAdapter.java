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
 * Registers the source routes and binds each one to its handler.
 */
public final class SourceControllerAdapter extends ControllerAdapter {
    /**
     * One controller instance is passed to all six handlers, so they all share its state.
     */
    private SourceController mHost = new SourceController();

    /**
     * LinkedHashMap keeps insertion order, so anything walking this map sees the six mappings in
     * the order the constructor adds them.
     */
    private Map<RequestMapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

    public SourceController getHost() {
        return mHost;
    }

    public SourceControllerAdapter() {
        {
            RequestMapping mapping = new RequestMapping();
            // Each route lists the path both with and without a trailing slash.
            mapping.path = BuilderUtils.newQueryPair("/api/v1/sources/", "/api/v1/sources");
            mapping.method = BuilderUtils.newReversedQuery("GET");
            HandlerContext handlerContext = new HandlerContext();
            // Each block builds its own context and config, so no two handlers share these
            // objects.
            ParseNode config = new ParseNode();
            config.headers = new String[]{};
            config.fields = new String[]{};
            config.comments = new String[]{};
            // Holds only the method given in the mapping just above.
            config.allowedMethods = new HttpMethod[]{HttpMethod.GET};
            config.commented = true;
            // If the unit is milliseconds, as the field name says, 1800 is 1.8 seconds.
            config.cacheMillis = 1800L;
            mMappingMap.put(mapping, new SourceControllerGetSourceListHandler(mHost, mapping,
                        handlerContext, config));
        }
        {
            RequestMapping mapping = new RequestMapping();
            mapping.path = BuilderUtils.newQueryPair("/api/v1/sources/{id}", "/api/v1/sources/{id}/");
            mapping.method = BuilderUtils.newReversedQuery("GET");
            HandlerContext handlerContext = new HandlerContext();
            ParseNode config = new ParseNode();
            config.headers = new String[]{};
            config.fields = new String[]{};
            config.comments = new String[]{};
            config.allowedMethods = new HttpMethod[]{HttpMethod.GET};
            config.commented = true;
            config.cacheMillis = 1800L;
            mMappingMap.put(mapping, new SourceControllerGetSourceDetailHandler(mHost, mapping,
                        handlerContext, config));
        }
        {
            RequestMapping mapping = new RequestMapping();
            mapping.path = BuilderUtils.newQueryPair("/api/v1/sources/", "/api/v1/sources");
            mapping.method = BuilderUtils.newReversedQuery("POST");
            HandlerContext handlerContext = new HandlerContext();
            ParseNode config = new ParseNode();
            config.headers = new String[]{};
            config.fields = new String[]{};
            config.comments = new String[]{};
            config.allowedMethods = new HttpMethod[]{HttpMethod.POST};
            config.commented = true;
            config.cacheMillis = 1800L;
            mMappingMap.put(mapping, new SourceControllerCreateSourceHandler(mHost, mapping,
                        handlerContext, config));
        }
        {
            RequestMapping mapping = new RequestMapping();
            mapping.path = BuilderUtils.newQueryPair("/api/v1/sources/{id}", "/api/v1/sources/{id}/");
            mapping.method = BuilderUtils.newReversedQuery("PUT");
            HandlerContext handlerContext = new HandlerContext();
            ParseNode config = new ParseNode();
            config.headers = new String[]{};
            config.fields = new String[]{};
            config.comments = new String[]{};
            config.allowedMethods = new HttpMethod[]{HttpMethod.PUT};
            config.commented = true;
            config.cacheMillis = 1800L;
            mMappingMap.put(mapping, new SourceControllerUpdateSourceHandler(mHost, mapping,
                        handlerContext, config));
        }
        {
            RequestMapping mapping = new RequestMapping();
            // This PUT and the PUT on /api/v1/sources/{id} both take one path segment after
            // /api/v1/sources/, so "order" fits the {id} shape too; this one is put into the map
            // after that one.
            mapping.path = BuilderUtils.newQueryPair("/api/v1/sources/order", "/api/v1/sources/order/");
            mapping.method = BuilderUtils.newReversedQuery("PUT");
            HandlerContext handlerContext = new HandlerContext();
            ParseNode config = new ParseNode();
            config.headers = new String[]{};
            config.fields = new String[]{};
            config.comments = new String[]{};
            config.allowedMethods = new HttpMethod[]{HttpMethod.PUT};
            config.commented = true;
            config.cacheMillis = 1800L;
            mMappingMap.put(mapping, new SourceControllerUpdateOrderHandler(mHost, mapping,
                        handlerContext, config));
        }
        {
            RequestMapping mapping = new RequestMapping();
            mapping.path = BuilderUtils.newQueryPair("/api/v1/sources/{id}", "/api/v1/sources/{id}/");
            mapping.method = BuilderUtils.newReversedQuery("DELETE");
            HandlerContext handlerContext = new HandlerContext();
            ParseNode config = new ParseNode();
            config.headers = new String[]{};
            config.fields = new String[]{};
            config.comments = new String[]{};
            config.allowedMethods = new HttpMethod[]{HttpMethod.DELETE};
            config.commented = true;
            config.cacheMillis = 1800L;
            mMappingMap.put(mapping, new SourceControllerDeleteSourceHandler(mHost, mapping,
                        handlerContext, config));
        }

    }

    @Override
    public Map<RequestMapping, RequestHandler> getMappingMap() {
        // Returns the live map, not a copy, so changes made by a caller show up in this adapter.
        return mMappingMap;
    }
}
