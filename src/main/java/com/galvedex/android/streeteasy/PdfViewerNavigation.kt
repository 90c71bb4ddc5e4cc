/*
 * Starts PdfViewerActivity with the PDF link as its only extra, under EXTRA_KEY_FULL_PATH, and
 * does not wait for a result.
 */
package com.galvedex.android.streeteasy

import android.app.Activity
import android.content.Intent
import com.galvedex.android.streeteasy.pdfviewer.PdfViewerActivity

/** The newer pages' route to the in-app PDF viewer, as SERouter.presentPdfViewer starts it. */
fun Activity.presentPdfViewer(pdfLink: String) {
    startActivity(Intent(this, PdfViewerActivity::class.java).putExtra(PdfViewerActivity.EXTRA_KEY_FULL_PATH, pdfLink))
}
