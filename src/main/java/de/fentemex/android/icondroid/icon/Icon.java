package de.fentemex.android.icondroid.icon;

import de.fentemex.android.icondroid.util.TypefaceManager;

import java.io.Serializable;

/**
 * FontDrawable reads the typeface once when it is constructed and reads the value on every draw.
 */
public interface Icon extends Serializable {
    TypefaceManager.IconicTypeface getIconicTypeface();

    /**
     * @return the value of the icon
     * as {@link String}
     */
    String getIconUtfValue();
}
