/*
 * Wraps two Picasso instances behind the INSTANCE singleton. One is an online client for ordinary
 * loads; the other is an offline client whose OkHttp client keeps responses in a disk cache and
 * marks them fresh for 90 days. init must run before any load, because both clients are lateinit
 * and each load helper picks one by an offline flag. Every helper wraps its request in an
 * ImageLoadTask, which hides the view and skips the request when the URL is empty. shareImage
 * downloads a bitmap, writes it as a PNG under the cache directory and emits the file name through
 * an RxJava Observable.
 */
package com.syveza.tui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.syveza.tui.ui.images.ProgressImageViewLayout
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.squareup.picasso.Transformation
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.Response
import pl.valraren.app.components.common.extensions.setVisible
import pl.valraren.app.core.Constants
import pl.valraren.library.repositories.data.networking.ApiRestClient
import timber.log.Timber

enum class ImageLoader {
    INSTANCE;

    /**
     * Online client, built in init without the disk cache or the Cache-Control rewrite; reading it
     * before init throws UninitializedPropertyAccessException.
     */
    lateinit var picasso: Picasso
    private lateinit var offlinePicasso: Picasso
    /**
     * Directory path ending in a separator, e.g. <cacheDir>/share_images/, the same folder
     * ShareImageTarget writes into.
     */
    lateinit var shareImagesPath: String

    /**
     * Base for the load helpers: run prepares the view, then delegates to execute, which issues
     * the Picasso request.
     */
    abstract class ImageLoadTask constructor(val url: String?, val view: View) : Runnable {
        override fun run() {
            // TextUtils.isEmpty treats null and "" alike, so both hide the view and skip execute.
            val hasUrl = !TextUtils.isEmpty(url)
            (view as? ProgressImageViewLayout)?.imageUrl = url ?: ""
            view.setVisible(hasUrl)
            if (hasUrl) {
                execute()
            }
        }

        abstract fun execute()
    }

    companion object ImageRequests {
        // Holds the share target while its load is running.
        private var pendingShareTarget: ShareImageTarget? = null

        fun init(context: Context, apiRestClient: ApiRestClient) {
            // One builder feeds both clients; build() snapshots its current settings, so the
            // online client is created before the interceptor and cache exist and never gets them.
            val okHttpClientBuilder = apiRestClient.getBuilder()
            val okHttp3Downloader = OkHttp3Downloader(okHttpClientBuilder.build())
            INSTANCE.picasso = Picasso.Builder(context)
                .listener { picasso, uri, e -> handleOnlineLoadError(picasso, uri, e) }
                .downloader(okHttp3Downloader)
                .build()
            // The offline client caches responses on disk with a long max-age.
            okHttpClientBuilder.networkInterceptors().add(Interceptor { addCacheControl(it) })
            INSTANCE.shareImagesPath =
                context.cacheDir.toString() + File.separator + "share_images" + File.separator
            // OFFLINE_IMAGE_CACHE_SIZE (25 * 1024 * 1024 = 26,214,400 bytes) of disk cache, shared
            // with the app cache directory and set only on the offline client.
            okHttpClientBuilder.cache(Cache(context.cacheDir, Constants.OFFLINE_IMAGE_CACHE_SIZE))
            val offlineOkHttp3Downloader = OkHttp3Downloader(okHttpClientBuilder.build())
            INSTANCE.offlinePicasso = Picasso.Builder(context)
                .listener { picasso, uri, e -> handleOfflineLoadError(picasso, uri, e) }
                .downloader(offlineOkHttp3Downloader)
                .build()
        }

        /**
         * Both listeners only log through logFailure; the uri and Picasso instance are ignored.
         */
        private fun handleOnlineLoadError(picasso: Picasso, uri: Uri?, e: Exception) {
            logFailure(e)
        }

        /**
         * Runs as a network interceptor, so OkHttp's cache stores the rewritten header: max-age
         * 60*60*24*90 = 7,776,000 seconds (90 days), so cached images are served without
         * revalidation.
         */
        private fun addCacheControl(chain: Interceptor.Chain): Response {
            return chain.proceed(chain.request()).newBuilder()
                .header("Cache-Control", "max-age=" + (60L * 60 * 24 * 90))
                .build()
        }

        private fun handleOfflineLoadError(picasso: Picasso, uri: Uri?, e: Exception) {
            logFailure(e)
        }

        /**
         * Each subscription starts its own download under a fresh file name; disposing clears
         * pendingShareTarget.
         */
        fun shareImage(context: Context, url: String?): Observable<String> {
            return Observable.create<String> { emitter ->
                requestShareImage(context, url, emitter)
            }.doOnDispose {
                clearPendingShare()
            }
        }

        private fun requestShareImage(context: Context, url: String?, subscriber: ObservableEmitter<String>) {
            // For example "<random UUID>.png"; random names keep repeated shares from overwriting
            // one another's files.
            val imgName = UUID.randomUUID().toString() + ".png"
            val form = File(context.cacheDir, "share_images")
            pendingShareTarget = ShareImageTarget(subscriber, form, imgName)
            // Uses the online client and neither reads nor writes Picasso's memory cache, so every
            // share decodes a new bitmap.
            INSTANCE.picasso.load(url)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(pendingShareTarget!!)
        }

        private fun clearPendingShare() {
            pendingShareTarget = null
        }

        fun logFailure(e: Throwable) {
            Timber.w(e, "Failed to load image")
        }

        /**
         * fetch() loads without a target, so later loads find the image cached; with isOffline it
         * fills the offline client's disk cache.
         */
        @JvmOverloads
        fun prefetch(url: String?, isOffline: Boolean = false) {
            val picasso =
                if (isOffline) INSTANCE.offlinePicasso else INSTANCE.picasso
            picasso.load(url)
                .fetch()
        }

        @JvmStatic
        @JvmOverloads
        fun loadImage(url: String?, imageView: ImageView, isOffline: Boolean = false) {
            // The task runs at once on the calling thread; fit() waits until imageView is measured
            // and sizes the bitmap to its bounds.
            object : ImageLoadTask(url, imageView) {
                override fun execute() {
                    val picasso =
                        if (isOffline) INSTANCE.offlinePicasso else INSTANCE.picasso
                    picasso.load(url).fit().into(imageView)
                }
            }.run()
        }

        @JvmOverloads
        fun loadIntoLayoutWithCallback(
            url: String?,
            loadingImageLayout: ProgressImageViewLayout,
            picassoCallback: EmptyPicassoCallback,
            isOffline: Boolean = false
        ) {
            // The layout's own onSuccess/onError run before the caller's callback, so the caller
            // sees the layout already updated.
            object : ImageLoadTask(url, loadingImageLayout) {
                override fun execute() {
                    val picasso =
                        if (isOffline) INSTANCE.offlinePicasso else INSTANCE.picasso
                    picasso.load(url)
                        .into(loadingImageLayout.imageView, object : Callback {
                            override fun onSuccess() {
                                loadingImageLayout.onSuccess()
                                picassoCallback.onSuccess()
                            }

                            override fun onError(e: Exception) {
                                loadingImageLayout.onError(e)
                                picassoCallback.onError(e)
                            }
                        })
                }
            }.run()
        }

        /**
         * withRGB_556 selects RGB_565, two bytes per pixel instead of four; e.g. a 1000x1000 image
         * drops from 4,000,000 to 2,000,000 bytes.
         */
        @JvmOverloads
        fun loadIntoLayout(
            url: String?,
            loadingImageLayout: ProgressImageViewLayout,
            isOfflineMode: Boolean = false,
            withFit: Boolean = false,
            withRGB_556: Boolean = false
        ) {
            object : ImageLoadTask(url, loadingImageLayout) {
                override fun execute() {
                    val picasso =
                        if (isOfflineMode) INSTANCE.offlinePicasso else INSTANCE.picasso
                    var requestCreator = picasso.load(url)
                    if (withFit) {
                        // centerCrop needs a target size, which fit() supplies once the view is
                        // measured.
                        requestCreator = requestCreator.fit().centerCrop()
                    }
                    if (withRGB_556) {
                        // Not reassigned, because config changes the same RequestCreator and
                        // returns it, so the setting still applies.
                        requestCreator.config(Bitmap.Config.RGB_565)
                    }
                    // The layout also serves as the Picasso Callback and handles success or error
                    // itself.
                    requestCreator.into(loadingImageLayout.imageView, loadingImageLayout)
                }
            }.run()
        }

        @JvmOverloads
        fun loadIntoLayoutTransformed(
            url: String?,
            loadingImageLayout: ProgressImageViewLayout,
            transformation: Transformation,
            isOffline: Boolean = false
        ) {
            object : ImageLoadTask(url, loadingImageLayout) {
                override fun execute() {
                    val picasso =
                        if (isOffline) INSTANCE.offlinePicasso else INSTANCE.picasso
                    val requestCreator = picasso.load(url).transform(transformation)
                    requestCreator.into(loadingImageLayout.imageView, loadingImageLayout)
                }
            }.run()
        }
    }

    /**
     * Saves the loaded bitmap and completes the share Observable; only fileName is emitted, so
     * subscribers must join it with the share directory.
     */
    private class ShareImageTarget constructor(
        val emitter: ObservableEmitter<String>,
        val cacheDir: File,
        val fileName: String
    ) : Target {
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            // Creates share_images on first use; mkdirs also creates any missing parent
            // directories.
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            val saveFile = File(cacheDir, fileName)
            val out = FileOutputStream(saveFile)
            // PNG is lossless, so the quality is ignored; a null bitmap still leaves an empty file
            // and emits its name.
            bitmap?.compress(Bitmap.CompressFormat.PNG, Constants.DEFAULT_BITMAP_QUALITY, out)
            out.close()
            // Emits exactly one value, then completes.
            emitter.onNext(fileName)
            emitter.onComplete()
        }

        override fun onBitmapFailed(e: Exception, drawable: Drawable?) {
            // The original exception is not forwarded; subscribers see only this message.
            emitter.onError(Exception("Failed to cache bitmap"))
        }

        override fun onPrepareLoad(drawable: Drawable?) {
        }
    }
}
