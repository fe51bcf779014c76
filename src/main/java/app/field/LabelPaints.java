package app.field;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;

import androidx.compose.ui.graphics.ColorKt;

public final class LabelPaints {
    public final Paint titlePaint;
    public final Paint subtitlePaint;

    /**
     * f scales both text sizes. With f = 2, the title is 25 and the subtitle is 22. The title
     * paint is anti-aliased, white, bold and centered.
     */
    public LabelPaints(float f) {
        Paint paint = new Paint(1);
        paint.setColor(-1);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12.5f * f);
        Typeface defaultFromStyle = Typeface.create(Typeface.DEFAULT, 1);
        paint.setTypeface(defaultFromStyle);
        this.titlePaint = paint;
        Paint paint2 = new Paint(1);
        ArrayList arrayList = ColorPalette.palette;
        paint2.setColor(ColorKt.toArgb(ColorPalette.ink));
        paint2.setTextSize(f * 11.0f);
        this.subtitlePaint = paint2;
        new Paint(3);
    }
}
