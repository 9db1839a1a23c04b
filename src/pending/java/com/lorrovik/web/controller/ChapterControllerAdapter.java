package com.lorrovik.web.controller;

import app.util.BuilderUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import handler.ControllerAdapter;

import com.lorrovik.web.controller.HandlerContext;
import mapping.RequestMapping;

import com.yanzhenjie.andserver.http.HttpMethod;
import app.config2.ParseNode;

/**
 * Routing table for ChapterController: it builds one RequestMapping, HandlerContext, ParseNode and
 * handler per endpoint, seventeen in all, and exposes them through getMappingMap.
 */
public final class ChapterControllerAdapter extends ControllerAdapter {
  /**
   * The single controller instance passed to every handler below, so any state it keeps is shared
   * across all chapter endpoints.
   */
  private ChapterController mHost;
  /**
   * Keyed by RequestMapping. A put with a key equal to an existing one replaces that entry rather
   * than adding a second.
   */
  private Map<RequestMapping, RequestHandler> mMappingMap;

  public ChapterControllerAdapter() {
    this.mHost = new ChapterController();
    // LinkedHashMap keeps insertion order, so iterating the map yields endpoints in the order the
    // blocks below register them. Keep that in mind when inserting a new block.
    this.mMappingMap = new LinkedHashMap<>();
    {
      RequestMapping rm = new RequestMapping();
      // Each entry lists the path both with and without a trailing slash. Which spelling comes
      // first differs from entry to entry.
      rm.path = BuilderUtils.newQueryPair("/api/v1/books/{bookId}/chapters/", "/api/v1/books/{bookId}/chapters");
      rm.method = BuilderUtils.newReversedQuery("GET");
      HandlerContext ctx = new HandlerContext();
      ParseNode node = new ParseNode();
      // Every entry gets fresh empty arrays and its own ParseNode and HandlerContext. Nothing is
      // shared between handlers except mHost.
      node.comments = new String[] {};
      node.fields = new String[] {};
      node.headers = new String[] {};
      // In every entry, children holds the same single verb as rm.method. Change both together.
      node.children = new HttpMethod[] {HttpMethod.GET};
      node.commented = true;
      node.lineNumber = 1800L;
      RequestHandler handler =
          new ChapterControllerGetBookChaptersHandler(this.mHost, rm, ctx, node);
      this.mMappingMap.put(rm, handler);
    }
    {
      RequestMapping rm = new RequestMapping();
      rm.path =
          BuilderUtils.newQueryPair(
              "/api/v1/books/{bookId}/chapters/last-used", "/api/v1/books/{bookId}/chapters/last-used/");
      rm.method = BuilderUtils.newReversedQuery("GET");
      HandlerContext ctx = new HandlerContext();
      ParseNode node = new ParseNode();
      node.comments = new String[] {};
      node.fields = new String[] {};
      node.headers = new String[] {};
      node.children = new HttpMethod[] {HttpMethod.GET};
      node.commented = true;
      node.lineNumber = 1800L;
      RequestHandler handler =
          new ChapterControllerGetLastUsedChapterHandler(this.mHost, rm, ctx, node);
      this.mMappingMap.put(rm, handler);
    }
    {
      RequestMapping rm = new RequestMapping();
      // A literal path under /api/v1/chapters for GET. No {id} pattern in this table is registered
      // for GET.
      rm.path = BuilderUtils.newQueryPair("/api/v1/chapters/starred", "/api/v1/chapters/starred/");
      rm.method = BuilderUtils.newReversedQuery("GET");
      HandlerContext ctx = new HandlerContext();
      ParseNode node = new ParseNode();
      node.comments = new String[] {};
      node.fields = new String[] {};
      node.headers = new String[] {};
      node.children = new HttpMethod[] {HttpMethod.GET};
      node.commented = true;
      node.lineNumber = 1800L;
      RequestHandler handler =
          new ChapterControllerGetStarredChaptersHandler(this.mHost, rm, ctx, node);
      this.mMappingMap.put(rm, handler);
    }
    {
      RequestMapping rm = new RequestMapping();
      rm.path =
          BuilderUtils.newQueryPair("/api/v1/books/{bookId}/chapters/online/search/",
              "/api/v1/books/{bookId}/chapters/online/search");
      rm.method = BuilderUtils.newReversedQuery("GET");
      HandlerContext ctx = new HandlerContext();
      ParseNode node = new ParseNode();
      node.comments = new String[] {};
      node.fields = new String[] {};
      node.headers = new String[] {};
      node.children = new HttpMethod[] {HttpMethod.GET};
      node.commented = true;
      node.lineNumber = 1800L;
      RequestHandler handler =
          new ChapterControllerSearchOnlineChapterCandidatesHandler(this.mHost, rm, ctx, node);
      this.mMappingMap.put(rm, handler);
    }
    {
      RequestMapping rm = new RequestMapping();
      rm.path =
          BuilderUtils.newQueryPair(
              "/api/v1/books/{bookId}/chapters/online-catalog/",
              "/api/v1/books/{bookId}/chapters/online-catalog");
      rm.method = BuilderUtils.newReversedQuery("GET");
      HandlerContext ctx = new HandlerContext();
      ParseNode node = new ParseNode();
      node.comments = new String[] {};
      node.fields = new String[] {};
      node.headers = new String[] {};
      node.children = new HttpMethod[] {HttpMethod.GET};
      node.commented = true;
      node.lineNumber = 1800L;
      RequestHandler handler =
          new ChapterControllerGetOnlineChapterCatalogHandler(this.mHost, rm, ctx, node);
      this.mMappingMap.put(rm, handler);
    }
    {
      RequestMapping rm = new RequestMapping();
      // Same path pair as the first GET entry, now for POST. Both survive in the map only while
      // the two RequestMapping keys are not equal.
      rm.path = BuilderUtils.newQueryPair("/api/v1/books/{bookId}/chapters/", "/api/v1/books/{bookId}/chapters");
      rm.method = BuilderUtils.newReversedQuery("POST");
      HandlerContext ctx = new HandlerContext();
      ParseNode node = new ParseNode();
      node.comments = new String[] {};
      node.fields = new String[] {};
      node.headers = new String[] {};
      node.children = new HttpMethod[] {HttpMethod.POST};
      node.commented = true;
      node.lineNumber = 1800L;
      RequestHandler handler =
          new ChapterControllerCreateChapterHandler(this.mHost, rm, ctx, node);
      this.mMappingMap.put(rm, handler);
    }
    {
      RequestMapping rm = new RequestMapping();
      rm.path =
          BuilderUtils.newQueryPair("/api/v1/chapters/batch-delete/", "/api/v1/chapters/batch-delete");
      rm.method = BuilderUtils.newReversedQuery("POST");
      HandlerContext ctx = new HandlerContext();
      ParseNode node = new ParseNode();
      node.comments = new String[] {};
      node.fields = new String[] {};
      node.headers = new String[] {};
      node.children = new HttpMethod[] {HttpMethod.POST};
      node.commented = true;
      node.lineNumber = 1800L;
      RequestHandler handler =
          new ChapterControllerBatchDeleteChaptersHandler(this.mHost, rm, ctx, node);
      this.mMappingMap.put(rm, handler);
    }
    {
      RequestMapping rm = new RequestMapping();
      rm.path =
          BuilderUtils.newQueryPair(
              "/api/v1/books/{bookId}/chapters/batch", "/api/v1/books/{bookId}/chapters/batch/");
      rm.method = BuilderUtils.newReversedQuery("POST");
      HandlerContext ctx = new HandlerContext();
      ParseNode node = new ParseNode();
      node.comments = new String[] {};
      node.fields = new String[] {};
      node.headers = new String[] {};
      node.children = new HttpMethod[] {HttpMethod.POST};
      node.commented = true;
      node.lineNumber = 1800L;
      RequestHandler handler =
          new ChapterControllerBatchCreateChaptersHandler(this.mHost, rm, ctx, node);
      this.mMappingMap.put(rm, handler);
    }
    {
      RequestMapping rm = new RequestMapping();
      rm.path =
          BuilderUtils.newQueryPair(
              "/api/v1/books/{bookId}/chapters/import-preview/",
              "/api/v1/books/{bookId}/chapters/import-preview");
      rm.method = BuilderUtils.newReversedQuery("POST");
      HandlerContext ctx = new HandlerContext();
      ParseNode node = new ParseNode();
      node.comments = new String[] {};
      node.fields = new String[] {};
      node.headers = new String[] {};
      node.children = new HttpMethod[] {HttpMethod.POST};
      node.commented = true;
      node.lineNumber = 1800L;
      RequestHandler handler =
          new ChapterControllerPreviewChapterImportHandler(this.mHost, rm, ctx, node);
      this.mMappingMap.put(rm, handler);
    }
    {
      RequestMapping rm = new RequestMapping();
      rm.path =
          BuilderUtils.newQueryPair(
              "/api/v1/books/{bookId}/chapters/import-commit/",
              "/api/v1/books/{bookId}/chapters/import-commit");
      rm.method = BuilderUtils.newReversedQuery("POST");
      HandlerContext ctx = new HandlerContext();
      ParseNode node = new ParseNode();
      node.comments = new String[] {};
      node.fields = new String[] {};
      node.headers = new String[] {};
      node.children = new HttpMethod[] {HttpMethod.POST};
      node.commented = true;
      node.lineNumber = 1800L;
      RequestHandler handler =
          new ChapterControllerCommitChapterImportHandler(this.mHost, rm, ctx, node);
      this.mMappingMap.put(rm, handler);
    }
    {
      RequestMapping rm = new RequestMapping();
      // Same path pair as the DELETE entry further down. They stay separate entries only while
      // their keys differ.
      rm.path = BuilderUtils.newQueryPair("/api/v1/chapters/{id}/", "/api/v1/chapters/{id}");
      rm.method = BuilderUtils.newReversedQuery("PUT");
      HandlerContext ctx = new HandlerContext();
      ParseNode node = new ParseNode();
      node.comments = new String[] {};
      node.fields = new String[] {};
      node.headers = new String[] {};
      node.children = new HttpMethod[] {HttpMethod.PUT};
      node.commented = true;
      node.lineNumber = 1800L;
      RequestHandler handler =
          new ChapterControllerUpdateChapterHandler(this.mHost, rm, ctx, node);
      this.mMappingMap.put(rm, handler);
    }
    {
      RequestMapping rm = new RequestMapping();
      // A longer path than the bare {id} pair above, under the same PUT verb.
      rm.path = BuilderUtils.newQueryPair("/api/v1/chapters/{id}/starred", "/api/v1/chapters/{id}/starred/");
      rm.method = BuilderUtils.newReversedQuery("PUT");
      HandlerContext ctx = new HandlerContext();
      ParseNode node = new ParseNode();
      node.comments = new String[] {};
      node.fields = new String[] {};
      node.headers = new String[] {};
      node.children = new HttpMethod[] {HttpMethod.PUT};
      node.commented = true;
      node.lineNumber = 1800L;
      RequestHandler handler =
          new ChapterControllerUpdateChapterStarredHandler(this.mHost, rm, ctx, node);
      this.mMappingMap.put(rm, handler);
    }
    {
      RequestMapping rm = new RequestMapping();
      rm.path =
          BuilderUtils.newQueryPair("/api/v1/books/{bookId}/chapters/order/", "/api/v1/books/{bookId}/chapters/order");
      rm.method = BuilderUtils.newReversedQuery("PUT");
      HandlerContext ctx = new HandlerContext();
      ParseNode node = new ParseNode();
      node.comments = new String[] {};
      node.fields = new String[] {};
      node.headers = new String[] {};
      node.children = new HttpMethod[] {HttpMethod.PUT};
      node.commented = true;
      node.lineNumber = 1800L;
      RequestHandler handler =
          new ChapterControllerReorderParentChaptersHandler(this.mHost, rm, ctx, node);
      this.mMappingMap.put(rm, handler);
    }
    {
      RequestMapping rm = new RequestMapping();
      rm.path =
          BuilderUtils.newQueryPair(
              "/api/v1/chapters/{parentId}/children/order", "/api/v1/chapters/{parentId}/children/order/");
      rm.method = BuilderUtils.newReversedQuery("PUT");
      HandlerContext ctx = new HandlerContext();
      ParseNode node = new ParseNode();
      node.comments = new String[] {};
      node.fields = new String[] {};
      node.headers = new String[] {};
      node.children = new HttpMethod[] {HttpMethod.PUT};
      node.commented = true;
      node.lineNumber = 1800L;
      RequestHandler handler =
          new ChapterControllerReorderChildChaptersHandler(this.mHost, rm, ctx, node);
      this.mMappingMap.put(rm, handler);
    }
    {
      RequestMapping rm = new RequestMapping();
      // A literal path under /api/v1/chapters with the same verb as the PUT on
      // /api/v1/chapters/{id}. That entry was registered earlier, so an in-order walk of the map
      // reaches it first.
      rm.path = BuilderUtils.newQueryPair("/api/v1/chapters/move-to-parent", "/api/v1/chapters/move-to-parent/");
      rm.method = BuilderUtils.newReversedQuery("PUT");
      HandlerContext ctx = new HandlerContext();
      ParseNode node = new ParseNode();
      node.comments = new String[] {};
      node.fields = new String[] {};
      node.headers = new String[] {};
      node.children = new HttpMethod[] {HttpMethod.PUT};
      node.commented = true;
      node.lineNumber = 1800L;
      RequestHandler handler =
          new ChapterControllerMoveToParentHandler(this.mHost, rm, ctx, node);
      this.mMappingMap.put(rm, handler);
    }
    {
      RequestMapping rm = new RequestMapping();
      // Like move-to-parent, this path carries no placeholder.
      rm.path = BuilderUtils.newQueryPair("/api/v1/chapters/move-out", "/api/v1/chapters/move-out/");
      rm.method = BuilderUtils.newReversedQuery("PUT");
      HandlerContext ctx = new HandlerContext();
      ParseNode node = new ParseNode();
      node.comments = new String[] {};
      node.fields = new String[] {};
      node.headers = new String[] {};
      node.children = new HttpMethod[] {HttpMethod.PUT};
      node.commented = true;
      node.lineNumber = 1800L;
      RequestHandler handler =
          new ChapterControllerMoveOutHandler(this.mHost, rm, ctx, node);
      this.mMappingMap.put(rm, handler);
    }
    {
      RequestMapping rm = new RequestMapping();
      // The only DELETE mapping here. It shares its path pair with the PUT update entry.
      rm.path = BuilderUtils.newQueryPair("/api/v1/chapters/{id}/", "/api/v1/chapters/{id}");
      rm.method = BuilderUtils.newReversedQuery("DELETE");
      HandlerContext ctx = new HandlerContext();
      ParseNode node = new ParseNode();
      node.comments = new String[] {};
      node.fields = new String[] {};
      node.headers = new String[] {};
      node.children = new HttpMethod[] {HttpMethod.DELETE};
      node.commented = true;
      node.lineNumber = 1800L;
      RequestHandler handler =
          new ChapterControllerDeleteChapterHandler(this.mHost, rm, ctx, node);
      this.mMappingMap.put(rm, handler);
    }
  }

  /**
   * Returns the same instance every handler was built with, not a new controller.
   */
  public ChapterController getHost() {
    return this.mHost;
  }

  /**
   * Returns the live map, not a copy. Any change a caller makes to it changes this adapter's
   * routing.
   */
  @Override
  public Map<RequestMapping, RequestHandler> getMappingMap() {
    return this.mMappingMap;
  }
}
