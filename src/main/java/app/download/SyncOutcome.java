/*
 * Immutable value holding two counts, a refreshed flag and a nullable message, compared field by
 * field.
 */
package app.download;

import app.sync.MathUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SyncOutcome {
    public final int sent;
    public final int failed;
    public final boolean refreshed;
    public final String message;

    /**
     * The parameter order puts message before refreshed, unlike the field order and toString.
     */
    public SyncOutcome(int sent, int failed, String message, boolean refreshed) {
        this.sent = sent;
        this.failed = failed;
        this.refreshed = refreshed;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SyncOutcome)) return false;
        SyncOutcome that = (SyncOutcome) other;
        if (this.sent != that.sent) return false;
        if (this.failed != that.failed) return false;
        if (this.refreshed != that.refreshed) return false;
        // Null-safe: two null messages count as equal.
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from sent times 31, then MathUtils mixes in failed and refreshed.
        int result = Integer.hashCode(this.sent) * 31;
        result = MathUtils.hashInt(this.failed, result, 31);
        result = MathUtils.hashBoolean(result, 31, this.refreshed);
        // A null message adds 0 to the hash.
        return result + (this.message == null ? 0 : this.message.hashCode());
    }

    @Override
    public final String toString() {
        // Labels the value Outcome, not SyncOutcome.
        return "Outcome(sent=" + this.sent + ", failed=" + this.failed + ", refreshed=" + this.refreshed + ", message=" + this.message + ")";
    }
}
