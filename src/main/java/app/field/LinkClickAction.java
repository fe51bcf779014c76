/*
 * Click handler that builds a page address from a fixed base plus a localized path and opens it,
 * with the path picked by variant.
 */
package app.field;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.localization.Localization;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens one of three web pages, chosen by variant. Each page path goes through
 * Localization.localizedPath before it is appended to the base address.
 */
public final class LinkClickAction implements Function0 {
    public final int variant;
    public final Context context;

    public LinkClickAction(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        String text;
        Intent intent;
        switch (variant) {
            case 0:
                text = new StringBuilder().append("https://portal.example").append(Localization.localizedPath("/regulamin")).toString();
                // Variants 0 and 1 hand the finished address to UiComponents.openUrl with the
                // stored context.
                UiComponents.openUrl(context, text);
                break;
            case 1:
                text = new StringBuilder().append("https://portal.example").append(Localization.localizedPath("/prywatnosc")).toString();
                UiComponents.openUrl(context, text);
                break;
            // Any variant other than 0 or 1 lands here. It starts an ACTION_VIEW intent directly
            // on the stored context instead of going through openUrl.
            default:
                intent = new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder().append("https://portal.example").append(Localization.localizedPath("/teren")).toString()));
                context.startActivity(intent);
                break;
        }
        return Unit.INSTANCE;
    }
}
