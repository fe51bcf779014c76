package app.field;

import android.content.Context;

import app.localization.Localization;

public final class KmlExportAction implements m5.a_2 {
    public final int kind;
    public final MapViewModel source;
    public final Context context;

    public KmlExportAction(MapViewModel source, Context context, int kind) {
        this.kind = kind;
        this.source = source;
        this.context = context;
    }

    @Override
    public final Object a() {
        // Kind 0 exports dolot.kml and kind 1 exports kalibracja.kmz. Any other value, negative
        // ones included, falls through to plan.kml.
        switch (kind) {
            case 0:
                String text = Localization.tr("dolot.kml");
                source.exportFile(this.context, "dolot.kml", text);
                break;
            case 1:
                // The third argument is a translated key, while the file name argument stays a
                // literal.
                String text2 = Localization.tr("lot-kalibracyjny.kmz");
                source.exportFile(this.context, "kalibracja.kmz", text2);
                break;
            default:
                Context context = this.context;
                source.exportFile(context, "plan.kml", "plan.kml");
                break;
        }
        return z4.x_2.a;
    }
}
