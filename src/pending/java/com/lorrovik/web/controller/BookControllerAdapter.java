package com.lorrovik.web.controller;

import app.config2.ParseNode;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.util.BuilderUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import framework.ControllerAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;

import com.lorrovik.web.controller.HandlerContext;
import mapping.RequestMapping;

/**
 * Route table for BookController: binds each book endpoint's path and HTTP verb to a handler that
 * calls one shared controller instance.
 */
public final class BookControllerAdapter extends ControllerAdapter {

  /**
   * Created once in the constructor and handed to every handler, so all routes act on this same
   * BookController object.
   */
  private BookController mHost;
  /**
   * Keyed by RequestMapping. The constructor fills it, and nothing else in this class modifies it.
   */
  private Map<RequestMapping, RequestHandler> mMappingMap;

  /**
   * Returns the same instance the handlers were built with, not a new controller.
   */
  @Override
  public BookController getHost() {
    return mHost;
  }

  /**
   * Registers twenty routes under /api/v1/books. Each entry follows the same steps: build the
   * mapping, set path and verb, create a fresh context and node, then put the handler. Nothing is
   * shared between entries except mHost.
   */
  public BookControllerAdapter() {
    mHost = new BookController();
    // A LinkedHashMap keeps insertion order, so iterating getMappingMap yields routes in the order
    // they are put below. Reordering these blocks changes that iteration order.
    mMappingMap = new LinkedHashMap<>();
    RequestMapping mapping0 = new RequestMapping();
    // Each route lists its path both with and without a trailing slash. The two forms appear in
    // either order across entries, so keep both when renaming a path.
    mapping0.path = BuilderUtils.newQueryPair("/api/v1/books/stats/","/api/v1/books/stats");
    mapping0.method = BuilderUtils.newReversedQuery("GET");
    HandlerContext context0 = new HandlerContext();
    ParseNode node0 = new ParseNode();
    node0.headers = new String[0];
    node0.fields = new String[0];
    node0.comments = new String[0];
    // The verb here must match the one passed to newReversedQuery above. When a route changes
    // verb, both places need updating.
    node0.children = new HttpMethod[]{HttpMethod.GET};
    node0.commented = true;
    node0.lineNumber = 1800L;
    // The handler receives the mapping and node built just above. Passing another entry's objects
    // would pair this handler with the wrong route.
    mMappingMap.put(mapping0,new BookControllerGetBookStatsHandler(mHost,mapping0,context0,node0));
    RequestMapping mapping1 = new RequestMapping();
    // The {id} segment is a path placeholder. This entry and the PATCH and DELETE entries further
    // down share the same path text.
    mapping1.path = BuilderUtils.newQueryPair("/api/v1/books/{id}/","/api/v1/books/{id}");
    mapping1.method = BuilderUtils.newReversedQuery("GET");
    HandlerContext context1 = new HandlerContext();
    ParseNode node1 = new ParseNode();
    node1.headers = new String[0];
    node1.fields = new String[0];
    node1.comments = new String[0];
    node1.children = new HttpMethod[]{HttpMethod.GET};
    node1.commented = true;
    node1.lineNumber = 1800L;
    mMappingMap.put(mapping1,new BookControllerGetBookHandler(mHost,mapping1,context1,node1));
    RequestMapping mapping2 = new RequestMapping();
    // This path is registered again further down for POST. The method field is what tells the
    // listing route apart from the create route.
    mapping2.path = BuilderUtils.newQueryPair("/api/v1/books/","/api/v1/books");
    mapping2.method = BuilderUtils.newReversedQuery("GET");
    HandlerContext context2 = new HandlerContext();
    ParseNode node2 = new ParseNode();
    node2.headers = new String[0];
    node2.fields = new String[0];
    node2.comments = new String[0];
    node2.children = new HttpMethod[]{HttpMethod.GET};
    node2.commented = true;
    node2.lineNumber = 1800L;
    mMappingMap.put(mapping2,new BookControllerGetBookListHandler(mHost,mapping2,context2,node2));
    RequestMapping mapping3 = new RequestMapping();
    mapping3.path = BuilderUtils.newQueryPair("/api/v1/books/recent-read/","/api/v1/books/recent-read");
    mapping3.method = BuilderUtils.newReversedQuery("GET");
    HandlerContext context3 = new HandlerContext();
    ParseNode node3 = new ParseNode();
    node3.headers = new String[0];
    node3.fields = new String[0];
    node3.comments = new String[0];
    node3.children = new HttpMethod[]{HttpMethod.GET};
    node3.commented = true;
    node3.lineNumber = 1800L;
    mMappingMap.put(mapping3,new BookControllerGetRecentReadBooksHandler(mHost,mapping3,context3,node3));
    RequestMapping mapping4 = new RequestMapping();
    mapping4.path = BuilderUtils.newQueryPair("/api/v1/books/last-note-book","/api/v1/books/last-note-book/");
    mapping4.method = BuilderUtils.newReversedQuery("GET");
    HandlerContext context4 = new HandlerContext();
    ParseNode node4 = new ParseNode();
    node4.headers = new String[0];
    node4.fields = new String[0];
    node4.comments = new String[0];
    node4.children = new HttpMethod[]{HttpMethod.GET};
    node4.commented = true;
    node4.lineNumber = 1800L;
    mMappingMap.put(mapping4,new BookControllerGetLastNoteBookHandler(mHost,mapping4,context4,node4));
    RequestMapping mapping5 = new RequestMapping();
    mapping5.path = BuilderUtils.newQueryPair("/api/v1/books/pinned/","/api/v1/books/pinned");
    mapping5.method = BuilderUtils.newReversedQuery("GET");
    HandlerContext context5 = new HandlerContext();
    ParseNode node5 = new ParseNode();
    node5.headers = new String[0];
    node5.fields = new String[0];
    node5.comments = new String[0];
    node5.children = new HttpMethod[]{HttpMethod.GET};
    node5.commented = true;
    node5.lineNumber = 1800L;
    mMappingMap.put(mapping5,new BookControllerGetPinnedBooksHandler(mHost,mapping5,context5,node5));
    RequestMapping mapping6 = new RequestMapping();
    mapping6.path = BuilderUtils.newQueryPair("/api/v1/books/ungrouped/","/api/v1/books/ungrouped");
    mapping6.method = BuilderUtils.newReversedQuery("GET");
    HandlerContext context6 = new HandlerContext();
    ParseNode node6 = new ParseNode();
    node6.headers = new String[0];
    node6.fields = new String[0];
    node6.comments = new String[0];
    node6.children = new HttpMethod[]{HttpMethod.GET};
    node6.commented = true;
    node6.lineNumber = 1800L;
    mMappingMap.put(mapping6,new BookControllerGetUngroupedBooksHandler(mHost,mapping6,context6,node6));
    RequestMapping mapping7 = new RequestMapping();
    mapping7.path = BuilderUtils.newQueryPair("/api/v1/books/search/online","/api/v1/books/search/online/");
    mapping7.method = BuilderUtils.newReversedQuery("GET");
    HandlerContext context7 = new HandlerContext();
    ParseNode node7 = new ParseNode();
    node7.headers = new String[0];
    node7.fields = new String[0];
    node7.comments = new String[0];
    node7.children = new HttpMethod[]{HttpMethod.GET};
    node7.commented = true;
    node7.lineNumber = 1800L;
    mMappingMap.put(mapping7,new BookControllerSearchOnlineHandler(mHost,mapping7,context7,node7));
    RequestMapping mapping8 = new RequestMapping();
    mapping8.path = BuilderUtils.newQueryPair("/api/v1/books/","/api/v1/books");
    // Same path as the GET list route, so this entry differs from it only by verb.
    mapping8.method = BuilderUtils.newReversedQuery("POST");
    HandlerContext context8 = new HandlerContext();
    ParseNode node8 = new ParseNode();
    node8.headers = new String[0];
    node8.fields = new String[0];
    node8.comments = new String[0];
    node8.children = new HttpMethod[]{HttpMethod.POST};
    node8.commented = true;
    node8.lineNumber = 1800L;
    mMappingMap.put(mapping8,new BookControllerCreateBookHandler(mHost,mapping8,context8,node8));
    RequestMapping mapping9 = new RequestMapping();
    // The batch routes all use POST, even those that delete or update, so the verb alone does not
    // tell reads from writes here.
    mapping9.path = BuilderUtils.newQueryPair("/api/v1/books/batch-delete/","/api/v1/books/batch-delete");
    mapping9.method = BuilderUtils.newReversedQuery("POST");
    HandlerContext context9 = new HandlerContext();
    ParseNode node9 = new ParseNode();
    node9.headers = new String[0];
    node9.fields = new String[0];
    node9.comments = new String[0];
    node9.children = new HttpMethod[]{HttpMethod.POST};
    node9.commented = true;
    node9.lineNumber = 1800L;
    mMappingMap.put(mapping9,new BookControllerBatchDeleteBooksHandler(mHost,mapping9,context9,node9));
    RequestMapping mapping10 = new RequestMapping();
    mapping10.path = BuilderUtils.newQueryPair("/api/v1/books/batch-pin","/api/v1/books/batch-pin/");
    mapping10.method = BuilderUtils.newReversedQuery("POST");
    HandlerContext context10 = new HandlerContext();
    ParseNode node10 = new ParseNode();
    node10.headers = new String[0];
    node10.fields = new String[0];
    node10.comments = new String[0];
    node10.children = new HttpMethod[]{HttpMethod.POST};
    node10.commented = true;
    node10.lineNumber = 1800L;
    mMappingMap.put(mapping10,new BookControllerBatchPinBooksHandler(mHost,mapping10,context10,node10));
    RequestMapping mapping11 = new RequestMapping();
    mapping11.path = BuilderUtils.newQueryPair("/api/v1/books/batch-update","/api/v1/books/batch-update/");
    mapping11.method = BuilderUtils.newReversedQuery("POST");
    HandlerContext context11 = new HandlerContext();
    ParseNode node11 = new ParseNode();
    node11.headers = new String[0];
    node11.fields = new String[0];
    node11.comments = new String[0];
    node11.children = new HttpMethod[]{HttpMethod.POST};
    node11.commented = true;
    node11.lineNumber = 1800L;
    mMappingMap.put(mapping11,new BookControllerBatchUpdateBooksHandler(mHost,mapping11,context11,node11));
    RequestMapping mapping12 = new RequestMapping();
    mapping12.path = BuilderUtils.newQueryPair("/api/v1/books/batch-set-tags","/api/v1/books/batch-set-tags/");
    mapping12.method = BuilderUtils.newReversedQuery("POST");
    HandlerContext context12 = new HandlerContext();
    ParseNode node12 = new ParseNode();
    node12.headers = new String[0];
    node12.fields = new String[0];
    node12.comments = new String[0];
    node12.children = new HttpMethod[]{HttpMethod.POST};
    node12.commented = true;
    node12.lineNumber = 1800L;
    mMappingMap.put(mapping12,new BookControllerBatchSetBookTagsHandler(mHost,mapping12,context12,node12));
    RequestMapping mapping13 = new RequestMapping();
    mapping13.path = BuilderUtils.newQueryPair("/api/v1/books/batch-replace-tags","/api/v1/books/batch-replace-tags/");
    mapping13.method = BuilderUtils.newReversedQuery("POST");
    HandlerContext context13 = new HandlerContext();
    ParseNode node13 = new ParseNode();
    node13.headers = new String[0];
    node13.fields = new String[0];
    node13.comments = new String[0];
    node13.children = new HttpMethod[]{HttpMethod.POST};
    node13.commented = true;
    node13.lineNumber = 1800L;
    mMappingMap.put(mapping13,new BookControllerBatchReplaceBookTagsHandler(mHost,mapping13,context13,node13));
    RequestMapping mapping14 = new RequestMapping();
    mapping14.path = BuilderUtils.newQueryPair("/api/v1/books/batch-move-to-group/","/api/v1/books/batch-move-to-group");
    mapping14.method = BuilderUtils.newReversedQuery("POST");
    HandlerContext context14 = new HandlerContext();
    ParseNode node14 = new ParseNode();
    node14.headers = new String[0];
    node14.fields = new String[0];
    node14.comments = new String[0];
    node14.children = new HttpMethod[]{HttpMethod.POST};
    node14.commented = true;
    node14.lineNumber = 1800L;
    mMappingMap.put(mapping14,new BookControllerBatchMoveToGroupHandler(mHost,mapping14,context14,node14));
    RequestMapping mapping15 = new RequestMapping();
    mapping15.path = BuilderUtils.newQueryPair("/api/v1/books/batch-move-out/","/api/v1/books/batch-move-out");
    mapping15.method = BuilderUtils.newReversedQuery("POST");
    HandlerContext context15 = new HandlerContext();
    ParseNode node15 = new ParseNode();
    node15.headers = new String[0];
    node15.fields = new String[0];
    node15.comments = new String[0];
    node15.children = new HttpMethod[]{HttpMethod.POST};
    node15.commented = true;
    node15.lineNumber = 1800L;
    mMappingMap.put(mapping15,new BookControllerBatchMoveOutHandler(mHost,mapping15,context15,node15));
    RequestMapping mapping16 = new RequestMapping();
    // PUT on a sub-path of {id}, which keeps it separate from the PATCH and DELETE routes on the
    // bare {id} path.
    mapping16.path = BuilderUtils.newQueryPair("/api/v1/books/{id}/pin/","/api/v1/books/{id}/pin");
    mapping16.method = BuilderUtils.newReversedQuery("PUT");
    HandlerContext context16 = new HandlerContext();
    ParseNode node16 = new ParseNode();
    node16.headers = new String[0];
    node16.fields = new String[0];
    node16.comments = new String[0];
    node16.children = new HttpMethod[]{HttpMethod.PUT};
    node16.commented = true;
    node16.lineNumber = 1800L;
    mMappingMap.put(mapping16,new BookControllerUpdateBookPinHandler(mHost,mapping16,context16,node16));
    RequestMapping mapping17 = new RequestMapping();
    mapping17.path = BuilderUtils.newQueryPair("/api/v1/books/{id}/add-to-bookshelf/","/api/v1/books/{id}/add-to-bookshelf");
    mapping17.method = BuilderUtils.newReversedQuery("PUT");
    HandlerContext context17 = new HandlerContext();
    ParseNode node17 = new ParseNode();
    node17.headers = new String[0];
    node17.fields = new String[0];
    node17.comments = new String[0];
    node17.children = new HttpMethod[]{HttpMethod.PUT};
    node17.commented = true;
    node17.lineNumber = 1800L;
    mMappingMap.put(mapping17,new BookControllerAddToBookshelfHandler(mHost,mapping17,context17,node17));
    RequestMapping mapping18 = new RequestMapping();
    mapping18.path = BuilderUtils.newQueryPair("/api/v1/books/{id}/","/api/v1/books/{id}");
    // Third registration of the {id} path, after GET and before DELETE. Only the verb tells these
    // entries apart.
    mapping18.method = BuilderUtils.newReversedQuery("PATCH");
    HandlerContext context18 = new HandlerContext();
    ParseNode node18 = new ParseNode();
    node18.headers = new String[0];
    node18.fields = new String[0];
    node18.comments = new String[0];
    node18.children = new HttpMethod[]{HttpMethod.PATCH};
    node18.commented = true;
    node18.lineNumber = 1800L;
    mMappingMap.put(mapping18,new BookControllerPatchBookHandler(mHost,mapping18,context18,node18));
    RequestMapping mapping19 = new RequestMapping();
    mapping19.path = BuilderUtils.newQueryPair("/api/v1/books/{id}/","/api/v1/books/{id}");
    mapping19.method = BuilderUtils.newReversedQuery("DELETE");
    HandlerContext context19 = new HandlerContext();
    ParseNode node19 = new ParseNode();
    node19.headers = new String[0];
    node19.fields = new String[0];
    node19.comments = new String[0];
    node19.children = new HttpMethod[]{HttpMethod.DELETE};
    node19.commented = true;
    node19.lineNumber = 1800L;
    mMappingMap.put(mapping19,new BookControllerDeleteBookHandler(mHost,mapping19,context19,node19));
  }

  /**
   * Returns the live field, not a copy, so changes a caller makes to the map show up in this
   * adapter's routes.
   */
  @Override
  public Map<RequestMapping, RequestHandler> getMappingMap() {
    return mMappingMap;
  }
}
