package com.lorrovik.web.controller;

import app.config2.ParseNode;
import handler.ControllerAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.lorrovik.web.controller.HandlerContext;
import mapping.RequestMapping;
import app.util.BuilderUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registers every review route, keyed by its method and path, to a handler that wraps the one
 * ReviewController held in mHost.
 */
public final class ReviewControllerAdapter extends ControllerAdapter {

	/**
	 * One controller instance is shared by all handlers built below, so any state it keeps is seen
	 * by every route.
	 */
	private ReviewController mHost = new ReviewController();
	/**
	 * LinkedHashMap keeps registration order, so getMappingMap iterates routes in the order the
	 * constructor adds them.
	 */
	private Map<RequestMapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

	public ReviewController getHost() {
		return this.mHost;
	}

	public ReviewControllerAdapter() {
		/**
		 * GET
		 * /api/v1/reviews
		 */
		RequestMapping mapping = new RequestMapping();
		// Both the trailing-slash and bare forms are listed, so each route is registered under
		// both spellings.
		mapping.path = BuilderUtils.newQueryPair(
				"/api/v1/reviews/",
				"/api/v1/reviews");
		mapping.method = BuilderUtils.newReversedQuery("GET");

		HandlerContext context = new HandlerContext();
		ParseNode node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		// This must name the same method as mapping.method above; change both together when a
		// route's method changes.
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		// Each route needs its own RequestMapping, HandlerContext and ParseNode, because the map
		// and handler keep these objects. Reusing one would alter or replace an earlier entry.
		mMappingMap.put(mapping, new ReviewControllerGetGlobalReviewsHandler(mHost, mapping, context, node));
		/**
		 * GET
		 * /api/v1/reviews/drafts
		 */
		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair(
				"/api/v1/reviews/drafts/",
				"/api/v1/reviews/drafts");
		mapping.method = BuilderUtils.newReversedQuery("GET");

		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		mMappingMap.put(mapping, new ReviewControllerGetReviewDraftHandler(mHost, mapping, context, node));
		/**
		 * GET
		 * /api/v1/books/{bookId}/reviews
		 */
		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair(
				"/api/v1/books/{bookId}/reviews/",
				"/api/v1/books/{bookId}/reviews");
		mapping.method = BuilderUtils.newReversedQuery("GET");

		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		mMappingMap.put(mapping, new ReviewControllerGetBookReviewsHandler(mHost, mapping, context, node));
		/**
		 * GET
		 * /api/v1/books/{bookId}/reviews/sort-rule
		 */
		mapping = new RequestMapping();
		// Unlike the other routes, the bare form is listed first here.
		mapping.path = BuilderUtils.newQueryPair(
				"/api/v1/books/{bookId}/reviews/sort-rule",
				"/api/v1/books/{bookId}/reviews/sort-rule/");
		mapping.method = BuilderUtils.newReversedQuery("GET");

		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		mMappingMap.put(mapping, new ReviewControllerGetBookReviewSortRuleHandler(mHost, mapping, context, node));
		/**
		 * GET
		 * /api/v1/reviews/{id}
		 */
		mapping = new RequestMapping();
		// The literal drafts routes are added before the {id} routes, so they come first in
		// iteration order, since "drafts" could also fill the {id} slot.
		mapping.path = BuilderUtils.newQueryPair(
				"/api/v1/reviews/{id}/",
				"/api/v1/reviews/{id}");
		mapping.method = BuilderUtils.newReversedQuery("GET");

		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.GET };
		node.commented = true;
		node.lineNumber = 1800L;
		mMappingMap.put(mapping, new ReviewControllerGetReviewHandler(mHost, mapping, context, node));
		/**
		 * POST
		 * /api/v1/reviews
		 */
		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair(
				"/api/v1/reviews/",
				"/api/v1/reviews");
		mapping.method = BuilderUtils.newReversedQuery("POST");

		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.POST };
		node.commented = true;
		node.lineNumber = 1800L;
		mMappingMap.put(mapping, new ReviewControllerCreateReviewHandler(mHost, mapping, context, node));
		/**
		 * PUT
		 * /api/v1/reviews/drafts
		 */
		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair(
				"/api/v1/reviews/drafts/",
				"/api/v1/reviews/drafts");
		mapping.method = BuilderUtils.newReversedQuery("PUT");

		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.PUT };
		node.commented = true;
		node.lineNumber = 1800L;
		mMappingMap.put(mapping, new ReviewControllerUpsertReviewDraftHandler(mHost, mapping, context, node));
		/**
		 * PUT
		 * /api/v1/books/{bookId}/reviews/sort-rule
		 */
		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair(
				"/api/v1/books/{bookId}/reviews/sort-rule",
				"/api/v1/books/{bookId}/reviews/sort-rule/");
		mapping.method = BuilderUtils.newReversedQuery("PUT");

		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.PUT };
		node.commented = true;
		node.lineNumber = 1800L;
		mMappingMap.put(mapping, new ReviewControllerUpdateBookReviewSortRuleHandler(mHost, mapping, context, node));
		/**
		 * PUT
		 * /api/v1/reviews/{id}
		 */
		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair(
				"/api/v1/reviews/{id}/",
				"/api/v1/reviews/{id}");
		mapping.method = BuilderUtils.newReversedQuery("PUT");

		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.PUT };
		node.commented = true;
		node.lineNumber = 1800L;
		mMappingMap.put(mapping, new ReviewControllerUpdateReviewHandler(mHost, mapping, context, node));
		/**
		 * DELETE
		 * /api/v1/reviews/drafts
		 */
		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair(
				"/api/v1/reviews/drafts/",
				"/api/v1/reviews/drafts");
		mapping.method = BuilderUtils.newReversedQuery("DELETE");

		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.DELETE };
		node.commented = true;
		node.lineNumber = 1800L;
		mMappingMap.put(mapping, new ReviewControllerDeleteReviewDraftHandler(mHost, mapping, context, node));
		/**
		 * DELETE
		 * /api/v1/reviews/{id}
		 */
		mapping = new RequestMapping();
		mapping.path = BuilderUtils.newQueryPair(
				"/api/v1/reviews/{id}/",
				"/api/v1/reviews/{id}");
		mapping.method = BuilderUtils.newReversedQuery("DELETE");

		context = new HandlerContext();
		node = new ParseNode();
		node.headers = new String[0];
		node.fields = new String[0];
		node.comments = new String[0];
		node.children = new HttpMethod[] { HttpMethod.DELETE };
		node.commented = true;
		node.lineNumber = 1800L;
		mMappingMap.put(mapping, new ReviewControllerDeleteReviewHandler(mHost, mapping, context, node));

	}

	@Override
	public Map<RequestMapping, RequestHandler> getMappingMap() {
		// Returns the live map rather than a copy, so changes made by callers alter this adapter's
		// routes.
		return mMappingMap;
	}
}
