package com.galvedex.android.streeteasy.flagship.remote.rest;

import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

/**
 * An async or sync fetch of JSON. getJson is meaningful only after completion with no error of
 * either kind.
 */
public interface JsonFromUrlTask {
  /**
   * @return true if an error occurred
   */
  boolean hasError();

  /**
   * @return true if an error message was returned
   */
  boolean hasServerError();

  /**
   * @return might be set if hasError returns true
   */
  String getErrorMessage();

  /**
   * @return might be set if hasServerError returns true
   */
  String getServerErrorMessage();

  /**
   * This is the server's own error code, which can differ from getHttpResponseCode.
   */
  int getServerErrorCode();

  /**
   * only valid if hasError and hasServerError return false
   *
   * @return json object
   */
  JSONObject getJson();

  void addHeader(String headerName, String headerValue);

  /**
   * mayInterruptIfRunning has the same meaning as in Future.cancel.
   */
  void cancelRequest(boolean mayInterruptIfRunning);

  /**
   * starts request, result is returned via listener
   */
  void performRequest();

  /**
   * runs request on current thread, result is returned through sync methods
   */
  void getSynchronous() throws ExecutionException, InterruptedException;

  /**
   * Listeners get onJsonFromUrlStart before onJsonFromUrlEnd for each request made with
   * performRequest.
   */
  void addListener(JsonFromUrlListener listener);

  void removeListener(JsonFromUrlListener listener);

  int getHttpResponseCode();

  interface JsonFromUrlListener {
    void onJsonFromUrlEnd(JsonFromUrlTask task);

    void onJsonFromUrlStart(JsonFromUrlTask task);
  }
}
