/*
 * Fetches an image by URL with Picasso and writes the loaded bitmap to a JPEG in the app's
 * external cache on a background thread. It then reports the resulting file, or a failure, through
 * a callback supplied by the caller. Control runs from imageDownload to the Target's load or
 * failure method, then to SaveImageAsync, whose onPostExecute calls back on the main thread. Only
 * one save task is tracked at a time, and a newer bitmap cancels a running one.
 */
package net.cyritia.de.app.util.picasso

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.util.Log
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Random
import net.cyritia.de.app.util.getTag

class PicassoImageDownloader(var callback: PicassoImageDownloaderCallback, val context: Context) {

    /**
     * Picasso keeps only a weak reference to a Target, so this field holds a strong one for as
     * long as the load may run.
     */
    private lateinit var target: Target
    private var saveImageAsync: SaveImageAsync? = null

    fun imageDownload(url: String) {
        Picasso.get().load(url).into(getTarget())
    }

    private fun getTarget(): Target {
        target = object : Target {

            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                // A cancelled AsyncTask skips onPostExecute, so only the newest bitmap's file gets
                // reported.
                if (saveImageAsync?.status == AsyncTask.Status.RUNNING) {
                    saveImageAsync?.cancel(true)
                    saveImageAsync = null
                }
                saveImageAsync = SaveImageAsync()
                saveImageAsync!!.execute(bitmap)
            }

            override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
                // A failed load is logged and reported through the error callback.
                Log.e(getTag(javaClass), "onBitmapFailed")
                callback.photoDownloaderErrorCallback()
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

            }
        }
        return target
    }

    private fun createImageFile(): File {
        // Files go into a subfolder of the external cache directory, which is created on first
        // use.
        val folder = File(context.externalCacheDir?.toString() + File.separator + "Drateno")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // Each name is a random number from 0 to 9999 followed by .jpg.
        val randomNumber: Int = Random().nextInt(10000)
        val fileName: String = randomNumber.toString() + ".jpg"
        val imageFile = File(folder, fileName)
        imageFile.createNewFile()
        return imageFile
    }

    inner class SaveImageAsync : AsyncTask<Bitmap, Void, File?>() {

        override fun doInBackground(vararg params: Bitmap?): File? {
            // An IOException while creating or writing the file yields null, which onPostExecute
            // turns into the error callback.
            val file = try {
                createImageFile()
            } catch (ex: IOException) {
                Log.e("IOException", ex.localizedMessage)
                return null
            }
            try {
                val out = FileOutputStream(file)
                // Stores the bitmap as a JPEG at quality 50.
                params[0]?.compress(Bitmap.CompressFormat.JPEG, 50, out)
                out.close()
            } catch (ex: IOException) {
                Log.e("IOException", ex.localizedMessage)
                return null
            }
            return file
        }

        override fun onPostExecute(result: File?) {
            super.onPostExecute(result)
            if (result != null) callback.photoDownloadedCallback(result) else callback.photoDownloaderErrorCallback()
        }
    }

    /**
     * Both methods are called on the main thread, either from onPostExecute or from Picasso's
     * Target callbacks.
     */
    interface PicassoImageDownloaderCallback {
        fun photoDownloadedCallback(file: File)
        fun photoDownloaderErrorCallback()
    }
}
