/*
 * Supplies the host and path used to address chat requests.
 */
package com.melvodor.lobi.sdk.service.chat.endpoint;

public interface ChatEndpoint {
    String getHost();

    String getPath();
}
