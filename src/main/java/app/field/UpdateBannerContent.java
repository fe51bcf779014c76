/*
 * Shows a translated header naming the new version, taken from text, followed by a blue clickable
 * line whose click runs a LinkClickAction built with the stored context.
 */
package app.field;

import android.content.Context;
import app.localization.Localizer;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Body of the update banner: the new version's name and a link that opens the app's download
 * page.
 */
public final class UpdateBannerContent implements Function3 {
    public final int kind;
    public final String text;
    public final Context context;

    public UpdateBannerContent(int kind, String text, Context context) {
        this.kind = kind;
        this.text = text;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object p2, Object p3) {
        ComposerImpl composer = (ComposerImpl) p2;
        int flags = (Integer) p3;
        // The whole body is skipped when the composer reports nothing to redraw.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            // The version string fills the {0} slot of the translated pattern.
            UiComponents.HeaderText(Localizer.translate("Nowa wersja aplikacji: {0}", this.text), null, composer, 0);
            // The clickable modifier is attached only to the link text, so the header above it
            // does not react to taps.
            Modifier link = ClickableKt.clickable(Modifier.Companion, false, null, new LinkClickAction(this.context, 2), 15);
            TextKt.Text(Localizer.translate("Pobierz ze strony Welbevel"), link, ColorPalette.blue, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
