/*
 * Keeps one shared cache of the current user's folder groups, plus an index from item key
 * ("type-id") to folder entry, and sends save, discard and note actions to the server through
 * SEApi. Each action that is sent is recorded in mSentActions under its action_key. When parseJson
 * receives "action_results", handleActionResult matches each result key back to its action, fires
 * the caller's callback and, for a confirmed save, releases a discard that was queued in
 * mPendingActions while the entry still had a placeholder id. After folder groups are parsed, the
 * index is rebuilt and then adjusted for actions that are still unconfirmed, and listeners are
 * notified. Hidden state, last-contact times and excluded counts are kept alongside.
 */
package com.galvedex.android.streeteasy.util.api;

import android.text.TextUtils;

import com.galvedex.android.streeteasy.util.JsonFromUrlTask;
import com.galvedex.android.streeteasy.util.api.SEApi.ApiCallType;
import com.galvedex.android.streeteasy.util.api.SEApi.SEApiCallbackListener;
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria;
import com.galvedex.android.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FolderManager
{
	// constants -------------------------------------
	
	private static final int PENDING_ID = -1;
	
	// interface -------------------------------------
	
	public static synchronized FolderManager getInstance()
	{
		// getInstance is synchronized, so concurrent first calls still create a single instance.
		if (null == mInstance)
		{
			mInstance = new FolderManager();
		}
		
		return mInstance;
	}
	
	// instance -------------------------------------

	private LinkedList<FoldersListener> mListeners;
	
	/**
	 * Maps a folderItemKey string, such as type "T" with id 42 giving "T-42", to its entry. The
	 * entry may be a placeholder with id PENDING_ID while a save is unconfirmed.
	 */
	private HashMap<String, FolderEntry> mItemToEntryMap = new HashMap<String, FolderEntry>();
	/**
	 * Keyed by action_key, for example "save-12-3", "discard-77" or "note-12-5". An action stays
	 * here until a result with the same key arrives.
	 */
	private HashMap<String, FolderAction> mSentActions = new HashMap<String, FolderAction>();
	/**
	 * Keyed by item key. Holds discards for entries whose save has not been confirmed yet, so no
	 * real entry id exists to send.
	 */
	private HashMap<String, FolderAction> mPendingActions = new HashMap<String, FolderAction>();
	/**
	 * An absent key means no local hidden state for that item, which hasLocalHiddenState reports
	 * separately from false.
	 */
	private HashMap<String, Boolean> mItemIsHidden = new HashMap<String, Boolean>();
	private HashMap<String, ContactMessage> mItemLastContact = new HashMap<String, ContactMessage>();
	
	/**
	 * These counts are set only by parseExcludedCountJson and start at zero.
	 */
	private int mExcludedListingsCount = 0;
	private int mExcludedBuildingsCount = 0;
	private int mExcludedTotalCount = 0;
	private int mExcludedSalesCount = 0;
	private int mExcludedRentalsCount = 0;
	
	/**
	 * null means no folder data has arrived yet (isReady is false); an empty list still counts as
	 * ready.
	 */
	private List<FolderGroup> mFolderGroups = null;
	
	// private -------------------------------------

	private static FolderManager mInstance;

	/**
	 * The private constructor forces callers through getInstance.
	 */
	private FolderManager()
	{
	}
	
	private static String folderItemKey(FolderItem item)
	{
		// Both overloads must build identical strings for the same item, because lookups mix them:
		// the index is filled from FolderItem while FolderAction.itemKey uses the String form.
		// Locale.US keeps the digits ASCII on any device locale.
		return String.format(Locale.US, "%s-%d", item.typeStringForApi(), item.id);
	}

	private static String folderItemKey(String type, int id)
	{
		return String.format(Locale.US, "%s-%d", type, id);
	}

	/**
	 * Routes one server result back to the action sent under that key. Unknown keys are ignored,
	 * and because the action is removed at the end, a repeated result is ignored too.
	 */
	private void handleActionResult(String resultKey, boolean success)
	{
		Logger.log(String.format("received action_result: %s %s", resultKey, String.valueOf(success)));

		FolderAction action = mSentActions.get(resultKey);

		if (null == action)
		{
			return;
		}

		if (success)
		{
			// A successful note hands the note text back as the result rather than a Boolean.
			if (StringUtils.equals(action.get("action_type"), "note"))
			{
				if (action.mCallback != null)
				{
					action.mCallback.apiCompleted(ApiCallType.Folders, action.get("note"));
				}
			}
			else if (StringUtils.equals(action.get("action_type"), "contact"))
			{
				if (action.mCallback != null)
				{
					action.mCallback.apiCompleted(ApiCallType.Folders, Boolean.TRUE);
				}
			}
			else if (StringUtils.equals(action.get("action_type"), "save"))
			{
				// check for queued action
				FolderAction pending = mPendingActions.get(action.itemKey());

				// A discard was queued by removeItemFromFolder while this save was in flight.
				// parseJson handles "folder_groups" before "action_results", so the index entry
				// read here comes from the fresh server data when the same response carried both.
				if (null != pending)
				{
					// get new entry id
					FolderEntry entry = mItemToEntryMap.get(action.itemKey());

					if (null != entry)
					{
						Logger.log(String.format(Locale.US, "send pending remove: %s fe: %d", action.itemKey(), entry.id));

						// execute pending thread
						mPendingActions.remove(action.itemKey());
						// The queued discard is re-keyed to "discard-<id>" and recorded as sent,
						// so that its own result can be matched later.
						String key = String.format(Locale.US, "discard-%d", entry.id);
						pending.put("action_key", key);
						pending.put("id", String.valueOf(entry.id));
						mSentActions.put(key, pending);

						executeFolderAction(pending);
					}
				}
			}

			// Every successful non-discard action that carries item fields, notes included, marks
			// the item visible and refreshes the excluded counts.
			if (!StringUtils.equals(action.get("action_type"), "discard"))
			{
				if (null != action.itemKey())
				{
					mItemIsHidden.put(action.itemKey(), false);
					SEApi.getExcludeCountsForCurrentUser(null);
				}
			}
		}
		else
		{
			// remove item from map

			if (StringUtils.equals(action.get("action_type"), "save"))
			{
				// A failed save drops the placeholder entry that saveItemToFolder added up front.
				mItemToEntryMap.remove(action.itemKey());
			}

			if (action.mCallback != null)
			{
				action.mCallback.apiCompleted(ApiCallType.Folders, Boolean.FALSE);
			}
		}
		
		// apiRequestEnded fires after any apiCompleted, on both success and failure.
		if (action.mCallback != null)
		{
			action.mCallback.apiRequestEnded();
		}

		mSentActions.remove(resultKey);
	}

	private void populateItemMap()
	{
		// The index is rebuilt from scratch. If one item sits in several folders, the entry seen
		// last in group and folder order wins.
		mItemToEntryMap.clear();

		if (null != mFolderGroups)
		{
			for (FolderGroup folderGroup : mFolderGroups)
			{
				if (folderGroup.folders == null)
				{
					continue;
				}

				for (Folder folder : folderGroup.folders)
				{
					if (folder.folderEntries == null)
					{
						continue;
					}

					for (FolderEntry entry : folder.folderEntries)
					{
						mItemToEntryMap.put(folderItemKey(entry.item), entry);
					}
				}
			}
		}
	}

	/**
	 * Runs after the results in a response have been handled, so mSentActions then holds only
	 * unconfirmed actions. Their effects are laid back over the freshly rebuilt index so the local
	 * view keeps showing them.
	 */
	private void updateItemMap()
	{
		Set<String> setOfKeys = mSentActions.keySet();

		for (String key : setOfKeys)
		{
			FolderAction action = mSentActions.get(key);

			if (StringUtils.equals(action.get("action_type"), "save"))
			{
				FolderEntry entry = new FolderEntry();
				// A placeholder has no item, only the target folder, which is enough for
				// getFolderEntryForItem to report the item as saved.
				entry.id = PENDING_ID;
				entry.folderId = Integer.valueOf(action.get("folder_id"));

				mItemToEntryMap.put(action.itemKey(), entry);
			}
			else if (StringUtils.equals(action.get("action_type"), "discard"))
			{
				// Discard actions carry only the entry "id", so every cached entry with that id is
				// located and its item key is removed.
				int entryId = Integer.valueOf(action.get("id"));

				if (null != mFolderGroups)
				{
					for (FolderGroup folderGroup : mFolderGroups)
					{
						if (folderGroup.folders == null)
						{
							continue;
						}

						for (Folder folder : folderGroup.folders)
						{
							if (folder.folderEntries == null)
							{
								continue;
							}

							for (FolderEntry fEntry : folder.folderEntries)
							{
								if (fEntry.id == entryId)
								{
									mItemToEntryMap.remove(folderItemKey(fEntry.item));
								}
							}
						}
					}
				}
			}
		}

		Set<String> pendingKeys = mPendingActions.keySet();

		for (String key : pendingKeys)
		{
			FolderAction action = mPendingActions.get(key);

			if (StringUtils.equals(action.get("action_type"), "discard"))
			{
				// Pending actions are keyed by item key, so the removal needs no search.
				mItemToEntryMap.remove(key);
			}
		}
	}

	/**
	 * Called at the end of parseJson, and from getEntriesForFolder when updateWholeStructure is
	 * true.
	 */
	private void updateListeners()
	{
		if (null != mListeners)
		{
			for (FoldersListener listener : mListeners)
			{
				listener.onFoldersUpdated();
			}
		}
	}

	// class ----------------------

	public interface FoldersListener
	{
		// will be triggered from json parsing
		void onFoldersUpdated();
	}

	// Inner ----------------------

	private class FolderAction extends HashMap<String, String>
	{
	    public Site site = null;
	    public SEApiCallbackListener mCallback;

	    public FolderAction(SEApiCallbackListener callback)
	    {
	    	mCallback = callback;
	    }
	    
	    public String itemKey()
	    {
	        if (containsKey("item_type") && containsKey("item_id"))
	        {
	            return folderItemKey(get("item_type"), Integer.parseInt(get("item_id")));
	        }

	        return null;
	    }
	}
	
	// public ----------------------

	/** Add a listener to listen to .parseJson events  */
	public void addFoldersListener(FoldersListener listener)
	{
		// The list is created on first use. An already registered listener, by equals, is not
		// added twice.
		if (null == mListeners)
		{
			mListeners = new LinkedList<FolderManager.FoldersListener>();
		}

		if (!mListeners.contains(listener))
		{
			mListeners.add(listener);
		}
	}

	/** Clears all folder information associated with the current user
	 * * List of folders
	 * * Hidden state of items
	 * * Collection of contacted dwellings 
	 * */
	public void clearFolders()
	{
		// Leaves the index, the sent and pending actions and the excluded counts untouched.
		// isReady becomes false.
		mFolderGroups = null;
		mItemIsHidden.clear();
		mItemLastContact.clear();
	}
	
	/**
	 * Sends the action's string map as {"actions":[{...}]} with no callback of its own. The
	 * caller's callback is invoked later from handleActionResult, when a result keyed by the
	 * action_key is parsed.
	 */
	public synchronized JsonFromUrlTask executeFolderAction(FolderAction action)
	{
		JSONArray actions = new JSONArray();
		// Only the map entries are serialized; the site and mCallback fields are not part of the
		// JSON.
		actions.put(new JSONObject(action));

		JSONObject json = new JSONObject();
		
		try
		{
			// Putting a non-null key with a JSONArray value does not throw here, so the empty
			// catch is never reached.
			json.put("actions", actions);
		}
		catch (JSONException e)
		{
		}

		return SEApi.loadFoldersForCurrentUser(json, null);
	}
	
	public Folder findFolder(int folderId)
	{
		// hasFolders looks only at the first group, so folders in later groups are not searched
		// when the first group is empty.
		if (!hasFolders())
		{
			return null;
		}
		
		for (FolderGroup folderGroup : mFolderGroups)
		{
			if (folderGroup.folders == null)
			{
				continue;
			}

			for (Folder folder : folderGroup.folders)
			{
				if (null != folder && folder.id == folderId)
				{
					return folder;
				}
			}
		}
		
		return null;
	}

	/**
	 * Returns all folders of all groups as an ArrayList
	 */
	public ArrayList<Folder> getAllFolders()
	{
		ArrayList<Folder> allFolders = new ArrayList<Folder>();

		if (hasFolders())
		{
			for (FolderGroup folderGroup : mFolderGroups)
			{
				if (null != folderGroup.folders)
				{
					allFolders.addAll(folderGroup.folders);
				}
			}
		}

		return allFolders;
	}
	
	public synchronized JsonFromUrlTask getEntriesForFolder(Folder folder, String entryType, String 
		sortOrder, SEApiCallbackListener callback)
	{
		// This overload notifies listeners after the entries arrive.
		return getEntriesForFolder(folder, entryType, sortOrder, true, callback);
	}

	/** Returns the first folder in the folder heirarchy  of the current user*/
	public Folder getFirstFolder()
	{
		if (!hasFolders())
		{
			return null;
		}
		
		for (FolderGroup folderGroup : mFolderGroups)
		{
			if (folderGroup.folders == null)
			{
				continue;
			}

			for (Folder folder : folderGroup.folders)
			{
				if (null != folder)
				{
					return folder;
				}
			}
		}
		
		return null;
	}
	
	public FolderEntry getFolderEntry(int entryId)
	{
		if (!hasFolders())
		{
			return null;
		}
		
		for (FolderGroup folderGroup : mFolderGroups)
		{
			if (folderGroup.folders == null)
			{
				continue;
			}

			for (Folder folder : folderGroup.folders)
			{
				if (null == folder)
				{
					continue;
				}
				
				// Returns the first entry with a matching id, searching groups and folders in
				// order.
				for (FolderEntry entry : folder.folderEntries)
				{
					if (entry.id == entryId)
					{
						return entry;
					}
					
				}				
			}
		}
		
		return null;
	}

	public FolderEntry getFolderEntryForItem(FolderItem item)
	{
		FolderEntry folderEntry = null;

		// The lock is taken on this, the same monitor as the synchronized mutators.
		synchronized (this)
		{
			folderEntry = mItemToEntryMap.get(folderItemKey(item));
		}

		return folderEntry;
	}

	public List<FolderGroup> getFolderGroups()
	{
		// Returns the live cached list, so callers see later replacements only by calling again.
		return mFolderGroups;
	}
	
	public int getHiddenBuildingsCount()
	{
		return mExcludedBuildingsCount;
	}
	
	public int getHiddenCount()
	{
		return mExcludedTotalCount;
	}

	public int getHiddenListingsCount()
	{
		return mExcludedListingsCount;
	}
	
	public int getHiddenRentalsCount()
	{
		return mExcludedRentalsCount;
	}

	public int getHiddenSalesCount()
	{
		return mExcludedSalesCount;
	}

	public FolderEntry getMatchingSavedSearch(SearchCriteria criteria)
	{
		if (!hasFolders())
		{
			return null;
		}
		
		if (null == criteria)
		{
			return null;
		}

		if (!criteria.isTextSearch())
		{
			// This mutates the caller's criteria before comparing, for non-text searches only.
			criteria.ensureStatusExists();
		}
		
		for (FolderGroup folderGroup : mFolderGroups)
		{
			if (null == folderGroup.folders)
			{
				continue;
			}
			
			for (Folder folder : folderGroup.folders)
			{
				if (null == folder)
				{
					continue;
				}
				
				for (FolderEntry entry : folder.folderEntries)
				{
					// Only saved Search items are compared; the first match in group and folder
					// order is returned.
					if (entry.item instanceof Search)
					{
						if (entry.item.isSaved())
						{
							SearchCriteria savedSearch = SearchCriteria.fromSearch((Search)entry.item);

							if (savedSearch.matches(criteria))
							{
								return entry;
							}
						}
					}
				}
			}
		}
		
		return null;
	}

	public int getUnreadCount()
	{
		int unread = 0;

		if (mFolderGroups == null || mFolderGroups.size() == 0)
		{
			return unread;
		}

		for (FolderGroup folderGroup : mFolderGroups)
		{
			if (folderGroup.folders == null)
			{
				continue;
			}

			for (Folder folder : folderGroup.folders)
			{
				unread += folder.getUnreadCount();
			}
		}

		return unread;
	}

	public boolean hasFolders()
	{
		// True only when the first group has at least one folder; later groups are not considered.
		return mFolderGroups != null && mFolderGroups.size() > 0 && 
			mFolderGroups.get(0).folders != null && mFolderGroups.get(0).folders.size() > 0;
	}

	/** Indicates whether the current user has 
	 * state associated with item hidden
	 */
	public boolean hasLocalHiddenState(FolderItem item)
	{
		return mItemIsHidden.containsKey(folderItemKey(item));
	}
	
	public boolean isHidden(FolderItem item)
	{
		Boolean hidden = mItemIsHidden.get(folderItemKey(item));

		// An item with no recorded state is treated as visible.
		return hidden != null ? hidden.booleanValue() : false;
	}
	
	/** Returns true if the folder manager has any folder data. Even empty folder sets. */
	public boolean isReady()
	{
		return mFolderGroups != null;
	}
	
	public ContactMessage lastContact(FolderItem item)
	{
		return mItemLastContact.get(folderItemKey(item));
	}

	/** Records the current time as the last contact with the item */
	public void logContact(FolderItem item)
	{
		// The contact is recorded only in memory, keyed by item, and is not sent anywhere.
		ContactMessage msg = new ContactMessage();
		msg.contact_date = new Date();

		mItemLastContact.put(folderItemKey(item), msg);		
	}
	
	/** Parses excluded count json */
	public synchronized void parseExcludedCountJson(JSONObject excludedBlock)
	{
		if (null == excludedBlock)
		{
			return;
		}
	
		// Missing keys become 0. The total is read from "combined_count" rather than summed from
		// the other counts.
		mExcludedBuildingsCount = excludedBlock.optInt("buildings_count", 0);
		mExcludedListingsCount = excludedBlock.optInt("listings_count", 0);
		mExcludedTotalCount = excludedBlock.optInt("combined_count", 0);

		mExcludedSalesCount = excludedBlock.optInt("sales_count", 0);
		mExcludedRentalsCount = excludedBlock.optInt("rentals_count", 0);
	}
	
	/** Parses folders json: "folder_groups" and "action_results" */
	public synchronized void parseJson(JSONObject foldersBlock)
	{
		if (null == foldersBlock)
		{
			return;
		}

		// parse folder_groups if present
		if (foldersBlock.has("folder_groups"))
		{
			final List<FolderGroup> folderGroups = new LinkedList<FolderGroup>();

			try
			{
				JSONArray jsonFolderGroups = foldersBlock.getJSONArray("folder_groups");

				for (int i = 0; i < jsonFolderGroups.length(); i++)
				{
					 folderGroups.add(new FolderGroup(jsonFolderGroups.getJSONObject(i)));
				}
			}
			catch (JSONException e)
			{
				Logger.logException(e);
			}
	
			// populateItemMap must run after this assignment, because it reads mFolderGroups.
			mFolderGroups = folderGroups;

			// store entries by item
			populateItemMap();
		}
		
		// handle action results if present
		if (foldersBlock.has("action_results"))
		{
			try
			{
				// The object maps each action_key to a success flag.
				JSONObject jsonActions = foldersBlock.getJSONObject("action_results");
	
				Iterator<String> keysIt = jsonActions.keys();
	
				while (keysIt.hasNext())
				{
					String key = keysIt.next();
					// A non-boolean value throws and stops the remaining keys, but updateItemMap
					// still runs afterward.
					boolean value = jsonActions.getBoolean(key);
	
					handleActionResult(key, value);
				}
			}
			catch (JSONException e)
			{
				Logger.logException(e);
			}
	
			// Runs only when results are present. A response with only "folder_groups" leaves the
			// rebuilt index without placeholders for in-flight saves.
			updateItemMap();		
		}

		// update anyone who is listening
		updateListeners();
	}

	public void removeFoldersListener(FoldersListener foldersListener)
	{
		if (null != mListeners)
		{
			mListeners.remove(foldersListener);
		}
	}

	/*
	 * Removes the item from the folder it was saved in. Bookkeeping maintained
	 * to ensure that this property is maintained whether or not the entry was
	 * pending sending onto the webserver.
	 */
	public synchronized JsonFromUrlTask removeItemFromFolder(FolderItem item, 
		SEApiCallbackListener callback)
	{
        // If the item has no entry, try to find a matching saved search by criteria.
        if (null == mItemToEntryMap.get(folderItemKey(item)) && item.id == -1 && item instanceof Search)
        {
            // An unsaved search (id -1) is matched by criteria, and the saved item is used in its
            // place so that its real key and entry are found.
            FolderEntry entry = getMatchingSavedSearch(SearchCriteria.fromSearch((Search)item));
            if (null != entry)
            {
            	item = entry.item;
            }
        }
		
        String key = folderItemKey(item);

        if (null != key && null != mItemToEntryMap.get(key))
		{
			// This is either a real server id or PENDING_ID for a save that is still unconfirmed.
			int folderEntryId = mItemToEntryMap.get(key).id;
			FolderAction action = new FolderAction(callback);

            key = String.format(Locale.US, "discard-%d", folderEntryId);
			action.put("action_key", key);
			action.put("action_type", "discard");
			action.put("id", String.valueOf(folderEntryId));
			// The time is in seconds with a millisecond fraction: 1234567 ms gives "1234.567".
			action.put("performed_at", String.format(Locale.US, "%.3f", System.currentTimeMillis() / 1000.0));

			// The entry is removed before the server confirms, so the item reads as unsaved at
			// once.
			mItemToEntryMap.remove(folderItemKey(item));

			if (callback != null)
			{
				// The caller is told of success immediately. For sent discards, a later failure
				// result reports FALSE through handleActionResult.
				callback.apiRequestStarted();
				callback.apiCompleted(ApiCallType.Folders, Boolean.TRUE);
			}

			// entry not yet saved on the server: queue the discard until the save completes
			if (PENDING_ID == folderEntryId)
			{
				// The action_key is still "discard--1" at this point; handleActionResult rewrites
				// it once the save returns a real id.
				mPendingActions.put(folderItemKey(item), action);

				Logger.log(String.format(Locale.US, "pending remove: %d", item.id));
				return null;
			}
			else
			{
				Logger.log(String.format(Locale.US, "send remove: %d", item.id));
				mSentActions.put(key, action);

				return executeFolderAction(action);
			}
		}
		
		return null;
	}

	/** saves the item to folder and marks it visible if it was hidden */
	public synchronized JsonFromUrlTask saveItemToFolder(Folder folder, FolderItem item, 
		SEApiCallbackListener callback)
	{
		// A placeholder entry goes into the index first, so the item reads as saved before the
		// server answers.
		FolderEntry entry = new FolderEntry();
		entry.id = PENDING_ID;
		entry.folderId = folder.id;

		mItemToEntryMap.put(folderItemKey(item), entry);

		FolderAction pending = mPendingActions.get(folderItemKey(item));

		// A save that arrives while a discard is queued cancels that discard. The original save is
		// still in flight, so nothing new is sent and the callback is not invoked.
		if (null != pending && StringUtils.equals("discard", pending.get("action_type")))
		{
			mPendingActions.remove(folderItemKey(item));
			return null;
		}

		FolderAction action = new FolderAction(callback);

        // For example, item 12 into folder 3 gives "save-12-3". Saving the same item to the same
        // folder again before a result replaces the earlier sent action.
        String key = String.format(Locale.US, "save-%d-%d", item.id, folder.id);
		action.put("action_key", key);
		action.put("action_type", "save");
		action.put("item_id", String.valueOf(item.id));
		action.put("folder_id", String.valueOf(folder.id));
		action.put("item_type", item.typeStringForApi());
		action.put("performed_at", String.format(Locale.US, "%.3f", System.currentTimeMillis() / 1000.0));
		
		if (item instanceof Search)
		{
			Search search = (Search) item;

			action.put("item_listing_class", search.itemListingClass);
			action.put("item_criteria", search.itemCriteria);
			action.site = SEApi.getSite(search.siteId);
			
			// save the folder entry 
			entry.item = item;
			// Searches appear in the folder list at once; other item types show as saved only
			// through the index.
			folder.folderEntries.add(entry);
			
			// update local folder structures
			Folder subFolder = findFolder(folder.id);
			// findFolder returns the cached folder with this id. If the caller passed a different
			// object, the entry is added there as well.
			if (null != subFolder && subFolder != folder)
			{
				subFolder.folderEntries.add(entry);
			}
		}

		mSentActions.put(key, action);
		
		// If it's a hidden dwelling, mark it visible
		if (item instanceof Dwelling && ((Dwelling) item).isHidden())
		{
			// Visibility is cleared locally now, and handleActionResult sets it again when the
			// save succeeds.
			updateHiddenState(item.typeStringForApi(), item.id, false);
		}

		if (callback != null)
		{
			callback.apiRequestStarted();
			// Success is reported before the request is even sent.
			callback.apiCompleted(ApiCallType.Folders, Boolean.TRUE);
		}

		return executeFolderAction(action);		
	}

	/** sets the entry comment on the webserver */
	public synchronized JsonFromUrlTask saveNoteToEntry(FolderItem item, int entryId, 
		String note, SEApiCallbackListener callback)
	{
		FolderAction action = new FolderAction(callback);

		// For example, item 12 with entry 5 gives "note-12-5".
		String key = String.format(Locale.US, "note-%d-%d", item.id, entryId);
		action.put("action_key", key);
		action.put("action_type", "note");
		action.put("item_id", String.valueOf(item.id));
		// The entry id is sent under the "folder_id" key.
		action.put("folder_id", String.valueOf(entryId));
		action.put("item_type", item.typeStringForApi());
		action.put("note", note);
		action.put("performed_at", String.format(Locale.US, "%.3f", System.currentTimeMillis() / 1000.0));

		if (item instanceof Search)
		{
			Search search = (Search) item;

			action.put("item_listing_class", search.itemListingClass);
			action.put("item_criteria", search.itemCriteria);
		}

		Logger.log(String.format(Locale.US, "send note: %d", item.id));
		mSentActions.put(key, action);

		// If it's a hidden dwelling, mark it visible
		if (item instanceof Dwelling && ((Dwelling) item).isHidden())
		{
			updateHiddenState(item.typeStringForApi(), item.id, false);
		}

		if (callback != null)
		{
			// Only the start is signalled here; apiCompleted with the note text comes from
			// handleActionResult on success.
			callback.apiRequestStarted();
		}

		return executeFolderAction(action);		
	}

	/** indicates this item is either hidden or visible */
	public void updateHiddenState(String type, int id, boolean isHidden)
	{
        // The state is kept locally only and is not sent to the server.
        String key = folderItemKey(type, id);

        mItemIsHidden.put(key, isHidden);
	}

	/** Updates the folder data structure with the entries for the type and sort order  */
	synchronized public JsonFromUrlTask getEntriesForFolder(final Folder targetFolder, final String entryType, final String sortOrder, final boolean updateWholeStructure, final SEApiCallbackListener callback)
	{
		// Wraps the caller's callback. Results of any type other than FolderEntries are neither
		// processed nor forwarded.
		return SEApi.getEntriesForFolder(targetFolder, entryType, sortOrder, new SEApiCallbackListener()
		{
			public void apiCompleted(ApiCallType type, Object result)
			{
				if (type == ApiCallType.FolderEntries)
				{
					// store entries by item
					if (result instanceof Folder)
					{
						Folder resultFolder = (Folder) result;

						// remove all current entries for the type requested and reapply
						List<FolderEntry> entries = targetFolder.removeAllEntries(entryType);

						for (FolderEntry girl : entries)
						{
							mItemToEntryMap.remove(FolderManager.folderItemKey(girl.item));
						}
						
						// Search entries are re-sorted locally for these two sort orders; other
						// types keep the server's order.
						if (TextUtils.equals(entryType, "searches"))
						{
							if (TextUtils.equals(sortOrder, "listed_desc"))
							{
								// re-order the entries by creation date, newest first
								ArrayList<FolderEntry> recentlyListedEntries = new ArrayList<FolderEntry>(resultFolder.folderEntries);
								Collections.sort(recentlyListedEntries, new Comparator<FolderEntry>()
								{
									@Override
									public int compare(FolderEntry foo, FolderEntry bar)
									{
										// The comparison is inverted so newer entries come first:
										// when foo is earlier than bar, 1 is returned and bar
										// sorts ahead.
										int result = foo.createdAt.compareTo(bar.createdAt);

										if (result < 0)
										{
											return 1;
										}
										else if (result > 0)
										{
											return -1;
										}
										else
										{
											return 0;
										}
									}
								});

								resultFolder.folderEntries.clear();
								resultFolder.folderEntries.addAll(recentlyListedEntries);
							}
							else if (TextUtils.equals(sortOrder, "interesting_desc"))
							{
								// re-order the entries by unread count, highest first
								ArrayList<FolderEntry> interestingEntries = new ArrayList<FolderEntry>(resultFolder
									.folderEntries);
								Collections.sort(interestingEntries, new Comparator<FolderEntry>()
								{
									@Override
									public int compare(FolderEntry foo, FolderEntry bar)
									{
										// Sorts by unread count, highest first: counts 5, 0, 2
										// become 5, 2, 0. Collections.sort is stable, so ties keep
										// the server's order.
										return Integer.compare(bar.unreadCount, foo.unreadCount);
									}
								});

								resultFolder.folderEntries.clear();
								resultFolder.folderEntries.addAll(interestingEntries);
							}
						}

						// for folder item map
						for (FolderEntry entry : resultFolder.folderEntries)
						{
							// The index now points at the new entry objects that are appended to
							// targetFolder below.
							mItemToEntryMap.put(folderItemKey(entry.item), entry);
						}

						// add entries to local model
						targetFolder.folderEntries.addAll(resultFolder.folderEntries);
					}

					if (null != callback)
					{
						// The caller runs after the local model is updated, so it sees the new
						// entries.
						callback.apiCompleted(type, result);
					}

					if (updateWholeStructure)
					{
						updateListeners();
					}
				}
			}

			public void apiRequestStarted()
			{
				if (null != callback)
				{
					callback.apiRequestStarted();
				}
			}

			public void apiRequestEnded()
			{
				if (null != callback)
				{
					callback.apiRequestEnded();
				}
			}
		});
	}
}
