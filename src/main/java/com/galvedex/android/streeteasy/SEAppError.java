/*
 * Turns error conditions into dialogs shown through StreetEasyApplication. One overload matches a
 * string error type against the keys defined here and picks a fixed title and message for each
 * known key. Any other key falls back to a generic error title with the caller's own text. The
 * other overload chooses by the HTTP status of an SEApi.Error. Both pass the optional dismiss
 * listener through, so the caller can react when the dialog closes.
 */
package com.galvedex.android.streeteasy;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.galvedex.android.streeteasy.util.api.SEApi;

public class SEAppError {
    /**
     * Error-type keys for the string overload of trackErrorWithDialog. PHOTO_PERMISSION,
     * CALENDAR_PERMISSION, NO_RESULTS and GENERIC_ERROR have no branch of their own, so they show
     * the fallback dialog with the caller's errorMsg.
     */
    public static final String USER_BLACKLISTED_ERROR = "user_blacklisted";
    public static final String DUPLICATE_SEARCH = "duplicate_search";
    public static final String SEARCH_TOO_BROAD = "search_too_broad";
    public static final String FOLDER_SAVE_ERROR = "folder_save_error";
    public static final String FOLDER_DISCARD_ERROR = "folder_discard_error";
    public static final String DEEPLINK_ERROR = "deeplink_error";
    public static final String NETWORK_ERROR = "network_error";
    public static final String GENERIC_ERROR = "error";
    public static final String UNSUPPORTED_LOCATION = "unsupported_location";
    public static final String GPS_ERROR = "location_failed";
    public static final String NO_AGENT_SELECTED = "no_agent_selected";
    public static final String NO_AGENTS = "no_agents";
    public static final String NO_RESULTS = "no_results";
    public static final String PHOTO_PERMISSION = "photo_permission";
    public static final String CALENDAR_PERMISSION = "calendar_permission";

    /**
     * A null context returns without showing anything. TextUtils.equals accepts nulls, so a null
     * errorType reaches the final fallback branch and does not throw.
     */
    public static void trackErrorWithDialog(String errorType, String errorMsg, Context context,
            DialogInterface.OnDismissListener onDismissListener) {
        if (context == null) return;

        if (TextUtils.equals(NO_AGENTS, errorType)) {
            StreetEasyApplication.displayMessage(context,
                    context.getString(R.string.no_agent_title),
                    context.getString(R.string.no_agent_message),
                    onDismissListener);
        } else if (TextUtils.equals(NO_AGENT_SELECTED, errorType)) {
            // An empty title is passed here, so this dialog shows only the agent selection
            // message.
            StreetEasyApplication.displayMessage(context,
                    "",
                    context.getString(R.string.select_agent_message),
                    onDismissListener);
        } else if (TextUtils.equals(GPS_ERROR, errorType)) {
            StreetEasyApplication.displayMessage(context,
                    context.getString(R.string.location_update_error),
                    context.getString(R.string.location_update_missing_update),
                    onDismissListener);
        } else if (TextUtils.equals(UNSUPPORTED_LOCATION, errorType)) {
            StreetEasyApplication.displayMessage(context,
                    context.getString(R.string.gps_unsupported_title),
                    context.getString(R.string.gps_unsupported_message),
                    onDismissListener);
        } else if (TextUtils.equals(SEARCH_TOO_BROAD, errorType)) {
            // The search-too-broad and duplicate-search cases share the folder error title and
            // differ only in their message.
            StreetEasyApplication.displayMessage(context,
                    context.getString(R.string.folder_error_title),
                    context.getString(R.string.folder_search_no_filter_save_message),
                    onDismissListener);
        } else if (TextUtils.equals(DUPLICATE_SEARCH, errorType)) {
            StreetEasyApplication.displayMessage(context,
                    context.getString(R.string.folder_error_title),
                    context.getString(R.string.folder_search_duplicate_save_message),
                    onDismissListener);
        } else if (TextUtils.equals(NETWORK_ERROR, errorType)) {
            StreetEasyApplication.displayMessage(context,
                    context.getString(R.string.connection_failed),
                    context.getString(R.string.no_network_message),
                    onDismissListener);
        } else if (TextUtils.equals(DEEPLINK_ERROR, errorType)) {
            // The message here is a fixed literal, not a string resource, so it is not localized
            // like the other branches.
            StreetEasyApplication.displayMessage(context,
                    context.getString(R.string.error),
                    "Invalid Listing or Building",
                    onDismissListener);
        } else if (TextUtils.equals(FOLDER_SAVE_ERROR, errorType)) {
            StreetEasyApplication.displayMessage(context,
                    context.getString(R.string.folder_error_title),
                    context.getString(R.string.folder_error_save_message),
                    onDismissListener);
        } else if (TextUtils.equals(FOLDER_DISCARD_ERROR, errorType)) {
            StreetEasyApplication.displayMessage(context,
                    context.getString(R.string.folder_error_title),
                    context.getString(R.string.folder_error_remove_message),
                    onDismissListener);
        } else if (TextUtils.equals(USER_BLACKLISTED_ERROR, errorType)) {
            StreetEasyApplication.displayMessage(context,
                    context.getString(R.string.error),
                    context.getString(R.string.error_agent_notacceptingemail),
                    onDismissListener);
        } else {
            // This fallback uses the generic error title with errorMsg as given; for example, an
            // errorType of "no_results" shows the error title over whatever text the caller
            // passed.
            StreetEasyApplication.displayMessage(context,
                    context.getString(R.string.error),
                    errorMsg,
                    onDismissListener);
        }
    }

    /**
     * The branch depends only on the HTTP status: 503 shows the doorman screen, 404 shows the
     * listing-deleted notice, and any other code, such as 500, shows the error title with
     * error.message.
     */
    public static void trackErrorWithDialog(SEApi.Error error, Context context, DialogInterface.OnDismissListener onDismissListener) {
        if (503 == error.httpResponseCode) // Service unavailable
            StreetEasyApplication.displayDoorman(context, onDismissListener);
        else if (404 == error.httpResponseCode) {
            StreetEasyApplication.displayMessage(context,
                    context.getString(R.string.notice_listing_deleted_title),
                    context.getString(R.string.notice_listing_deleted_content),
                    onDismissListener);
        } else {
            // Without a listener, the overload of displayMessage that takes no listener is called;
            // with one, the listener is passed so the caller hears when the dialog is dismissed.
            if (onDismissListener == null) {
                StreetEasyApplication.displayMessage(context,
                        context.getString(R.string.error),
                        error.message);
            } else {
                StreetEasyApplication.displayMessage(context,
                        context.getString(R.string.error),
                        error.message,
                        onDismissListener);
            }
        }
    }
}
