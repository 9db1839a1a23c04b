package com.lorrovik.web.controller;

import app.util.BuilderUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import cors.CrossOriginConfig;

import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import handler.ControllerAdapter;

import com.lorrovik.web.controller.HandlerContext;
import mapping.RequestMapping;

import com.yanzhenjie.andserver.http.HttpMethod;

/**
 * Registers the two search routes. Both are served by the single SearchController held in mHost.
 */
public final class SearchControllerAdapter extends ControllerAdapter {

    /**
     * Insertion order is kept, so the plain search route is listed before the aggregate one.
     */
    private Map<RequestMapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

    private SearchController mHost = new SearchController();

    @Override
    public Map<RequestMapping, RequestHandler> getMappingMap() {
        return this.mMappingMap;
    }

    public SearchController getHost() {
        return this.mHost;
    }

    public SearchControllerAdapter() {
        RequestMapping mapping = new RequestMapping();
        HandlerContext context = new HandlerContext();
        CrossOriginConfig crossOrigin = new CrossOriginConfig();
        crossOrigin.origins = new String[0];
        crossOrigin.allowedHeaders = new String[0];
        crossOrigin.exposedHeaders = new String[0];
        
        // The path matches with or without a trailing slash.
        mapping.path = BuilderUtils.newPathRule("/api/v1/search", "/api/v1/search/");
        mapping.method = BuilderUtils.newMethodRule("GET");

        crossOrigin.methods = new HttpMethod[] {
            HttpMethod.GET
        };
        crossOrigin.allowCredentials = true;
        crossOrigin.maxAge = 1800L;
        
        mMappingMap.put(mapping, new SearchControllerSearchHandler(mHost, mapping, context, crossOrigin));
        // Each route gets its own mapping, context and CORS config, so changing one does not
        // affect the other.
        RequestMapping mapping1 = new RequestMapping();
        HandlerContext context1 = new HandlerContext();
        CrossOriginConfig crossOrigin1 = new CrossOriginConfig();
        crossOrigin1.origins = new String[0];
        crossOrigin1.allowedHeaders = new String[0];
        crossOrigin1.exposedHeaders = new String[0];
        
        mapping1.path = BuilderUtils.newPathRule("/api/v1/search/aggregate", "/api/v1/search/aggregate/");
        mapping1.method = BuilderUtils.newMethodRule("GET");

        crossOrigin1.methods = new HttpMethod[] {
            HttpMethod.GET
        };
        crossOrigin1.allowCredentials = true;
        crossOrigin1.maxAge = 1800L;
        
        mMappingMap.put(mapping1, new SearchControllerSearchAggregateHandler(mHost, mapping1, context1, crossOrigin1));
    }
}
