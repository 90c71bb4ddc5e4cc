/*
 * Holds a device registration record for push notifications and sends changes to it. Parsing reads
 * a few settings from a nested "devices" object. updateField sends one changed setting, together
 * with the three identifying values from requiredParams, to SEApi.deviceUpdate.
 */
package com.galvedex.android.streeteasy.util.api;

import androidx.core.util.Pair;

import com.galvedex.android.streeteasy.util.JSONObjectHelper;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Device implements Serializable {
    private static final long serialVersionUID = 1L;

    public String os;
    public String os_version;
    public String push_token;
    public String provider_token;
    public int se_user_id;
    public String app;
    public String device_manufacturer;
    public String device_brand;
    public String device_model;
    public String device_name;
    public String app_version;
    public String app_user;
    public String environment;
    public String status;
    public String user_status;
    public String kahuna_device_id;
    public String updated_at;
    public String created_at;
    public boolean push_alert;
    public boolean push_badge;
    public boolean push_sound;
    public boolean anonymous_marketing_optout;
    public int id;

    public Device(JSONObject json) throws JSONException {
        parseJson(json);
    }

    /**
     * These three pairs go with every update so the server can identify the device. Their values
     * are whatever parseJson last stored, which is null if the keys were absent.
     */
    private ArrayList<Pair<String,String>> requiredParams() {
        ArrayList<Pair<String,String>> params = new ArrayList<>();
        params.add(new Pair<>("push_token", this.push_token));
        params.add(new Pair<>("app_user", this.app_user));
        params.add(new Pair<>("environment", this.environment));

        return params;
    }

    /**
     * Only eight fields are read here. Every other public field keeps its default of null, 0 or
     * false. A null json leaves the object untouched.
     */
    public void parseJson(JSONObject json) throws JSONException {
        if (json == null) return;

        // getJSONObject throws JSONException when "devices" is absent or not an object, and that
        // exception propagates out of the constructor.
        JSONObject js = json.getJSONObject("devices");

        if (js != null) {
            push_token = JSONObjectHelper.optString(js, "push_token", null);
            app_user = JSONObjectHelper.optString(js, "app_user", null);
            environment = JSONObjectHelper.optString(js, "environment", null);
            // An absent se_user_id becomes -1 rather than 0.
            se_user_id = js.optInt("se_user_id", -1);
            push_alert = js.optBoolean("push_alert", false);
            push_badge = js.optBoolean("push_badge", false);
            push_sound = js.optBoolean("push_sound", false);
            anonymous_marketing_optout = js.optBoolean("anonymous_marketing_optout", false);
        }
    }

    /**
     * The changed field is appended after the required pairs. For example,
     * updateField("push_alert", "1", l) sends push_token, app_user, environment and then
     * push_alert.
     */
    public void updateField(String field, String value, final SEApi.SEApiCallbackListener listener) {
        ArrayList<Pair<String,String>> params = requiredParams();
        params.add(new Pair<>(field, value));
        // The wrapper forwards each of the three callbacks only when listener is non-null, so
        // callers may pass null.
        SEApi.SEApiCallbackListener cb = new SEApi.SEApiCallbackListener(){
            @Override
            public void apiCompleted(SEApi.ApiCallType call, Object result) {
                if (listener != null) {
                    listener.apiCompleted(call, result);
                }
            }

            @Override
            public void apiRequestStarted() {
                if (listener != null) {
                    listener.apiRequestStarted();
                }
            }

            @Override
            public void apiRequestEnded() {
                if (listener != null) {
                    listener.apiRequestEnded();
                }
            }
        };
        SEApi.deviceUpdate(params, cb);
    }
}
