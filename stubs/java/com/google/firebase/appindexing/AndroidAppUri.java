/*
 * Stand-in for com.google.firebase.appindexing.AndroidAppUri (firebase-appindexing, not served here):
 * reads an android-app:// referrer, android-app://{package}[/{scheme}/{host}/{path...}].
 */
package com.google.firebase.appindexing;

import android.net.Uri;

import java.util.List;

/**
 * The SDK class can also build one from a package and a deep link and give it back by toUri; this
 * one only reads.
 */
public final class AndroidAppUri {

    private final Uri uri;

    private AndroidAppUri(Uri uri) {
        this.uri = uri;
    }

    public static AndroidAppUri newAndroidAppUri(Uri uri) {
        if (!"android-app".equals(uri.getScheme()) || uri.getHost() == null) {
            throw new IllegalArgumentException("Not an android-app uri: " + uri);
        }
        return new AndroidAppUri(uri);
    }

    public String getPackageName() {
        return uri.getHost();
    }

    /** The link inside the referrer, or null when it names the package only. */
    public Uri getDeepLinkUri() {
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 2) {
            return null;
        }
        Uri.Builder builder = new Uri.Builder().scheme(segments.get(0)).authority(segments.get(1));
        for (String segment : segments.subList(2, segments.size())) {
            builder.appendPath(segment);
        }
        return builder.encodedQuery(uri.getEncodedQuery()).encodedFragment(uri.getEncodedFragment()).build();
    }
}
