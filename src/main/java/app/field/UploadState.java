/*
 * An immutable snapshot of one upload: the file, a status text, an optional progress value, an
 * optional import result and an optional error. Equality and hashing cover all five fields.
 */
package app.field;

import app.download.ImportResult;
import app.sync.MathUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two states with equal field values are equal, so an observer comparing states can tell a real
 * change from a repeated one.
 */
public final class UploadState {
    public final String file;
    public final String text;
    public final Float progress;
    public final ImportResult done;
    public final String error;

    /**
     * defaults is a bit mask. Bit 8 forces done to null and bit 16 forces error to null, whatever
     * values were passed, while the other arguments are always used as given. For example,
     * defaults = 24 drops both. text must not be null; file and progress may be.
     */
    public UploadState(String file, String text, Float progress, ImportResult done, String error, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        done = (defaults & 8) != 0 ? null : done;
        error = (defaults & 16) != 0 ? null : error;
        this.file = file;
        this.text = text;
        this.progress = progress;
        this.done = done;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadState)) {
            return false;
        }
        // Fields are compared in declaration order, and null-safe equality lets two null fields
        // match.
        UploadState uploadState = (UploadState) obj;
        if (!Intrinsics.areEqual(this.file, uploadState.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, uploadState.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progress, uploadState.progress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.done, uploadState.done)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, uploadState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals compares them, multiplying by 31 between
        // steps. A null file, progress, done or error contributes 0. Any field added to equals must
        // be added here too.
        int result = MathUtils.hashString((this.file == null ? 0 : this.file.hashCode()) * 31, 31, this.text);
        Float progress = this.progress;
        int withProgress = (result + (progress == null ? 0 : progress.hashCode())) * 31;
        ImportResult importResult = this.done;
        int withDone = (withProgress + (importResult == null ? 0 : importResult.hashCode())) * 31;
        String error = this.error;
        return withDone + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // All five fields are shown, so a null done, error or progress prints as "null".
        return "UploadState(file=" + this.file + ", text=" + this.text + ", progress=" + this.progress + ", done=" + this.done + ", error=" + this.error + ")";
    }
}
