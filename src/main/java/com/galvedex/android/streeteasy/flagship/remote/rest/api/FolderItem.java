/*
 * Base for items that can sit in a folder: it keeps the numeric id read from JSON, and each
 * subclass must supply its API type string.
 */
package com.galvedex.android.streeteasy.flagship.remote.rest.api;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FolderItem implements Serializable {
    public static final int INVALID_ID = -1;

    static final long serialVersionUID = 8032026026624722784L;

    public int id;

    public FolderItem() {
    }

    public FolderItem(JSONObject jsonObject) throws JSONException {
        super();
        parseJson(jsonObject);
    }

    public void parseJson(JSONObject jsonObject) throws JSONException {
        // Without an "id" key the current id stays, 0 on a new object; getInt throws if the value
        // can't be read as an int.
        if (jsonObject.has("id")) {
            this.id = jsonObject.getInt("id");
        }
    }

    public abstract String typeStringForApi();

}
