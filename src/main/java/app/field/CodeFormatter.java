package app.field;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class CodeFormatter {
    /**
     * Returns null for null input, for a length other than 12 after cleanup, or for any character
     * outside the alphabet. Otherwise it returns the cleaned uppercase code.
     */
    public static String normalizeCode(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Hyphens are dropped, so "abcd-efgh-jkmn" becomes "ABCDEFGHJKMN".
            if (!CharsKt.isWhitespace(c) && c != '-') {
                sb.append(c);
            }
        }
        String upperCase = sb.toString().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Map look-alike letters to digits: O -> 0, I -> 1, L -> 1.
        String normalized = StringsKt.replace(StringsKt.replace(StringsKt.replace(upperCase, (char) 79, '0', false), (char) 73, '1', false), (char) 76, '1', false);
        if (normalized.length() != 12) {
            return null;
        }
        int length = normalized.length();
        for (int i2 = 0; i2 < length; i2++) {
            // The alphabet lacks I, L, O and U. I, L and O were already mapped to digits, so only
            // U is still rejected here.
            if (!StringsKt.contains("0123456789ABCDEFGHJKMNPQRSTVWXYZ", normalized.charAt(i2), false)) {
                return null;
            }
        }
        return normalized;
    }

    /**
     * Splits the code into groups of four joined by "-". A shorter last group is kept, so 10
     * characters give "ABCD-EFGH-JK".
     */
    public static String formatCode(String str) {
        Intrinsics.checkNotNullParameter(str, "code");
        int length = str.length();
        // Ceiling division: 10 characters give 3 groups.
        int i = length / 4;
        if (length % 4 != 0) {
            i++;
        }
        ArrayList arrayList = new ArrayList(i);
        for (int i2 = 0; i2 >= 0 && i2 < length; i2 += 4) {
            int i3 = i2 + 4;
            CharSequence subSequence = str.subSequence(i2, (i3 >= 0 && i3 <= length) ? i3 : length);
            Intrinsics.checkNotNullParameter(subSequence, "it");
            arrayList.add(subSequence.toString());
        }
        return CollectionsKt.joinToString(arrayList, "-", "", "", -1, "...", null);
    }
}
