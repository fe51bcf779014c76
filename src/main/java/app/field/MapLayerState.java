package app.field;

/**
 * Which layers the map draws: basemap tiles, the anomaly raster at its opacity, the plan lines,
 * and the coverage gaps with the drift lines.
 */
public final class MapLayerState {
    public final boolean base;
    public final boolean image;
    public final float opacity;
    public final boolean markers;
    public final boolean lines;

    public MapLayerState(boolean base, boolean image, float opacity, boolean markers, boolean lines) {
        this.base = base;
        this.image = image;
        this.opacity = opacity;
        this.markers = markers;
        this.lines = lines;
    }
}
