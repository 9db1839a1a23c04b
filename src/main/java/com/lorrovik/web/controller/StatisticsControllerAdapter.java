/*
 * Registers the statistics HTTP API with the AndServer framework. An instance initializer builds
 * twenty routes, and each route pairs a Mapping with its own handler. A Mapping holds one HTTP
 * method and a path written both with and without a trailing slash. Every handler receives the
 * same StatisticsController held in mHost, so all routes call into one shared controller object.
 * The two static helpers build the Mapping and CrossOrigin values, and the overridden getters hand
 * the controller and the finished route table to the MappingAdapter base class.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.framework.handler.MappingAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Method;
import com.yanzhenjie.andserver.framework.mapping.Path;
import com.yanzhenjie.andserver.http.HttpMethod;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StatisticsControllerAdapter extends MappingAdapter {

  /**
   * One controller instance is shared by all twenty handlers. It must stay declared above the
   * initializer block, because Java runs field initializers and instance blocks in textual order;
   * otherwise the block would pass null to every handler and would also fail when it put entries
   * into a null map.
   */
  private StatisticsController mHost = new StatisticsController();
  /**
   * Insertion-ordered, so iterating the map yields routes in the order the blocks below add them:
   * seventeen GET routes first, then three PUT routes.
   */
  private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

  {
    {
      // Each inner block scopes its own local named mapping, so the name can be reused per route.
      // The handler receives the same Mapping object that serves as its map key.
      Mapping mapping = mapping("GET", "/api/v1/statistics/monthly-reading/", "/api/v1/statistics/monthly-reading");
      mMappingMap.put(mapping, new StatisticsControllerGetMonthlyReadingHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/statistics/weekly-reading", "/api/v1/statistics/weekly-reading/");
      mMappingMap.put(mapping, new StatisticsControllerGetWeeklyReadingHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/statistics/reading-rhythm/", "/api/v1/statistics/reading-rhythm");
      mMappingMap.put(mapping, new StatisticsControllerGetReadingRhythmHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/statistics/heatmap/", "/api/v1/statistics/heatmap");
      mMappingMap.put(mapping, new StatisticsControllerGetHeatmapHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/statistics/overview/", "/api/v1/statistics/overview");
      mMappingMap.put(mapping, new StatisticsControllerGetOverviewHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/statistics/yearly-books/", "/api/v1/statistics/yearly-books");
      mMappingMap.put(mapping, new StatisticsControllerGetYearlyBooksHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/statistics/read-targets", "/api/v1/statistics/read-targets/");
      mMappingMap.put(mapping, new StatisticsControllerGetAllReadTargetsHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/statistics/read-target/", "/api/v1/statistics/read-target");
      mMappingMap.put(mapping, new StatisticsControllerGetReadTargetHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/statistics/yearly-goal-celebration/", "/api/v1/statistics/yearly-goal-celebration");
      mMappingMap.put(mapping, new StatisticsControllerGetYearlyGoalCelebrationHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/statistics/daily-reading-target", "/api/v1/statistics/daily-reading-target/");
      mMappingMap.put(mapping, new StatisticsControllerGetDailyReadingTargetHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/statistics/chart/note-count", "/api/v1/statistics/chart/note-count/");
      mMappingMap.put(mapping, new StatisticsControllerGetNoteCountChartHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/statistics/chart/read-done", "/api/v1/statistics/chart/read-done/");
      mMappingMap.put(mapping, new StatisticsControllerGetReadDoneChartHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/statistics/chart/word-count", "/api/v1/statistics/chart/word-count/");
      mMappingMap.put(mapping, new StatisticsControllerGetWordCountChartHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/statistics/chart/purchase", "/api/v1/statistics/chart/purchase/");
      mMappingMap.put(mapping, new StatisticsControllerGetPurchaseChartHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/statistics/chart/book-source", "/api/v1/statistics/chart/book-source/");
      mMappingMap.put(mapping, new StatisticsControllerGetBookSourcePieChartHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/statistics/chart/note-tag", "/api/v1/statistics/chart/note-tag/");
      mMappingMap.put(mapping, new StatisticsControllerGetNoteTagPieChartHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/statistics/chart/book-tag", "/api/v1/statistics/chart/book-tag/");
      mMappingMap.put(mapping, new StatisticsControllerGetBookTagPieChartHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      // This PUT route and the two after it reuse paths already registered for GET (read-target,
      // yearly-goal-celebration, daily-reading-target). Each pair differs only in its Method rule,
      // so they are separate keys with separate handlers.
      Mapping mapping = mapping("PUT", "/api/v1/statistics/read-target/", "/api/v1/statistics/read-target");
      mMappingMap.put(mapping, new StatisticsControllerSetReadTargetHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
    {
      Mapping mapping = mapping("PUT", "/api/v1/statistics/yearly-goal-celebration/", "/api/v1/statistics/yearly-goal-celebration");
      mMappingMap.put(mapping, new StatisticsControllerMarkYearlyGoalCelebrationShownHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
    {
      Mapping mapping = mapping("PUT", "/api/v1/statistics/daily-reading-target", "/api/v1/statistics/daily-reading-target/");
      mMappingMap.put(mapping, new StatisticsControllerSetDailyReadingTargetHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
  }

  /** A route: its method and the paths it answers, each with and without a trailing slash. */
  private static Mapping mapping(String httpMethod, String... paths) {
    Mapping mapping = new Mapping();
    Path path = new Path();
    // Every rule goes into a single Path, so one Mapping covers all the given paths. For example,
    // mapping("GET", "/a/", "/a") yields two path rules and the single method rule "GET". If no
    // paths are passed, the Path is set with no rules.
    for (String rule : paths) {
      path.addRule(rule);
    }
    mapping.setPath(path);
    Method method = new Method();
    method.addRule(httpMethod);
    mapping.setMethod(method);
    return mapping;
  }

  /** Cross-origin rule of every route: its own method, credentials allowed, max age 1800 s. */
  private static CrossOrigin crossOrigin(HttpMethod httpMethod) {
    // A fresh CrossOrigin is built on each call, so no two routes share one rule object and
    // changing one route's rule leaves the others unchanged.
    CrossOrigin crossOrigin = new CrossOrigin();
    crossOrigin.setOrigins(new String[]{});
    crossOrigin.setAllowedHeaders(new String[]{});
    crossOrigin.setExposedHeaders(new String[]{});
    // Only the route's own method is listed: a GET route's rule names GET alone and a PUT route's
    // rule names PUT alone, even where both share a path.
    crossOrigin.setMethods(new HttpMethod[]{httpMethod});
    crossOrigin.setAllowCredentials(true);
    // 1800 seconds is thirty minutes.
    crossOrigin.setMaxAge(1800L);
    return crossOrigin;
  }

  @Override
  protected Object getHost() {
    // Returns the same instance every handler was constructed with.
    return mHost;
  }

  @Override
  protected Map<Mapping, RequestHandler> getMappingMap() {
    // Returns the field itself rather than a copy, so any change made to the returned map alters
    // this adapter's route table.
    return mMappingMap;
  }
}
