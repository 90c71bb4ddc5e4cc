/*
 * Holds one change parsed from JSON, with its type, message, time and, for open houses, the
 * details, and decides whether the user should see it as read.
 */
package com.galvedex.android.streeteasy.util.api;

import android.text.TextUtils;

import com.galvedex.android.streeteasy.util.JSONObjectHelper;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class InterestingChange implements Serializable
{
	static final long serialVersionUID = 1839311201860432593L;
	
	public enum InterestingChangeType
	{
		OpenHouse,
		Price,
		Status,
		Generic
	}

	public InterestingChangeType type;
	public String message;
	public Date when;
	public OpenHouse data;

	/** Answers whether or not we should consider 
	 * this interesting change to be read by the
	 * user. 
	 */
	public boolean isRead(FolderEntry folderEntry, Date lastContactedAt)
	{
		// Any unread count on the entry makes the change unread. Otherwise a change that happened
		// before the last contact is read, one at or after it is unread, and a missing date on
		// either side counts as read.
		if (folderEntry != null && folderEntry.unreadCount > 0)
		{
			return false;
		}

		if (lastContactedAt != null && when != null)
		{
			return when.before(lastContactedAt);
		}

		return true;
	}

	public static InterestingChange parseJson(JSONObject interestingChangeJson) throws JSONException
	{
		InterestingChange change = new InterestingChange();

		String typeString = JSONObjectHelper.optString(interestingChangeJson, "interesting_change_type");

		if (TextUtils.equals(typeString, "open_house"))
		{
			change.type = InterestingChangeType.OpenHouse;
			// For open houses the description is itself a JSON string; a value that is not valid
			// JSON throws JSONException to the caller.
			change.data = new OpenHouse(new JSONObject(interestingChangeJson.getString("interesting_change_description")));
		}
		else if (TextUtils.equals(typeString, "status"))
		{
			change.type = InterestingChangeType.Status;
		}
		else if (TextUtils.equals(typeString, "price"))
		{
			change.type = InterestingChangeType.Price;
		}
		else if (!TextUtils.isEmpty(JSONObjectHelper.optString(interestingChangeJson, "interesting_change_description")))
		{
			// An unrecognised type with a non-empty description becomes Generic; otherwise type
			// stays null.
			change.type = InterestingChangeType.Generic;
		}

		change.when = SEApi.parseDateString(interestingChangeJson,
			"interesting_change_at");

		// Changes with a null type also get the description as their message.
		if (change.type != InterestingChangeType.OpenHouse)
		{
			change.message = JSONObjectHelper.optString(interestingChangeJson, "interesting_change_description");

			// replace the small triangles with the large ones
			change.message = StringUtils.replace(change.message, "▴", "▲");
			change.message = StringUtils.replace(change.message, "▾", "▼");
		}

		return change;
	}

}
