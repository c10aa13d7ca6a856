/*
 * Loads the string-to-string translation map for a locale and saves downloaded ones. Loading first
 * looks for a saved copy in the lang folder under the app cache directory, whose first line is a
 * header value and whose rest is JSON. If that file is missing or cannot be read or parsed, the
 * bundled asset lang/<locale> is used instead. When that asset step throws an IOException, the
 * error is queued and reported through AnalyticsFactory, and the asset is read once more, so a
 * second failure reaches the caller.
 */
package net.cyritia.de.app.language;

import com.google.common.io.CharStreams;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.networking.EmsResponse;

import retrofit2.Response;

import timber.log.Timber;

class LanguageStorage {
    private final BaseApplication application = BaseApplication.getInstance();
    /**
     * Failures waiting to be reported; logExceptions empties it after each report so nothing is
     * sent twice.
     */
    private final List<Throwable> suppressedExceptions = new ArrayList<>(0);

    Map<String, String> loadTranslations(String locale) throws IOException {
        try {
            return loadUpdatedTranslations(locale).translations;
        }
        catch (IOException e) {
            // Only an asset read can throw into this catch, since errors on the cached file are
            // handled inside loadUpdatedTranslations. Not-found and malformed-JSON cases are
            // wrapped with the locale in the message so a report shows which file failed.
            if (e instanceof FileNotFoundException) {
                suppressedExceptions.add(new Exception(String.format("File NOT Found %s", locale), e));
            }
            else if (e instanceof MalformedJsonException) {
                suppressedExceptions.add(new Exception(String.format("Malformed json %s", locale), e));
            }
            else {
                suppressedExceptions.add(e);
            }
            // Reporting happens before the retry, so the first failure is sent even when the retry
            // throws.
            logExceptions();
            return loadTranslationsFromAssets(locale);
        }
    }

    private UpdatedTranslations loadUpdatedTranslations(String locale) throws IOException {
        File languageFile = buildUpdatedLanguageFile(locale);
        Map<String,String> translations;
        String date;
        if (languageFile.exists()) {
            // Any failure while opening or parsing the saved file falls back to the asset, and
            // date is then set to the current time.
            try (BufferedReader bufferedReader = new BufferedReader(new FileReader(languageFile))) {
                // the saved file starts with the "Date" header line, followed by the json
                date = bufferedReader.readLine();
                translations = new Gson().fromJson(bufferedReader, new TypeToken<HashMap<String, String>>(){}.getType());
            } catch (Exception e) {
                translations = loadTranslationsFromAssets(locale);
                date = new Date().toString();
            }
        }
        else {
            translations = loadTranslationsFromAssets(locale);
            date = new Date().toString();
        }
        return new UpdatedTranslations(date, translations);
    }

    /**
     * Accepts two asset layouts: an object whose r field holds the map, or a flat map. For
     * {"hello":"Hallo"}, Gson leaves r null, so the whole text is parsed again as a tree and
     * converted, giving hello to Hallo.
     */
    public Map<String, String> loadTranslationsFromAssets(String locale) throws IOException {
        InputStream inputStream = application.getAssets().open("lang" + File.separator + locale);
        EmsResponse emsResponse = new EmsResponse();
        EmsResponse result;
        String json;
        try (Reader reader = new InputStreamReader(inputStream)) {
            // The whole asset is read into a string first so the same text can be parsed twice.
            json = CharStreams.toString(reader);
        }
        try {
            result = new Gson().fromJson(json, EmsResponse.class);
        }
        catch (Throwable e) {
            if (emsResponse.r == null) {
                new EmsResponse().r = new JsonParser().parse(json);
            }
            // Parse errors reach the caller unchanged.
            throw e;
        }
        if (result.r == null) {
            result = new EmsResponse();
            result.r = new JsonParser().parse(json);
        }
        return new Gson().fromJson(result.r, new TypeToken<HashMap<String, String>>(){}.getType());
    }

    /**
     * Writes the response's Date header, a newline, then the body as JSON, the layout
     * loadUpdatedTranslations reads back. The file name is the locale plus ".json" in the same
     * cache folder.
     */
    void saveTranslations(Response<HashMap<String, String>> response, String locale) {
        File file = buildUpdatedLanguageFile(locale + ".json");

        try {
            // The result of mkdirs is not checked; if the folder cannot be made, the FileWriter
            // throws an IOException, which is handled below.
            file.getParentFile().mkdirs();
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.write(response.headers().get("Date"));
                fileWriter.write("\n");
                new Gson().toJson(response.body(), fileWriter);
            }
        }
        catch (IOException e) {
            // A write error removes the partial file and goes to Timber and Crashlytics; the
            // caller is not told.
            file.delete();
            Timber.d(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Maps a name to <cacheDir>/lang/<name>, so "de" becomes <cacheDir>/lang/de.
     */
    private File buildUpdatedLanguageFile(String locale) {
        File updatedLanguageDir = new File(application.getCacheDir(), "lang");
        return new File(updatedLanguageDir, locale);
    }

    private void logExceptions() {
        for (Throwable e : suppressedExceptions) {
            AnalyticsFactory.report(e);
        }
        suppressedExceptions.clear();
    }

    /**
     * Pairs the saved header line with the map; date holds the current time when the asset was
     * used instead. loadTranslations reads only the map.
     */
    private static class UpdatedTranslations {
        private final String date;
        Map<String,String> translations;
        UpdatedTranslations(String date, Map<String, String> translations) {
            this.date = date;
            this.translations = translations;
        }
    }
}
