package com.lorrovik.web.controller;

import app.util.BuilderUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import handler.ControllerAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;

import com.lorrovik.web.controller.HandlerContext;
import mapping.RequestMapping;

/**
 * Routing table for AgentController: one controller instance serves all four endpoints, each bound
 * to its own handler.
 */
public final class AgentControllerAdapter extends ControllerAdapter {
    //region field
    private AgentController mHost;
    /**
     * LinkedHashMap keeps entries in the order they are registered below, so iterating
     * getMappingMap follows that order.
     */
    private Map<RequestMapping, RequestHandler> mMappingMap;
    //endregion

    public Object getHost() {
        return getAgentController();
    }

    public AgentController getAgentController() {
        return mHost;
    }

    public AgentControllerAdapter() {
        mHost = new AgentController();
        mMappingMap = new LinkedHashMap<>();
        {
            RequestMapping mapping = new RequestMapping();
            // Both the trailing-slash and bare forms of the path are registered, so either
            // spelling reaches the same handler.
            mapping.path = BuilderUtils.newQueryPair("/api/agent/exports/{ticketId}/", "/api/agent/exports/{ticketId}");
            mapping.method = BuilderUtils.newReversedQuery("GET");
            HandlerContext ctx = new HandlerContext();
            // Each handler gets the shared controller, its own mapping and a fresh HandlerContext;
            // no path parse node is supplied.
            AgentControllerDownloadExportHandler handler = new AgentControllerDownloadExportHandler(mHost, mapping, ctx, null);
            mMappingMap.put(mapping, handler);
        }
        {
            RequestMapping mapping = new RequestMapping();
            mapping.path = BuilderUtils.newQueryPair("/api/agent/media/{mediaId}/", "/api/agent/media/{mediaId}");
            mapping.method = BuilderUtils.newReversedQuery("GET");
            HandlerContext ctx = new HandlerContext();
            AgentControllerDownloadMediaHandler handler = new AgentControllerDownloadMediaHandler(mHost, mapping, ctx, null);
            mMappingMap.put(mapping, handler);
        }
        {
            RequestMapping mapping = new RequestMapping();
            mapping.path = BuilderUtils.newQueryPair("/skills/solnoro-reading.zip/", "/skills/solnoro-reading.zip");
            mapping.method = BuilderUtils.newReversedQuery("GET");
            HandlerContext ctx = new HandlerContext();
            AgentControllerDownloadSkillHandler handler = new AgentControllerDownloadSkillHandler(mHost, mapping, ctx, null);
            mMappingMap.put(mapping, handler);
        }
        {
            RequestMapping mapping = new RequestMapping();
            mapping.path = BuilderUtils.newQueryPair("/api/agent/gateway/", "/api/agent/gateway");
            mapping.method = BuilderUtils.newReversedQuery("POST");
            HandlerContext ctx = new HandlerContext();
            AgentControllerGatewayHandler handler = new AgentControllerGatewayHandler(mHost, mapping, ctx, null);
            mMappingMap.put(mapping, handler);
        }
    }

    //region public methods
    @Override
    public Map<RequestMapping, RequestHandler> getMappingMap() {
        return mMappingMap;
    }
    //endregion
}
