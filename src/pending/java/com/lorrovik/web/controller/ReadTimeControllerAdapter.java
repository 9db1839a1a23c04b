package com.lorrovik.web.controller;

import app.util.BuilderUtils;
import app.config2.ParseNode;
import handlers.ControllerAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.lorrovik.web.controller.HandlerContext;
import mappings.RequestMapping;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReadTimeControllerAdapter extends ControllerAdapter {

    private ReadTimeController mHost = new ReadTimeController();

    public ReadTimeController getHost() {
        return mHost;
    }

    /**
     * LinkedHashMap keeps the mappings in insertion order when getMappingMap is iterated.
     */
    private Map<RequestMapping, RequestHandler> mMappingMap = new LinkedHashMap<>();


    public ReadTimeControllerAdapter() {
        RequestMapping mapping1 = new RequestMapping();
        // Both the bare and the trailing-slash path are given, so either form is matched.
        mapping1.path = BuilderUtils.newQueryPair("/api/v1/reading-timer/sessions", "/api/v1/reading-timer/sessions/");
        mapping1.method = BuilderUtils.newReversedQuery("POST");
        HandlerContext result0 = new HandlerContext();
        ParseNode node1 = new ParseNode();
        node1.children = new String[0];
        node1.headers = new String[0];
        node1.comments = new String[0];
        node1.fields = new HttpMethod[]{HttpMethod.POST};
        node1.commented = true;
        node1.lineNumber = 1800L;
        // The handler gets the same controller instance that getHost returns.
        mMappingMap.put(mapping1, new ReadTimeControllerCreateSessionHandler(mHost, mapping1, result0, node1));
    }

    @Override
    public Map<RequestMapping, RequestHandler> getMappingMap() {
        return mMappingMap;
    }

}
