/* Stand-in for com.zendesk.service.ErrorResponse (the Zendesk Support SDK, not served here). */
package com.zendesk.service;

/**
 * Only getReason is here.
 */
public interface ErrorResponse {

    String getReason();
}
