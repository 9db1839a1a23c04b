package com.lorrovik.web.controller;

import app.util.BuilderUtils;
import handler.ControllerAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import mapping.HandlerResponse;
import mapping.RequestMapping;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.config2.ParseNode;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps the calendar API routes to their request handlers.
 */
public final class CalendarControllerAdapter extends ControllerAdapter {
    private CalendarController mHost = new CalendarController();
    /**
     * LinkedHashMap keeps insertion order, so the month route is registered and iterated before
     * the day route.
     */
    private Map<RequestMapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

    public CalendarController getHost() {
        return mHost;
    }

    @Override
    public Map<RequestMapping, RequestHandler> getMappingMap() {
        return mMappingMap;
    }

    /**
     * Each block builds its own mapping, response and node, but both handlers get the same mHost,
     * so the routes share one CalendarController.
     */
    public CalendarControllerAdapter() {

        {
            RequestMapping mapping = new RequestMapping();
            // Lists the path with and without the trailing slash; the day route below gives the
            // two forms in the opposite order.
            mapping.path = BuilderUtils.newQueryPair("/api/v1/calendar/month/", "/api/v1/calendar/month");
            mapping.method = BuilderUtils.newReversedQuery("GET");

            HandlerResponse response = new HandlerResponse();

            ParseNode node = new ParseNode();
            node.headers = new String[] {
            };
            node.fields = new String[] {
            };
            node.comments = new String[] {
            };
            // Only GET is allowed, matching the method set on the mapping above.
            HttpMethod[] allowedMethods = new HttpMethod[] {
                    HttpMethod.GET
            };
            node.allowedMethods = allowedMethods;
            node.commented = true;
            // Both calendar routes use the same cache duration of 1800L.
            node.cacheDuration = 1800L;

            mMappingMap.put(
                    mapping,
                    new CalendarControllerGetCalendarMonthHandler(
                            mHost,
                            mapping,
                            response,
                            node
                    )
            );
        }

        {
            RequestMapping mapping = new RequestMapping();
            mapping.path = BuilderUtils.newQueryPair("/api/v1/calendar/day", "/api/v1/calendar/day/");
            mapping.method = BuilderUtils.newReversedQuery("GET");

            HandlerResponse response = new HandlerResponse();

            ParseNode node = new ParseNode();
            node.headers = new String[] {
            };
            node.fields = new String[] {
            };
            node.comments = new String[] {
            };
            HttpMethod[] allowedMethods = new HttpMethod[] {
                    HttpMethod.GET
            };
            node.allowedMethods = allowedMethods;
            node.commented = true;
            node.cacheDuration = 1800L;

            mMappingMap.put(
                    mapping,
                    new CalendarControllerGetDaySummaryHandler(
                            mHost,
                            mapping,
                            response,
                            node
                    )
            );
        }

    }

}
