/*
 * Base type for anything a folder entry can hold, carrying the item's id and a link to its owning
 * FolderEntry, which isSaved refreshes from FolderManager.
 */
package com.galvedex.android.streeteasy.util.api;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FolderItem implements Serializable {
    static final long serialVersionUID = 8032026026624722784L;

    public static final int INVALID_ID = -1;

    public int id;

    public FolderEntry entry;

    public FolderItem() {
        entry = null;
    }

    public abstract String typeStringForApi();

    /**
     * Only when a user is logged in does it query FolderManager and overwrite entry with the
     * result. When logged out it returns false and leaves entry unchanged.
     */
    public boolean isSaved() {
        boolean saved = false;
        if (SEApi.isUserLoggedIn()) {
            entry = FolderManager.getInstance().getFolderEntryForItem(this);
            saved = entry != null;
        }
        return saved;
    }

    public FolderItem(JSONObject json) throws JSONException {
        parseJson(json);
    }

    public void parseJson(JSONObject json) throws JSONException {
        // A missing id leaves the field at the Java default of 0, not INVALID_ID.
        if (json.has("id")) {
            id = json.getInt("id");
        }
    }
}
