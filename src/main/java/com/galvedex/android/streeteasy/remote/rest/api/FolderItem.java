/*
 * Root of the parsed API items: it carries the numeric id and requires each subclass to name its
 * API type string.
 */
package com.galvedex.android.streeteasy.remote.rest.api;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FolderItem implements Serializable {
	static final long serialVersionUID = 8032026026624722784L;

	public static final int INVALID_ID = -1;

	public int id;
	public FolderItem(JSONObject obj) throws JSONException {
		parseJson(obj);
	}

	public FolderItem(){

	}

	public void parseJson(JSONObject obj) throws JSONException {
		// A missing id key leaves id at 0, not INVALID_ID.
		if (obj.has("id")) {
			id = obj.getInt("id");
		}
	}

	public abstract String typeStringForApi();
}
