/*
 * Produces short random hex tokens from SecureRandom, creating a fresh generator on each call.
 */
package app.download;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;

public final class RandomTokens {
    // Eight random bytes as a 16-character lowercase hex string.
    public static String randomHex() throws IOException {
        byte[] bytes = new byte[8];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // A Byte formats as unsigned, so -1 becomes ff and every byte gives exactly two
            // digits.
            sb.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
        }
        return sb.toString();
    }

}
