/*
 * Tells, per country enum name, which administrative levels (states, regions, districts) a
 * location uses, through three fixed flags per constant. A lookup table maps a few country names
 * to a type, and every other name falls back to NONE.
 */
package net.cyritia.de.app.mvp.psytest.model.country;

import java.util.HashMap;
import java.util.Map;

public enum SubdivisionType {
    /**
     * The constructor flags are given in the order hasStates, hasRegions, hasDistricts.
     */
    STATES(true, false, false),
    STATES_AND_REGIONS(true, true, false),
    REGIONS(false, true, false),
    REGIONS_AND_DISTRICTS(false, true, true),
    NONE(false, false, false);

    /**
     * Keys must match the country enumName text exactly, including upper case; a name that is
     * spelled differently silently falls back to NONE.
     */
    private static final Map<String, SubdivisionType> COUNTRY_TO_SUBDIVISION_TYPE = new HashMap<>();

    static {
        COUNTRY_TO_SUBDIVISION_TYPE.put("CHILE", REGIONS);
        COUNTRY_TO_SUBDIVISION_TYPE.put("IRELAND", REGIONS);
        COUNTRY_TO_SUBDIVISION_TYPE.put("TURKEY", REGIONS_AND_DISTRICTS);
        COUNTRY_TO_SUBDIVISION_TYPE.put("RUSSIA", REGIONS_AND_DISTRICTS);
        COUNTRY_TO_SUBDIVISION_TYPE.put("BELARUS", STATES);
        COUNTRY_TO_SUBDIVISION_TYPE.put("KAZAKHSTAN", STATES);
        COUNTRY_TO_SUBDIVISION_TYPE.put("UKRAINE", STATES_AND_REGIONS);
    }

    private final boolean hasStates;
    private final boolean hasRegions;
    private final boolean hasDistricts;

    SubdivisionType(final boolean hasStates, final boolean hasRegions, final boolean hasDistricts) {
        this.hasStates = hasStates;
        this.hasRegions = hasRegions;
        this.hasDistricts = hasDistricts;
    }

    /**
     * HashMap.get returns null both for an unlisted name and for a null argument, so both cases
     * end as NONE. For example, "RUSSIA" gives REGIONS_AND_DISTRICTS, while "FRANCE" gives NONE.
     */
    public static SubdivisionType fromString(final String countryEnumName) {
        final SubdivisionType subdivisionType = COUNTRY_TO_SUBDIVISION_TYPE.get(countryEnumName);
        return subdivisionType == null ? NONE : subdivisionType;
    }

    public boolean hasStates() {
        return hasStates;
    }

    public boolean hasRegions() {
        return hasRegions;
    }

    public boolean hasDistricts() {
        return hasDistricts;
    }
}
