/*
 * An immutable value type that holds one join code string; equality, hash code and text form
 * depend only on that string.
 */
package app.field;

import app.sync.MathUtils;
import kotlin.jvm.internal.Intrinsics;

public final class JoinCode implements Screen {
    public final String code;

    /**
     * The no-argument form delegates to the main constructor with an empty code.
     */
    public JoinCode() {
        this("");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinCode)) {
            return false;
        }
        JoinCode joinCode = (JoinCode) obj;
        if (!Intrinsics.areEqual(this.code, joinCode.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return MathUtils.concat("Join(code=", this.code, ")");
    }

    public JoinCode(String code) {
        // Rejects a null code before the field is set, so code is never null and hashCode can call
        // it directly.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }
}
