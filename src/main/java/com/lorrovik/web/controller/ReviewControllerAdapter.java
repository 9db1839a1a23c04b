/*
 * Registers the review HTTP routes of one ReviewController with the AndServer framework. An
 * instance initializer builds one Mapping per route, holding its HTTP method and its path rules.
 * Each Mapping is paired with a handler that wraps the shared controller, that same mapping, an
 * empty Addition and a cross-origin rule limited to the route's method. The framework reads the
 * controller and the route table back through getHost and getMappingMap.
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

public final class ReviewControllerAdapter extends MappingAdapter {

  /**
   * A single controller instance is handed to all eleven handlers, so any state it keeps is shared
   * across every route.
   */
  private ReviewController mHost = new ReviewController();
  /**
   * LinkedHashMap keeps insertion order, so iterating the returned map yields the routes in the
   * order the blocks below add them.
   */
  private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

  {
    {
      // Each inner block gives its own local mapping, so the name can be reused. The same Mapping
      // object serves as the map key and is passed into its handler.
      Mapping mapping = mapping("GET", "/api/v1/reviews/", "/api/v1/reviews");
      mMappingMap.put(mapping, new ReviewControllerGetGlobalReviewsHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/reviews/drafts/", "/api/v1/reviews/drafts");
      mMappingMap.put(mapping, new ReviewControllerGetReviewDraftHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      // {bookId} is a path variable, so one rule covers every book.
      Mapping mapping = mapping("GET", "/api/v1/books/{bookId}/reviews/", "/api/v1/books/{bookId}/reviews");
      mMappingMap.put(mapping, new ReviewControllerGetBookReviewsHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      // Here the slash-less path is listed first, unlike most other routes. Both forms are still
      // added to one Path.
      Mapping mapping = mapping("GET", "/api/v1/books/{bookId}/reviews/sort-rule", "/api/v1/books/{bookId}/reviews/sort-rule/");
      mMappingMap.put(mapping, new ReviewControllerGetBookReviewSortRuleHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/reviews/{id}/", "/api/v1/reviews/{id}");
      mMappingMap.put(mapping, new ReviewControllerGetReviewHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/reviews/", "/api/v1/reviews");
      mMappingMap.put(mapping, new ReviewControllerCreateReviewHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("PUT", "/api/v1/reviews/drafts/", "/api/v1/reviews/drafts");
      mMappingMap.put(mapping, new ReviewControllerUpsertReviewDraftHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
    {
      Mapping mapping = mapping("PUT", "/api/v1/books/{bookId}/reviews/sort-rule", "/api/v1/books/{bookId}/reviews/sort-rule/");
      mMappingMap.put(mapping, new ReviewControllerUpdateBookReviewSortRuleHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
    {
      Mapping mapping = mapping("PUT", "/api/v1/reviews/{id}/", "/api/v1/reviews/{id}");
      mMappingMap.put(mapping, new ReviewControllerUpdateReviewHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
    {
      Mapping mapping = mapping("DELETE", "/api/v1/reviews/drafts/", "/api/v1/reviews/drafts");
      mMappingMap.put(mapping, new ReviewControllerDeleteReviewDraftHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.DELETE)));
    }
    {
      Mapping mapping = mapping("DELETE", "/api/v1/reviews/{id}/", "/api/v1/reviews/{id}");
      mMappingMap.put(mapping, new ReviewControllerDeleteReviewHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.DELETE)));
    }
  }

  /** A route: its method and the paths it answers, each with and without a trailing slash. */
  private static Mapping mapping(String httpMethod, String... paths) {
    Mapping mapping = new Mapping();
    Path path = new Path();
    // All rules go into one Path, so the route answers any of them. For example, mapping("GET",
    // "/a/", "/a") yields one Path holding two rules.
    for (String rule : paths) {
      path.addRule(rule);
    }
    mapping.setPath(path);
    Method method = new Method();
    // Only one method rule is added, so each mapping serves exactly one HTTP method.
    method.addRule(httpMethod);
    mapping.setMethod(method);
    return mapping;
  }

  /** Cross-origin rule of every route: its own method, credentials allowed, max age 1800 s. */
  private static CrossOrigin crossOrigin(HttpMethod httpMethod) {
    CrossOrigin crossOrigin = new CrossOrigin();
    crossOrigin.setOrigins(new String[]{});
    crossOrigin.setAllowedHeaders(new String[]{});
    crossOrigin.setExposedHeaders(new String[]{});
    // The allowed method set is just the caller's method. For example, crossOrigin(HttpMethod.PUT)
    // gives {PUT}.
    crossOrigin.setMethods(new HttpMethod[]{httpMethod});
    crossOrigin.setAllowCredentials(true);
    // 1800 seconds is 30 minutes.
    crossOrigin.setMaxAge(1800L);
    return crossOrigin;
  }

  @Override
  protected Object getHost() {
    // Returns the field itself rather than a copy.
    return mHost;
  }

  @Override
  protected Map<Mapping, RequestHandler> getMappingMap() {
    // Returns the live map, so changes made through it reach this adapter's routes.
    return mMappingMap;
  }
}
