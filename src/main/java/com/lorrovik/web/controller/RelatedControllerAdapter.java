/*
 * Registers the HTTP routes of RelatedController with the AndServer framework by pairing each
 * route's Mapping with a handler object that wraps one shared controller instance. An instance
 * initializer fills the route map when the adapter is constructed. It uses two static helpers, one
 * to build a Mapping from a method name and its paths, and one to build a cross-origin rule
 * limited to that same method. The framework reaches the routes through getMappingMap and the
 * controller through getHost, so both return the fields that the initializer filled.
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

public final class RelatedControllerAdapter extends MappingAdapter {

  /**
   * The single controller instance handed to all eighteen handlers, so any state it keeps is
   * shared across every route.
   */
  private RelatedController mHost = new RelatedController();
  /**
   * LinkedHashMap keeps insertion order, so iterating the map yields routes in the order the
   * blocks below add them.
   */
  private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

  {
    {
      // Instance initializers run after the field initializers declared above them, which is why
      // mHost and mMappingMap are already non-null here. Each inner block scopes its own local
      // named mapping, and that same object serves both as the map key and as the handler's
      // mapping.
      Mapping mapping = mapping("GET", "/api/v1/related-categories", "/api/v1/related-categories/");
      mMappingMap.put(mapping, new RelatedControllerGetGlobalRelatedCategoriesHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      // This path is also registered for POST further down; the two entries stay distinct because
      // their Method rules differ.
      Mapping mapping = mapping("GET", "/api/v1/books/{bookId}/related-categories", "/api/v1/books/{bookId}/related-categories/");
      mMappingMap.put(mapping, new RelatedControllerGetRelatedCategoriesHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      // GET here and PUT below share this path, so the method alone decides which handler is used.
      Mapping mapping = mapping("GET", "/api/v1/books/{bookId}/related-notes/sort-rule/", "/api/v1/books/{bookId}/related-notes/sort-rule");
      mMappingMap.put(mapping, new RelatedControllerGetRelatedNoteSortRuleHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/books/{bookId}/related-notes/", "/api/v1/books/{bookId}/related-notes");
      mMappingMap.put(mapping, new RelatedControllerGetRelatedNotesHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/books/{bookId}/related-notes/all/", "/api/v1/books/{bookId}/related-notes/all");
      mMappingMap.put(mapping, new RelatedControllerGetAllRelatedNotesHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/related-notes", "/api/v1/related-notes/");
      mMappingMap.put(mapping, new RelatedControllerGetGlobalRelatedNotesHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      // The same {id} path is registered again for PUT and DELETE, giving three mappings for one
      // path that differ only by method.
      Mapping mapping = mapping("GET", "/api/v1/related-notes/{id}/", "/api/v1/related-notes/{id}");
      mMappingMap.put(mapping, new RelatedControllerGetRelatedNoteHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      // The matching CrossOrigin methods come from HttpMethod.POST, so it must be kept in
      // agreement with the "POST" string by hand.
      Mapping mapping = mapping("POST", "/api/v1/books/{bookId}/related-categories", "/api/v1/books/{bookId}/related-categories/");
      mMappingMap.put(mapping, new RelatedControllerCreateRelatedCategoryHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/books/{bookId}/related-categories/reorder/", "/api/v1/books/{bookId}/related-categories/reorder");
      mMappingMap.put(mapping, new RelatedControllerReorderRelatedCategoriesHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/related-notes", "/api/v1/related-notes/");
      mMappingMap.put(mapping, new RelatedControllerCreateRelatedNoteHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/related-notes/batch-delete", "/api/v1/related-notes/batch-delete/");
      mMappingMap.put(mapping, new RelatedControllerBatchDeleteRelatedNotesHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/related-notes/batch-update-category/", "/api/v1/related-notes/batch-update-category");
      mMappingMap.put(mapping, new RelatedControllerBatchUpdateRelatedNotesCategoryHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("PUT", "/api/v1/related-categories/{id}/", "/api/v1/related-categories/{id}");
      mMappingMap.put(mapping, new RelatedControllerUpdateRelatedCategoryHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
    {
      Mapping mapping = mapping("PUT", "/api/v1/related-categories/{id}/visibility/", "/api/v1/related-categories/{id}/visibility");
      mMappingMap.put(mapping, new RelatedControllerUpdateRelatedCategoryVisibilityHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
    {
      Mapping mapping = mapping("PUT", "/api/v1/books/{bookId}/related-notes/sort-rule/", "/api/v1/books/{bookId}/related-notes/sort-rule");
      mMappingMap.put(mapping, new RelatedControllerUpdateRelatedNoteSortRuleHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
    {
      Mapping mapping = mapping("PUT", "/api/v1/related-notes/{id}/", "/api/v1/related-notes/{id}");
      mMappingMap.put(mapping, new RelatedControllerUpdateRelatedNoteHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
    {
      Mapping mapping = mapping("DELETE", "/api/v1/related-categories/{id}/", "/api/v1/related-categories/{id}");
      mMappingMap.put(mapping, new RelatedControllerDeleteRelatedCategoryHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.DELETE)));
    }
    {
      Mapping mapping = mapping("DELETE", "/api/v1/related-notes/{id}/", "/api/v1/related-notes/{id}");
      mMappingMap.put(mapping, new RelatedControllerDeleteRelatedNoteHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.DELETE)));
    }
  }

  /** A route: its method and the paths it answers, each with and without a trailing slash. */
  private static Mapping mapping(String httpMethod, String... paths) {
    Mapping mapping = new Mapping();
    Path path = new Path();
    // Every string passed becomes a rule of one Path, so all variants, such as with and without
    // the trailing slash, lead to the same handler. Called with no paths, the loop adds nothing
    // and the Path has no rules.
    for (String rule : paths) {
      path.addRule(rule);
    }
    mapping.setPath(path);
    Method method = new Method();
    // Exactly one method rule is added, so a mapping never answers more than one HTTP method.
    method.addRule(httpMethod);
    mapping.setMethod(method);
    return mapping;
  }

  /** Cross-origin rule of every route: its own method, credentials allowed, max age 1800 s. */
  private static CrossOrigin crossOrigin(HttpMethod httpMethod) {
    CrossOrigin crossOrigin = new CrossOrigin();
    // Origins, allowed headers and exposed headers are set to empty arrays instead of being left
    // unset.
    crossOrigin.setOrigins(new String[]{});
    crossOrigin.setAllowedHeaders(new String[]{});
    crossOrigin.setExposedHeaders(new String[]{});
    // Only the route's own method is listed. For example, the reorder route passes HttpMethod.POST
    // and gets the array {POST}.
    crossOrigin.setMethods(new HttpMethod[]{httpMethod});
    crossOrigin.setAllowCredentials(true);
    // The value is in seconds, so 1800 is thirty minutes.
    crossOrigin.setMaxAge(1800L);
    return crossOrigin;
  }

  @Override
  protected Object getHost() {
    // Returns the same instance that every handler in the map wraps.
    return mHost;
  }

  @Override
  protected Map<Mapping, RequestHandler> getMappingMap() {
    // Returns the field itself rather than a copy, so any change a caller makes to the map changes
    // this adapter's routes.
    return mMappingMap;
  }
}
