package com.lorrovik.web.controller;

import app.util.BuilderUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import nl.ControllerAdapter;

import com.lorrovik.web.controller.HandlerContext;
import ol.RequestMapping;

import app.http.HttpMethod;
import app.config2.ParseNode;

public final class ReadingRecordControllerAdapter extends ControllerAdapter {
  /**
   * One controller instance is shared by all five handlers built below.
   */
  private ReadingRecordController mHost = new ReadingRecordController();
  /**
   * LinkedHashMap keeps registration order, so iterating the returned map visits the five routes
   * in the order the constructor adds them.
   */
  private Map<RequestMapping, RequestHandler> mMappingMap = new LinkedHashMap<>();


  /**
   * Returns the same instance as getHostController.
   */
  public Object getHost() {
    return getHostController();
  }

  public ReadingRecordController getHostController() {
    return mHost;
  }

  public ReadingRecordControllerAdapter() {
    RequestMapping $mapping;
    HandlerContext $context;
    ParseNode $node;

    // Each route gets fresh RequestMapping, HandlerContext and ParseNode objects; the variables
    // are reassigned, so one handler's objects are never reused by the next.
    $mapping = new RequestMapping();
    // The pair holds the path both with and without a trailing slash.
    $mapping.path= BuilderUtils.newQueryPair("/api/v1/books/{bookId}/reading-records/", "/api/v1/books/{bookId}/reading-records");
    $mapping.method = BuilderUtils.newReversedQuery("GET");
    $context = new HandlerContext();
    $node = new ParseNode();
    $node.headers = new String[0];
    $node.fields = new String[0];
    $node.comments = new String[0];
    $node.methods = new HttpMethod[] {
      HttpMethod.GET
    };
    $node.commented = true;
    $node.timeout = 1800L;

    mMappingMap.put($mapping, new ReadingRecordControllerGetBookReadingRecordsHandler(mHost, $mapping, $context, $node));

    $mapping = new RequestMapping();
    $mapping.path= BuilderUtils.newQueryPair("/api/v1/books/{bookId}/reading-records/{recordId}", "/api/v1/books/{bookId}/reading-records/{recordId}/");
    $mapping.method = BuilderUtils.newReversedQuery("GET");
    $context = new HandlerContext();
    $node = new ParseNode();
    $node.headers = new String[0];
    $node.fields = new String[0];
    $node.comments = new String[0];
    $node.methods = new HttpMethod[] {
      HttpMethod.GET
    };
    $node.commented = true;
    $node.timeout = 1800L;

    mMappingMap.put($mapping, new ReadingRecordControllerGetBookReadingRecordHandler(mHost, $mapping, $context, $node));

    // This has the same path pair as the GET list route, so only the method tells the two entries
    // apart.
    $mapping = new RequestMapping();
    $mapping.path= BuilderUtils.newQueryPair("/api/v1/books/{bookId}/reading-records/", "/api/v1/books/{bookId}/reading-records");
    $mapping.method = BuilderUtils.newReversedQuery("POST");
    $context = new HandlerContext();
    $node = new ParseNode();
    $node.headers = new String[0];
    $node.fields = new String[0];
    $node.comments = new String[0];
    $node.methods = new HttpMethod[] {
      HttpMethod.POST
    };
    $node.commented = true;
    $node.timeout = 1800L;

    mMappingMap.put($mapping, new ReadingRecordControllerCreateBookReadingRecordHandler(mHost, $mapping, $context, $node));

    // PUT and DELETE reuse the single-record path pair of the GET above and differ only by method.
    $mapping = new RequestMapping();
    $mapping.path= BuilderUtils.newQueryPair("/api/v1/books/{bookId}/reading-records/{recordId}", "/api/v1/books/{bookId}/reading-records/{recordId}/");
    $mapping.method = BuilderUtils.newReversedQuery("PUT");
    $context = new HandlerContext();
    $node = new ParseNode();
    $node.headers = new String[0];
    $node.fields = new String[0];
    $node.comments = new String[0];
    $node.methods = new HttpMethod[] {
      HttpMethod.PUT
    };
    $node.commented = true;
    $node.timeout = 1800L;

    mMappingMap.put($mapping, new ReadingRecordControllerUpdateBookReadingRecordHandler(mHost, $mapping, $context, $node));

    $mapping = new RequestMapping();
    $mapping.path= BuilderUtils.newQueryPair("/api/v1/books/{bookId}/reading-records/{recordId}", "/api/v1/books/{bookId}/reading-records/{recordId}/");
    $mapping.method = BuilderUtils.newReversedQuery("DELETE");
    $context = new HandlerContext();
    $node = new ParseNode();
    $node.headers = new String[0];
    $node.fields = new String[0];
    $node.comments = new String[0];
    $node.methods = new HttpMethod[] {
      HttpMethod.DELETE
    };
    $node.commented = true;
    $node.timeout = 1800L;

    mMappingMap.put($mapping, new ReadingRecordControllerDeleteBookReadingRecordHandler(mHost, $mapping, $context, $node));
  }

  @Override
  public Map<RequestMapping, RequestHandler> getMappingMap() {
    return mMappingMap;
  }
}
