package app.field;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.compose.ui.graphics.ColorKt;

public final class LabelPaints {
    public final Paint titlePaint;
    public final Paint subtitlePaint;

    /**
     * scale multiplies both text sizes. With scale = 2, the title is 25 and the subtitle is 22. The
     * title paint is anti-aliased, white, bold and centered.
     */
    public LabelPaints(float scale) {
        Paint title = new Paint(Paint.ANTI_ALIAS_FLAG);
        title.setColor(Color.WHITE);
        title.setTextAlign(Paint.Align.CENTER);
        title.setTextSize(12.5f * scale);
        title.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        this.titlePaint = title;
        Paint subtitle = new Paint(Paint.ANTI_ALIAS_FLAG);
        subtitle.setColor(ColorKt.toArgb(ColorPalette.ink));
        subtitle.setTextSize(scale * 11.0f);
        this.subtitlePaint = subtitle;
        new Paint(3);
    }
}
