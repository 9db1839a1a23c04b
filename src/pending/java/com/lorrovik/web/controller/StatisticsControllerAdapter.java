package com.lorrovik.web.controller;

import app.util.BuilderUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import framework.ControllerAdapter;

import routing.RequestMapping;
import com.lorrovik.web.controller.HandlerContext;

import com.yanzhenjie.andserver.http.HttpMethod;

import app.config2.ParseNode;

/**
 * Registers twenty statistics endpoints of StatisticsController: seventeen GET and three PUT, each
 * with its own handler. Callers get them through getMappingMap.
 */
public final class StatisticsControllerAdapter extends ControllerAdapter  {
	/**
	 * The field initializer runs before the constructor body, so mHost is already set when each
	 * handler below is built. Every handler receives this one shared controller instance.
	 */
	private StatisticsController mHost = new StatisticsController();
	/**
	 * A LinkedHashMap keeps insertion order, so iterating the map yields the endpoints in the
	 * order the constructor registers them below.
	 */
	private Map<RequestMapping,RequestHandler> mMappingMap = new LinkedHashMap<RequestMapping,RequestHandler>();
	/**
	 * Returns the same instance as getHostController, only typed as Object.
	 */
	public Object getHost() {
		return getHostController();
	}
	public StatisticsController getHostController() {
		return mHost;
	}
	/**
	 * The map is filled only here; nothing else in this class adds to it or removes from it.
	 */
	public StatisticsControllerAdapter() {
		// Each block registers one statistics endpoint (path with and without trailing slash) and its handler.
		RequestMapping mapping;
		RequestHandler handler;
		HandlerContext context;
		ParseNode node;
		// Each block builds new RequestMapping, HandlerContext and ParseNode objects. The map
		// holds the mapping by reference as its key, so reusing one object and reassigning its
		// fields would also change keys already stored.
		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair("/api/v1/statistics/monthly-reading/", "/api/v1/statistics/monthly-reading");
		mapping.method = BuilderUtils.newReversedQuery("GET");
		context = new HandlerContext();
		node = new ParseNode();
		// These are empty arrays, not null. Every block sets headers, fields and comments this
		// way.
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		// This method array matches the string given to newReversedQuery just above. Every block
		// keeps the two in step, so change both together when altering an endpoint's method.
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		handler = new StatisticsControllerGetMonthlyReadingHandler(mHost,mapping,context,node);
		mMappingMap.put(mapping,handler);

		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair("/api/v1/statistics/weekly-reading", "/api/v1/statistics/weekly-reading/");
		mapping.method = BuilderUtils.newReversedQuery("GET");
		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		handler = new StatisticsControllerGetWeeklyReadingHandler(mHost,mapping,context,node);
		mMappingMap.put(mapping,handler);

		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair("/api/v1/statistics/reading-rhythm/", "/api/v1/statistics/reading-rhythm");
		mapping.method = BuilderUtils.newReversedQuery("GET");
		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		handler = new StatisticsControllerGetReadingRhythmHandler(mHost,mapping,context,node);
		mMappingMap.put(mapping,handler);

		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair("/api/v1/statistics/heatmap/", "/api/v1/statistics/heatmap");
		mapping.method = BuilderUtils.newReversedQuery("GET");
		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		handler = new StatisticsControllerGetHeatmapHandler(mHost,mapping,context,node);
		mMappingMap.put(mapping,handler);

		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair("/api/v1/statistics/overview/", "/api/v1/statistics/overview");
		mapping.method = BuilderUtils.newReversedQuery("GET");
		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		handler = new StatisticsControllerGetOverviewHandler(mHost,mapping,context,node);
		mMappingMap.put(mapping,handler);

		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair("/api/v1/statistics/yearly-books/", "/api/v1/statistics/yearly-books");
		mapping.method = BuilderUtils.newReversedQuery("GET");
		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		handler = new StatisticsControllerGetYearlyBooksHandler(mHost,mapping,context,node);
		mMappingMap.put(mapping,handler);

		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair("/api/v1/statistics/read-targets", "/api/v1/statistics/read-targets/");
		mapping.method = BuilderUtils.newReversedQuery("GET");
		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		// The plural read-targets path is distinct from the singular read-target path registered
		// next. Each has its own handler.
		handler = new StatisticsControllerGetAllReadTargetsHandler(mHost,mapping,context,node);
		mMappingMap.put(mapping,handler);

		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair("/api/v1/statistics/read-target/", "/api/v1/statistics/read-target");
		mapping.method = BuilderUtils.newReversedQuery("GET");
		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		handler = new StatisticsControllerGetReadTargetHandler(mHost,mapping,context,node);
		mMappingMap.put(mapping,handler);

		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair("/api/v1/statistics/yearly-goal-celebration/", "/api/v1/statistics/yearly-goal-celebration");
		mapping.method = BuilderUtils.newReversedQuery("GET");
		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		handler = new StatisticsControllerGetYearlyGoalCelebrationHandler(mHost,mapping,context,node);
		mMappingMap.put(mapping,handler);

		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair("/api/v1/statistics/daily-reading-target", "/api/v1/statistics/daily-reading-target/");
		mapping.method = BuilderUtils.newReversedQuery("GET");
		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		handler = new StatisticsControllerGetDailyReadingTargetHandler(mHost,mapping,context,node);
		mMappingMap.put(mapping,handler);

		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair("/api/v1/statistics/chart/note-count", "/api/v1/statistics/chart/note-count/");
		mapping.method = BuilderUtils.newReversedQuery("GET");
		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		handler = new StatisticsControllerGetNoteCountChartHandler(mHost,mapping,context,node);
		mMappingMap.put(mapping,handler);

		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair("/api/v1/statistics/chart/read-done", "/api/v1/statistics/chart/read-done/");
		mapping.method = BuilderUtils.newReversedQuery("GET");
		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		handler = new StatisticsControllerGetReadDoneChartHandler(mHost,mapping,context,node);
		mMappingMap.put(mapping,handler);

		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair("/api/v1/statistics/chart/word-count", "/api/v1/statistics/chart/word-count/");
		mapping.method = BuilderUtils.newReversedQuery("GET");
		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		handler = new StatisticsControllerGetWordCountChartHandler(mHost,mapping,context,node);
		mMappingMap.put(mapping,handler);

		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair("/api/v1/statistics/chart/purchase", "/api/v1/statistics/chart/purchase/");
		mapping.method = BuilderUtils.newReversedQuery("GET");
		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		handler = new StatisticsControllerGetPurchaseChartHandler(mHost,mapping,context,node);
		mMappingMap.put(mapping,handler);

		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair("/api/v1/statistics/chart/book-source", "/api/v1/statistics/chart/book-source/");
		mapping.method = BuilderUtils.newReversedQuery("GET");
		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		handler = new StatisticsControllerGetBookSourcePieChartHandler(mHost,mapping,context,node);
		mMappingMap.put(mapping,handler);

		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair("/api/v1/statistics/chart/note-tag", "/api/v1/statistics/chart/note-tag/");
		mapping.method = BuilderUtils.newReversedQuery("GET");
		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		handler = new StatisticsControllerGetNoteTagPieChartHandler(mHost,mapping,context,node);
		mMappingMap.put(mapping,handler);

		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair("/api/v1/statistics/chart/book-tag", "/api/v1/statistics/chart/book-tag/");
		mapping.method = BuilderUtils.newReversedQuery("GET");
		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		handler = new StatisticsControllerGetBookTagPieChartHandler(mHost,mapping,context,node);
		mMappingMap.put(mapping,handler);

		// This path is also registered for GET above. The two entries differ in method, so both
		// stay in the map as separate keys. The same holds for the two PUT blocks that follow.
		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair("/api/v1/statistics/read-target/", "/api/v1/statistics/read-target");
		mapping.method = BuilderUtils.newReversedQuery("PUT");
		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.PUT };
		node.commented = true;
		node.lineNumber = 1800L;
		handler = new StatisticsControllerSetReadTargetHandler(mHost,mapping,context,node);
		mMappingMap.put(mapping,handler);

		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair("/api/v1/statistics/yearly-goal-celebration/", "/api/v1/statistics/yearly-goal-celebration");
		mapping.method = BuilderUtils.newReversedQuery("PUT");
		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.PUT };
		node.commented = true;
		node.lineNumber = 1800L;
		handler = new StatisticsControllerMarkYearlyGoalCelebrationShownHandler(mHost,mapping,context,node);
		mMappingMap.put(mapping,handler);

		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair("/api/v1/statistics/daily-reading-target", "/api/v1/statistics/daily-reading-target/");
		mapping.method = BuilderUtils.newReversedQuery("PUT");
		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.PUT };
		node.commented = true;
		node.lineNumber = 1800L;
		handler = new StatisticsControllerSetDailyReadingTargetHandler(mHost,mapping,context,node);
		mMappingMap.put(mapping,handler);

	}
	@Override
	public Map<RequestMapping,RequestHandler> getMappingMap() {
		return mMappingMap;
	}
}
