/*
 * Cleans up typed codes into a fixed 12-character form and prints them back in hyphenated groups.
 * normalizeCode returns null for null input or for any text that cannot become a valid code.
 * formatCode needs a non-null string, such as normalizeCode's result, and puts a hyphen after
 * every four characters.
 */
package app.field;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class CodeFormatter {
    /**
     * Example: " abcd-efgh jkmo" loses its spaces and hyphens and becomes "ABCDEFGHJKMO". Mapping
     * then gives "ABCDEFGHJKM0", which passes both checks below.
     */
    public static String normalizeCode(String code) {
        if (code == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < code.length(); i++) {
            char c = code.charAt(i);
            if (!CharsKt.isWhitespace(c) && c != '-') {
                sb.append(c);
            }
        }
        String upperCase = sb.toString().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Map look-alike letters to digits: O -> 0, I -> 1, L -> 1.
        String normalized = StringsKt.replace(StringsKt.replace(StringsKt.replace(upperCase, 'O', '0', false), 'I', '1', false), 'L', '1', false);
        // Length is checked after stripping and mapping, so separators and letter case never
        // affect the count of 12.
        if (normalized.length() != 12) {
            return null;
        }
        int length = normalized.length();
        for (int i = 0; i < length; i++) {
            // The alphabet has no I, L, O or U. The first three were already mapped to digits, so
            // only a U or a symbol outside the set returns null here.
            if (!StringsKt.contains("0123456789ABCDEFGHJKMNPQRSTVWXYZ", normalized.charAt(i), false)) {
                return null;
            }
        }
        return normalized;
    }

    public static String formatCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        int length = code.length();
        // Ceiling division: 12 characters give 3 groups and 10 characters also give 3, the last
        // group holding 2.
        int groupCount = length / 4;
        if (length % 4 != 0) {
            groupCount++;
        }
        ArrayList groups = new ArrayList(groupCount);
        for (int start = 0; start >= 0 && start < length; start += 4) {
            int end = start + 4;
            CharSequence group = code.subSequence(start, (end >= 0 && end <= length) ? end : length);
            Intrinsics.checkNotNullParameter(group, "it");
            groups.add(group.toString());
        }
        // A limit of -1 joins every group with no truncation, so "ABCDEFGHJKM0" becomes
        // "ABCD-EFGH-JKM0".
        return CollectionsKt.joinToString(groups, "-", "", "", -1, "...", null);
    }
}
