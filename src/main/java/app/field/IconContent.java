/*
 * Composable lambda that draws the stored vector icon with no content description, and skips when
 * the composer allows it.
 */
package app.field;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    public final int variant;
    public final ImageVector icon;

    public IconContent(ImageVector icon, int variant) {
        this.variant = variant;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Both branches run the same code, so every variant value draws the icon the same way.
        switch (variant) {
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    // A low-two-bit value of 2 in flags lets the composer skip. The skip path must
                    // call skipToGroupEnd to keep the group structure intact.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        IconKt.Icon(icon, null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        IconKt.Icon(icon, null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
