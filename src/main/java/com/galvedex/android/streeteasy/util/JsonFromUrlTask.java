/*
 * Contract for a request that fetches JSON from a URL. Callers register listeners and headers, run
 * it asynchronously or synchronously, may cancel it, then read the JSON, the error state, the HTTP
 * status and the error code and message reported by the server.
 */
package com.galvedex.android.streeteasy.util;

import org.json.JSONObject;

public interface JsonFromUrlTask {

    /**
     * Both callbacks receive the task, so one listener can tell apart several tasks it listens to.
     */
    interface JsonFromUrlListener {
        void onJsonFromUrlStart(JsonFromUrlTask task);
        void onJsonFromUrlEnd(JsonFromUrlTask task);
    }

    public void addListener(JsonFromUrlListener listener);
    public void removeListener(JsonFromUrlListener listener);

    public void addHeader(String header, String value);

    public void performRequest();
    void getSynchronous();
    public void cancelRequest(boolean mayInterruptIfRunning);

    public JSONObject getJson();

    public boolean hasError();
    public String getErrorMessage();

    public int getHttpResponseCode();

    public boolean hasServerError();
    public int getServerErrorCode();
    public String getServerErrorMessage();
}
