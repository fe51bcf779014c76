/*
 * A screen value that names one target by pid and numeric id. equals and hashCode both use only
 * those two fields, so two instances with the same pid and id count as the same screen.
 */
package app.field;

import kotlin.jvm.internal.Intrinsics;

public final class TargetCard implements Screen {
    public final int id;

    public final String pid;

    public TargetCard(String pid, int id) {
        this.pid = pid;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetCard)) {
            return false;
        }
        TargetCard targetCard = (TargetCard) obj;
        return Intrinsics.areEqual(this.pid, targetCard.pid) && this.id == targetCard.id;
    }

    @Override
    public int hashCode() {
        // Computed as pid.hashCode() * 31 + id, which matches the fields equals compares.
        return Integer.hashCode(this.id) + (this.pid.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "TargetCard(pid=" + this.pid + ", id=" + this.id + ")";
    }
}
