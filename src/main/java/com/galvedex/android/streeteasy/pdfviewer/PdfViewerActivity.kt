/*
 * Downloads the PDF at the intent's link to a cache file and opens it with PdfRenderer on the IO
 * dispatcher. Each page is shown as an ImageView row of a ListView. If the extra is missing, the
 * activity finishes at once; if the download or open fails, it logs the error and finishes. The
 * renderer is kept in a field so that onDestroy can close it.
 */
package com.galvedex.android.streeteasy.pdfviewer

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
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

    private var renderer: PdfRenderer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pages = ListView(this)
        setContentView(pages)
        val link = intent.getStringExtra(EXTRA_KEY_FULL_PATH) ?: return finish()
        lifecycleScope.launch {
            val renderer = try {
                // Both the network call and the file open can throw; the catch below handles
                // either.
                withContext(Dispatchers.IO) { PdfRenderer(ParcelFileDescriptor.open(download(link), ParcelFileDescriptor.MODE_READ_ONLY)) }
            } catch (e: Exception) {
                Logger.logException(e)
                return@launch finish()
            }
            this@PdfViewerActivity.renderer = renderer
            // A page is rendered when the list shows it, into the row it recycles, so only the pages on screen are held.
            pages.adapter = object : BaseAdapter() {
                override fun getCount() = renderer.pageCount
                override fun getItem(position: Int) = position
                override fun getItemId(position: Int) = position.toLong()
                // Reuses a recycled ImageView when one is given. adjustViewBounds lets the row
                // height follow the bitmap's aspect ratio, and every call renders a new bitmap.
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                    (convertView as? ImageView ?: ImageView(this@PdfViewerActivity).apply { adjustViewBounds = true }).apply { setImageBitmap(render(renderer, position)) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        renderer?.close()
    }

    private fun download(link: String): File {
        // The name is fixed, so each download overwrites the previous file.
        val file = File(cacheDir, "viewer.pdf")
        OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { response ->
            file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
        }
        return file
    }

    /**
     * use closes the page, since PdfRenderer allows only one page open at a time.
     */
    private fun render(renderer: PdfRenderer, index: Int): Bitmap =
        renderer.openPage(index).use { page ->
            val width = resources.displayMetrics.widthPixels
            // Scales the page to the screen width while keeping its aspect ratio; for example, a
            // 612x792 page on a 1080-pixel-wide screen gives 1080*792/612 = 1397 pixels of height
            // after integer division.
            Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888).also {
                // The page is drawn over the bitmap's pixels, so the white fill gives the page a
                // background.
                it.eraseColor(Color.WHITE)
                page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            }
        }

    companion object {
        const val EXTRA_KEY_FULL_PATH = "EXTRA_KEY_FULL_PATH"
    }
}
