/*
 * Lets the user pick a country and, where that country offers several, a language before
 * registration starts. On creation it clears stored user and request state, binds the presenter's
 * model, installs an empty country adapter and asks the presenter for the country list. The
 * presenter answers through setCountryList and the show methods. Choosing a country writes its
 * locale and app domain into the model and the stored request helper, sets the JVM default locale
 * and handles the language choice. Choosing a language updates the model and default locale the
 * same way. Both selections refresh the spinner adapters so their labels re-render in the new
 * default locale.
 */
package net.cyritia.de.app.mvp.preregistration.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.databinding.FragmentPreregisterBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.login.model.Locale;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.login.model.SetupList;
import net.cyritia.de.app.mvp.preregistration.presenter.PreRegisterPresenter;
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.util.KeyboardUtil;
import net.cyritia.de.app.util.LocaleNameHelper;
import net.cyritia.de.app.view.binding.TranslationAdapter;

public class PreRegisterFragment extends Fragment implements PreRegisterMvpView {

    @Inject
    PreRegisterPresenter preRegisterMvpPresenter;

    @Inject
    UserModelHelper userModelHelper;

    FragmentPreregisterBinding binding;

    private RegisterRequestModel model;
    private UiNavigator uiNavigator;

    /**
     * The error view's retry button simply requests the country list again.
     */
    final View.OnClickListener retryButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            preRegisterMvpPresenter.getCountryList();
        }
    };

    /**
     * Length of the "ll_CC" prefix used when building java.util.Locale values from locale strings.
     */
    private static final int DEFAULT_LOCALE_END_INDEX = 5;

    private final View.OnClickListener registerButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            // While the model reports no countries, the register button re-requests the list
            // instead of starting registration.
            if (!model.isCountries()) {
                preRegisterMvpPresenter.getCountryList();
            } else {
                register();
                KeyboardUtil.hideKeyboard(getActivity());
            }
        }
    };

    /**
     * Create a new instance of the preregistration fragment
     */
    public static PreRegisterFragment newInstance() {
        return new PreRegisterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preregister, container, false);
        // The view is attached before getCountryList is called, so the presenter has a view to
        // deliver results and state changes to.
        preRegisterMvpPresenter.attachView(this);
        uiNavigator = new UiNavigator(getActivity());

        binding.btnRegister.setImeOptions(EditorInfo.IME_ACTION_SEND);

        binding.btnRegister.setOnClickListener(registerButtonListener);
        binding.errorButton.setOnClickListener(retryButtonListener);

        requireActivity().setTitle("");

        // clear any previously stored state
        userModelHelper.delete();
        RequestModelHelper.Companion.delete();

        model = preRegisterMvpPresenter.getModel();
        binding.setModel(model);
        // An empty adapter is installed first so the spinner already has one while the list is
        // loading; setCountryList replaces it.
        setCountryAdapter(new ArrayList<SetupList>());
        preRegisterMvpPresenter.getCountryList();

        return binding.getRoot();
    }

    @Override
    public void onAttach(
        Context context
    ) {
        super.onAttach(context);
        // Injection happens here, before onCreateView uses the presenter and userModelHelper.
        BaseApplication.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The model is saved on every pause so entered values survive the fragment leaving the
        // foreground.
        preRegisterMvpPresenter.saveModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is detached before the binding is dropped; the show methods read binding and
        // would fail on null.
        preRegisterMvpPresenter.detachView();
        binding = null;
    }

    public void register() {
        uiNavigator.startRegistrationFlow();
    }


    @Override
    public void setCountryList(List<SetupList> formFields) {
        initCountrySpinner(formFields);
    }

    @Override
    public void showProgress() {
        // Content turns INVISIBLE rather than GONE, so it keeps its layout space while progress or
        // error is shown.
        binding.content.setVisibility(View.INVISIBLE);
        binding.progress.setVisibility(View.VISIBLE);
        binding.errorMessage.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        binding.content.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.GONE);
        binding.errorMessage.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        binding.content.setVisibility(View.INVISIBLE);
        binding.progress.setVisibility(View.GONE);
        binding.errorMessage.setVisibility(View.VISIBLE);
    }

    private void initCountrySpinner(final List<SetupList> countries) {
        setCountryAdapter(countries);

        model.setShowCountry(true);
        // The first country's locale is preselected; the list must be non-empty or get(0) throws.
        model.setLocaleCountry(countries.get(0).getLocales().getDefault().toString());
        // Fetched once; the listener below captures this instance and saves it after each country
        // choice.
        final RequestModelHelper modelHelper = RequestModelHelper.Companion.fetch();

        binding.spinnerCountries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SetupList selectedItem = countries.get(position);
                model.setLocaleCountry(selectedItem.getLocales().getDefault().toString());
                // Until a language is picked, the country's first locale serves as the EMS locale.
                model.setEmsLocale(selectedItem.getLocales().getArray().get(0).getLocale());

                modelHelper.setAppDomain(selectedItem.getAppdomain().toString());
                modelHelper.save();

                // Only the "ll_CC" prefix is passed on, because setDefaultLocale splits on the
                // underscore.
                setDefaultLocale(selectedItem.getLocales().getDefault().toString().substring(0, DEFAULT_LOCALE_END_INDEX));
                preRegisterMvpPresenter.setupListSelected(selectedItem);
                // with only one locale available, select it automatically
                if (selectedItem.getLocales().getArray().size() > 1) {
                    initLanguageSpinner(selectedItem);
                } else {
                    preRegisterMvpPresenter.localeSelected(selectedItem.getLocales().getArray().get(0));
                }
                // Sets the model's language-visibility flag using the same more-than-one-locale
                // test as above.
                showLanguageSpinner(selectedItem);
                Language.initWithLocale(BaseApplication.getInstance(), LocaleNameHelper.parseLocale(model.getEmsLocale()).toString());
                // The event records the default locale that setDefaultLocale has just set; the
                // country adapter is then refreshed so its names re-render in that locale.
                BaseApplication.getInstance().firebaseEvent(getContext(),"locale_preregister", "content_type", java.util.Locale.getDefault().toString());
                ((CountryListAdapter) binding.spinnerCountries.getAdapter()).notifyDataSetChanged();
                TranslationAdapter.invalidateTranslations(userModelHelper);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Splits an "ll_CC" string and sets it as the JVM default; "de_at" becomes Locale("de", "AT"),
     * which CountryListAdapter then uses for its country names.
     */
    private void setDefaultLocale(String emsLocale) {
        String language = emsLocale.split("_")[0].toLowerCase();
        String country = emsLocale.split("_")[1].toUpperCase();
        java.util.Locale.setDefault(new java.util.Locale(language, country));
    }

    private void setCountryAdapter(List<SetupList> preregister) {
        // The two-argument adapter constructor is not used here, so the preregister row and
        // drop-down layouts apply.
        CountryListAdapter adapter = new CountryListAdapter(getContext(), preregister, R.layout.spinner_item_countries_preregister, R.layout.spinner_dropdown_item_countries_preregister);
        binding.spinnerCountries.setAdapter(adapter);
    }

    private void showLanguageSpinner(SetupList selectedItem) {
        if (selectedItem.getLocales().getArray().size() > 1) {
            initLanguageSpinner(selectedItem);
            model.setShowLanguage(true);
        } else {
            model.setShowLanguage(false);
        }
    }

    private void initLanguageSpinner(final SetupList setupList) {
        final List<java.util.Locale> locales = new ArrayList<>();
        // Builds a list parallel to the country's locale array, so position i in the language
        // spinner maps to both locales.get(i) and array entry i.
        for (net.cyritia.de.app.mvp.login.model.Locale locale : setupList.getLocales().getArray()){
            String localeString = locale.getLocale();
            // Lower-casing with the ENGLISH locale keeps the result independent of the current
            // default locale; "DE_AT_x" becomes "de_at" and then Locale("de", "AT").
            localeString = localeString.toLowerCase(java.util.Locale.ENGLISH).substring(0, DEFAULT_LOCALE_END_INDEX);
            String language = localeString.split("_")[0].toLowerCase();
            String country = localeString.split("_")[1].toUpperCase();
            java.util.Locale newLocale = new java.util.Locale(language, country);
            locales.add(newLocale);
        }

        LocaleListAdapter adapter = new LocaleListAdapter(getContext(), R.layout.spinner_item_languages_preregister, locales);

        binding.spinnerLanguages.setAdapter(adapter);
        binding.spinnerLanguages.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                model.setLocaleLang(locales.get(position));
                model.setEmsLocale(setupList.getLocales().getArray().get(position).getLocale());
                preRegisterMvpPresenter.localeSelected(setupList.getLocales().getArray().get(position));
                Language.initWithLocale(BaseApplication.getInstance(), model.getEmsLocale());
                // Locale("de", "AT").toString() yields "de_AT", which setDefaultLocale splits back
                // into language and country.
                setDefaultLocale(locales.get(position).toString());
                // Both adapters are refreshed so country names and language labels are redrawn in
                // the newly set default locale.
                BaseAdapter adapter = (BaseAdapter) binding.spinnerCountries.getAdapter();
                ((BaseAdapter) binding.spinnerLanguages.getAdapter()).notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                // Cached translations are dropped after every language change, as after a country
                // change.
                TranslationAdapter.invalidateTranslations(userModelHelper);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }
}
