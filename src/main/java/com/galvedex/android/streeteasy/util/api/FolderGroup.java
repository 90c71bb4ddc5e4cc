/*
 * Parses a named group of folders from JSON and looks up one of its folders by id.
 */
package com.galvedex.android.streeteasy.util.api;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FolderGroup implements Serializable {

    static final long serialVersionUID = 2130864558631158736L;

    public int id;
    public String name;
    public int count;
    public List<Folder> folders;

    public FolderGroup(JSONObject json) throws JSONException {
        id = json.getInt("id");
        name = json.getString("name");
        count = json.getInt("count");
        // The folders array is read only when count is positive. With a count of 0, folders stays
        // null even if an array is present, and with a positive count a missing array throws
        // JSONException.
        JSONArray folderJsons = count > 0 ? json.getJSONArray("folders") : null;
        if (folderJsons != null) folders = new LinkedList<>();
        for (int i = 0; folderJsons != null && i < folderJsons.length(); i++) {
            folders.add(new Folder(folderJsons.getJSONObject(i)));
        }
    }

    /**
     * Scans the folders linearly and returns the first one whose id matches, or null when none
     * matches or folders was never built.
     */
    public Folder getFolderById(int folderId) {
        if (folders != null) {
            for (Folder f : folders) {
                if (f.id == folderId) {
                    return f;
                }
            }
        }
        return null;
    }
}
