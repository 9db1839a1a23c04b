package com.lorrovik.web.controller;

import handler.ControllerAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;

import com.yanzhenjie.andserver.http.HttpMethod;

import java.util.LinkedHashMap;
import java.util.Map;

import routing.HandlerResponse;

import app.util.BuilderUtils;

/**
 * Exposes the five tag routes to the router, each keyed by a RequestMapping and served by a
 * handler bound to one shared TagController.
 */
public final class TagControllerAdapter extends ControllerAdapter {

    private TagController mHost;
    private Map<routing.RequestMapping, RequestHandler> mMappingMap;

    public TagController getHost() {
        return mHost;
    }

    public TagControllerAdapter() {
        // All five handlers get this one instance, so any state TagController keeps is shared
        // across every tag route.
        mHost = new TagController();

        // LinkedHashMap keeps insertion order, so getMappingMap iterates routes in the order the
        // blocks below register them.
        mMappingMap = new LinkedHashMap<>();
        {
            routing.RequestMapping requestMapping = new routing.RequestMapping();
            // Both spellings of the collection path, with and without the trailing slash, go to
            // this one mapping.
            requestMapping.path = BuilderUtils.newQueryPair("/api/v1/tags", "/api/v1/tags/");
            requestMapping.method = BuilderUtils.newReversedQuery("GET");

            HandlerResponse handlerResponse = new HandlerResponse();
            app.config2.ParseNode parseNode = new app.config2.ParseNode();
            parseNode.headers = new String[]{};
            parseNode.fields = new String[]{};
            parseNode.comments = new String[]{};
            // Each block lists the same HTTP method here as in requestMapping.method, so change
            // the two together.
            parseNode.children = new HttpMethod[]{
                    HttpMethod.GET
            };
            parseNode.commented = true;
            parseNode.lineNumber = 1800L;

            mMappingMap.put(requestMapping, new TagControllerGetTagListHandler(mHost, requestMapping,
                    handlerResponse, parseNode));
        }
        {
            routing.RequestMapping requestMapping = new routing.RequestMapping();
            requestMapping.path = BuilderUtils.newQueryPair("/api/v1/tags", "/api/v1/tags/");
            requestMapping.method = BuilderUtils.newReversedQuery("POST");

            HandlerResponse handlerResponse = new HandlerResponse();
            app.config2.ParseNode parseNode = new app.config2.ParseNode();
            parseNode.headers = new String[]{};
            parseNode.fields = new String[]{};
            parseNode.comments = new String[]{};
            parseNode.children = new HttpMethod[]{
                    HttpMethod.POST
            };
            parseNode.commented = true;
            parseNode.lineNumber = 1800L;

            mMappingMap.put(requestMapping, new TagControllerCreateTagHandler(mHost, requestMapping,
                    handlerResponse, parseNode));
        }
        {
            routing.RequestMapping requestMapping = new routing.RequestMapping();
            requestMapping.path = BuilderUtils.newQueryPair("/api/v1/tags/{id}/", "/api/v1/tags/{id}");
            requestMapping.method = BuilderUtils.newReversedQuery("PUT");

            HandlerResponse handlerResponse = new HandlerResponse();
            app.config2.ParseNode parseNode = new app.config2.ParseNode();
            parseNode.headers = new String[]{};
            parseNode.fields = new String[]{};
            parseNode.comments = new String[]{};
            parseNode.children = new HttpMethod[]{
                    HttpMethod.PUT
            };
            parseNode.commented = true;
            parseNode.lineNumber = 1800L;

            mMappingMap.put(requestMapping, new TagControllerUpdateTagHandler(mHost, requestMapping,
                    handlerResponse, parseNode));
        }
        {
            routing.RequestMapping requestMapping = new routing.RequestMapping();
            // The literal segment "order" also fits the {id} pattern of the PUT route registered
            // just above, so which handler runs depends on how the router matches these keys.
            requestMapping.path = BuilderUtils.newQueryPair("/api/v1/tags/order/", "/api/v1/tags/order");
            requestMapping.method = BuilderUtils.newReversedQuery("PUT");

            HandlerResponse handlerResponse = new HandlerResponse();
            app.config2.ParseNode parseNode = new app.config2.ParseNode();
            parseNode.headers = new String[]{};
            parseNode.fields = new String[]{};
            parseNode.comments = new String[]{};
            parseNode.children = new HttpMethod[]{
                    HttpMethod.PUT
            };
            parseNode.commented = true;
            parseNode.lineNumber = 1800L;

            mMappingMap.put(requestMapping, new TagControllerReorderTagsHandler(mHost, requestMapping,
                    handlerResponse, parseNode));
        }
        {
            routing.RequestMapping requestMapping = new routing.RequestMapping();
            requestMapping.path = BuilderUtils.newQueryPair("/api/v1/tags/{id}/", "/api/v1/tags/{id}");
            requestMapping.method = BuilderUtils.newReversedQuery("DELETE");

            HandlerResponse handlerResponse = new HandlerResponse();
            app.config2.ParseNode parseNode = new app.config2.ParseNode();
            parseNode.headers = new String[]{};
            parseNode.fields = new String[]{};
            parseNode.comments = new String[]{};
            parseNode.children = new HttpMethod[]{
                    HttpMethod.DELETE
            };
            parseNode.commented = true;
            parseNode.lineNumber = 1800L;

            mMappingMap.put(requestMapping, new TagControllerDeleteTagHandler(mHost, requestMapping,
                    handlerResponse, parseNode));
        }
    }

    @Override
    public Map<routing.RequestMapping, RequestHandler> getMappingMap() {
        // Returns the live map, not a copy, so anything a caller adds or removes changes the
        // routing.
        return mMappingMap;
    }

}
