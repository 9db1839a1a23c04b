/*
 * Decides whether a request's path and method select a route, and picks that route's handler from
 * a route-to-handler map that a subclass supplies. Both matches and resolve parse the path into
 * segments. They try literal template matches first and use wildcard templates only when no
 * literal template matches. They then take the first candidate whose method set holds the request
 * method. When the path matches but the method does not, matches throws while resolve returns
 * null; an OPTIONS request with no route listing OPTIONS gets an OptionsHandler.
 */
package app.web.server.routing.lookup;

import app.web.server.exception.MethodNotAllowedException;
import app.web.server.handler.HandlerProvider;
import app.web.server.http.HttpMethod;
import app.web.server.http.Request;
import app.web.server.routing.route.Route;
import app.web.server.routing.route.RoutePath;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class MethodLookup implements RouteMatcher,
    HandlerProvider {

  /**
   * Returns the first route in list order whose method filter includes the method, or null when
   * none does, which includes an empty list.
   */
  public static Route findRouteForMethod(
      List<Route> routes,
      HttpMethod method) {
    for (Route route : routes) {
      if (route
          .methodFilter.methods
          .contains(method)) {
        return route;
      }
    }
    return null;
  }

  public final List<Route> findExactRoutes(
      List<RoutePath.Segment> pathSegments) {
    List<Route> matched = new ArrayList<>();
    for (Route route : getRouteHandlers()
        .keySet()) {
      for (RoutePath.Template template : route
          .pathFilter.templates) {
        List<RoutePath.Segment> templateSegments = template
            .segments;
        // A template matches when it has as many segments as the path and both join to the same
        // string; a route is added once per matching template, so it can appear more than once.
        if (pathSegments.size() == templateSegments.size()
            && RoutePath
            .join(templateSegments).equals(RoutePath
            .join(pathSegments))) {
          matched.add(route);
        }
      }
    }
    return matched;
  }

  // Like findExactRoutes, but a wildcard segment of a template matches any request segment.
  public final List<Route> findWildcardRoutes(
      List<RoutePath.Segment> pathSegments) {
    List<Route> matched = new ArrayList<>();
    for (Route route : getRouteHandlers()
        .keySet()) {
      for (RoutePath.Template template : route
          .pathFilter.templates) {
        List<RoutePath.Segment> templateSegments = template
            .segments;
        // Stays false when the lengths differ, so a template of another length never matches, even
        // if all of its segments are wildcards.
        boolean flag = false;
        if (pathSegments.size() == templateSegments.size()) {
          flag = true;
          for (int i = 0; i < templateSegments.size(); ++i) {
            RoutePath.Segment segment = templateSegments
                .get(i);
            if (!segment.equals(pathSegments.get(i))
                && !segment.wildcard) {
              flag = false;
              break;
            }
          }
        }
        if (flag) {
          matched.add(route);
        }
      }
    }
    return matched;
  }

  // OPTIONS is accepted for any known path; other methods must be allowed by a matching route.
  @Override
  public boolean matches(
      Request request) {
    final List<RoutePath.Segment> pathSegments = RoutePath.parse
        (request.
            getPath());
    List<Route> candidates = findExactRoutes(pathSegments);
    if (candidates.isEmpty()) {
      candidates = findWildcardRoutes(pathSegments);
    }
    if (candidates.isEmpty()) {
      return false;
    }
    final HttpMethod method = request
        .getMethod();
    // This is checked before the method lookup, so an OPTIONS request on a known path never
    // reaches the exception below.
    if (method.equals(HttpMethod
        .OPTIONS)) {
      return true;
    }
    if (findRouteForMethod(candidates, method) == null) {
      final MethodNotAllowedException
          exception = new MethodNotAllowedException(method);
      // Collects every candidate's methods in candidate order, so the list can hold the same
      // method more than once.
      List<HttpMethod> allowedMethods = new ArrayList<>();
      for (Iterator<Route> it = candidates.iterator(); it
          .hasNext(); ) {
        Route route = it
            .next();
        allowedMethods.addAll(route.methodFilter
            .methods);
      }
      exception.setMethods(allowedMethods);
      throw exception;
    }
    return true;
  }

  @Override
  public RouteHandler resolve(
      Request request) {
    final List<RoutePath.Segment> pathSegments = RoutePath
        .parse(request.getPath());
    List<Route> candidates = findExactRoutes(pathSegments);
    if (candidates.isEmpty()) {
      candidates = findWildcardRoutes(pathSegments);
    }
    final HttpMethod method = request
        .getMethod();
    Route route = findRouteForMethod(
        candidates, method);
    // OPTIONS is answered by a generated handler only when no candidate route lists OPTIONS
    // itself.
    if (method.equals(HttpMethod
        .OPTIONS)
            && route == null) {
      return new OptionsHandler(request, candidates,
          getRouteHandlers());
    }
    // A non-OPTIONS request with no matching route, including a path with no candidates at all,
    // yields null here.
    if (route == null) {
      return null;
    }
    return getRouteHandlers().get(route);
  }

  /**
   * The keys are the routes searched, and the map's iteration order decides which candidate wins
   * when several allow the method.
   */
  public abstract Map<Route, RouteHandler> getRouteHandlers();
}
