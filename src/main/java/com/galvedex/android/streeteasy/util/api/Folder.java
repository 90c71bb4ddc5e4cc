/*
 * A user's saved folder and its entries, built from API JSON. On construction, entries whose area
 * or site cannot be resolved are dropped by shouldExclude. Entries live in a CopyOnWriteArrayList:
 * for-each loops read a snapshot and do not throw if the list changes meanwhile. Entries can be
 * counted, looked up and removed by type or context name. replaceContentsOfType merges a newer
 * copy of the same folder.
 */
package com.galvedex.android.streeteasy.util.api;

import android.text.TextUtils;

import com.galvedex.android.streeteasy.util.JSONObjectHelper;
import com.galvedex.android.util.Logger;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Folder implements Serializable {
    static final long serialVersionUID = -4806073830168664915L;

    public int    id;
    public String description;
    public String name;
    public String context;
    public String contactInfo;
    public String privateNotes;
    public Date   lastSeen;
    public Date   createdAt;
    public boolean discarded;
    /**
     * The count value reported by the JSON. It can differ from getAllCount, which counts only
     * entries kept after exclusion.
     */
    public int count;
    public String pushListings;
    public String pushBuildings;

    public List<FolderEntry> folderEntries = new CopyOnWriteArrayList<FolderEntry>();

    public String sortOrder = "interesting_desc";

    public Folder () {}

    public static final int    INVALID_ID   = -1;

    private static final String FOLDER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final String CONTEXT_LISTINGS = "listings";
    public static final String CONTEXT_BUILDINGS = "buildings";
    public static final String CONTEXT_SEARCHES = "searches";

    public static final String PUSH_SETTING_DAILY = "daily";
    public static final String PUSH_SETTING_INSTANT = "instant";
    public static final String PUSH_SETTING_NEVER = "never";
    public static final String PREF_USER_SELECTED_FOLDER = "pref_user_selected_folder";

    public int getAllCount() {
        return folderEntries.size();
    }

    /**
     * Counts sale and rental entries. Community entries count neither here nor in
     * getBuildingCount, although getUnreadCount("buildings") includes them.
     */
    public int getListingCount() {
        int count = 0;

        for (FolderEntry fe : folderEntries) {
            if(StringUtils.equals(fe.entryType, "sale") || StringUtils.equals(fe.entryType, "rental")) {
                count++;
            }
        }

        return count;
    }

    public int getBuildingCount() {
        int count = 0;

        for (FolderEntry fe : folderEntries) {
            if(StringUtils.equals(fe.entryType, "building")) {
                count++;
            }
        }

        return count;
    }

    public int getSearchCount() {
        int count = 0;

        for (FolderEntry fe : folderEntries) {
            if (StringUtils.equals(fe.entryType, "search")) {
                count++;
            }
        }

        return count;
    }

    public int getUnreadCount() {
        int count = 0;

        for (FolderEntry fe : folderEntries) {
            count += fe.unreadCount;
        }

        return count;
    }

    /**
     * Matches the entry's own id, unlike getItemById, which matches the wrapped item's id. Both
     * return the first match or null.
     */
    public FolderEntry getEntryById(int id) {
        for (FolderEntry entry : this.folderEntries) {
            if (entry.id == id) return entry;
        }
        return null;
    }

    public FolderItem getItemById(int id) {
        for (FolderEntry entry : this.folderEntries) {
            if (entry.item != null && entry.item.id == id) return entry.item;
        }
        return null;
    }

    /**
     * The context name maps to an entry type: "listings" matches sale and rental, "buildings"
     * matches building and community, and "searches" matches search. Any other value is matched literally.
     * Returns the entries that were removed.
     */
    public List<FolderEntry> removeAllEntries(String type) {
        // "listings" is not rewritten, so isListings supplies the sale and rental match. For
        // "buildings", type becomes "building" and isBuildings adds "community".
        boolean isListings = StringUtils.equals("listings", type);
        boolean isBuildings = StringUtils.equals(type, CONTEXT_BUILDINGS);

        if (StringUtils.equals(type, CONTEXT_BUILDINGS)) {
            type = "building";
        }else if (StringUtils.equals(type, CONTEXT_SEARCHES)) {
            type = "search";
        }

        // Matches are gathered first and removed in one removeAll, so the list is copied once
        // instead of once per entry.
        List<FolderEntry> removed = new LinkedList<>();

        for (FolderEntry entry : this.folderEntries) {
            // For "buildings" both "building" and "community" entries are removed, as
            // getUnreadCount(type) also counts "community" entries under buildings.
            if (StringUtils.equals(entry.entryType, type) || (isListings && (StringUtils.equals(entry.entryType, "sale") || StringUtils.equals(entry.entryType, "rental")))
                    || (isBuildings && StringUtils.equals(entry.entryType, "community"))) {
                removed.add(entry);
            }
        }

        // A failure is only logged, and the collected list is still returned.
        try {
            this.folderEntries.removeAll(removed);
        } catch(Exception e) {
            Logger.logException(e);
        }

        return removed;
    }

    public void removeEntry(FolderEntry entry) {
        try {
            this.folderEntries.remove(entry);
        } catch(Exception e) {
            Logger.logException(e);
        }
    }

    public void replaceContentsOfType(Folder folder, String type) {
        // A folder with a different id is ignored. context, count, push settings and sortOrder are
        // not copied.
        if(folder.id != this.id) return;

        this.name = folder.name;
        this.description = folder.description;
        this.contactInfo = folder.contactInfo;
        this.privateNotes = folder.privateNotes;
        this.discarded = folder.discarded;
        this.lastSeen = folder.lastSeen;
        this.createdAt = folder.createdAt;

        if (StringUtils.isNotEmpty(type)) {
            removeAllEntries(type);
        } else {
            this.folderEntries.clear();
        }

        // Appends every entry of the other folder, whatever its type, after clearing only the
        // entries of the given type, or all entries when type is empty.
        this.folderEntries.addAll(folder.folderEntries);
    }

    /**
     * Uses the same context-to-type mapping as removeAllEntries. Any other type value returns 0.
     */
    public int getUnreadCount(String type) {
        int count = 0;

        for (FolderEntry fe : folderEntries) {
            if (TextUtils.equals(type, CONTEXT_LISTINGS) && (TextUtils.equals(fe.entryType, "sale") || TextUtils.equals(fe.entryType, "rental")) ||
                    TextUtils.equals(type, CONTEXT_BUILDINGS) && (TextUtils.equals(fe.entryType, "building") || TextUtils.equals(fe.entryType, "community")) ||
                    TextUtils.equals(type, CONTEXT_SEARCHES) && TextUtils.equals(fe.entryType, "search")) {

                count += fe.unreadCount;
            }
        }

        return count;
    }

    /**
     * A dwelling is excluded only when it names an area (by name, preferred, or by a non-zero id)
     * and SEApi cannot find it. A search is excluded when its site is unknown. Any other item type
     * is kept.
     */
    public static boolean shouldExclude(FolderEntry fe){
        boolean excludeEntry = false;

        if(fe.item instanceof Dwelling) {
            Dwelling d = (Dwelling) fe.item;
            if (d.areaId != 0 || !TextUtils.isEmpty(d.areaName)) {
                Area area;

                if (TextUtils.isEmpty(d.areaName)) {
                    area = SEApi.getArea(d.areaId);
                } else {
                    area = SEApi.getArea(d.areaName);
                }

                if (area == null) {
                    excludeEntry = true;
                }
            }
        }else if(fe.item instanceof Search){
            Search s = (Search) fe.item;
            
            if(SEApi.getSite(s.siteId) == null) {
                excludeEntry = true;
            }
        }
        return excludeEntry;
    }

    public Folder(JSONObject json) throws JSONException {
        // id, name and entries are required, and getInt, getString and getJSONArray throw when
        // they are absent. The other keys are optional.
        this.id = json.getInt("id");
        this.description = JSONObjectHelper.optString(json, "description");
        this.name = json.getString("name");
        this.context = JSONObjectHelper.optString(json, "context");

        if (json.has("contact_info"))
            this.contactInfo = json.getString("contact_info");

        if (json.has("private_notes"))
            this.privateNotes = json.getString("private_notes");

        // An unparseable date is logged and leaves the field null.
        if (json.has("last_seen_at")) {
            try {
                this.lastSeen = DateUtils.parseDate(json.getString("last_seen_at"), FOLDER_DATE_FORMAT);
            } catch (ParseException pe) {
                Logger.logError("Unable to parse Last Seen Date");
            }
        }

        if (json.has("created_at")) {
            try {
                this.createdAt = DateUtils.parseDate(json.getString("created_at"), FOLDER_DATE_FORMAT);
            } catch (ParseException pe) {
                Logger.logError("Unable to parse Created At Date");
            }
        }

        this.discarded = false;
        // Only the value 1 means discarded; 0, 2 or an absent key all give false.
        if (json.has("discarded"))
            this.discarded = (1 == json.getInt("discarded"));

        if (json.has("count")) {
            this.count = json.getInt("count");
        }

        JSONArray entries = json.getJSONArray("entries");
        // Entries failing shouldExclude are dropped here, so folderEntries may hold fewer items
        // than count.
        for (int i = 0; i < entries.length(); i++) {
            FolderEntry fe = new FolderEntry(entries.getJSONObject(i));
            if(!shouldExclude(fe)){
                folderEntries.add(fe);
            }
        }

        pushListings = JSONObjectHelper.optString(json, "push_listings");
        pushBuildings = JSONObjectHelper.optString(json, "push_buildings");
    }
}
