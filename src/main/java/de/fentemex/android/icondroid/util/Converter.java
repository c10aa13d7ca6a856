package de.fentemex.android.icondroid.util;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.NonNull;

/**
 * Convert messages.
 */
public class Converter {
    private static final int RADIX_VALUE = 16;

    /**
     * Converts a dp value to a px value.
     *
     * @param context the context.
     * @param dp      the dp value.
     * @return the px value.
     */
    public static int convertDpToPx(@NonNull final Context context, final float dp) {
        // The cast truncates toward zero: 1.5 dp at density 2.625 gives 3.9375 px and returns 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Converts the message from hex to ascii.
     *
     * @param message the message that should be converted.
     * @return the converted message.
     */
    @NonNull
    public String hexToAscii(@NonNull final String message) {
        final StringBuilder stringBuilder = new StringBuilder();

        // Each pair of hex digits becomes one char, so "4869" gives "Hi" and an empty message
        // gives "". An odd length makes substring throw on the last pair, and a non-hex pair
        // throws NumberFormatException.
        for (int i = 0; i < message.length(); i += 2) {
            final String hexString = message.substring(i, i + 2);
            stringBuilder.append((char) Integer.parseInt(hexString, RADIX_VALUE));
        }

        return stringBuilder.toString();
    }

    /**
     * Converts the message from ascii to hex.
     *
     * @param message the message that should be converted.
     * @return the converted message.
     */
    @NonNull
    public String asciiToHex(@NonNull final String message) {
        final char[] chars = message.toCharArray();

        final StringBuilder stringBuilder = new StringBuilder();
        for (final char c : chars) {
            // Digits are not zero-padded: 'H' gives "48", but a char below 0x10 gives one digit
            // and one above 0xFF gives three or four.
            stringBuilder.append(Integer.toHexString(c));
        }

        return stringBuilder.toString();
    }
}
