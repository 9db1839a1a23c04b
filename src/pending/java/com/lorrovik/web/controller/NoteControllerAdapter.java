package com.lorrovik.web.controller;

import config.RouteOptions;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.util.BuilderUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import handler.ControllerAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;

import com.lorrovik.web.controller.HandlerContext;
import mapping.RequestMapping;

/**
 * Adapter that registers every NoteController route with its handler. All handlers are built once,
 * in the constructor, and share one controller instance.
 */
public final class NoteControllerAdapter extends ControllerAdapter {

    private NoteController mHost;
    /**
     * Maps each route key to its handler. Every route is added in the constructor and nothing here
     * adds or removes one later.
     */
    private Map<RequestMapping, RequestHandler> mMappingMap;

    /**
     * Returns the same NoteController instance that every handler in the map was built with.
     */
    @Override
    public NoteController getHost() {
        return mHost;
    }

    public NoteControllerAdapter() {
        super();
        // This single controller is passed to every handler below, so any state it holds is shared
        // by all note routes.
        mHost = new NoteController();
        // LinkedHashMap keeps routes in the order they are put here. Anything that iterates
        // getMappingMap() sees them in this order.
        mMappingMap = new LinkedHashMap<>();
        {
            // mapping: [/api/v1/books/{bookId}/notes/, /api/v1/books/{bookId}/notes] --> [GET]
            RequestMapping requestMapping = new RequestMapping();
            // The path holds both the bare and the trailing-slash form of the URL. The order of
            // the two forms differs between blocks, for example here the slash form comes first.
            requestMapping.path = BuilderUtils.newQueryPair("/api/v1/books/{bookId}/notes/", "/api/v1/books/{bookId}/notes");
            // The method set on the key and the methods in routeOptions below name the same verb,
            // and the two should be kept in step when a route changes.
            requestMapping.method = BuilderUtils.newReversedQuery("GET");
            // Each route gets its own HandlerContext and RouteOptions. Changing one route's
            // options leaves the others untouched.
            HandlerContext handlerContext = new HandlerContext();
            RouteOptions routeOptions = new RouteOptions();
            routeOptions.pathParams = new java.lang.String[] {};
            routeOptions.queryParams = new java.lang.String[] {};
            routeOptions.headerParams = new java.lang.String[] {};
            routeOptions.methods = new HttpMethod[] { HttpMethod.GET };
            routeOptions.enabled = true;
            // Every route in this adapter uses the same timeout value of 1800.
            routeOptions.timeout = 1800L;
            // Each block builds a new RequestMapping, so the key is never reused across routes.
            mMappingMap.put(requestMapping, new NoteControllerGetBookNotesHandler(mHost, requestMapping, handlerContext, routeOptions));
        }
        {
            // mapping: [/api/v1/books/{bookId}/note-tags/, /api/v1/books/{bookId}/note-tags] --> [GET]
            RequestMapping requestMapping = new RequestMapping();
            requestMapping.path = BuilderUtils.newQueryPair("/api/v1/books/{bookId}/note-tags/", "/api/v1/books/{bookId}/note-tags");
            requestMapping.method = BuilderUtils.newReversedQuery("GET");
            HandlerContext handlerContext = new HandlerContext();
            RouteOptions routeOptions = new RouteOptions();
            routeOptions.pathParams = new java.lang.String[] {};
            routeOptions.queryParams = new java.lang.String[] {};
            routeOptions.headerParams = new java.lang.String[] {};
            routeOptions.methods = new HttpMethod[] { HttpMethod.GET };
            routeOptions.enabled = true;
            routeOptions.timeout = 1800L;
            mMappingMap.put(requestMapping, new NoteControllerGetBookNoteTagFiltersHandler(mHost, requestMapping, handlerContext, routeOptions));
        }
        {
            // mapping: [/api/v1/books/{bookId}/notes/sort-rule, /api/v1/books/{bookId}/notes/sort-rule/] --> [GET]
            RequestMapping requestMapping = new RequestMapping();
            requestMapping.path = BuilderUtils.newQueryPair("/api/v1/books/{bookId}/notes/sort-rule", "/api/v1/books/{bookId}/notes/sort-rule/");
            requestMapping.method = BuilderUtils.newReversedQuery("GET");
            HandlerContext handlerContext = new HandlerContext();
            RouteOptions routeOptions = new RouteOptions();
            routeOptions.pathParams = new java.lang.String[] {};
            routeOptions.queryParams = new java.lang.String[] {};
            routeOptions.headerParams = new java.lang.String[] {};
            routeOptions.methods = new HttpMethod[] { HttpMethod.GET };
            routeOptions.enabled = true;
            routeOptions.timeout = 1800L;
            mMappingMap.put(requestMapping, new NoteControllerGetBookNoteSortRuleHandler(mHost, requestMapping, handlerContext, routeOptions));
        }
        {
            // mapping: [/api/v1/notes, /api/v1/notes/] --> [GET]
            RequestMapping requestMapping = new RequestMapping();
            requestMapping.path = BuilderUtils.newQueryPair("/api/v1/notes", "/api/v1/notes/");
            requestMapping.method = BuilderUtils.newReversedQuery("GET");
            HandlerContext handlerContext = new HandlerContext();
            RouteOptions routeOptions = new RouteOptions();
            routeOptions.pathParams = new java.lang.String[] {};
            routeOptions.queryParams = new java.lang.String[] {};
            routeOptions.headerParams = new java.lang.String[] {};
            routeOptions.methods = new HttpMethod[] { HttpMethod.GET };
            routeOptions.enabled = true;
            routeOptions.timeout = 1800L;
            mMappingMap.put(requestMapping, new NoteControllerGetGlobalNotesHandler(mHost, requestMapping, handlerContext, routeOptions));
        }
        {
            // mapping: [/api/v1/note-tags/filters/, /api/v1/note-tags/filters] --> [GET]
            RequestMapping requestMapping = new RequestMapping();
            requestMapping.path = BuilderUtils.newQueryPair("/api/v1/note-tags/filters/", "/api/v1/note-tags/filters");
            requestMapping.method = BuilderUtils.newReversedQuery("GET");
            HandlerContext handlerContext = new HandlerContext();
            RouteOptions routeOptions = new RouteOptions();
            routeOptions.pathParams = new java.lang.String[] {};
            routeOptions.queryParams = new java.lang.String[] {};
            routeOptions.headerParams = new java.lang.String[] {};
            routeOptions.methods = new HttpMethod[] { HttpMethod.GET };
            routeOptions.enabled = true;
            routeOptions.timeout = 1800L;
            mMappingMap.put(requestMapping, new NoteControllerGetGlobalNoteTagFiltersHandler(mHost, requestMapping, handlerContext, routeOptions));
        }
        {
            // mapping: [/api/v1/notes/{id}, /api/v1/notes/{id}/] --> [GET]
            RequestMapping requestMapping = new RequestMapping();
            // The literal segments of the batch routes below, such as batch-delete, sit in the
            // same place as {id}. Those batch routes are POST only, and this path has no POST
            // route, so the two do not share a method.
            requestMapping.path = BuilderUtils.newQueryPair("/api/v1/notes/{id}", "/api/v1/notes/{id}/");
            requestMapping.method = BuilderUtils.newReversedQuery("GET");
            HandlerContext handlerContext = new HandlerContext();
            RouteOptions routeOptions = new RouteOptions();
            routeOptions.pathParams = new java.lang.String[] {};
            routeOptions.queryParams = new java.lang.String[] {};
            routeOptions.headerParams = new java.lang.String[] {};
            routeOptions.methods = new HttpMethod[] { HttpMethod.GET };
            routeOptions.enabled = true;
            routeOptions.timeout = 1800L;
            mMappingMap.put(requestMapping, new NoteControllerGetNoteHandler(mHost, requestMapping, handlerContext, routeOptions));
        }
        {
            // mapping: [/api/v1/notes, /api/v1/notes/] --> [POST]
            RequestMapping requestMapping = new RequestMapping();
            // This is the same path as the GET route for /api/v1/notes above. The two stay
            // separate entries only if RequestMapping equality takes the method into account.
            // Otherwise this put would replace the GET handler.
            requestMapping.path = BuilderUtils.newQueryPair("/api/v1/notes", "/api/v1/notes/");
            requestMapping.method = BuilderUtils.newReversedQuery("POST");
            HandlerContext handlerContext = new HandlerContext();
            RouteOptions routeOptions = new RouteOptions();
            routeOptions.pathParams = new java.lang.String[] {};
            routeOptions.queryParams = new java.lang.String[] {};
            routeOptions.headerParams = new java.lang.String[] {};
            routeOptions.methods = new HttpMethod[] { HttpMethod.POST };
            routeOptions.enabled = true;
            routeOptions.timeout = 1800L;
            mMappingMap.put(requestMapping, new NoteControllerCreateNoteHandler(mHost, requestMapping, handlerContext, routeOptions));
        }
        {
            // mapping: [/api/v1/notes/batch-delete, /api/v1/notes/batch-delete/] --> [POST]
            RequestMapping requestMapping = new RequestMapping();
            // These batch operations act on many notes at once. Each is registered as POST on its
            // own literal path rather than under /api/v1/notes/{id}.
            requestMapping.path = BuilderUtils.newQueryPair("/api/v1/notes/batch-delete", "/api/v1/notes/batch-delete/");
            requestMapping.method = BuilderUtils.newReversedQuery("POST");
            HandlerContext handlerContext = new HandlerContext();
            RouteOptions routeOptions = new RouteOptions();
            routeOptions.pathParams = new java.lang.String[] {};
            routeOptions.queryParams = new java.lang.String[] {};
            routeOptions.headerParams = new java.lang.String[] {};
            routeOptions.methods = new HttpMethod[] { HttpMethod.POST };
            routeOptions.enabled = true;
            routeOptions.timeout = 1800L;
            mMappingMap.put(requestMapping, new NoteControllerBatchDeleteNotesHandler(mHost, requestMapping, handlerContext, routeOptions));
        }
        {
            // mapping: [/api/v1/notes/batch-move-chapter, /api/v1/notes/batch-move-chapter/] --> [POST]
            RequestMapping requestMapping = new RequestMapping();
            requestMapping.path = BuilderUtils.newQueryPair("/api/v1/notes/batch-move-chapter", "/api/v1/notes/batch-move-chapter/");
            requestMapping.method = BuilderUtils.newReversedQuery("POST");
            HandlerContext handlerContext = new HandlerContext();
            RouteOptions routeOptions = new RouteOptions();
            routeOptions.pathParams = new java.lang.String[] {};
            routeOptions.queryParams = new java.lang.String[] {};
            routeOptions.headerParams = new java.lang.String[] {};
            routeOptions.methods = new HttpMethod[] { HttpMethod.POST };
            routeOptions.enabled = true;
            routeOptions.timeout = 1800L;
            mMappingMap.put(requestMapping, new NoteControllerBatchMoveNotesToChapterHandler(mHost, requestMapping, handlerContext, routeOptions));
        }
        {
            // mapping: [/api/v1/notes/batch-set-tags, /api/v1/notes/batch-set-tags/] --> [POST]
            RequestMapping requestMapping = new RequestMapping();
            requestMapping.path = BuilderUtils.newQueryPair("/api/v1/notes/batch-set-tags", "/api/v1/notes/batch-set-tags/");
            requestMapping.method = BuilderUtils.newReversedQuery("POST");
            HandlerContext handlerContext = new HandlerContext();
            RouteOptions routeOptions = new RouteOptions();
            routeOptions.pathParams = new java.lang.String[] {};
            routeOptions.queryParams = new java.lang.String[] {};
            routeOptions.headerParams = new java.lang.String[] {};
            routeOptions.methods = new HttpMethod[] { HttpMethod.POST };
            routeOptions.enabled = true;
            routeOptions.timeout = 1800L;
            mMappingMap.put(requestMapping, new NoteControllerBatchSetNoteTagsHandler(mHost, requestMapping, handlerContext, routeOptions));
        }
        {
            // mapping: [/api/v1/notes/batch-move-book, /api/v1/notes/batch-move-book/] --> [POST]
            RequestMapping requestMapping = new RequestMapping();
            requestMapping.path = BuilderUtils.newQueryPair("/api/v1/notes/batch-move-book", "/api/v1/notes/batch-move-book/");
            requestMapping.method = BuilderUtils.newReversedQuery("POST");
            HandlerContext handlerContext = new HandlerContext();
            RouteOptions routeOptions = new RouteOptions();
            routeOptions.pathParams = new java.lang.String[] {};
            routeOptions.queryParams = new java.lang.String[] {};
            routeOptions.headerParams = new java.lang.String[] {};
            routeOptions.methods = new HttpMethod[] { HttpMethod.POST };
            routeOptions.enabled = true;
            routeOptions.timeout = 1800L;
            mMappingMap.put(requestMapping, new NoteControllerBatchMoveNotesToBookHandler(mHost, requestMapping, handlerContext, routeOptions));
        }
        {
            // mapping: [/api/v1/notes/batch-merge/, /api/v1/notes/batch-merge] --> [POST]
            RequestMapping requestMapping = new RequestMapping();
            // The trailing-slash form comes first here, unlike the other batch routes.
            requestMapping.path = BuilderUtils.newQueryPair("/api/v1/notes/batch-merge/", "/api/v1/notes/batch-merge");
            requestMapping.method = BuilderUtils.newReversedQuery("POST");
            HandlerContext handlerContext = new HandlerContext();
            RouteOptions routeOptions = new RouteOptions();
            routeOptions.pathParams = new java.lang.String[] {};
            routeOptions.queryParams = new java.lang.String[] {};
            routeOptions.headerParams = new java.lang.String[] {};
            routeOptions.methods = new HttpMethod[] { HttpMethod.POST };
            routeOptions.enabled = true;
            routeOptions.timeout = 1800L;
            mMappingMap.put(requestMapping, new NoteControllerBatchMergeNotesHandler(mHost, requestMapping, handlerContext, routeOptions));
        }
        {
            // mapping: [/api/v1/books/{bookId}/notes/sort-rule, /api/v1/books/{bookId}/notes/sort-rule/] --> [PUT]
            RequestMapping requestMapping = new RequestMapping();
            // The PUT route for sort-rule shares its path with the GET route registered earlier.
            // Like the /api/v1/notes pair, it relies on the method to stay a distinct key.
            requestMapping.path = BuilderUtils.newQueryPair("/api/v1/books/{bookId}/notes/sort-rule", "/api/v1/books/{bookId}/notes/sort-rule/");
            requestMapping.method = BuilderUtils.newReversedQuery("PUT");
            HandlerContext handlerContext = new HandlerContext();
            RouteOptions routeOptions = new RouteOptions();
            routeOptions.pathParams = new java.lang.String[] {};
            routeOptions.queryParams = new java.lang.String[] {};
            routeOptions.headerParams = new java.lang.String[] {};
            routeOptions.methods = new HttpMethod[] { HttpMethod.PUT };
            routeOptions.enabled = true;
            routeOptions.timeout = 1800L;
            mMappingMap.put(requestMapping, new NoteControllerUpdateBookNoteSortRuleHandler(mHost, requestMapping, handlerContext, routeOptions));
        }
        {
            // mapping: [/api/v1/notes/{id}, /api/v1/notes/{id}/] --> [PUT]
            RequestMapping requestMapping = new RequestMapping();
            requestMapping.path = BuilderUtils.newQueryPair("/api/v1/notes/{id}", "/api/v1/notes/{id}/");
            requestMapping.method = BuilderUtils.newReversedQuery("PUT");
            HandlerContext handlerContext = new HandlerContext();
            RouteOptions routeOptions = new RouteOptions();
            routeOptions.pathParams = new java.lang.String[] {};
            routeOptions.queryParams = new java.lang.String[] {};
            routeOptions.headerParams = new java.lang.String[] {};
            routeOptions.methods = new HttpMethod[] { HttpMethod.PUT };
            routeOptions.enabled = true;
            routeOptions.timeout = 1800L;
            mMappingMap.put(requestMapping, new NoteControllerUpdateNoteHandler(mHost, requestMapping, handlerContext, routeOptions));
        }
        {
            // mapping: [/api/v1/notes/{id}, /api/v1/notes/{id}/] --> [DELETE]
            RequestMapping requestMapping = new RequestMapping();
            // GET, PUT and DELETE on /api/v1/notes/{id} are three separate entries, one per
            // method, each with its own handler.
            requestMapping.path = BuilderUtils.newQueryPair("/api/v1/notes/{id}", "/api/v1/notes/{id}/");
            requestMapping.method = BuilderUtils.newReversedQuery("DELETE");
            HandlerContext handlerContext = new HandlerContext();
            RouteOptions routeOptions = new RouteOptions();
            routeOptions.pathParams = new java.lang.String[] {};
            routeOptions.queryParams = new java.lang.String[] {};
            routeOptions.headerParams = new java.lang.String[] {};
            routeOptions.methods = new HttpMethod[] { HttpMethod.DELETE };
            routeOptions.enabled = true;
            routeOptions.timeout = 1800L;
            mMappingMap.put(requestMapping, new NoteControllerDeleteNoteHandler(mHost, requestMapping, handlerContext, routeOptions));
        }

    }

    /**
     * Returns the live map, not a copy. A caller that changes it changes the routes this adapter
     * serves.
     */
    @Override
    public Map<RequestMapping, RequestHandler> getMappingMap() {
        return mMappingMap;
    }
}
