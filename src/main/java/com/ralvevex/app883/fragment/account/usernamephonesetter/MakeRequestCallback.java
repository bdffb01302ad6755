/*
 * Callback that receives an API key string to start a request.
 */
package com.ralvevex.app883.fragment.account.usernamephonesetter;

public interface MakeRequestCallback {

    void makeRequest(String apiKey);
}
