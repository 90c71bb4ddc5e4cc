package com.galvedex.android.streeteasy.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.core.util.PatternsCompat;

import com.galvedex.android.streeteasy.StreetEasyApplication;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public final class EmailHelper {

    private EmailHelper() {
    }

    /**
     * With no attachments it uses SENDTO with a mailto: URI so only email apps match. One file
     * uses SEND and several use SEND_MULTIPLE. Each extra is added only when isNotBlank accepts the
     * value.
     */
    public static Intent createEmailIntent(final String mimeType,
                                           final CharSequence toAddress,
                                           final CharSequence subject,
                                           final CharSequence body,
                                           final File[] attachments) {
        Intent intent = null;

        if (attachments == null || attachments.length == 0 ) {
            intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
        } else if (attachments.length == 1) {
            intent = new Intent(android.content.Intent.ACTION_SEND);
        } else {
            intent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
        }

        if (StringUtils.isNotBlank(mimeType) && intent.getData() == null) {
            // setType clears the data set above, so the mime type is applied only when no mailto:
            // URI is set.
            intent.setType(mimeType);
        }

        if (StringUtils.isNotBlank(toAddress)) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{toAddress.toString()});
        }

        if (StringUtils.isNotBlank(subject)) {
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        }

        if (StringUtils.isNotBlank(body)) {
            intent.putExtra(android.content.Intent.EXTRA_TEXT, body);
        }

        if (attachments != null && attachments.length > 0) {
            // Attachments are passed as content: URIs of the app's FileProvider, which the chosen app
            // may read; a file: URI would throw FileUriExposedException when the chooser starts.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (attachments.length == 1) {
                intent.putExtra(Intent.EXTRA_STREAM, attachmentUri(attachments[0]));
            } else {
                // SEND_MULTIPLE needs EXTRA_STREAM to be a list of Uris, not a single Uri.
                ArrayList<Uri> attachmentUris = new ArrayList<Uri>(attachments.length);

                for (File attachmentFile : attachments) {
                    attachmentUris.add(attachmentUri(attachmentFile));
                }

                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachmentUris);
            }
        }

        return intent;
    }

    /** The file must lie in the app's files or cache folder, the roots of res/xml/file_paths.xml. */
    private static Uri attachmentUri(final File attachment) {
        final Context context = StreetEasyApplication.getInstance();
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", attachment);
    }

    public static boolean isValidEmail(final CharSequence email) {
        // The value must pass isNotBlank before the EMAIL_ADDRESS pattern is tried against it.
        return (StringUtils.isNotBlank(email) && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches());
    }

    public static void openEmail(final Activity activity,
                                 final String mimeType,
                                 final int requestCode,
                                 final String toAddress,
                                 final CharSequence body,
                                 final String subject,
                                 final File[] attachments) {
        final Intent emailIntent = createEmailIntent(mimeType, toAddress, subject, body, attachments);
        // The chooser result comes back to the activity under requestCode.
        activity.startActivityForResult(Intent.createChooser(emailIntent, "Send Email..."),
                requestCode);
    }
}
