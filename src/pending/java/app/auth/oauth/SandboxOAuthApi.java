/*
 * Supplies sandbox OAuth endpoints to the OAuth library: request and access tokens share one
 * endpoint, and the authorization URL carries the request token's value as its oauth_token query
 * parameter.
 */
package app.auth.oauth;

import lib.oauth.builder.api.BaseOAuthApi;
import lib.oauth.model.RequestToken;

public class SandboxOAuthApi extends BaseOAuthApi {

  @Override
  public String getAuthorizationUrl(RequestToken requestToken) {
    return String.format("https://sandbox.yinxiang.com/OAuth.action?oauth_token=%s",
        requestToken.getToken());
  }

  @Override
  public String getRequestTokenEndpoint() {
    return "https://sandbox.yinxiang.com/oauth";
  }

  @Override
  public String getAccessTokenEndpoint() {
    return "https://sandbox.yinxiang.com/oauth";
  }

}
