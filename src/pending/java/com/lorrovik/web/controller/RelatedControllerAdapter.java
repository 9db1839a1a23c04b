package com.lorrovik.web.controller;

import app.util.BuilderUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import controller.ControllerAdapter;

import request.HandlerResponse;

import com.yanzhenjie.andserver.http.HttpMethod;

/**
 * Exposes RelatedController's endpoints as a table of request mappings, each with its own handler.
 * Every handler built here gets the same mHost instance, so any state the controller holds is
 * shared by all eighteen routes.
 */
public final class RelatedControllerAdapter extends ControllerAdapter {

  /**
   * One controller per adapter, created when the field is set. It is never reassigned, so getHost
   * always returns the same instance the handlers were given.
   */
  private RelatedController mHost = new RelatedController();
  /**
   * A LinkedHashMap keeps insertion order, so anyone iterating getMappingMap sees the routes in
   * the order the constructor adds them: all GET, then POST, PUT, DELETE.
   */
  private Map<request.RequestMapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

  /**
   * Returns the same controller the handlers were constructed with. Replacing it elsewhere would
   * not reach the handlers, which each hold their own reference.
   */
  @Override
public RelatedController getHost() {
    return mHost;
  }

  /**
   * Returns the live map, not a copy. Entries a caller adds or removes change this adapter's
   * routing table.
   */
  @Override
public Map<request.RequestMapping, RequestHandler> getMappingMap() {
    return mMappingMap;
  }

  /**
   * Registers one handler per route. Each route gets its own RequestMapping, HandlerResponse and
   * ParseNode, so changing one route's objects cannot affect another. When adding a route, follow
   * the same steps and keep the method string and the children entry in step.
   */
  public RelatedControllerAdapter() {
    request.RequestMapping app_request_RequestMapping = new request.RequestMapping();
    // The pair names the same route with and without a trailing slash. A route added with only one
    // spelling would differ from every other entry here.
    app_request_RequestMapping.path = BuilderUtils.newQueryPair("/api/v1/related-categories", "/api/v1/related-categories/");
    // The method is given as a string here and again as an HttpMethod in children below. Change
    // both together when a route's method changes.
    app_request_RequestMapping.method = BuilderUtils.newReversedQuery("GET");
    HandlerResponse app_request_RequestMapping_handlerResponse = new HandlerResponse();
    app.config2.ParseNode app_request_RequestMapping_node = new app.config2.ParseNode();
    // Headers, fields and comments are empty arrays for every route rather than being left unset.
    app_request_RequestMapping_node.headers = new String[]{};
    app_request_RequestMapping_node.fields = new String[]{};
    app_request_RequestMapping_node.comments = new String[]{};
    // The single element matches the "GET" string on the mapping above.
    app_request_RequestMapping_node.children = new HttpMethod[]{HttpMethod.GET};
    // Every route sets commented to true and the same lineNumber, so neither value tells two
    // routes apart.
    app_request_RequestMapping_node.commented = true;
    app_request_RequestMapping_node.lineNumber = 1800;
    // The handler receives the same mapping object that is used as the map key.
    mMappingMap.put(app_request_RequestMapping, new RelatedControllerGetGlobalRelatedCategoriesHandler(mHost, app_request_RequestMapping, app_request_RequestMapping_handlerResponse, app_request_RequestMapping_node));

    request.RequestMapping app_request_RequestMapping2 = new request.RequestMapping();
    // This path is registered again under POST further down. Only the method value tells the two
    // entries apart.
    app_request_RequestMapping2.path = BuilderUtils.newQueryPair("/api/v1/books/{bookId}/related-categories", "/api/v1/books/{bookId}/related-categories/");
    app_request_RequestMapping2.method = BuilderUtils.newReversedQuery("GET");
    HandlerResponse app_request_RequestMapping_handlerResponse2 = new HandlerResponse();
    app.config2.ParseNode app_request_RequestMapping_node2 = new app.config2.ParseNode();
    app_request_RequestMapping_node2.headers = new String[]{};
    app_request_RequestMapping_node2.fields = new String[]{};
    app_request_RequestMapping_node2.comments = new String[]{};
    app_request_RequestMapping_node2.children = new HttpMethod[]{HttpMethod.GET};
    app_request_RequestMapping_node2.commented = true;
    app_request_RequestMapping_node2.lineNumber = 1800;
    mMappingMap.put(app_request_RequestMapping2, new RelatedControllerGetRelatedCategoriesHandler(mHost, app_request_RequestMapping2, app_request_RequestMapping_handlerResponse2, app_request_RequestMapping_node2));

    request.RequestMapping app_request_RequestMapping3 = new request.RequestMapping();
    // "sort-rule" is a literal segment. No template under /books/{bookId}/related-notes/ takes a
    // further id, so it cannot be read as a note id. The same path is registered again under PUT.
    app_request_RequestMapping3.path = BuilderUtils.newQueryPair("/api/v1/books/{bookId}/related-notes/sort-rule/", "/api/v1/books/{bookId}/related-notes/sort-rule");
    app_request_RequestMapping3.method = BuilderUtils.newReversedQuery("GET");
    HandlerResponse app_request_RequestMapping_handlerResponse3 = new HandlerResponse();
    app.config2.ParseNode app_request_RequestMapping_node3 = new app.config2.ParseNode();
    app_request_RequestMapping_node3.headers = new String[]{};
    app_request_RequestMapping_node3.fields = new String[]{};
    app_request_RequestMapping_node3.comments = new String[]{};
    app_request_RequestMapping_node3.children = new HttpMethod[]{HttpMethod.GET};
    app_request_RequestMapping_node3.commented = true;
    app_request_RequestMapping_node3.lineNumber = 1800;
    mMappingMap.put(app_request_RequestMapping3, new RelatedControllerGetRelatedNoteSortRuleHandler(mHost, app_request_RequestMapping3, app_request_RequestMapping_handlerResponse3, app_request_RequestMapping_node3));

    request.RequestMapping app_request_RequestMapping4 = new request.RequestMapping();
    // The per-book list route. The "all" and "sort-rule" routes extend this path with a literal
    // segment.
    app_request_RequestMapping4.path = BuilderUtils.newQueryPair("/api/v1/books/{bookId}/related-notes/", "/api/v1/books/{bookId}/related-notes");
    app_request_RequestMapping4.method = BuilderUtils.newReversedQuery("GET");
    HandlerResponse app_request_RequestMapping_handlerResponse4 = new HandlerResponse();
    app.config2.ParseNode app_request_RequestMapping_node4 = new app.config2.ParseNode();
    app_request_RequestMapping_node4.headers = new String[]{};
    app_request_RequestMapping_node4.fields = new String[]{};
    app_request_RequestMapping_node4.comments = new String[]{};
    app_request_RequestMapping_node4.children = new HttpMethod[]{HttpMethod.GET};
    app_request_RequestMapping_node4.commented = true;
    app_request_RequestMapping_node4.lineNumber = 1800;
    mMappingMap.put(app_request_RequestMapping4, new RelatedControllerGetRelatedNotesHandler(mHost, app_request_RequestMapping4, app_request_RequestMapping_handlerResponse4, app_request_RequestMapping_node4));

    request.RequestMapping app_request_RequestMapping5 = new request.RequestMapping();
    // "all" sits at the same depth as "sort-rule". Both are literal, so adding a {noteId} template
    // at this depth would make them ambiguous.
    app_request_RequestMapping5.path = BuilderUtils.newQueryPair("/api/v1/books/{bookId}/related-notes/all/", "/api/v1/books/{bookId}/related-notes/all");
    app_request_RequestMapping5.method = BuilderUtils.newReversedQuery("GET");
    HandlerResponse app_request_RequestMapping_handlerResponse5 = new HandlerResponse();
    app.config2.ParseNode app_request_RequestMapping_node5 = new app.config2.ParseNode();
    app_request_RequestMapping_node5.headers = new String[]{};
    app_request_RequestMapping_node5.fields = new String[]{};
    app_request_RequestMapping_node5.comments = new String[]{};
    app_request_RequestMapping_node5.children = new HttpMethod[]{HttpMethod.GET};
    app_request_RequestMapping_node5.commented = true;
    app_request_RequestMapping_node5.lineNumber = 1800;
    mMappingMap.put(app_request_RequestMapping5, new RelatedControllerGetAllRelatedNotesHandler(mHost, app_request_RequestMapping5, app_request_RequestMapping_handlerResponse5, app_request_RequestMapping_node5));

    request.RequestMapping app_request_RequestMapping6 = new request.RequestMapping();
    // Also registered under POST, with the same pair, to create a note.
    app_request_RequestMapping6.path = BuilderUtils.newQueryPair("/api/v1/related-notes", "/api/v1/related-notes/");
    app_request_RequestMapping6.method = BuilderUtils.newReversedQuery("GET");
    HandlerResponse app_request_RequestMapping_handlerResponse6 = new HandlerResponse();
    app.config2.ParseNode app_request_RequestMapping_node6 = new app.config2.ParseNode();
    app_request_RequestMapping_node6.headers = new String[]{};
    app_request_RequestMapping_node6.fields = new String[]{};
    app_request_RequestMapping_node6.comments = new String[]{};
    app_request_RequestMapping_node6.children = new HttpMethod[]{HttpMethod.GET};
    app_request_RequestMapping_node6.commented = true;
    app_request_RequestMapping_node6.lineNumber = 1800;
    mMappingMap.put(app_request_RequestMapping6, new RelatedControllerGetGlobalRelatedNotesHandler(mHost, app_request_RequestMapping6, app_request_RequestMapping_handlerResponse6, app_request_RequestMapping_node6));

    request.RequestMapping app_request_RequestMapping7 = new request.RequestMapping();
    // This template is shared by GET, PUT and DELETE. There is no POST at this depth, so the
    // POST-only literal paths batch-delete and batch-update-category never compete with {id}.
    app_request_RequestMapping7.path = BuilderUtils.newQueryPair("/api/v1/related-notes/{id}/", "/api/v1/related-notes/{id}");
    app_request_RequestMapping7.method = BuilderUtils.newReversedQuery("GET");
    HandlerResponse app_request_RequestMapping_handlerResponse7 = new HandlerResponse();
    app.config2.ParseNode app_request_RequestMapping_node7 = new app.config2.ParseNode();
    app_request_RequestMapping_node7.headers = new String[]{};
    app_request_RequestMapping_node7.fields = new String[]{};
    app_request_RequestMapping_node7.comments = new String[]{};
    app_request_RequestMapping_node7.children = new HttpMethod[]{HttpMethod.GET};
    app_request_RequestMapping_node7.commented = true;
    app_request_RequestMapping_node7.lineNumber = 1800;
    mMappingMap.put(app_request_RequestMapping7, new RelatedControllerGetRelatedNoteHandler(mHost, app_request_RequestMapping7, app_request_RequestMapping_handlerResponse7, app_request_RequestMapping_node7));

    request.RequestMapping app_request_RequestMapping8 = new request.RequestMapping();
    // Same pair as the GET route on this path. POST creates a category in the book.
    app_request_RequestMapping8.path = BuilderUtils.newQueryPair("/api/v1/books/{bookId}/related-categories", "/api/v1/books/{bookId}/related-categories/");
    app_request_RequestMapping8.method = BuilderUtils.newReversedQuery("POST");
    HandlerResponse app_request_RequestMapping_handlerResponse8 = new HandlerResponse();
    app.config2.ParseNode app_request_RequestMapping_node8 = new app.config2.ParseNode();
    app_request_RequestMapping_node8.headers = new String[]{};
    app_request_RequestMapping_node8.fields = new String[]{};
    app_request_RequestMapping_node8.comments = new String[]{};
    app_request_RequestMapping_node8.children = new HttpMethod[]{HttpMethod.POST};
    app_request_RequestMapping_node8.commented = true;
    app_request_RequestMapping_node8.lineNumber = 1800;
    mMappingMap.put(app_request_RequestMapping8, new RelatedControllerCreateRelatedCategoryHandler(mHost, app_request_RequestMapping8, app_request_RequestMapping_handlerResponse8, app_request_RequestMapping_node8));

    request.RequestMapping app_request_RequestMapping9 = new request.RequestMapping();
    // "reorder" is a literal segment under a book's categories, and only POST is registered on it.
    app_request_RequestMapping9.path = BuilderUtils.newQueryPair("/api/v1/books/{bookId}/related-categories/reorder/", "/api/v1/books/{bookId}/related-categories/reorder");
    app_request_RequestMapping9.method = BuilderUtils.newReversedQuery("POST");
    HandlerResponse app_request_RequestMapping_handlerResponse9 = new HandlerResponse();
    app.config2.ParseNode app_request_RequestMapping_node9 = new app.config2.ParseNode();
    app_request_RequestMapping_node9.headers = new String[]{};
    app_request_RequestMapping_node9.fields = new String[]{};
    app_request_RequestMapping_node9.comments = new String[]{};
    app_request_RequestMapping_node9.children = new HttpMethod[]{HttpMethod.POST};
    app_request_RequestMapping_node9.commented = true;
    app_request_RequestMapping_node9.lineNumber = 1800;
    mMappingMap.put(app_request_RequestMapping9, new RelatedControllerReorderRelatedCategoriesHandler(mHost, app_request_RequestMapping9, app_request_RequestMapping_handlerResponse9, app_request_RequestMapping_node9));

    request.RequestMapping app_request_RequestMapping10 = new request.RequestMapping();
    // Same pair as the GET route on /api/v1/related-notes. POST creates a note.
    app_request_RequestMapping10.path = BuilderUtils.newQueryPair("/api/v1/related-notes", "/api/v1/related-notes/");
    app_request_RequestMapping10.method = BuilderUtils.newReversedQuery("POST");
    HandlerResponse app_request_RequestMapping_handlerResponse10 = new HandlerResponse();
    app.config2.ParseNode app_request_RequestMapping_node10 = new app.config2.ParseNode();
    app_request_RequestMapping_node10.headers = new String[]{};
    app_request_RequestMapping_node10.fields = new String[]{};
    app_request_RequestMapping_node10.comments = new String[]{};
    app_request_RequestMapping_node10.children = new HttpMethod[]{HttpMethod.POST};
    app_request_RequestMapping_node10.commented = true;
    app_request_RequestMapping_node10.lineNumber = 1800;
    mMappingMap.put(app_request_RequestMapping10, new RelatedControllerCreateRelatedNoteHandler(mHost, app_request_RequestMapping10, app_request_RequestMapping_handlerResponse10, app_request_RequestMapping_node10));

    request.RequestMapping app_request_RequestMapping11 = new request.RequestMapping();
    // Only POST is registered on this path. Adding POST on /related-notes/{id} would put this
    // literal segment at the same depth as a template under the same method.
    app_request_RequestMapping11.path = BuilderUtils.newQueryPair("/api/v1/related-notes/batch-delete", "/api/v1/related-notes/batch-delete/");
    app_request_RequestMapping11.method = BuilderUtils.newReversedQuery("POST");
    HandlerResponse app_request_RequestMapping_handlerResponse11 = new HandlerResponse();
    app.config2.ParseNode app_request_RequestMapping_node11 = new app.config2.ParseNode();
    app_request_RequestMapping_node11.headers = new String[]{};
    app_request_RequestMapping_node11.fields = new String[]{};
    app_request_RequestMapping_node11.comments = new String[]{};
    app_request_RequestMapping_node11.children = new HttpMethod[]{HttpMethod.POST};
    app_request_RequestMapping_node11.commented = true;
    app_request_RequestMapping_node11.lineNumber = 1800;
    mMappingMap.put(app_request_RequestMapping11, new RelatedControllerBatchDeleteRelatedNotesHandler(mHost, app_request_RequestMapping11, app_request_RequestMapping_handlerResponse11, app_request_RequestMapping_node11));

    request.RequestMapping app_request_RequestMapping12 = new request.RequestMapping();
    // Like batch-delete, this literal path is POST-only and has no sibling template under POST.
    app_request_RequestMapping12.path = BuilderUtils.newQueryPair("/api/v1/related-notes/batch-update-category/", "/api/v1/related-notes/batch-update-category");
    app_request_RequestMapping12.method = BuilderUtils.newReversedQuery("POST");
    HandlerResponse app_request_RequestMapping_handlerResponse12 = new HandlerResponse();
    app.config2.ParseNode app_request_RequestMapping_node12 = new app.config2.ParseNode();
    app_request_RequestMapping_node12.headers = new String[]{};
    app_request_RequestMapping_node12.fields = new String[]{};
    app_request_RequestMapping_node12.comments = new String[]{};
    app_request_RequestMapping_node12.children = new HttpMethod[]{HttpMethod.POST};
    app_request_RequestMapping_node12.commented = true;
    app_request_RequestMapping_node12.lineNumber = 1800;
    mMappingMap.put(app_request_RequestMapping12, new RelatedControllerBatchUpdateRelatedNotesCategoryHandler(mHost, app_request_RequestMapping12, app_request_RequestMapping_handlerResponse12, app_request_RequestMapping_node12));

    request.RequestMapping app_request_RequestMapping13 = new request.RequestMapping();
    // PUT and DELETE share this template. GET lists categories only on the collection path.
    app_request_RequestMapping13.path = BuilderUtils.newQueryPair("/api/v1/related-categories/{id}/", "/api/v1/related-categories/{id}");
    app_request_RequestMapping13.method = BuilderUtils.newReversedQuery("PUT");
    HandlerResponse app_request_RequestMapping_handlerResponse13 = new HandlerResponse();
    app.config2.ParseNode app_request_RequestMapping_node13 = new app.config2.ParseNode();
    app_request_RequestMapping_node13.headers = new String[]{};
    app_request_RequestMapping_node13.fields = new String[]{};
    app_request_RequestMapping_node13.comments = new String[]{};
    app_request_RequestMapping_node13.children = new HttpMethod[]{HttpMethod.PUT};
    app_request_RequestMapping_node13.commented = true;
    app_request_RequestMapping_node13.lineNumber = 1800;
    mMappingMap.put(app_request_RequestMapping13, new RelatedControllerUpdateRelatedCategoryHandler(mHost, app_request_RequestMapping13, app_request_RequestMapping_handlerResponse13, app_request_RequestMapping_node13));

    request.RequestMapping app_request_RequestMapping14 = new request.RequestMapping();
    // A single field of a category is updated on its own sub-path. It sits one segment deeper than
    // the {id} route, so the two never overlap.
    app_request_RequestMapping14.path = BuilderUtils.newQueryPair("/api/v1/related-categories/{id}/visibility/", "/api/v1/related-categories/{id}/visibility");
    app_request_RequestMapping14.method = BuilderUtils.newReversedQuery("PUT");
    HandlerResponse app_request_RequestMapping_handlerResponse14 = new HandlerResponse();
    app.config2.ParseNode app_request_RequestMapping_node14 = new app.config2.ParseNode();
    app_request_RequestMapping_node14.headers = new String[]{};
    app_request_RequestMapping_node14.fields = new String[]{};
    app_request_RequestMapping_node14.comments = new String[]{};
    app_request_RequestMapping_node14.children = new HttpMethod[]{HttpMethod.PUT};
    app_request_RequestMapping_node14.commented = true;
    app_request_RequestMapping_node14.lineNumber = 1800;
    mMappingMap.put(app_request_RequestMapping14, new RelatedControllerUpdateRelatedCategoryVisibilityHandler(mHost, app_request_RequestMapping14, app_request_RequestMapping_handlerResponse14, app_request_RequestMapping_node14));

    request.RequestMapping app_request_RequestMapping15 = new request.RequestMapping();
    // Same pair as the GET sort-rule route. PUT replaces the rule for one book.
    app_request_RequestMapping15.path = BuilderUtils.newQueryPair("/api/v1/books/{bookId}/related-notes/sort-rule/", "/api/v1/books/{bookId}/related-notes/sort-rule");
    app_request_RequestMapping15.method = BuilderUtils.newReversedQuery("PUT");
    HandlerResponse app_request_RequestMapping_handlerResponse15 = new HandlerResponse();
    app.config2.ParseNode app_request_RequestMapping_node15 = new app.config2.ParseNode();
    app_request_RequestMapping_node15.headers = new String[]{};
    app_request_RequestMapping_node15.fields = new String[]{};
    app_request_RequestMapping_node15.comments = new String[]{};
    app_request_RequestMapping_node15.children = new HttpMethod[]{HttpMethod.PUT};
    app_request_RequestMapping_node15.commented = true;
    app_request_RequestMapping_node15.lineNumber = 1800;
    mMappingMap.put(app_request_RequestMapping15, new RelatedControllerUpdateRelatedNoteSortRuleHandler(mHost, app_request_RequestMapping15, app_request_RequestMapping_handlerResponse15, app_request_RequestMapping_node15));

    request.RequestMapping app_request_RequestMapping16 = new request.RequestMapping();
    // Same pair as the GET and DELETE routes for one note. Keep the three in step if the path
    // changes.
    app_request_RequestMapping16.path = BuilderUtils.newQueryPair("/api/v1/related-notes/{id}/", "/api/v1/related-notes/{id}");
    app_request_RequestMapping16.method = BuilderUtils.newReversedQuery("PUT");
    HandlerResponse app_request_RequestMapping_handlerResponse16 = new HandlerResponse();
    app.config2.ParseNode app_request_RequestMapping_node16 = new app.config2.ParseNode();
    app_request_RequestMapping_node16.headers = new String[]{};
    app_request_RequestMapping_node16.fields = new String[]{};
    app_request_RequestMapping_node16.comments = new String[]{};
    app_request_RequestMapping_node16.children = new HttpMethod[]{HttpMethod.PUT};
    app_request_RequestMapping_node16.commented = true;
    app_request_RequestMapping_node16.lineNumber = 1800;
    mMappingMap.put(app_request_RequestMapping16, new RelatedControllerUpdateRelatedNoteHandler(mHost, app_request_RequestMapping16, app_request_RequestMapping_handlerResponse16, app_request_RequestMapping_node16));

    request.RequestMapping app_request_RequestMapping17 = new request.RequestMapping();
    // Same pair as the PUT route for one category.
    app_request_RequestMapping17.path = BuilderUtils.newQueryPair("/api/v1/related-categories/{id}/", "/api/v1/related-categories/{id}");
    app_request_RequestMapping17.method = BuilderUtils.newReversedQuery("DELETE");
    HandlerResponse app_request_RequestMapping_handlerResponse17 = new HandlerResponse();
    app.config2.ParseNode app_request_RequestMapping_node17 = new app.config2.ParseNode();
    app_request_RequestMapping_node17.headers = new String[]{};
    app_request_RequestMapping_node17.fields = new String[]{};
    app_request_RequestMapping_node17.comments = new String[]{};
    app_request_RequestMapping_node17.children = new HttpMethod[]{HttpMethod.DELETE};
    app_request_RequestMapping_node17.commented = true;
    app_request_RequestMapping_node17.lineNumber = 1800;
    mMappingMap.put(app_request_RequestMapping17, new RelatedControllerDeleteRelatedCategoryHandler(mHost, app_request_RequestMapping17, app_request_RequestMapping_handlerResponse17, app_request_RequestMapping_node17));

    request.RequestMapping app_request_RequestMapping18 = new request.RequestMapping();
    // Last entry, so it is the last one seen when the map is iterated.
    app_request_RequestMapping18.path = BuilderUtils.newQueryPair("/api/v1/related-notes/{id}/", "/api/v1/related-notes/{id}");
    app_request_RequestMapping18.method = BuilderUtils.newReversedQuery("DELETE");
    HandlerResponse app_request_RequestMapping_handlerResponse18 = new HandlerResponse();
    app.config2.ParseNode app_request_RequestMapping_node18 = new app.config2.ParseNode();
    app_request_RequestMapping_node18.headers = new String[]{};
    app_request_RequestMapping_node18.fields = new String[]{};
    app_request_RequestMapping_node18.comments = new String[]{};
    app_request_RequestMapping_node18.children = new HttpMethod[]{HttpMethod.DELETE};
    app_request_RequestMapping_node18.commented = true;
    app_request_RequestMapping_node18.lineNumber = 1800;
    mMappingMap.put(app_request_RequestMapping18, new RelatedControllerDeleteRelatedNoteHandler(mHost, app_request_RequestMapping18, app_request_RequestMapping_handlerResponse18, app_request_RequestMapping_node18));

  }
}
