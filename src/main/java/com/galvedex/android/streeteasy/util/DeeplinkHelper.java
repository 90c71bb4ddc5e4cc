/*
 * Turns a custom-scheme URI into a Deeplink record by branching on the host. The login, weblink
 * and search hosts keep the query string, savedsearch keeps its first path segment, and a URI with
 * no host and no path becomes a plain search. Any other host, including savedsearch with no path,
 * is read as a listing type, with numeric ids taken from the path.
 */
package com.galvedex.android.streeteasy.util;

import android.net.Uri;
import android.text.TextUtils;

import com.galvedex.android.util.Logger;

import java.util.List;

public class DeeplinkHelper {

    private DeeplinkHelper() {}

    private Deeplink createDeeplink() {
        return new Deeplink();
    }

    public static Deeplink parseSESchemeDeeplink(Uri uri) {

        // Deeplink is a non-static inner class, so an enclosing DeeplinkHelper is needed to
        // construct it.
        DeeplinkHelper deeplinkHelper = new DeeplinkHelper();
        DeeplinkHelper.Deeplink deeplink = deeplinkHelper.createDeeplink();

        String hostName = uri.getHost();
        List<String> pathFragments = uri.getPathSegments();

        // TextUtils.equals accepts a null host, so a URI without a host falls through to the later
        // branches without throwing.
        if (TextUtils.equals(hostName, "login")) {
            //login
            deeplink.Action = hostName;
            deeplink.ActionExtra = uri.getQuery();

        } else if (TextUtils.equals(hostName, "savedsearch") && !pathFragments.isEmpty()) {
            //saved search
            //streeteasy://savedsearch/1414669
            deeplink.Action = hostName;
            deeplink.ActionExtra = pathFragments.get(0);

        } else if (TextUtils.equals(hostName, "weblink")) {
            //weblink
            deeplink.Action = hostName;
            deeplink.ActionExtra = uri.getQuery();

        } else if (TextUtils.equals(hostName, "search")) {
            //search with a listing type

            deeplink.Action = hostName;
            // A search link with no path segment opens a plain search and leaves ListingType
            // unset.
            deeplink.ListingType = pathFragments.isEmpty() ? null : pathFragments.get(0);
            deeplink.ActionExtra = uri.getQuery();

        } else if (TextUtils.isEmpty(hostName) && pathFragments.size() == 0) {
            //no host and no path: plain search
            deeplink.Action = "search";

        } else {

            // listing specific
            //streeteasy://rental/128348
            //streeteasy://rental/open/128348   - 128348 is the int listing id
            //streeteasy://rental/159364/sub/302093

            deeplink.ListingType = hostName;
            deeplink.Action = "open";

            try {
                // A missing or non-numeric last segment throws here; the catch logs it and
                // ListingId stays 0, while ListingType and Action "open" are already set.
                int listingId = Integer.valueOf(uri.getLastPathSegment());

                // For rental/open/128348 the first segment becomes the action and 128348 the id.
                // With one segment, as in rental/128348, the action stays "open". With four or
                // more segments only the last one is used.
                if (pathFragments.size() == 2){

                    deeplink.Action = pathFragments.get(0);

                } else if (pathFragments.size() == 3){

                    // For rental/159364/sub/302093, SubType is "sub", SubId is 302093 and
                    // ListingId becomes 159364.
                    deeplink.SubType = pathFragments.get(1);
                    deeplink.SubId = listingId;
                    // If this parse fails, SubType and SubId are already set, but ListingId is
                    // left at 0.
                    listingId = Integer.valueOf(pathFragments.get(0));
                }

                deeplink.ListingId = listingId;
            } catch (Exception e) {
                Logger.logError("Invalid deeplink: " + uri.toString());
            }
        }

        // A record is always returned; fields that no branch set stay null or 0.
        return deeplink;
    }

    public class Deeplink{
        public String Action;
        public String ActionExtra;
        public int ListingId;
        public String ListingType;
        public String SubType;
        public int SubId;
    }

}
