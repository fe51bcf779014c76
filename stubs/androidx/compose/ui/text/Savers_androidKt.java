// Stands for androidx.compose.ui.text.Savers_androidKt; the restore lambdas are kinds 3-7 of the lambda group app.mapper.ObjectMapper.
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.Saver;
import app.mapper.ObjectMapper;

public final class Savers_androidKt {
    public static final Saver PlatformParagraphStyleSaver = new ObjectMapper(3)::invoke;
    public static final Saver emojiSupportMatchSaver = new ObjectMapper(4)::invoke;
    public static final Saver LineBreakSaver = new ObjectMapper(5)::invoke;
    public static final Saver TextMotionSaver = new ObjectMapper(6)::invoke;
    public static final Saver TextMotionLinearitySaver = new ObjectMapper(7)::invoke;
}
