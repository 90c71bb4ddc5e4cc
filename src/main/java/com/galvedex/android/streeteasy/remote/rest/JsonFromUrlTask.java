/*
 * Declares the contract for a request that yields a JSONObject. Callers can add headers and
 * listeners, start it with performRequest or wait on getSynchronous, then read either the JSON or
 * the HTTP and server error details.
 */
package com.galvedex.android.streeteasy.remote.rest;

import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public interface JsonFromUrlTask {

    /**
     * Each callback receives the task itself, so one listener can tell several tasks apart.
     */
    public interface JsonFromUrlListener {
        public void onJsonFromUrlStart(JsonFromUrlTask request);
        public void onJsonFromUrlEnd(JsonFromUrlTask request);
    }

    public void addListener(JsonFromUrlListener listener);

    public void removeListener(JsonFromUrlListener listener);

    public void performRequest();

    public void getSynchronous() throws ExecutionException, InterruptedException;

    public boolean hasError();

    public String getErrorMessage();

    public int getHttpResponseCode();

    public boolean hasServerError();

    public int getServerErrorCode();

    public String getServerErrorMessage();

    public JSONObject getJson();

    public void cancelRequest(boolean mayInterruptIfRunning);

    public void addHeader(String name, String value);
}
