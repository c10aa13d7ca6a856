/*
 * Supplies a one-constant Icon, DEFAULT, whose glyph value is the string given to its constructor
 * and whose typeface is the DefaultIcons entry of TypefaceManager.IconicTypeface.
 */
package de.fentemex.android.icondroid.icon;

import de.fentemex.android.icondroid.util.TypefaceManager;

public enum DefaultIcons implements Icon {
        DEFAULT("");

        private final String iconUtfValue;

        DefaultIcons(String utfValue) {
            this.iconUtfValue = utfValue;
        }

        @Override
        public TypefaceManager.IconicTypeface getIconicTypeface() {
            return TypefaceManager.IconicTypeface.DefaultIcons;
        }

        @Override
        public String getIconUtfValue() {
            return iconUtfValue;
        }
    }
