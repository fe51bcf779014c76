/*
 * Composable text for one status chip. When the composer does not skip, it looks up a display name
 * for the status and draws it as plain Text.
 */
package app.field;

import com.welbevel.teren.data.Package;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Label of a status chip: the package's name for the status, or the status itself when the
 * package has none.
 */
public final class StatusChipLabel implements Function2 {
    /**
     * The kind field is stored but not read in invoke.
     */
    public final int kind;
    public final Package pkg;
    public final String status;

    public StatusChipLabel(int kind, Package pkg, String status) {
        this.kind = kind;
        this.pkg = pkg;
        this.status = status;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl composer = (ComposerImpl) p1;
        int flags = (Integer) p2;
        // The skip test is the same as in the other blocks: flags whose low two bits are exactly 2
        // (for example flags = 2) let the composer skip to the group end.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // pkg must not be null. A missing key and a key mapped to null both yield null here
            // and fall back to the raw status string.
            Object label = this.pkg.statuses.get(this.status);
            TextKt.Text(label != null ? (String) label : this.status, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
