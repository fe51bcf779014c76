/*
 * An IOException that also carries a numeric code with its message.
 */
package app.download;

import java.io.IOException;

public final class SyncException extends IOException {
    public final int code;

    public SyncException(String message, int code) {
        super(message);
        this.code = code;
    }

}
