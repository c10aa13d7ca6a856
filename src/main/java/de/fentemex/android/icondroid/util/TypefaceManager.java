/*
 * Loads an icon font from a raw resource into a Typeface and caches one Typeface per enum
 * constant. createTypefaceFromResource copies the resource stream into a temporary file in the app
 * cache directory, builds the Typeface from that file, then deletes the file. It returns null if
 * the copy fails. IconicTypeface calls it lazily on first request and stores the result in its
 * mutable typeFace field. Constants built directly from a Typeface skip loading entirely.
 */
package de.fentemex.android.icondroid.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;

/**
 * Extracts a {@link Typeface} from a given raw resource or from given {@link Typeface}s.
 */
public final class TypefaceManager {
    /**
     * Log tag used for every error logged here; each error is also recorded with Crashlytics.
     */
    private static final String TAG = TypefaceManager.class.getName();

    /**
     * Only static members and the nested enum are used, so no instances are created.
     */
    private TypefaceManager() {
        // No-op
    }

    /**
     * Gets the {@link Typeface} of a iconic font.
     *
     * @return the {@link Typeface}, or null if it could not be read
     */
    public static Typeface createTypefaceFromResource(@NonNull final Context context, int resId) {
        // Create the Font from a font file in the raw resource folder.
        InputStream inputStream = null;
        // If the resource is missing, the error is recorded and inputStream stays null.
        try {
            inputStream = context.getResources().openRawResource(resId);
        } catch (Resources.NotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e(TAG, "Could not find typeface in resources.", e);
        }

        byte[] buffer;
        Typeface typeface = null;
        BufferedOutputStream outputStream = null;
        // The name is fixed, so every call writes to and then deletes the same cache file.
        final String tempFontPath = context.getCacheDir() + "/tmp.raw";
        try {
            // The buffer is only a copy chunk; the loop below keeps reading until read returns a
            // non-positive count.
            buffer = new byte[inputStream.available()];
            outputStream = new BufferedOutputStream(new FileOutputStream(tempFontPath));

            int readValue;
            while ((readValue = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, readValue);
            }

            // Flushing pushes all buffered bytes to the file before it is parsed on the next line.
            outputStream.flush();
            // Typeface.createFromFile takes a path, not a stream, which is why the raw resource is
            // first written to disk.
            typeface = Typeface.createFromFile(tempFontPath);
            final File tempFontFile = new File(tempFontPath);
            tempFontFile.delete();
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e(TAG, "Error reading typeface from resource.", e);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                Log.e(TAG, "Error closing typeface streams.", e);
            }
        }
        // Null when the IOException branch ran, because typeface is assigned only after a full
        // copy.
        return typeface;
    }

    /**
     * Enum defining the available iconic typefaces.
     */
    public enum IconicTypeface {
        /**
         * Resource-backed constant: typeFace starts null and is filled on first getTypeface call.
         */
        FontElitePartner(R.raw.drateno_icon_font_regular),
        /**
         * Carries a ready Typeface with resource id 0, so getTypeface returns it without loading
         * anything.
         */
        DefaultIcons(Typeface.DEFAULT);

        public final int typeFaceResourceId;
        /**
         * Enum constants are single instances, so this cached value is shared by every caller in
         * the process.
         */
        public Typeface typeFace;

        IconicTypeface(final int typeFaceResourceId) {
            this.typeFaceResourceId = typeFaceResourceId;
        }

        IconicTypeface(Typeface typeface) {
            this.typeFaceResourceId = 0;
            this.typeFace = typeface;
        }

        /**
         * Gets the {@link Typeface} of a iconic font.
         *
         * @param context the application context.
         * @return the {@link Typeface}
         */
        public Typeface getTypeface(@NonNull final Context context) {
            // Only a non-null result counts as cached; after a failed load, the next call tries
            // the resource again.
            if (this.typeFace == null) {
                this.typeFace = createTypefaceFromResource(context, this.typeFaceResourceId);
            }
            return this.typeFace;
        }

        /**
         * Uses the application singleton as the Context, so it relies on
         * BaseApplication.setInstance having run in onCreate.
         */
        public Typeface getTypeface() {
            if (this.typeFace == null) {
                this.typeFace = createTypefaceFromResource(BaseApplication.getInstance(), this.typeFaceResourceId);
            }
            return this.typeFace;
        }
    }
}
