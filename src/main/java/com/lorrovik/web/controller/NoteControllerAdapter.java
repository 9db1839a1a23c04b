/*
 * Registers the note HTTP API with the AndServer framework by building a table that maps each
 * route to the handler serving it. Each route pairs one HTTP method with a path given with and
 * without a trailing slash, plus a cross-origin rule that allows only that method. Every handler
 * wraps the same NoteController instance, which is also reported as the adapter's host. The
 * instance initializer fills the table once per adapter, before the framework reads it through
 * getMappingMap.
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

public final class NoteControllerAdapter extends MappingAdapter {

  /**
   * One controller instance shared by all fifteen handlers and returned by getHost. It is declared
   * above the initializer block because Java runs field initializers and instance blocks in text
   * order, so it is already set when the handlers are built.
   */
  private NoteController mHost = new NoteController();
  /**
   * LinkedHashMap keeps routes in the order they are put. It must also be declared above the
   * block, or the put calls would run against a null field.
   */
  private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

  {
    {
      Mapping mapping = mapping("GET", "/api/v1/books/{bookId}/notes/", "/api/v1/books/{bookId}/notes");
      mMappingMap.put(mapping, new NoteControllerGetBookNotesHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/books/{bookId}/note-tags/", "/api/v1/books/{bookId}/note-tags");
      mMappingMap.put(mapping, new NoteControllerGetBookNoteTagFiltersHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      // Shares both paths with the PUT route below; only the HTTP method tells the two routes
      // apart.
      Mapping mapping = mapping("GET", "/api/v1/books/{bookId}/notes/sort-rule", "/api/v1/books/{bookId}/notes/sort-rule/");
      mMappingMap.put(mapping, new NoteControllerGetBookNoteSortRuleHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/notes", "/api/v1/notes/");
      mMappingMap.put(mapping, new NoteControllerGetGlobalNotesHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/note-tags/filters/", "/api/v1/note-tags/filters");
      mMappingMap.put(mapping, new NoteControllerGetGlobalNoteTagFiltersHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/notes/{id}", "/api/v1/notes/{id}/");
      mMappingMap.put(mapping, new NoteControllerGetNoteHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      // Same paths as the GET on /api/v1/notes above, made distinct by the POST method.
      Mapping mapping = mapping("POST", "/api/v1/notes", "/api/v1/notes/");
      mMappingMap.put(mapping, new NoteControllerCreateNoteHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/notes/batch-delete", "/api/v1/notes/batch-delete/");
      mMappingMap.put(mapping, new NoteControllerBatchDeleteNotesHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/notes/batch-move-chapter", "/api/v1/notes/batch-move-chapter/");
      mMappingMap.put(mapping, new NoteControllerBatchMoveNotesToChapterHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/notes/batch-set-tags", "/api/v1/notes/batch-set-tags/");
      mMappingMap.put(mapping, new NoteControllerBatchSetNoteTagsHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/notes/batch-move-book", "/api/v1/notes/batch-move-book/");
      mMappingMap.put(mapping, new NoteControllerBatchMoveNotesToBookHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/notes/batch-merge/", "/api/v1/notes/batch-merge");
      mMappingMap.put(mapping, new NoteControllerBatchMergeNotesHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("PUT", "/api/v1/books/{bookId}/notes/sort-rule", "/api/v1/books/{bookId}/notes/sort-rule/");
      mMappingMap.put(mapping, new NoteControllerUpdateBookNoteSortRuleHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
    {
      Mapping mapping = mapping("PUT", "/api/v1/notes/{id}", "/api/v1/notes/{id}/");
      mMappingMap.put(mapping, new NoteControllerUpdateNoteHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
    {
      Mapping mapping = mapping("DELETE", "/api/v1/notes/{id}", "/api/v1/notes/{id}/");
      mMappingMap.put(mapping, new NoteControllerDeleteNoteHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.DELETE)));
    }
  }

  /** A route: its method and the paths it answers, each with and without a trailing slash. */
  private static Mapping mapping(String httpMethod, String... paths) {
    // Builds a fresh Path and Method for each call, so no rule objects are shared between routes.
    Mapping mapping = new Mapping();
    Path path = new Path();
    // Adds every path given, in argument order. With no paths, the Path is left with no rules.
    for (String rule : paths) {
      path.addRule(rule);
    }
    mapping.setPath(path);
    Method method = new Method();
    // Holds a single method, so a route answers exactly one verb.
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
    // Allowed cross-origin methods are limited to the route's own verb.
    crossOrigin.setMethods(new HttpMethod[]{httpMethod});
    crossOrigin.setAllowCredentials(true);
    // 1800 seconds is 30 minutes.
    crossOrigin.setMaxAge(1800L);
    return crossOrigin;
  }

  /**
   * Returns the shared controller, the same object each handler was built with.
   */
  @Override
  protected Object getHost() {
    return mHost;
  }

  /**
   * Returns the live map itself, not a copy, so changes to it would affect this adapter's routes.
   */
  @Override
  protected Map<Mapping, RequestHandler> getMappingMap() {
    return mMappingMap;
  }
}
