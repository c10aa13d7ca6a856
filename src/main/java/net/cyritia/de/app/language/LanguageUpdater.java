/*
 * Downloads the translation map for one locale through EmsApi, saves it with LanguageStorage and
 * swaps it into the Language singleton. The steps run in order inside one reactive chain: an empty
 * body fails the chain before anything is saved. On success and on any failure, the optional
 * listener's updateFinished is called.
 */
package net.cyritia.de.app.language;

import java.util.HashMap;

import net.cyritia.de.app.networking.factory.EmsApi;

import retrofit2.Response;

public class LanguageUpdater {
    private final LanguageStorage languageStorage = new LanguageStorage();

    private final String locale;
    private OnUpdateListener updateListener;
    private final EmsApi languageService;

    public LanguageUpdater(String locale, EmsApi languageService) {
        this.locale = locale;
        this.languageService = languageService;
    }

    /**
     * Returns this so the call can be chained after the constructor; if the listener is null,
     * notification is skipped.
     */
    public LanguageUpdater setUpdateListener(OnUpdateListener updateListener) {
        this.updateListener = updateListener;
        return this;
    }

    public void downloadUpdates() {
        languageService.translations(locale)
                .doOnSuccess(response -> assertHasContent(response))
                .doOnSuccess(response -> languageStorage.saveTranslations(response, locale))
                .map(Response::body)
                .subscribe(this::replaceInMemoryTranslations,
                        e -> {
                            // Errors from the request or from the empty check end up here, and the
                            // in-memory dictionary stays as it was.
                            if(updateListener != null) {
                                updateListener.updateFinished();
                            }
                        });
    }

    private void assertHasContent(Response<HashMap<String, String>> response) {
        if(response.body().size() == 0) {
            throw new AssertionError("No content");
        }
    }

    private void replaceInMemoryTranslations(HashMap<String, String> translations) {
        Language.getInstance().dictionary = translations;
        if(updateListener != null) {
            updateListener.updateFinished();
        }
    }

    public interface OnUpdateListener {
        void updateFinished();
    }
}
