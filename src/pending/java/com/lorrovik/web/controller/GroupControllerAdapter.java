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
 * Registers every route of one GroupController instance; each route key maps to a handler bound to
 * that same instance.
 */
public final class GroupControllerAdapter extends ControllerAdapter {

    /**
     * Created once in the constructor and shared by all eight handlers, so any state it holds is
     * seen by every route.
     */
    private  GroupController mHost;

    private Map<RequestMapping,RequestHandler> mMappingMap;

    @Override
    public GroupController getHost() {
        return mHost;
    }

    public GroupControllerAdapter () {
        this.mHost = new GroupController();
        // LinkedHashMap keeps routes in registration order when the map is iterated.
        this.mMappingMap=new LinkedHashMap<>();

        // Each route: request paths and method, then the handler bound to mHost.
        RequestMapping mMappingPath0 = new RequestMapping();
        // Each route lists the path with and without a trailing slash so both forms are
        // registered.
        mMappingPath0.paths = BuilderUtils.paths("/api/v1/groups","/api/v1/groups/");
        mMappingPath0.methods = BuilderUtils.methods("GET");

        HandlerContext mContext4 = new HandlerContext();

        ParseNode commentHandler5 = new ParseNode();
        commentHandler5.comments = new String[] {};
        commentHandler5.fields = new String[] {};
        commentHandler5.headers=new String[] {  };
        // Holds the same method as the mapping's methods above; change both together when a
        // route's verb changes.
        commentHandler5.children = new HttpMethod[] { HttpMethod.GET  };
        commentHandler5.commented = true;
        commentHandler5.lineNumber = 1800L;

        // Each route gets its own RequestMapping, HandlerContext and ParseNode; none are reused
        // across routes.
        this.mMappingMap.put(mMappingPath0,new GroupControllerGetGroupListHandler(this.mHost,mMappingPath0,mContext4,commentHandler5));


        RequestMapping mMappingPath6 = new RequestMapping();
        mMappingPath6.paths = BuilderUtils.paths("/api/v1/groups/{id}/books","/api/v1/groups/{id}/books/");
        mMappingPath6.methods = BuilderUtils.methods("GET");

        HandlerContext mContext10 = new HandlerContext();

        ParseNode commentHandler11 = new ParseNode();
        commentHandler11.comments = new String[] {};
        commentHandler11.fields = new String[] {};
        commentHandler11.headers=new String[] {  };
        commentHandler11.children = new HttpMethod[] { HttpMethod.GET  };
        commentHandler11.commented = true;
        commentHandler11.lineNumber = 1800L;

        this.mMappingMap.put(mMappingPath6,new GroupControllerGetBooksInGroupHandler(this.mHost,mMappingPath6,mContext10,commentHandler11));


        RequestMapping mMappingPath12 = new RequestMapping();
        // Same paths as the GET route above; the two keys differ only in their method.
        mMappingPath12.paths = BuilderUtils.paths("/api/v1/groups","/api/v1/groups/");
        mMappingPath12.methods = BuilderUtils.methods("POST");

        HandlerContext mContext16 = new HandlerContext();

        ParseNode commentHandler17 = new ParseNode();
        commentHandler17.comments = new String[] {};
        commentHandler17.fields = new String[] {};
        commentHandler17.headers=new String[] {  };
        commentHandler17.children = new HttpMethod[] { HttpMethod.POST  };
        commentHandler17.commented = true;
        commentHandler17.lineNumber = 1800L;

        this.mMappingMap.put(mMappingPath12,new GroupControllerCreateGroupHandler(this.mHost,mMappingPath12,mContext16,commentHandler17));


        RequestMapping mMappingPath18 = new RequestMapping();
        // This PUT pattern also fits "/api/v1/groups/order", and it is registered before the
        // reorder route.
        mMappingPath18.paths = BuilderUtils.paths("/api/v1/groups/{id}/","/api/v1/groups/{id}");
        mMappingPath18.methods = BuilderUtils.methods("PUT");

        HandlerContext mContext22 = new HandlerContext();

        ParseNode commentHandler23 = new ParseNode();
        commentHandler23.comments = new String[] {};
        commentHandler23.fields = new String[] {};
        commentHandler23.headers=new String[] {  };
        commentHandler23.children = new HttpMethod[] { HttpMethod.PUT  };
        commentHandler23.commented = true;
        commentHandler23.lineNumber = 1800L;

        this.mMappingMap.put(mMappingPath18,new GroupControllerUpdateGroupHandler(this.mHost,mMappingPath18,mContext22,commentHandler23));


        RequestMapping mMappingPath25 = new RequestMapping();
        mMappingPath25.paths = BuilderUtils.paths("/api/v1/groups/{id}/pin","/api/v1/groups/{id}/pin/");
        mMappingPath25.methods = BuilderUtils.methods("PUT");

        HandlerContext mContext29 = new HandlerContext();

        ParseNode commentHandler30 = new ParseNode();
        commentHandler30.comments = new String[] {};
        commentHandler30.fields = new String[] {};
        commentHandler30.headers=new String[] {  };
        commentHandler30.children = new HttpMethod[] { HttpMethod.PUT  };
        commentHandler30.commented = true;
        commentHandler30.lineNumber = 1800L;

        this.mMappingMap.put(mMappingPath25,new GroupControllerUpdateGroupPinHandler(this.mHost,mMappingPath25,mContext29,commentHandler30));


        RequestMapping mMappingPath31 = new RequestMapping();
        // The literal "order" segment can also fill the {id} slot of the earlier PUT route.
        mMappingPath31.paths = BuilderUtils.paths("/api/v1/groups/order","/api/v1/groups/order/");
        mMappingPath31.methods = BuilderUtils.methods("PUT");

        HandlerContext mContext35 = new HandlerContext();

        ParseNode commentHandler36 = new ParseNode();
        commentHandler36.comments = new String[] {};
        commentHandler36.fields = new String[] {};
        commentHandler36.headers=new String[] {  };
        commentHandler36.children = new HttpMethod[] { HttpMethod.PUT  };
        commentHandler36.commented = true;
        commentHandler36.lineNumber = 1800L;

        this.mMappingMap.put(mMappingPath31,new GroupControllerReorderGroupsHandler(this.mHost,mMappingPath31,mContext35,commentHandler36));


        RequestMapping mMappingPath37 = new RequestMapping();
        mMappingPath37.paths = BuilderUtils.paths("/api/v1/groups/{id}/books/order","/api/v1/groups/{id}/books/order/");
        mMappingPath37.methods = BuilderUtils.methods("PUT");

        HandlerContext mContext41 = new HandlerContext();

        ParseNode commentHandler42 = new ParseNode();
        commentHandler42.comments = new String[] {};
        commentHandler42.fields = new String[] {};
        commentHandler42.headers=new String[] {  };
        commentHandler42.children = new HttpMethod[] { HttpMethod.PUT  };
        commentHandler42.commented = true;
        commentHandler42.lineNumber = 1800L;

        this.mMappingMap.put(mMappingPath37,new GroupControllerReorderGroupBooksHandler(this.mHost,mMappingPath37,mContext41,commentHandler42));


        RequestMapping mMappingPath43 = new RequestMapping();
        // Same paths as the PUT route above; only the method tells them apart.
        mMappingPath43.paths = BuilderUtils.paths("/api/v1/groups/{id}/","/api/v1/groups/{id}");
        mMappingPath43.methods = BuilderUtils.methods("DELETE");

        HandlerContext mContext47 = new HandlerContext();

        ParseNode commentHandler48 = new ParseNode();
        commentHandler48.comments = new String[] {};
        commentHandler48.fields = new String[] {};
        commentHandler48.headers=new String[] {  };
        commentHandler48.children = new HttpMethod[] { HttpMethod.DELETE  };
        commentHandler48.commented = true;
        commentHandler48.lineNumber = 1800L;

        this.mMappingMap.put(mMappingPath43,new GroupControllerDeleteGroupHandler(this.mHost,mMappingPath43,mContext47,commentHandler48));

    }

    /**
     * Returns the live map rather than a copy, so changes made by a caller alter this adapter's
     * routes.
     */
    @Override
    public Map<RequestMapping,RequestHandler> getMappingMap() {
        return this.mMappingMap;
    }

}
