/*
 * Loads a translation dictionary for the current locale into a process-wide singleton and looks up
 * translated strings. The init methods set the default Locale and the app configuration, then
 * choose a file from the names listed under the assets "lang" folder: first by full locale prefix,
 * then by country, then by language. Any failure falls back to the LANG_DEFAULT resource. The
 * static translateKey helpers call getInstance, which throws until an init or mockInstance has
 * run. A lookup builds a LanguageFilter, tries prefix plus key with each suffix and then alone,
 * using exact and then partial key matching, and fills "{...}" placeholders with variables. Misses
 * are logged to analytics and Crashlytics and yield "".
 */
package net.cyritia.de.app.language;

import android.content.Context;
import android.content.res.AssetManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UnknownFormatConversionException;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.util.LocaleNameHelper;
import net.cyritia.de.app.util.LocaleUtils;

/**
 * Class responsible for loading and storing a language file of json
 * and retrieving translated values by key.
 */

public final class Language {


    /**
     * Longest failure message passed to analytics; longer ones are cut to this many characters
     * plus "...".
     */
    private static final int MESSAGE_LENGTH = 80;

    /**
     * Supplies the per-user suffix list that is tried before the bare key in the lookups that take
     * no explicit suffixes.
     */
    private final UserModelHelper userModelHelper;

    /**
     * Set by the init methods and mockInstance; getInstance throws while it is null.
     */
    private static Language instance;

    private static final Gson GSON_OBJECT = new Gson();

    /**
     * Map containing all language entries.
     */
    Map<String, String> dictionary;

    /**
     * Used for analytics logging of failed translations.
     */
    private Context context;

    private final String languageFileName;

    /**
     * Used by initWithFilename; it always loads through loadTranslations, while the public
     * constructor can choose loadTranslationsFromAssets.
     */
    private Language(Context context, String languageFileNameNew) throws IOException {
        LanguageStorage languageLoader = new LanguageStorage();
        this.dictionary = languageLoader.loadTranslations(languageFileNameNew);
        this.context = context;
        this.languageFileName = languageFileNameNew;
        this.userModelHelper = new UserModelHelper(new SharedPreferencesUtil(context), GSON_OBJECT);
    }

    /**
     * Does not set the singleton by itself; in this class only initFromAssets installs an instance
     * built this way.
     */
    public Language(Context context, String languageFileNameNew, boolean loadfromAssets) throws IOException {
        if (loadfromAssets)
            this.dictionary = new LanguageStorage().loadTranslationsFromAssets(languageFileNameNew);
        else
            this.dictionary = new LanguageStorage().loadTranslations(languageFileNameNew);
        this.context = context;
        this.languageFileName = languageFileNameNew;
        this.userModelHelper = new UserModelHelper(new SharedPreferencesUtil(context), GSON_OBJECT);
    }

    /**
     * translate already turns a missing key into "" and logs it, so the fallback covers only
     * exceptions that escape, such as getInstance's IllegalStateException before init or a null
     * key. A null fallback becomes "".
     */
    public static String translateKeyWithFallback(String key, String fallbackValue) {
        try {
            return getInstance().translate(null, key,
                    getInstance().userModelHelper.getTranslationSuffixesForUser(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return fallbackValue == null ? "" : fallbackValue;
        }
    }

    public static String translateKey(String key) {
        return translateKeyWithFallback(key, null);
    }

    /**
     * Unlike translateKeyWithFallback this has no try/catch, so before init it throws
     * IllegalStateException.
     */
    public static String translateKey(String prefix, String key) {
        return getInstance().translate(prefix, key,
                getInstance().userModelHelper.getTranslationSuffixesForUser(), null);
    }

    /**
     * Uses the caller's suffixes instead of the user's, with no prefix.
     */
    public static String translateKey(String key, String[] suffix, String... variables) {
        return getInstance().translate(key, suffix, variables);
    }


    @SuppressWarnings("SameParameterValue")
    public static String translateKey(String prefix, String key, String[] suffix, String... variables) {
        return getInstance().translate(prefix, key, suffix, variables);
    }


    /**
     * Picks the first asset file whose name starts with locale.toString(), ignoring case, and
     * always builds a fresh instance, even when that file is already loaded. Any exception,
     * including no match, switches to initWithFallbackLocale.
     */
    public static void initFromAssets(Context context, Locale locale) {
        try {
            AssetManager assetManager = context.getApplicationContext().getAssets();

            // Applied before the lookup, so the locale stays set even if the lookup fails; the
            // fallback then replaces it with its own.
            updateConfigurationLocale(context, locale);

            List<String> filenames = Arrays.asList(assetManager.list("lang"));
            List<String> filtered = containsIso3Filter(filenames, locale.toString());
            if (filtered.isEmpty()) {
                throw new Exception("no locale found");
            }
            instance = new Language(context, filtered.get(0), true);
        } catch (Exception ex) {
            ex.printStackTrace();
            initWithFallbackLocale(context);
        }
    }

    /**
     * Main init method Receives a language name , ex: 'en_US' , 'en_GB' , 'ro_RO' as for now, the
     * router is matching the first json file which contains the expected locale in its filename
     */
    public static void initWithLocale(Context context, String localeHasBeenSet) {
        AssetManager assetManager = context.getApplicationContext().getAssets();
        try {
            // Drops everything after the first "-", then requires a language and a country joined
            // by "_": "en_GB-x" gives Locale("en", "GB"), while "en" alone throws and ends in the
            // fallback.
            String localeRaw = localeHasBeenSet.split("-")[0];
            if (localeRaw.split("_").length < 2) {
                throw new IllegalArgumentException("wrong isocode");
            }
            Locale locale = new Locale(localeRaw.split("_")[0], localeRaw.split("_")[1]);

            updateConfigurationLocale(context, locale);
            List<String> filenames = Arrays.asList(assetManager.list("lang"));

            // For a request of "en_AT" with no en_AT file, the country search chooses "de_AT.json"
            // ahead of "en_US.json"; each step takes the first name in its list.
            List<String> filtered = containsIso3Filter(filenames, locale.toString());

            // we prioritize first the loading of the file by full name,
            if (filtered.size() > 0) {
                initWithFilename(context, filtered.get(0));
            } else {
                // we prioritize loading of the file by country name
                filtered = filterCountry(filenames, locale);
                if (filtered.size() > 0) {
                    initWithFilename(context, filtered.get(0));
                } else {
                    // we prioritize loading of the file by language name
                    filtered = filterLanguage(filenames, locale);
                    if (filtered.size() > 0) {
                        initWithFilename(context, filtered.get(0));
                    } else {
                        throw new Exception("Language not found for locale: " + localeRaw);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Every failure, including no matching file, is recorded to Crashlytics before falling
            // back.
            FirebaseCrashlytics.getInstance().recordException(ex);
            initWithFallbackLocale(context);
        }
    }


    private static void updateConfigurationLocale(Context context, Locale loc) {
        // Changes the JVM-wide default Locale as well as the context configuration through
        // LocaleUtils.
        Locale.setDefault(loc);
        LocaleUtils.updateConfig(loc, context);
    }


    /**
     * Default locale is taken from the server configuration. Without one, the sim country
     * iso code or else the device locale is used.
     */
    public static void initWithDefaultLocale(BaseApplication application) {
        // Sources in order: the server locale from the stored request model, then the SIM country
        // combined with the device language (device language "de" with SIM "at" gives "de_AT"),
        // then the device default locale.
        Locale jsonServerLocale = LocaleNameHelper.parseLocale(RequestModelHelper.fetch().getLocaleServer());

        if (jsonServerLocale == null) {
            TelephonyManager manager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null && !manager.getSimCountryIso().isEmpty()) {
                jsonServerLocale = LocaleNameHelper.parseLocale(Locale.getDefault().getLanguage() + "_" + manager.getSimCountryIso().toUpperCase());
            } else {
                jsonServerLocale = LocaleNameHelper.parseLocale(Locale.getDefault().toString());
            }
        }
        initWithLocale(application, jsonServerLocale.toString());
        // Reports the chosen locale string as a "locale_sim" event, whichever source supplied it.
        application.firebaseEvent(application, "locale_sim", "content_type", jsonServerLocale.toString());
    }

    /**
     * Compares only the country part of each file name; a file with no country part has an empty
     * country.
     */
    private static List<String> filterCountry(List<String> filenames, Locale locale) {
        List<String> filtered = new ArrayList<>();
        for (String filename : filenames) {
            Locale fileLocale = getFileLocale(filename);
            String country = fileLocale.getCountry();
            if (locale.getCountry().equals(country)) {
                filtered.add(filename);
            }
        }
        return filtered;
    }


    /**
     * Compares only the language part, so "en.json" and "en_US.json" both match an "en_GB"
     * request.
     */
    private static List<String> filterLanguage(List<String> filenames, Locale locale) {
        List<String> filtered = new ArrayList<>();
        for (String filename : filenames) {
            Locale loc = getFileLocale(filename);
            if (locale.getLanguage().equals(loc.getLanguage()))
                filtered.add(filename);
        }
        return filtered;
    }

    /**
     * A case-insensitive prefix test on the whole file name, extension included: "en_GB" matches
     * "en_gb.json" and also "en_GB_x.json".
     */
    private static List<String> containsIso3Filter(List<String> filenames, String full_iso) {
        List<String> filtered = new ArrayList<>();
        for (String filename : filenames) {
            if (filename.toLowerCase().equals(full_iso.toLowerCase()) || filename.toLowerCase().startsWith(full_iso.toLowerCase())) {
                filtered.add(filename);
            }
        }
        return filtered;
    }

    private static Locale getFileLocale(String filename) {
        // Strips a ".json" ending and splits on "_": "en_GB.json" gives Locale("en", "GB"), and
        // "en.json" gives Locale("en") with an empty country.
        String name = filename.endsWith(".json")
                ? filename.substring(0, filename.length() - ".json".length()) : filename;
        String[] arr = name.split("_");
        return arr.length < 2 ? new Locale(arr[0]) : new Locale(arr[0], arr[1]);
    }

    private static void initWithFilename(Context context, String filename) throws IOException {
        // Reloads only when no instance exists or a different file is requested; if loading throws
        // an IOException, the previous instance stays.
        if (instance == null || !instance.languageFileName.equals(filename)) {
            instance = new Language(context, filename);
            // Tags later crash reports with the loaded file name.
            FirebaseCrashlytics.getInstance().setCustomKey("Database", filename);
        }
    }

    private static void initWithFallbackLocale(Context ctx) {
        try {
            // The LANG_DEFAULT resource must hold "language_country" naming the file
            // "<value>.json". Only IOException is caught here, so a value without "_" makes arr[1]
            // throw to the caller.
            String localeHasBeenSet = ctx.getString(R.string.LANG_DEFAULT);
            String[] arr = localeHasBeenSet.split("_");
            updateConfigurationLocale(ctx, new Locale(arr[0], arr[1]));
            initWithFilename(ctx, localeHasBeenSet + ".json");
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static Language getInstance() {
        // Every static translateKey helper goes through here, so all of them depend on a prior
        // init or mockInstance.
        if (instance == null) {
            throw new IllegalStateException("An init method should be called before an instance is available");
        }

        return instance;
    }

    public String translate(String key, String[] suffix, String[] variables) {
        return translate(null, key, suffix, variables);
    }

    /**
     * Uses the user's suffixes, with no prefix and no variables.
     */
    public String translate(String key) {
        return translate(null, key, userModelHelper.getTranslationSuffixesForUser(), null);
    }

    private String translate(String prefix, String key, String[] suffix, String[] variables) {
        try {
            // LanguageFilter normalises the key and prefix; a null key throws NullPointerException
            // there, which this catch does not handle.
            LanguageFilter filter = new LanguageFilter(key, prefix, suffix, variables);
            return filter(filter);
        } catch (TranslationNotFoundException e) {
            String eMessage = e.getMessage();
            // A 120-character message keeps its first 80 characters, followed by "...".
            if (eMessage.length() > MESSAGE_LENGTH) {
                eMessage = e.getMessage().substring(0, MESSAGE_LENGTH) + "...";
            }
            AnalyticsFactory.getInstance(context).logFailedTranslation(eMessage,
                    languageFileName,
                    key,
                    GSON_OBJECT.toJson(suffix),
                    GSON_OBJECT.toJson(variables));
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            // A missing translation shows as an empty string, not as the key.
            return "";
        }
    }

    /**
     * Looks up prefix + key with each suffix, then prefix + key alone, and fills in the variables.
     */

    public String filter(LanguageFilter filter) throws TranslationNotFoundException {
        String keyText = null;
        String prefixedKey;

        // After LanguageFilter a prefix always ends in ".", so prefix "settings" with key "title"
        // looks up "settings.title".
        if (filter.getPrefix() != null) {
            prefixedKey = filter.getPrefix() + filter.getKey();
        } else {
            prefixedKey = filter.getKey();
        }
        if (filter.getSuffix() != null) {
            // The first suffix whose lookup returns non-null wins, so the array order is the
            // priority order. An empty stored value also counts as found here; it stops the loop
            // and later fails the emptiness check.
            for (String suffix : filter.getSuffix()) {
                keyText = findValueByKey(prefixedKey + suffix);
                if (keyText != null) {
                    break;
                }
            }
        }

        // The bare key is tried only when no suffixed form matched or no suffixes were given.
        if (keyText == null) {
            keyText = findValueByKey(prefixedKey);
        }

        // Formatting is skipped when variables are null, empty or start with null; the text is
        // then returned with its placeholders unchanged.
        if (keyText != null &&
                filter.getVariables() != null
                && filter.getVariables().length > 0
                && filter.getVariables()[0] != null) {

            try {
                // Each "{...}" placeholder, matched lazily so that "{a} {b}" counts as two,
                // becomes %s and is filled in order: "{n} of {m}" with ["2", "5"] gives "2 of 5".
                // String.format ignores extra variables.
                keyText = keyText.replaceAll("\\{.*?\\}", "%s");
                keyText = String.format(keyText, filter.getVariables());
            } catch (UnknownFormatConversionException e) {
                // Returns the text with its placeholders already turned into %s.
                return keyText;
            } catch (Exception e) {
                throw new TranslationNotFoundException(String.format("%s, %s, %s, %s, %s",
                        instance.languageFileName,
                        filter.prefix,
                        filter.key,
                        GSON_OBJECT.toJson(filter.suffix),
                        GSON_OBJECT.toJson(filter.variables)));
            }
        }

        // Null or empty text, whether never found or stored empty, counts as not found.
        if (!TextUtils.isEmpty(keyText)) {
            return keyText;
        }

        throw new TranslationNotFoundException(String.format("%s, %s, %s, %s, %s",
                instance.languageFileName,
                filter.prefix,
                filter.key,
                GSON_OBJECT.toJson(filter.suffix),
                GSON_OBJECT.toJson(filter.variables)));
    }

    private String findValueByKey(String key) {
        // A null dictionary makes every lookup miss.
        if (dictionary == null) {
            return null;
        }
        String value;
        // An exact key wins. Otherwise the first entry in the map's iteration order whose key ends
        // with or starts with the lookup key is used: "title" can match "settings.title", and
        // "a.b" can match "a.b_x".
        if (dictionary.containsKey(key)) {
            value = dictionary.get(key);
        } else {
            value = null;
            for (Map.Entry<String, String> entry : dictionary.entrySet()) {
                if (entry.getKey().endsWith(key)) {
                    value = entry.getValue();
                    break;
                }
                if (entry.getKey()
                        .startsWith(key)) {
                    value = entry.getValue();
                    break;
                }
            }
        }
        return value;
    }

    /**
     * Replaces the singleton directly, skipping file selection, locale changes and Crashlytics
     * tagging.
     */
    public static void mockInstance(Language languageMocked) {
        instance = languageMocked;
    }

    /**
     * Extends Throwable, not Exception, so catch (Exception) blocks such as
     * translateKeyWithFallback's do not catch it; translate catches it by name.
     */
    private static class TranslationNotFoundException extends Throwable {
        TranslationNotFoundException(String message) {
            super("Translation not found: " + message);
        }
    }

    /**
     * Holds one lookup's normalised key and prefix, together with the caller's suffix and variable
     * arrays as given.
     */
    private static class LanguageFilter {
        private final String key;
        private final String prefix;
        private final String[] suffix;
        private final String[] variables;

        LanguageFilter(String rawKey, String rawPrefix, String[] suffix, String[] variables) {
            this.key = prepareKey(rawKey);
            this.prefix = preparePrefix(rawPrefix);
            this.suffix = suffix;
            this.variables = variables;
        }

        private String preparePrefix(String rawPrefix) {
            if (rawPrefix == null) {
                return null;
            }
            // "settings" becomes "settings."; a prefix already ending in "." is kept as is.
            return rawPrefix.endsWith(".") ? rawPrefix : rawPrefix + ".";
        }

        private String prepareKey(String key) {
            // Removes one leading dot, so ".title" becomes "title". replaceFirst takes a regex
            // whose "." matches any character, but here the first character is the dot itself.
            return key.startsWith(".") ? key.replaceFirst(".", "") : key;
        }

        public String getKey() {
            Objects.requireNonNull(key, "String key is Null");
            return key;
        }

        public String getPrefix() {
            return prefix;
        }

        String[] getSuffix() {
            return suffix;
        }

        public String[] getVariables() {
            return variables;
        }
    }
}
