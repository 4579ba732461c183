/*
 * Callback contract for twitter4j results: a request token used to build the authentication URL,
 * and an OAuth access token.
 */
package com.galrizo.android.Interface;

import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public interface TwitterResponseInterface {
    public void authenticationURL(RequestToken token);
    public void oAuthAccessToken(AccessToken oAuthAccessToken);
}
