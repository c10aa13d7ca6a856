/*
 * Runs a step-by-step address picker inside a dialog: the user picks a country, then either types
 * a postal code or picks state, region and district in turn, then picks a city. The injected
 * presenter fetches each list and calls back the view methods here, which fill the next spinner or
 * show the postal-code cells. The steps share one mutable Countries object, countriesWithZipCode,
 * plus the chosen city id in values. hideFieldsBelow resets every step after the one that changed,
 * and Done stays disabled until a city is set. The dialog must be built through newInstance so
 * that data, the listener and the flag are set before onCreateView injects the presenter and asks
 * for the country list.
 */
package net.cyritia.de.app.view.dialog.countryselection;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.dagger.module.CountrySelectionModule;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.psytest.model.country.Cities;
import net.cyritia.de.app.mvp.psytest.model.country.CitiesNonZip;
import net.cyritia.de.app.mvp.psytest.model.country.City;
import net.cyritia.de.app.mvp.psytest.model.country.Countries;
import net.cyritia.de.app.mvp.psytest.model.country.District;
import net.cyritia.de.app.mvp.psytest.model.country.PsyCountryResponse;
import net.cyritia.de.app.mvp.psytest.model.country.Region;
import net.cyritia.de.app.mvp.psytest.model.country.State;
import net.cyritia.de.app.mvp.psytest.model.country.SubdivisionType;
import net.cyritia.de.app.mvp.psytest.model.question.DropdownCountryVo;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.view.adapter.ArrayAdapterWithHint;
import net.cyritia.de.app.view.dialog.countryselection.CountrySelectionPresenterImpl.CountrySelectionField;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static net.cyritia.de.app.language.Language.translateKey;
import static net.cyritia.de.app.view.dialog.countryselection.CountrySelectionPresenterImplKt.MARGIN_FIFTEEN_VALUE;
import static net.cyritia.de.app.view.dialog.countryselection.CountrySelectionPresenterImplKt.MARGIN_FOUR_VALUE;
import static net.cyritia.de.app.view.dialog.countryselection.CountrySelectionPresenterImplKt.STATUS_ERROR_CODE;

/**
 * Serves as the view half of the country-selection contract: the presenter's callbacks land in the
 * request...Callback and error methods below, each running only while the fragment is still
 * attached to an activity.
 */
public class CountrySelectionDialog extends DialogFragment implements CountrySelectionContract.CountrySelectionView {

    /**
     * Translation keys for the hint row that sits at position 0 of each subdivision spinner and
     * for the dialog title.
     */
    public static final String LANGUAGE_PSYTEST_ADDRESS_COUNTRY_PLACEHOLDER = "psytest.address.country.placeholder";
    public static final String LANGUAGE_PSYTEST_ADDRESS_STATE_PLACEHOLDER = "psytest.address.state.placeholder";
    public static final String LANGUAGE_PSYTEST_ADDRESS_DISTRICT_PLACEHOLDER = "psytest.address.district.placeholder";
    public static final String LANGUAGE_PSYTEST_ADDRESS_REGION_PLACEHOLDER = "psytest.address.region.placeholder";

    /**
     * Receives the Countries entry on Done, carrying whatever the steps wrote into it:
     * subdivisions, zipCode, city name and, in search-settings mode, wgs84Id.
     */
    public interface OnCitySelectedListener {
        void onCitySelected(Countries selectedCity);
    }

    /**
     * Injected in onCreateView through a module built with this view, so it is null until then.
     */
    @Inject
    CountrySelectionPresenterImpl presenter;

    /**
     * Set only by newInstance; when present and not in search-settings mode, it receives values
     * through onValueChanged when Done is pressed.
     */
    private DropdownCountryVo data;
    private OnCitySelectedListener onCitySelectedListener;

    /**
     * The currently chosen country, taken from the merged country list on selection and then
     * mutated by every later step; null until a country is picked.
     */
    private Countries countriesWithZipCode;
    /**
     * Holds the wgs84Id of the chosen city; it starts as an empty string and is overwritten
     * whenever a city is set.
     */
    private Object values = "";
    /**
     * The country list response; its with-zip list is extended and sorted in place so that spinner
     * positions map onto it.
     */
    private PsyCountryResponse country;

    private Spinner spCountries;

    // Zip
    private LinearLayout zipRow;
    private LinearLayout zipContainer;
    /**
     * One slot per mask character: fixed characters are filled when the cells are built and
     * editable slots as the user types, then everything is joined into the zip code.
     */
    private String[] zipArray;
    /**
     * Holds only the editable cells, in mask order; the completeness check and backspace focus
     * handling use it.
     */
    private final List<EditText> zipCells = new ArrayList<>();

    private Spinner spState;

    private Spinner spRegion;

    private Spinner spDistrict;

    private Spinner spCities;
    private TextView tvNoCitiesFound;
    private Button btnDone;
    private ProgressBar progressBar;
    /**
     * Chooses the Done branch and is passed to the injection module.
     */
    private Boolean isSearchSettings = false;

    /**
     * The arguments Bundle stays empty; the data, listener and flag live only in fields set here
     * on the new instance.
     */
    public static CountrySelectionDialog newInstance(DropdownCountryVo data,
                                                     OnCitySelectedListener onCitySelectedListener  ,boolean isSearchSettings) {
        CountrySelectionDialog countrySelectionDialog = new CountrySelectionDialog();
        countrySelectionDialog.data = data;
        Bundle args = new Bundle();
        countrySelectionDialog.setArguments(args);
        countrySelectionDialog.onCitySelectedListener = onCitySelectedListener;
        countrySelectionDialog.isSearchSettings =isSearchSettings;

        return countrySelectionDialog;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Injection has to come before the presenter call at the end of this method; the module
        // receives this view as the callback target.
        BaseApplication.getInstance().getApplicationComponent().plus(new CountrySelectionModule(this,isSearchSettings)).inject(this);
        final View view = inflater.inflate(R.layout.country_chooser, container, false);

        zipRow = view.findViewById(R.id.zipRow);
        zipContainer = view.findViewById(R.id.zipContainer);

        spCountries = view.findViewById(R.id.spinnerCountries);
        spState     = view.findViewById(R.id.spinnerState);
        spRegion    = view.findViewById(R.id.spinnerRegion);
        spDistrict  = view.findViewById(R.id.spinnerDistrict);
        spCities    = view.findViewById(R.id.spinnerCities);
        tvNoCitiesFound = view.findViewById(R.id.tvNoCitiesFound);

        tvNoCitiesFound.setText(translateKey("psytest.address.city.error"));

        TextView tvZipText = view.findViewById(R.id.tvPostCode);
        tvZipText.setText(translateKey("Q1303_zip"));

        btnDone = view.findViewById(R.id.btnDone);

        progressBar = view.findViewById(R.id.progressBar);

        // Done starts disabled and is enabled only once a city is chosen, either in the city
        // spinner or by the no-zip callback.
        btnDone.setText(android.R.string.ok);
        btnDone.setEnabled(false);
        btnDone.setOnClickListener(view1 -> {

            // Search-settings mode writes the city id onto the country before handing it over; the
            // other mode first pushes values into data at data.position and notifies only when
            // both are non-null. Both branches dismiss.
            if(isSearchSettings){
                countriesWithZipCode.wgs84Id = values.toString();
                onCitySelectedListener.onCitySelected(countriesWithZipCode);
            }else{
                if (data != null && values != null) {
                    data.onValueChanged(values, data.position);
                    onCitySelectedListener.onCitySelected(countriesWithZipCode);
                }
            }

            dismiss();
        });

        getDialog().setTitle(translateKey(LANGUAGE_PSYTEST_ADDRESS_COUNTRY_PLACEHOLDER));

        // Starts the chain: the presenter loads countries and answers through
        // requestCountryListCallback.
        presenter.requestCountryList(CountrySelectionPresenterImpl.CountrySelectionField.TITLE);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showProgressBar(final boolean show) {
        progressBar.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Appends the countries without zip codes to the with-zip list, so one list backs the spinner;
     * this changes the response's own list.
     */
    private void fillCountriesSpinnerWithData() {
        country.getCountriesWithZipcode().addAll(country.getCountriesWithoutZipcode());

        // Sorts by localized name; when either name is null the comparator reports them equal, and
        // the stable list sort keeps their relative order.
        Collections.sort(country.getCountriesWithZipcode(), (o1, o2) -> {
            if (o1.localizedName != null && o2.localizedName != null) {
                return o1.localizedName.compareTo(o2.localizedName);
            }
            return 0;
        });

        // Index 0 is the placeholder, so spinner entry i+1 is list element i. For example, the
        // list [Austria, Germany] gives ["placeholder", "Austria", "Germany"], and choosing
        // position 2 reads element 1, Germany.
        List<String> countries = new ArrayList();
        countries.add(translateKey(LANGUAGE_PSYTEST_ADDRESS_COUNTRY_PLACEHOLDER));
        int position = 0;
        String myCountry = "";
        for (int i = 0; i < country.getCountriesWithZipcode().size(); i++) {
            final Countries countriesWithZipCode = country.getCountriesWithZipcode().get(i);
            final String localizedName = countriesWithZipCode.localizedName;
            countries.add(localizedName);

            // Remembers the name of the country whose ISO code matches the device locale's
            // country, ignoring case, so it can be preselected.
            if(countriesWithZipCode.isoCode.equalsIgnoreCase(RequestModelHelper.Companion.fetch().getLocale().getCountry())){
                myCountry = localizedName;
            }
        }
        position  = countries.indexOf(myCountry);

        final ArrayAdapter<String> adapter = new ArrayAdapterWithHint<>(getContext(),
            android.R.layout.simple_spinner_item, countries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCountries.setAdapter(adapter);
        // The placeholder is selected without animation before the listener is attached; a later
        // placeholder selection is ignored by the guard in the listener.
        spCountries.setSelection(0,false);

        spCountries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(final AdapterView<?> spinner, final View view, final int spinnerPosition,
                                       final long spinnerPositionAsALong) {
                // Every selection, including the placeholder, first clears all later steps and
                // disables Done, so no stale state or city survives a country change.
                hideFieldsBelow(CountrySelectionField.COUNTRY);
                btnDone.setEnabled(false);

                if (spinnerPosition - 1 < 0) return;

                // Clearing the subdivisions makes requestNextField start again at the first level
                // this country uses.
                countriesWithZipCode = country.getCountriesWithZipcode().get(spinnerPosition - 1);
                countriesWithZipCode.setSubdivisionType();
                countriesWithZipCode.state = null;
                countriesWithZipCode.regionVo = null;
                countriesWithZipCode.districtVo = null;

                // Chooses the route. With no subdivisions and zero zip digits, the cities are
                // fetched directly and the first one is taken. With no subdivisions but some
                // digits, postal-code cells are built. Otherwise the state, region and district
                // chain starts.
                if (countriesWithZipCode.subdivisionType == SubdivisionType.NONE) {
                    if (countriesWithZipCode.numberOfZipDigits == 0) {
                        presenter.requestCitiesListWithoutZip(countriesWithZipCode);
                    } else {
                        createAndShowZipField();
                    }
                } else {
                    requestNextField();
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
                // Do nothing.
            }
        });

        // Runs after the listener is attached, so preselecting the locale country also starts its
        // route; a result of 0 or below (placeholder or no match) leaves the placeholder selected.
        if(position>0){
            spCountries.setSelection(position);
        }

        spCountries.setVisibility(VISIBLE);
    }

    @Override
    public void hideFieldsBelow(final CountrySelectionField field) {
        if (field.getIndex() < CountrySelectionField.COUNTRY.getIndex()) {
            spCountries.setVisibility(GONE);
        }

        if (field.getIndex() < CountrySelectionField.ZIP.getIndex()) {
            zipRow.setVisibility(GONE);
            zipContainer.removeAllViews();
        }

        if (field.getIndex() < CountrySelectionField.STATE.getIndex()) {
            spState.setVisibility(GONE);
            spState.setOnItemSelectedListener(null);
        }

        if (field.getIndex() < CountrySelectionField.REGION.getIndex()) {
            spRegion.setVisibility(GONE);
            spRegion.setOnItemSelectedListener(null);
        }

        if (field.getIndex() < CountrySelectionField.DISTRICT.getIndex()) {
            spDistrict.setVisibility(GONE);
            spDistrict.setOnItemSelectedListener(null);
        }

        if (field.getIndex() < CountrySelectionField.CITY.getIndex()) {
            spCities.setVisibility(GONE);
            spCities.setOnItemSelectedListener(null);
        }

        if (field.getIndex() < CountrySelectionField.NO_CITIES_FOUND.getIndex()) {
            tvNoCitiesFound.setVisibility(GONE);
        }
    }

    private void createAndShowZipField() {
        zipRow.setVisibility(VISIBLE);
        // The presenter turns the country's enum name and digit count into a mask, and zipArray
        // gets one slot per mask character.
        String countryZipCode = presenter.getZipCodeMask(countriesWithZipCode.enumName, countriesWithZipCode.numberOfZipDigits);
        zipArray = new String[countryZipCode.length()];

        createZipField(countryZipCode);
    }

    /**
     * A mask containing "*" gets one free-text field. Otherwise each character becomes a cell: '#'
     * a digit cell, 'A' a letter cell, anything else fixed text. For example, "##-###" gives two
     * digit cells, a "-" label and three digit cells; typing 1 to 5 yields "12-345".
     */
    private void createZipField(final String zipCode) {
        // Only the list is cleared here; the old views were removed from zipContainer by
        // hideFieldsBelow.
        zipCells.clear();

        if (zipCode.contains("*")) {
            createFreeTextZipEditText();
        } else {
            for (int currentCellPosition = 0; currentCellPosition < zipCode.length(); currentCellPosition++) {
                final char currentCellChar = zipCode.charAt(currentCellPosition);
                createZipCell(currentCellChar, currentCellPosition);
            }
        }
    }

    /**
     * Accepts any length, upper-cased, for masks that contain "*".
     */
    private void createFreeTextZipEditText() {
        final EditText freeTextEditText = new EditText(getContext());
        freeTextEditText.setHint("A-Z, 0-9");
        freeTextEditText.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        freeTextEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        freeTextEditText.setSelectAllOnFocus(true);

        freeTextEditText.setBackgroundResource(R.drawable.zip_code_digit_bg);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT);
        lp.setMargins(MARGIN_FIFTEEN_VALUE, 0, MARGIN_FIFTEEN_VALUE, 0);

        freeTextEditText.setLayoutParams(lp);
        freeTextEditText.setPadding(2, 2, 2, 2);

        zipContainer.addView(freeTextEditText);

        freeTextEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                // Hides the no-cities message as soon as the user edits again.
                tvNoCitiesFound.setVisibility(GONE);
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

                // Once five or more characters are present, whitespace is stripped and a request
                // is sent on every further change. For example, typing "AB12CD" sends "AB12C" and
                // then "AB12CD".
                if (s.length() >= 5) {
                    String zip = freeTextEditText.getText().toString().replaceAll("\\s+", "");
                    countriesWithZipCode.zipCode = zip;
                    presenter.requestCitiesListUsingZip(CountrySelectionField.ZIP, countriesWithZipCode);
                }
            }

            @Override
            public void afterTextChanged(final Editable s) { }
        });
    }

    private void createZipCell(final char currentChar, final int currentIndex) {
        if (currentChar == '#' || currentChar == 'A') {
            createEditableCell(currentChar, currentIndex);
        } else {
            createTextCell(currentChar, currentIndex);
        }
    }

    /**
     * Builds one single-character cell: a numeric keyboard for '#', capital letters for 'A'.
     */
    private void createEditableCell(final char currentChar, final int index) {
        final EditText editTextCell = new EditText(getContext());
        if (currentChar == '#') {
            editTextCell.setInputType(InputType.TYPE_CLASS_NUMBER);
            editTextCell.setHint("0-9");
            editTextCell.setFilters(new InputFilter[] {new InputFilter.LengthFilter(1)});
        } else {
            editTextCell.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            editTextCell.setHint("A-Z");
            editTextCell.setFilters(new InputFilter[] {new InputFilter.LengthFilter(1), new InputFilter.AllCaps()});
        }
        editTextCell.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editTextCell.setPadding(2, 2, 2, 2);

        editTextCell.setSelectAllOnFocus(true);
        editTextCell.setGravity(Gravity.CENTER);
        editTextCell.setBackgroundResource(R.drawable.zip_code_digit_bg);
        // The id encodes the mask position (offset by 877) so the listener can find its slot in zipArray
        editTextCell.setId(index + 877);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT);
        lp.setMargins(MARGIN_FOUR_VALUE, 0, MARGIN_FOUR_VALUE, 0);

        editTextCell.setLayoutParams(lp);

        zipContainer.addView(editTextCell);

        // Links the previous editable cell's right-focus to this one, so auto-advance skips over
        // fixed text cells.
        if (!zipCells.isEmpty()) {
            zipCells.get(zipCells.size() - 1).setNextFocusRightId(editTextCell.getId());
        }

        editTextCell.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) { }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

                // Acts only when the cell holds exactly one character; an emptied cell is handled
                // in afterTextChanged.
                if (s.length() == 1) {
                    zipArray[editTextCell.getId() - 877] = editTextCell.getText().toString();

                    final View nextFocusView = zipContainer.findViewById(editTextCell.getNextFocusRightId());
                    if (nextFocusView != null) {
                        nextFocusView.requestFocus();
                    }

                    // Once every editable cell has a character, the joined zipArray, fixed
                    // characters included, is sent. Editing any cell afterwards sends a new
                    // request.
                    if (allZipCellsAreFilled()) {
                        countriesWithZipCode.zipCode = StringUtils.join(zipArray);
                        presenter.requestCitiesListUsingZip(CountrySelectionField.ZIP, countriesWithZipCode);
                    }
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Clearing a cell moves focus back to the previous editable cell; the first cell
                // keeps focus.
                final int cellPosition = zipCells.indexOf(editTextCell);
                if (s.length() == 0 && cellPosition > 0) {
                    final int previousIndex = cellPosition - 1;
                    final View previousEditText = zipCells.get(previousIndex);
                    if (previousEditText != null) {
                        previousEditText.requestFocus();
                    }
                }
            }
        });

        zipCells.add(editTextCell);
    }

    private void createTextCell(final char currentChar, final int index) {

        // Prefills fixed characters so that joining zipArray includes them without user input.
        zipArray[index] = Character.toString(currentChar);

        final TextView textCell = new TextView(getContext());
        textCell.setTextColor(ContextCompat.getColor(textCell.getContext(),
            android.R.color.black));
        textCell.setTextSize(8.0F);
        textCell.setText(Character.toString(currentChar));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT);
        lp.setMargins(MARGIN_FOUR_VALUE, 0, MARGIN_FOUR_VALUE, 0);

        textCell.setLayoutParams(lp);

        zipContainer.addView(textCell);
    }

    /**
     * Checks only editable cells, since fixed slots are filled at creation.
     */
    private boolean allZipCellsAreFilled() {
        for (final EditText zipCell : zipCells) {
            final String zipCellText = zipCell.getText().toString();
            if (zipCellText.isEmpty()) return false;
        }
        return true;
    }

    @Override
    public void requestCitiesListUsingZipCallback(@NotNull final Response<Cities> response) {

        // A null activity means the fragment is detached, so the response is dropped.
        if (getActivity() == null) return;

        final Cities cities = response.body();
        onCityListReceived(cities.cities);
    }

    @Override
    public void requestCitiesListWithoutZipCallback(@NotNull final Response<Cities> response) {

        // Without a zip code, no city spinner is shown: the first returned city is taken and Done
        // is enabled. An empty list goes to the shared handler, which shows the no-cities message.
        if (getActivity() == null) return;

        final Cities cities = response.body();
        if (cities.cities.isEmpty()) {
            onCityListReceived(cities.cities);
            return;
        }
        City city = cities.cities.get(0);

        values = city.wgs84Id;
        countriesWithZipCode.city = city.name;
        btnDone.setEnabled(true);
        progressBar.setVisibility(GONE);
    }

    /**
     * Shared end point for every city list: an empty list shows the message and keeps Done
     * disabled; otherwise the spinner is filled and shown.
     */
    private void onCityListReceived(final List<City> cities) {

        progressBar.setVisibility(GONE);

        if (cities.isEmpty()) {
            tvNoCitiesFound.setVisibility(VISIBLE);
            spCities.setVisibility(GONE);
            btnDone.setEnabled(false);
        } else {
            fillCitiesSpinnerWithData(cities);
            spCities.setVisibility(VISIBLE);
            tvNoCitiesFound.setVisibility(GONE);
        }
    }

    /**
     * Goes through the levels in the fixed order state, region, district and requests the first
     * one this subdivision type has that is still unset; once all are set, cities are requested by
     * area. For example, a type with states and districts fetches districts after a state is
     * picked, then cities.
     */
    private void requestNextField() {
        if (countriesWithZipCode.subdivisionType.hasStates() && countriesWithZipCode.state == null) {
            presenter.requestStatesList(countriesWithZipCode);
        } else if (countriesWithZipCode.subdivisionType.hasRegions() && countriesWithZipCode.regionVo == null) {
            presenter.requestRegionsList(countriesWithZipCode);
        } else if (countriesWithZipCode.subdivisionType.hasDistricts() && countriesWithZipCode.districtVo == null) {
            presenter.requestDistrictsList(countriesWithZipCode);
        } else {
            presenter.requestCitiesUsingAreaInfo(countriesWithZipCode);
        }
    }

    /**
     * Position 0 is the placeholder, so state i is shown at position i+1.
     */
    private void fillStateSpinnerWithData(final State[] states) {
        List<String> spinnerArray = new ArrayList<>();
        spinnerArray.add(translateKey(LANGUAGE_PSYTEST_ADDRESS_STATE_PLACEHOLDER));
        for (State stateVo : states) {
            spinnerArray.add(stateVo.name);
        }

        final ArrayAdapter<String> adapter = new ArrayAdapterWithHint<>(getContext(),
            android.R.layout.simple_spinner_item, spinnerArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spState.setAdapter(adapter);
        spState.setSelection(0, false);

        spState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> spinner, final View view, final int spinnerPosition, final long spinnerPositionAsALong) {
                // Choosing the placeholder changes nothing and leaves the later steps as they are.
                if (spinnerPosition - 1 < 0) return;

                // Stored before requestNextField runs, so that this level counts as done and the
                // next one is requested.
                countriesWithZipCode.setState(states[spinnerPosition - 1]);
                hideFieldsBelow(CountrySelectionField.STATE);
                btnDone.setEnabled(false);
                requestNextField();
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) { }
        });
    }

    @Override
    public void requestRegionsListCallback(@NotNull final Response<Region[]> response) {

        // Region list arrived: the spinner is shown, filled, and the progress bar hidden.
        spRegion.setVisibility(VISIBLE);
        if (getActivity() == null) return;

        final Region[] regions = response.body();
        fillRegionSpinnerWithData(regions);
        progressBar.setVisibility(GONE);
    }

    /**
     * Same layout as the state spinner: a placeholder first, then region i at position i+1.
     */
    private void fillRegionSpinnerWithData(final Region[] regionVos) {
        List<String> spinnerArray = new ArrayList<>();
        spinnerArray.add(translateKey(LANGUAGE_PSYTEST_ADDRESS_REGION_PLACEHOLDER));
        for (Region regionVo : regionVos) {
            spinnerArray.add(regionVo.name);
        }

        final ArrayAdapter<String> adapter = new ArrayAdapterWithHint<>(getContext(),
            android.R.layout.simple_spinner_item, spinnerArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spRegion.setAdapter(adapter);
        spRegion.setSelection(0, false);

        spRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> spinner, final View view, final int spinnerPosition, final long spinnerPositionAsALong) {
                if (spinnerPosition - 1 < 0) return;

                // Setting the region before requestNextField moves the chain on to districts or
                // cities.
                countriesWithZipCode.setRegionVo(regionVos[spinnerPosition - 1]);
                hideFieldsBelow(CountrySelectionField.REGION);
                btnDone.setEnabled(false);
                requestNextField();
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
                // Do nothing.
            }
        });
    }

    /**
     * A placeholder first, then district i at position i+1.
     */
    private void fillDistrictsSpinnerWithData(final District[] districtVos) {
        List<String> spinnerArray = new ArrayList<>();
        spinnerArray.add(translateKey(LANGUAGE_PSYTEST_ADDRESS_DISTRICT_PLACEHOLDER));
        for (District districtVo : districtVos) {
            spinnerArray.add(districtVo.name);
        }

        final ArrayAdapter<String> adapter = new ArrayAdapterWithHint<>(getContext(),
            android.R.layout.simple_spinner_item, spinnerArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spDistrict.setAdapter(adapter);
        spDistrict.setSelection(0, false);

        spDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> spinner, final View view, final int spinnerPosition, final long spinnerPositionAsALong) {
                if (spinnerPosition - 1 < 0) return;

                // After a district is set, requestNextField falls through to the city request by
                // area.
                countriesWithZipCode.setDistrictVo(districtVos[spinnerPosition - 1]);
                hideFieldsBelow(CountrySelectionField.DISTRICT);
                btnDone.setEnabled(false);
                requestNextField();
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
                // Do nothing.
            }
        });
    }

    /**
     * No placeholder here, so the spinner position indexes cities directly and the first city can
     * be the default.
     */
    private void fillCitiesSpinnerWithData(final List<City> cities) {
        final List<String> spinnerArray = new ArrayList<>();
        for (City cityVo : cities) {
            spinnerArray.add(cityVo.name);
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
            android.R.layout.simple_spinner_item, spinnerArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCities.setAdapter(adapter);
        spCities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> spinner, final View view, final int spinnerPosition, final long spinnerPositionAsALong) {
                // Each pick overwrites values and the city name and enables Done.
                City city = cities.get(spinnerPosition);
                values = city.wgs84Id;
                countriesWithZipCode.city = city.name;
                btnDone.setEnabled(true);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
                // Falls back to the first city when the spinner reports no selection.
                City city = cities.get(0);
                values = city.wgs84Id;
                countriesWithZipCode.city = city.name;
                btnDone.setEnabled(true);
            }
        });
        // Selecting position 0 makes the first city the default choice once the listener fires.
        spCities.setSelection(0);
    }

    @Override
    public void showProgress(final boolean show) {
        progressBar.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Hands errors to the model's own handler with the current activity.
     */
    @Override
    public void showError(BaseCallback.ResponseErrorModel errorModel) {
        errorModel.handleErrors(getActivity());
    }

    @Override
    public void requestCitiesListUsingZipError(@NotNull final BaseCallback.ResponseErrorModel errorModel) {
        // Only STATUS_ERROR_CODE shows the no-cities message and stops the progress bar;
        // handleErrors runs for every error.
        if (errorModel.statusCode == STATUS_ERROR_CODE) {
            tvNoCitiesFound.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
        }
        errorModel.handleErrors(getActivity());
    }

    @Override
    public void requestStatesListCallback(@NotNull final Response<State[]> response) {

        // The state spinner is made visible, then filled from the response.
        spState.setVisibility(VISIBLE);
        if (getActivity() == null) return;

        final State[] states = response.body();
        fillStateSpinnerWithData(states);
        progressBar.setVisibility(GONE);
    }

    /**
     * Turns each CitiesNonZip into a City from its name and id, so the shared city-list handler
     * can be used.
     */
    @Override
    public void requestCitiesUsingAreaInfoCallback(@NotNull final Response<CitiesNonZip[]> response) {

        if (getActivity() == null) return;

        final CitiesNonZip[] citiesNonZip = response.body();
        final List<City> cities = new ArrayList<>();
        for (CitiesNonZip cityNonZip : citiesNonZip) {
            cities.add(new City(cityNonZip.name, cityNonZip.id));
        }

        onCityListReceived(cities);
    }

    @Override
    public void requestDistrictsListCallback(@NotNull final Response<District[]> response) {

        spDistrict.setVisibility(VISIBLE);
        if (getActivity() == null) return;

        final District[] districtVos = response.body();
        fillDistrictsSpinnerWithData(districtVos);
        progressBar.setVisibility(GONE);
    }

    /**
     * Stores the response for the country spinner, whose listener later indexes into it.
     */
    @Override
    public void requestCountryListCallback(final PsyCountryResponse country) {

        if (getActivity() == null) return;

        this.country = country;
        fillCountriesSpinnerWithData();
        showProgressBar(false);
    }
}
