package com.galvedex.android.streeteasy.ui

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.galvedex.android.streeteasy.R
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * A custom WebView to display the html for YouTube and Vimeo videos.
 *
 */
@SuppressLint("SetJavaScriptEnabled")
class VideoWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    WebView(context, attrs, defStyleAttr) {
    var videoStartedListener: (() -> Unit)? = null

    init {
        settings.javaScriptEnabled = true
        settings.setSupportMultipleWindows(false)
        settings.mediaPlaybackRequiresUserGesture = false

        // Registers this view under "jsinterface" so the player HTML can call onPlay().
        addJavascriptInterface(this, JS_INTERFACE_LABEL)

        // Only recycle() releases the TypedArray, so it runs after the attribute is read.
        context.obtainStyledAttributes(attrs, R.styleable.VideoWebView, 0, 0).apply {
            // index 0 is the first attribute of the VideoWebView styleable
            if (getBoolean(R.styleable.VideoWebView_transparentBackground, false)) {
                // A transparent background with a hardware layer lets content behind the view show
                // through around the player.
                setBackgroundColor(context.getColor(R.color.full_transparent))
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
            recycle()
        }
    }

    /**
     * Read the file specified by [id] as a String and return the file contents.
     *
     * @return the text file contents
     */
    private fun readHtmlResource(id: Int): String {
        val reader = BufferedReader(InputStreamReader(resources.openRawResource(id)))
        return reader.use { it.readText() }
    }

    /**
     * Load the Vimeo Player html file.
     *
     * @param videoUrl is formatted like https://www.vimeo.com/8rtqt2d3/audio
     *                 so we need to extract the video id and add it to the
     *                 vimeoUrl String in the vimeo_player.html file.
     */
    private fun loadVimeoData(videoUrl: String) {
        with(Uri.parse(videoUrl).pathSegments.lastOrNull()) {
            if (this != null) {
                loadData(
                    "(vimeoUrl)".toRegex().replace(readHtmlResource(R.raw.vimeo_player), VIMEO_PLAYER_BASE_URI + this),
                    MIME_TYPE,
                    ENCODING
                )
            }
        }
    }

    /**
     * Load the YouTube Player html file.
     *
     * @param videoUrl is formatted like https://www.youtube.com/watch?v=d8vHjBoPa4U&feature=youtu.be
     *                 so we need to match keywords and extract video id.
     */
    private fun loadYoutubeData(videoUrl: String, isFullScreen: Boolean) {
        // The id is everything after the first "=" or after "be/". For
        // "watch?v=d8vHjBoPa4U&feature=youtu.be" this keeps "d8vHjBoPa4U&feature=youtu.be",
        // because ".+" runs to the end.
        val pattern = "((?<==).+)|(?<=be\\/).+".toRegex()
        val match = pattern.find(videoUrl)
        // With no match, toString() on null yields the text "null", which is then inserted as the
        // id.
        val youTubeVideoId = match?.groupValues?.get(0).toString()
        loadData(
            readHtmlResource(R.raw.youtube_player)
                .replace("youTubeVideoId", youTubeVideoId, false)
                .replace("topMarginVideoPlaceholder", if (isFullScreen) "top:25%;" else "", false)
                .replace("heightPlaceHolder", if (!isFullScreen) "height:height()," else "", false),
            MIME_TYPE,
            ENCODING
        )
    }

    fun loadHtml(videoUrl: String, isFullScreen: Boolean) {
        // Any other URL is ignored and leaves the current page loaded. The Vimeo check comes
        // first.
        when {
            videoUrl.contains("vimeo.com/") -> {
                loadVimeoData(videoUrl)
            }

            videoUrl.contains("youtu.be") || videoUrl.contains("youtube.com/watch") -> {
                loadYoutubeData(videoUrl, isFullScreen)
            }
        }
    }

    /**
     * Called from JavaScript on a WebView thread, not the main thread, so the listener must not
     * assume the UI thread.
     */
    @JavascriptInterface
    fun onPlay() {
        videoStartedListener?.invoke()
    }

    fun pause() {
        evaluateJavascript("javascript:pause()", EmptyValueCallback)
    }

    companion object {
        private const val VIMEO_PLAYER_BASE_URI = "https://player.vimeo.com/video/"
        const val JS_INTERFACE_LABEL = "jsinterface"
        const val MIME_TYPE = "text/html"
        const val ENCODING = "UTF-8"

        @JvmStatic
        fun isVideo(url: String?): Boolean {
            return url?.contains("youtube") == true || url?.contains("youtu.be") == true || url?.contains("vimeo") == true
        }
    }
}
