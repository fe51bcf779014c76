/*
 * Supplies the content of two kinds of Compose button. When invoked with the button's row scope,
 * the composer and its change flags, it draws the stored label in the theme's labelLarge text
 * style. Variant 0 leaves the text colour at its default, and every other variant draws it in
 * ColorPalette.ink. When the composer's shouldExecute check says the body need not run, the group
 * is skipped and the previous text stays.
 */
package app.field;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonContent implements Function3 {
    /**
     * Picks the branch in invoke: 0 gives default-coloured text, and any other value gives
     * ink-coloured text.
     */
    public final int variant;
    public final String label;

    public ButtonContent(String label, int variant) {
        this.variant = variant;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                RowScope rowScope = (RowScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // The low flag bits decide skipping. With flags 16, (16 & 17) is 16, so the test
                // is false and shouldExecute may skip. With flags 17 the result is 17 and the text
                // is drawn.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextStyle style = composer.consume(TypographyKt.getLocalTypography()).labelLarge;
                    TextKt.Text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                RowScope rowScope = (RowScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextStyle style = composer.consume(TypographyKt.getLocalTypography()).labelLarge;
                    // The default mask 131066 differs from the 131070 in variant 0 only by the bit
                    // for the colour argument, so ColorPalette.ink replaces the default colour
                    // here.
                    TextKt.Text(this.label, null, ColorPalette.ink, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
