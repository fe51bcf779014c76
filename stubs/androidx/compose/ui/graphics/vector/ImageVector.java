// Stands for androidx.compose.ui.graphics.vector.ImageVector: a named icon (the stand-in shows the name).
package androidx.compose.ui.graphics.vector;

import androidx.compose.ui.graphics.Brush;
import java.util.ArrayList;
import java.util.List;

public final class ImageVector {
    public final String name;
    public final List<List<PathNode>> paths;

    ImageVector(String name, List<List<PathNode>> paths) {
        this.name = name;
        this.paths = paths;
    }

    /**
     * Keeps only the name and each path's nodes; the library builder also records size, viewport,
     * tint, fill and stroke.
     */
    public static final class Builder {
        private final String name;
        private final List<List<PathNode>> paths = new ArrayList<>();

        public Builder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
            this.name = name;
        }

        /** Builder.addPath with the arguments the icons give. */
        public static Builder addPath(Builder builder, List<PathNode> pathData, Brush fill, Brush stroke,
                float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter) {
            builder.paths.add(pathData);
            return builder;
        }

        public ImageVector build() {
            return new ImageVector(name, paths);
        }
    }
}
