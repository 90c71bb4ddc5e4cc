/*
 * Builds a vertical scrolling column. It then downloads the PDF into the cache directory and
 * renders every page to a bitmap as wide as the screen, both on the IO dispatcher. Back on the
 * main thread, each bitmap is added as an ImageView. A missing link, or any exception from the
 * download or the rendering, closes the activity; exceptions are logged first.
 */
package com.galvedex.android.streeteasy.pdfviewer

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.util.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/** Shows the PDF at the link in EXTRA_KEY_FULL_PATH (SERouter.presentPdfViewer), one image a page. */
class PdfViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pages = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(pages) })
        // Without the extra, the activity finishes and onCreate returns.
        val link = intent.getStringExtra(EXTRA_KEY_FULL_PATH) ?: return finish()
        lifecycleScope.launch {
            // Exceptions from both the download and the rendering land in this one catch.
            val bitmaps = try {
                withContext(Dispatchers.IO) { render(download(link)) }
            } catch (e: Exception) {
                Logger.logException(e)
                return@launch finish()
            }
            bitmaps.forEach { bitmap -> pages.addView(ImageView(this@PdfViewerActivity).apply { adjustViewBounds = true; setImageBitmap(bitmap) }) }
        }
    }

    private fun download(link: String): File {
        // The file name never changes, so each download overwrites the previous one.
        val file = File(cacheDir, "viewer.pdf")
        // use closes the response, and the file stream is closed after the body has been copied
        // into it.
        OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { response ->
            file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
        }
        return file
    }

    /**
     * All pages are rendered into memory before any of them is shown, and each page is closed
     * right after it is drawn.
     */
    private fun render(file: File): List<Bitmap> =
        PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
            (0 until renderer.pageCount).map { index ->
                renderer.openPage(index).use { page ->
                    val width = resources.displayMetrics.widthPixels
                    // The height keeps the page's aspect ratio with integer division. For a 1080
                    // px screen and a 612×792 page, the height is 1080*792/612 = 1397.
                    Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888).also {
                        // PdfRenderer draws onto the bitmap as it is. Without this fill, areas of
                        // the page with no content would stay transparent.
                        it.eraseColor(Color.WHITE)
                        page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    }
                }
            }
        }

    companion object {
        const val EXTRA_KEY_FULL_PATH = "EXTRA_KEY_FULL_PATH"
    }
}
