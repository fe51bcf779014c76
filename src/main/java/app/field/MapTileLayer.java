/*
 * Draws one frame of a map onto a Compose canvas: a background, raster tiles for the chosen style,
 * an optional warped image overlay, vector overlays, target markers, the user's position, a scale
 * bar and a credit line, in that order so later layers paint over earlier ones. All inputs are
 * captured by the constructor and read once per invoke, which receives the DrawScope and returns
 * Unit. Map positions are Web Mercator meters, and the viewport's scale (meters per screen pixel)
 * turns them into pixels. A tile that is not cached is skipped for this frame and queued for
 * loading on the given coroutine scope, unless it failed recently or its load was already started;
 * a later frame draws it once the cache holds it.
 */
package app.field;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.geo.LatLng;
import app.localization.Localization;
import app.localization.Localizer;
import app.mapper.ObjectMapper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds the inputs for one frame. Flags in layers gate the tiles, the image overlay, the plan
 * lines and the gap and drift shapes, while tracks and targets are drawn whatever the flags say.
 */
public final class MapTileLayer implements Function1 {
    // Circumference of the Web Mercator sphere, in meters.
    private static final double WORLD_SIZE_M = 4.007501668557849E07;

    /**
     * May be null, in which case only the plain background is drawn under the overlays, and no
     * credit line is shown.
     */
    public final TileLoader tileSource;
    public final MapLayerState layers;
    public final MapViewport projection;
    public final CoroutineScope scope;
    public final MapPlan overlays;
    public final LatLng position;
    /**
     * Compared with MapTarget.id. Null means nothing is selected, so no ring is drawn and no
     * dashed line runs from the position.
     */
    public final Integer selectedId;
    public final Double accuracy;
    public final Double heading;
    /**
     * Multiplier applied to every stroke width, marker radius, dash length and text offset below,
     * so everything drawn grows together.
     */
    public final float scale;
    public final LabelPaints labelPaints;

    public MapTileLayer(TileLoader tileSource, MapLayerState layers, MapViewport projection, CoroutineScope scope, MapPlan overlays, LatLng position, Integer selectedId, Double accuracy, Double heading, float scale, LabelPaints labelPaints) {
        this.tileSource = tileSource;
        this.layers = layers;
        this.projection = projection;
        this.scope = scope;
        this.overlays = overlays;
        this.position = position;
        this.selectedId = selectedId;
        this.accuracy = accuracy;
        this.heading = heading;
        this.scale = scale;
        this.labelPaints = labelPaints;
    }

    /**
     * Runs the whole frame from top to bottom. The DrawScope is the receiver of the canvas block,
     * and its size, packed as width and height floats, bounds the tile range, the marker culling
     * and the placement of the bar and the credit.
     */
    @Override
    public final Object invoke(Object obj) {
        TileLoader tileSource = this.tileSource;
        MapLayerState layers = this.layers;
        MapViewport projection = this.projection;
        CoroutineScope scope = this.scope;
        MapPlan overlays = this.overlays;
        LatLng myPosition = this.position;
        Integer selectedId = this.selectedId;
        Double accuracy = this.accuracy;
        Double headingDegrees = this.heading;
        float scale = this.scale;
        LabelPaints labelPaints = this.labelPaints;
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The background rectangle is drawn on both paths, so any area that has no tile, or a
        // frame that has too many tiles, still shows a solid color.
        if (tileSource == null || !layers.base) {
            DrawScope.drawRect(drawScope, ColorPalette.indicator, 0L, 0L, 126);
        } else {
            // The value is thrown away. Reading this snapshot state inside the draw block makes
            // Compose redraw the canvas whenever the int changes.
            tileSource.revision.getIntValue();
            DrawScope.drawRect(drawScope, ColorPalette.indicator, 0L, 0L, 126);
            // getScale() is meters per screen pixel. The level is floor(log2(WORLD_SIZE_M / (scale*256)) +
            // 0.25), so a tile is drawn between about 215 and 430 pixels wide. At 10 m/px,
            // log2(15654) is about 13.93, and adding 0.25 gives level 14.
            int tileZoom = RangesKt.coerceIn((int) Math.floor((Math.log(WORLD_SIZE_M / (projection.getScale() * 256)) / Math.log(2.0)) + 0.25d), 2, 19);
            // Number of tiles along each axis at this level. tileMeters is the width of one tile
            // in Mercator meters, for example about 2446 m at level 14.
            double pow = Math.pow(2.0d, tileZoom);
            double tileMeters = WORLD_SIZE_M / pow;
            long size = drawScope.getSize();
            // Compose packs a Size into one long, with the width float bits in the high 32 bits
            // and the height bits in the low 32.
            float width = Float.intBitsToFloat((int) (size >> 32));
            // Half the visible width and height in meters, measured from the viewport center.
            double xSpanMeters = projection.getScale() * (width / 2);
            double ySpanMeters = projection.getScale() * (Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / 2);
            double halfWorld = WORLD_SIZE_M / 2;
            // Visible tile range at the chosen zoom level.
            double x = ((SnapshotMutableDoubleStateImpl.DoubleStateStateRecord) SnapshotKt.readable(projection.centerX.next, projection.centerX)).value - xSpanMeters;
            // The X range is not clamped, because columns past either edge wrap around the world
            // further down. A view that crosses the antimeridian can therefore give rawX0 = -1.
            int rawX0 = (int) Math.floor((x + halfWorld) / tileMeters);
            int rawX1 = (int) Math.floor(((((SnapshotMutableDoubleStateImpl.DoubleStateStateRecord) SnapshotKt.readable(projection.centerX.next, projection.centerX)).value + xSpanMeters) + halfWorld) / tileMeters);
            // Mercator Y grows northward but tile rows count down from the top. The top edge
            // (center plus span) therefore gives the first row, and rows are clamped to 0..pow-1
            // because nothing wraps vertically.
            int rawY0 = (int) Math.floor((halfWorld - (projection.getCenterY() + ySpanMeters)) / tileMeters);
            int tileMinY = rawY0 < 0 ? 0 : rawY0;
            int tileMaxY = (int) Math.floor((halfWorld - (projection.getCenterY() - ySpanMeters)) / tileMeters);
            int tileYLast = (int) pow - 1;
            int finalTileMaxY = tileMaxY > tileYLast ? tileYLast : tileMaxY;
            // For example, rows 5..8 and columns 10..14 give 4 * 5 = 20 tiles, well under the
            // limit of 80.
            int tileCount = (finalTileMaxY - tileMinY + 1) * (rawX1 - rawX0 + 1);
            // Too many tiles in view: leave only the background.
            if (tileCount <= 80) {
                // The on-screen size of one tile in pixels. A 2446 m tile at 10 m/px comes out at
                // about 245 px.
                double scaleFactor = tileMeters / projection.getScale();

                for (int tileX = rawX0; tileX <= rawX1; tileX++) {
                    for (int tileY = tileMinY; tileY <= finalTileMaxY; tileY++) {
                        // Wraps a column into 0..pow-1 even when it is negative: at pow = 4, tileX
                        // = -1 gives ((-1 % 4) + 4) % 4 = 3.
                        int tileXWrapped = ((tileX % (int) pow) + (int) pow) % (int) pow;
                        Intrinsics.checkNotNullParameter(scope, "scope");
                        String styleId = tileSource.styleId;
                        String key = tileSource.maptilerKey;
                        Intrinsics.checkNotNullParameter(styleId, "id");
                        List orderedStyles;
                        // The "satelita" style is offered only when a non-blank key is present.
                        // With no key, a stored "satelita" id falls back to "mapa" on the next
                        // line.
                        if (key != null && !StringsKt.isBlank(key)) {
                            orderedStyles = CollectionsKt.listOf(new String[]{"mapa", "satelita", "orto"});
                        } else {
                            orderedStyles = CollectionsKt.listOf(new String[]{"mapa", "orto"});
                        }

                        String remoteUrl = null;

                        // Any id outside the allowed list, including an unknown one, resolves to
                        // "mapa". The credit block at the end resolves the style the same way, so
                        // the credit matches the tiles.
                        String selectedKey = orderedStyles.contains(styleId) ? styleId : "mapa";

                        switch (selectedKey) {
                            case "orto":
                                double tiles = Math.pow(2d, tileZoom);
                                // Tile edges in degrees, by the inverse slippy-map formulas. Row 0
                                // at any level has a top edge of about 85.05 degrees north, where
                                // sinh(pi) is about 11.55.
                                double lonRight = (double) (tileXWrapped + 1) / tiles * 360 - 180;
                                double lonLeft = (double) tileXWrapped / tiles * 360 - 180;
                                double latTop = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * (double) tileY / tiles))));
                                double latBottom = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * (double) (tileY + 1) / tiles))));

                                // Orthophoto tiles are only requested inside this area.
                                if (lonRight > 14 && lonLeft < 24.2 &&
                                        latTop > 48.9 && latBottom < 54.9) {
                                    int tileSize = 256;
                                    double metersPerTile = WORLD_SIZE_M / Math.pow(2, tileZoom);
                                    // Left and top edges of the tile in Mercator meters, with the
                                    // origin at the world center. Column 0 starts at -halfWorld
                                    // and row 0 starts at +halfWorld.
                                    double xStart = tileXWrapped * metersPerTile - WORLD_SIZE_M / 2;
                                    double yTop = WORLD_SIZE_M / 2 - tileY * metersPerTile;

                                    // Compute bbox in Web Mercator (EPSG:3857)
                                    double xEnd = xStart + metersPerTile;
                                    double yBottom = yTop - metersPerTile;

                                    // Build WMS request
                                    String wmsUrl = "https://mapy.geoportal.gov.pl/wss/service/PZGIK/ORTO/WMS/StandardResolution?" +
                                            "SERVICE=WMS&REQUEST=GetMap&VERSION=1.3.0&LAYERS=Raster&STYLES=" +
                                            "&FORMAT=image/jpeg&CRS=EPSG:3857" +
                                            "&BBOX=" + CollectionsKt.joinToString(CollectionsKt.listOf(new Double[]{xStart, yBottom, xEnd, yTop}), ",", "", "", -1, "...", (Function1) new ObjectMapper(16)) +
                                            "&WIDTH=" + tileSize +
                                            "&HEIGHT=" + tileSize;

                                    remoteUrl = wmsUrl;
                                }
                                break;
                            case "satelita":
                                // Only reached with a non-blank key, because the style list above
                                // leaves out "satelita" otherwise. The key is sent as a query
                                // parameter.
                                remoteUrl = "https://api.maptiler.com/maps/hybrid-v4/256/" + tileZoom + "/" + tileXWrapped + "/" + tileY + ".jpg?key=" + key;
                                break;
                            default:
                                // Handles "mapa" and every fallback. With a key it uses the keyed
                                // outdoor style, and without one it uses the public OpenStreetMap
                                // tile server, both with z/x/y paths that use the wrapped column.
                                if (key != null && !StringsKt.isBlank(key)) {
                                    remoteUrl = "https://api.maptiler.com/maps/outdoor-v4/256/" + tileZoom + "/" + tileXWrapped + "/" + tileY + ".png?key=" + key;
                                } else {
                                    remoteUrl = "https://tile.openstreetmap.org/" + tileZoom + "/" + tileXWrapped + "/" + tileY + ".png";
                                }
                                break;
                        }

                        String url = remoteUrl;
                        AndroidImageBitmap image = null;
                        // A null url, which happens only for "orto" tiles outside the box, skips
                        // both the cache lookup and the loading.
                        if (url != null) {
                            AndroidImageBitmap bitmap = (AndroidImageBitmap) tileSource.tileCache.get(url);
                            if (bitmap == null) {
                                long currentTime = System.currentTimeMillis();
                                Long lastAttempt = (Long) tileSource.failedAttempts.get(url);
                                long lastTimestamp = lastAttempt != null ? lastAttempt : 0L;
                                long RETRY_DELAY_MS = 30000L;
                                // A url that has never failed reads as timestamp 0 and always
                                // passes the delay check. A url that failed at time t is retried
                                // only from t + 30000 ms. A load is launched only when
                                // loadingTiles.add(url) returns true.
                                if (lastTimestamp <= currentTime - RETRY_DELAY_MS && tileSource.loadingTiles.add(url)) {
                                    SyncAllCoroutine.loadTile(scope, tileSource, url);
                                }
                            } else {
                                image = bitmap;
                            }
                        }

                        if (image != null) {
                            // The unwrapped tileX is used here, so a wrapped copy of column 3 that
                            // is shown as column -1 lands left of column 0 on screen.
                            float screenX = projection.toScreenX(tileX * tileMeters - halfWorld);
                            float screenY = projection.toScreenY(halfWorld - tileY * tileMeters);
                            Bitmap bitmap = image.bitmap;
                            // Each bitmap is stretched to a size of (int)(scaleFactor + 0.999)
                            // pixels, which rounds up unless the fraction is below 0.001. For
                            // example 244.6 becomes 245, so tiles placed at rounded offsets
                            // overlap slightly and leave no gaps between them.
                            DrawScope.drawImage(drawScope, image, (long) bitmap.getWidth() << 32 | (long) bitmap.getHeight() & 4294967295L, (long) MathKt.roundToInt(screenX) << 32 | (long) MathKt.roundToInt(screenY) & 4294967295L, ((long) ((int) (scaleFactor + 0.999)) << 32 | (long) ((int) (scaleFactor + 0.999)) & 4294967295L), 0.0F, null, 0, 992);
                        }
                    }
                }
            }
        }

        // Drawn only when the image layer is on, a bitmap is present and exactly four corners are
        // given. Any other corner count skips the overlay entirely.
        if (layers.image && overlays.background != null) {
            List positions = overlays.corners;
            if (positions != null && positions.size() == 4) {
                Bitmap background = overlays.background;
                Iterable corners = overlays.corners;
                float opacity = layers.opacity;
                float[] screenCorners = new float[8];
                int index = 0;

                for (Object corner : corners) {
                    int next = index + 1;
                    // Guards the index counter, which can only go negative after an int overflow,
                    // before it is used as an array slot.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    // Each corner fills two slots: corner i goes to x at 2i and y at 2i + 1.
                    long offset = projection.toScreen((LatLng) corner);
                    int slot = index * 2;
                    screenCorners[slot] = Float.intBitsToFloat((int) (offset >> 32));
                    screenCorners[slot + 1] = Float.intBitsToFloat((int) (offset & 4294967295L));
                    index = next;
                }

                float bitmapWidth = (float) background.getWidth();
                float bitmapHeight = (float) background.getHeight();
                Matrix matrix = new Matrix();
                // The bitmap corners go in the order top-left, top-right, bottom-right,
                // bottom-left. overlays.corners must be in that same order, or the image is drawn
                // mirrored or twisted. Four point pairs let the matrix apply a perspective warp.
                matrix.setPolyToPoly(new float[]{0.0F, 0.0F, bitmapWidth, 0.0F, bitmapWidth, bitmapHeight, 0.0F, bitmapHeight}, 0, screenCorners, 0, 4);
                // Bitmap filtering smooths the warped image.
                Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
                // Opacity in 0..1 becomes an alpha of 0..255, for example 0.5 gives
                // roundToInt(127.5) = 128.
                paint.setAlpha(MathKt.roundToInt(opacity * 255));
                // The platform canvas is used because Compose's drawImage cannot apply a
                // perspective Matrix.
                AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()).drawBitmap(background, matrix, paint);
            }
        }

        // Plan lines are thin (1 * scale) and drawn before the boundary, which is thicker (2 *
        // scale), so the boundary sits on top.
        if (layers.markers) {
            Iterator planIterator = overlays.planLines.iterator();

            while (planIterator.hasNext()) {
                PointCoordinates plan = (PointCoordinates) planIterator.next();
                UiComponents.drawPolyline(drawScope, projection, plan, ColorKt.Color(2567836182L), scale * 1, 32);
            }

            planIterator = overlays.boundary.iterator();

            while (planIterator.hasNext()) {
                PointCoordinates plan = (PointCoordinates) planIterator.next();
                UiComponents.drawPolyline(drawScope, projection, plan, ColorPalette.accentDark, scale * 2, 16);
            }
        }

        // Each track pairs a palette index with its points, and every track is drawn whatever the
        // layer flags are.
        for (Object item : overlays.tracks) {
            Pair track = (Pair) item;
            int colorIndex = ((Number) track.getFirst()).intValue();
            UiComponents.drawPolyline(drawScope, projection, (PointCoordinates) track.getSecond(), ColorPalette.paletteColor(colorIndex), scale * 2, 48);
        }

        // Each gap is a list of rings that are joined into one path, so all rings of a gap are
        // filled and outlined together.
        if (layers.lines) {
            Iterator gapIterator = overlays.gaps.iterator();

            while (gapIterator.hasNext()) {
                Iterable gap = (List) gapIterator.next();
                long neutral = ColorPalette.accentDark;
                long fillColor = Color.copy(neutral, 0.42F);

                AndroidPath path = AndroidPath_androidKt.Path();
                // In Compose the fill type 1 is even-odd, so a ring that lies inside another ring
                // of the same gap is left unfilled and becomes a hole.
                path.setFillType(1);

                for (Object item : gap) {
                    PointCoordinates it = (PointCoordinates) item;
                    double[] xa = it.xs;
                    double[] yb = it.ys;
                    // A ring with no points is skipped. Each ys array must be at least as long as
                    // its xs array, because the loop indexes both arrays by the length of xs.
                    if (xa.length == 0) {
                        continue;
                    }

                    float screenX = projection.toScreenX(xa[0]);
                    float screenY = projection.toScreenY(yb[0]);
                    path.internalPath.moveTo(screenX, screenY);
                    int n = xa.length;

                    for (int i0 = 1; i0 < n; i0++) {
                        path.lineTo(projection.toScreenX(xa[i0]), projection.toScreenY(yb[i0]));
                    }

                    path.internalPath.close();
                }

                // The translucent fill at 42% alpha goes first and the solid 1.5 dp outline goes
                // on top. The stroke width uses density, not scale.
                DrawScope.drawPath(drawScope, path, fillColor, Fill.INSTANCE, 52);
                DrawScope.drawPath(drawScope, path, neutral, new Stroke(drawScope.getDensity() * 1.5F, 0.0F, 0, 0, null, 30), 52);
            }

            // Drift lines get the widest stroke of all the polylines (3.5 * scale) and are drawn
            // after the gaps, so they stay visible over the filled areas.
            Iterator driftIterator = overlays.drift.iterator();

            while (driftIterator.hasNext()) {
                UiComponents.drawPolyline(drawScope, projection, (PointCoordinates) driftIterator.next(), ColorPalette.accent, scale * 3.5F, 32);
            }
        }

        // The dashed line needs both a known position and a selection. If the selected id matches
        // no target, the search yields null and nothing is drawn.
        if (myPosition != null && selectedId != null) {
            Iterator targetIterator = overlays.targets.iterator();

            MapTarget selectedTarget;
            while (true) {
                if (!targetIterator.hasNext()) {
                    selectedTarget = null;
                    break;
                }

                MapTarget candidate = (MapTarget) targetIterator.next();
                // Takes the first target whose id matches, so with duplicate ids only the earliest
                // one is linked.
                if (candidate.id == selectedId.intValue()) {
                    selectedTarget = candidate;
                    break;
                }
            }

            if (selectedTarget != null) {
                long from = projection.toScreen(myPosition);
                long to = projection.toScreen(selectedTarget.position);
                float[] intervals = {8.0F * scale, 6.0F * scale};
                DrawScope.drawLine(drawScope, ColorPalette.colorTeal, from, to, scale * 2.0F, 0, new AndroidPathEffect(new DashPathEffect(intervals, 0.0F)), 464);
            }
        }

        // Targets are drawn in list order, so a later target covers an earlier one where they
        // overlap.
        for (Object item : overlays.targets) {
            MapTarget target = (MapTarget) item;
            int id = target.id;
            boolean selected = selectedId != null && id == selectedId.intValue();
            long offset = projection.toScreen(target.position);
            int xBits = (int) (offset >> 32);
            // Targets are culled with a 40 px margin on every side. That margin is larger than the
            // default marker radius of 13 * scale at scale 1, so a marker whose center is just off
            // the edge can still show its part that reaches into the view.
            if (!(Float.intBitsToFloat(xBits) < -40.0F)) {
                int yBits = (int) (offset & 4294967295L);
                if (!(Float.intBitsToFloat(yBits) < -40.0F)) {
                    float margin = 40;
                    // Skip markers that are off screen.
                    if (!(Float.intBitsToFloat(xBits) > Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) + margin)) {
                        if (Float.intBitsToFloat(yBits) > Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) + margin) {
                            continue;
                        }

                        float radius = 13.0F * scale;
                        if (selected) {
                            // The selection ring sits 6 * scale outside the marker edge and is
                            // drawn first, so the marker fill stays on top of it.
                            DrawScope.drawCircle(drawScope, ColorPalette.colorTeal, 6.0F * scale + radius, offset, new Stroke(scale * 3.0F, 0.0F, 0, 0, null, 30), 104);
                        }

                        DrawScope.drawCircle(drawScope, ColorPalette.statusColor(target.status), radius, offset, null, 120);
                        DrawScope.drawCircle(drawScope, Color.Companion.getWhite(), radius, offset, new Stroke(scale * 2.0F, 0.0F, 0, 0, null, 30), 104);
                        // The pending badge sits 0.75 * radius right of and above the center, on
                        // the upper-right of the marker.
                        if (target.pending) {
                            float badgeX = Float.intBitsToFloat(xBits);
                            float badgeOffset = radius * 0.75F;
                            float badgeY = Float.intBitsToFloat(yBits) - badgeOffset;
                            DrawScope.drawCircle(drawScope, ColorPalette.accent, scale * 4.5F, (long) Float.floatToRawIntBits(badgeX + badgeOffset) << 32 | Float.floatToRawIntBits(badgeY) & 4294967295L, null, 120);
                        }

                        // The id is drawn centered horizontally only if titlePaint is set to
                        // center alignment. The baseline sits 4.4 * scale below the marker center,
                        // so the digits line up vertically on the dot.
                        AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()).drawText(String.valueOf(target.id), Float.intBitsToFloat(xBits), scale * 4.4F + Float.intBitsToFloat(yBits), labelPaints.titlePaint);
                    }
                }
            }
        }

        if (myPosition != null) {
            long center = projection.toScreen(myPosition);
            if (accuracy != null) {
                double radiusMeters = accuracy;
                // Accuracy is in ground meters, and Mercator stretches ground distance by
                // 1/cos(latitude). At 60 degrees that factor is 2, so 10 m of accuracy at 1 m/px
                // gives a radius of 20 px.
                float radius = (float) (1.0 / Math.cos(Math.toRadians(myPosition.latitude)) * radiusMeters / projection.getScale());
                // A circle no bigger than 8 * scale would be fully hidden under the white dot,
                // whose radius is 9 * scale, so it is not drawn.
                if (radius > 8 * scale) {
                    long teal = ColorPalette.colorTeal;
                    DrawScope.drawCircle(drawScope, Color.copy(teal, 0.14F), radius, center, null, 120);
                    DrawScope.drawCircle(drawScope, Color.copy(teal, 0.5F), radius, center, new Stroke(scale * 1, 0.0F, 0, 0, null, 30), 104);
                }
            }

            // A compass heading counts clockwise from north, while canvas angles count from +x
            // with y pointing down. Subtracting 90 makes 0 degrees point up and 90 degrees point
            // right. The cone spans 2 * 28 = 56 degrees and is 34 * scale long.
            if (headingDegrees != null) {
                // Heading cone pointing in the bearing direction.
                double heading = Math.toRadians(headingDegrees - 90.0D);
                double halfAngle = Math.toRadians(28.0D);
                AndroidPath cone = AndroidPath_androidKt.Path();
                cone.internalPath.moveTo(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)));
                double coneLength = scale * 34.0F;

                cone.lineTo(Float.intBitsToFloat((int) (center >> 32)) + (float) (Math.cos(heading - halfAngle) * coneLength), Float.intBitsToFloat((int) (center & 4294967295L)) + (float) (Math.sin(heading - halfAngle) * coneLength));
                cone.lineTo(Float.intBitsToFloat((int) (center >> 32)) + (float) (Math.cos(heading + halfAngle) * coneLength), Float.intBitsToFloat((int) (center & 4294967295L)) + (float) (Math.sin(heading + halfAngle) * coneLength));
                cone.internalPath.close();

                DrawScope.drawPath(drawScope, cone, Color.copy(ColorPalette.colorTeal, 0.35F), null, 60);
            }

            // The white disc drawn under a smaller teal disc gives the position dot a white rim
            // 2.5 * scale wide.
            DrawScope.drawCircle(drawScope, Color.Companion.getWhite(), scale * 9.0F, center, null, 120);
            DrawScope.drawCircle(drawScope, ColorPalette.colorTeal, scale * 6.5F, center, null, 120);
        }

        String attribution;
        // The style is resolved exactly as it is for the tiles, so the credit names the source
        // whose tiles are actually requested. With the base layer off, or with no tile source, no
        // credit is drawn.
        if (layers.base && tileSource != null) {
            String field = tileSource.styleId;
            String styleKey = tileSource.maptilerKey;
            Intrinsics.checkNotNullParameter(field, "id");
            List validStyles = styleKey != null && !StringsKt.isBlank(styleKey)
                    ? CollectionsKt.listOf(new String[]{"mapa", "satelita", "orto"})
                    : CollectionsKt.listOf(new String[]{"mapa", "orto"});
            if ((!validStyles.contains(field) ? "mapa" : field).equals("orto")) {
                attribution = Localizer.translate("Ortofotomapa: © GUGiK");
            } else if (styleKey != null && !StringsKt.isBlank(styleKey)) {
                attribution = "© MapTiler © OpenStreetMap";
            } else {
                attribution = Localizer.translate("© autorzy OpenStreetMap");
            }
        } else {
            attribution = null;
        }

        // Inverse Mercator for the center row, with an earth radius of 6378137 m: latitude = 2 *
        // atan(exp(y / R)) - pi / 2. A centerY of 0 gives 0 degrees.
        double latitude = Math.toDegrees(Math.atan(Math.exp(projection.getCenterY() / 6378137.0D)) * 2 - 1.5707963267948966D);
        // Ground meters per pixel: the Mercator scale multiplied by cos(latitude). At 60 degrees
        // and 10 m/px this gives 5 m/px.
        double metersPerPixel = projection.getScale() / (1 / Math.cos(Math.toRadians(latitude)));
        // The longest length the bar may show is 90 * scale pixels expressed in ground meters.
        double maxBarMeters = 90 * scale * metersPerPixel;

        // Candidate scale bar lengths: 0.5, 1, 2 and 5 times powers of ten.
        Iterable bases = CollectionsKt.listOf(new Double[]{0.5, 1.0, 2.0, 5.0});
        ArrayList candidates = new ArrayList();

        for (Object item : bases) {
            double base = ((Number) item).doubleValue();
            // Exponents 0 through 5 inclusive, giving 4 bases * 6 = 24 lengths from 0.5 m to
            // 500000 m. With 0.1 and 0.2 added below, there are 26 candidates.
            IntProgression exponents = new IntRange(0, 5);
            ArrayList steps = new ArrayList(CollectionsKt.collectionSizeOrDefault(exponents, 10));
            Iterator exponentIterator = exponents.iterator();

            while (true) {
                IntProgressionIterator progression = (IntProgressionIterator) exponentIterator;
                if (!progression.hasNext()) {
                    break;
                }
                steps.add(Double.valueOf(Math.pow(10.0, progression.nextInt()) * base));
            }

            CollectionsKt.addAll(candidates, steps);
        }

        // Used when no candidate fits, which gives a 0.1 m bar even if that is longer than
        // maxBarMeters.
        double um = 0.1D;

        List allCandidates = CollectionsKt.plus(candidates, CollectionsKt.listOf(new Double[]{0.1, 0.2}));
        List sortedCandidates;
        if (allCandidates.size() <= 1) {
            sortedCandidates = CollectionsKt.toList(allCandidates);
        } else {
            // Sorted ascending, so the backward walk below meets the largest candidates first.
            Object[] values = allCandidates.toArray(new Comparable[0]);
            Comparable[] comparables = (Comparable[]) values;
            Intrinsics.checkNotNullParameter(comparables, "<this>");
            if (comparables.length > 1) {
                Arrays.sort(comparables);
            }
            sortedCandidates = ArraysKt.asList(values);
        }

        // Largest candidate that still fits into the bar.
        ListIterator candidateIterator = sortedCandidates.listIterator(sortedCandidates.size());

        // Stops at the first candidate from the top that fits. For example, maxBarMeters = 173
        // skips 200 and picks 100.
        while (candidateIterator.hasPrevious()) {
            Double candidate = (Double) candidateIterator.previous();
            if (candidate <= maxBarMeters) {
                um = candidate;
                break;
            }
        }

        // Bar length in pixels for the chosen length: 100 m at 5 m/px gives 20 px.
        float barLength = (float) (um / metersPerPixel);
        // The bar sits 14 * scale above the bottom edge and starts 12 * scale from the left edge.
        float y = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - 14 * scale;
        float barStart = 12 * scale;
        long surface = ColorPalette.ink;
        long barFrom = (long) Float.floatToRawIntBits(barStart) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
        float barEnd = barLength + barStart;
        DrawScope.drawLine(drawScope, surface, barFrom, (long) Float.floatToRawIntBits(barEnd) << 32 | Float.floatToRawIntBits(y) & 4294967295L, scale * 2.5F, 0, null, 496);

        // The end ticks rise 5 * scale above the bar and drop 1 * scale below it.
        float tickTop = y - 5 * scale;
        long from = (long) Float.floatToRawIntBits(barStart) << 32 | Float.floatToRawIntBits(tickTop) & 4294967295L;
        float tickBottom = 1 * scale + y;
        long to = (long) Float.floatToRawIntBits(barStart) << 32 | Float.floatToRawIntBits(tickBottom) & 4294967295L;

        float strokeWidth = scale * 2.0F;
        DrawScope.drawLine(drawScope, surface, from, to, strokeWidth, 0, null, 496);

        DrawScope.drawLine(drawScope, surface, (long) Float.floatToRawIntBits(barEnd) << 32 | Float.floatToRawIntBits(tickTop) & 4294967295L, (long) Float.floatToRawIntBits(barEnd) << 32 | Float.floatToRawIntBits(tickBottom) & 4294967295L, strokeWidth, 0, null, 496);

        String label;

        // Every candidate of at least 1000 is a whole number of kilometers, so stripping ".0"
        // always leaves an integer, for example 5000.0 becomes "5 km". Meter values keep their
        // decimals, and for any language but "en" the point becomes a comma, so 0.5 becomes "0,5
        // m".
        if (um >= 1000.0) {
            label = StringsKt.removeSuffix(String.valueOf(um / 1000), ".0").concat(" km");
        } else {
            String base = StringsKt.removeSuffix(String.valueOf(um), ".0");
            label = (!Intrinsics.areEqual(Localization.currentLanguage, "en") ? StringsKt.replace(base, '.', ',', false) : base) + " m";
        }

        Canvas nativeCanvas = AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas());
        float padding = 6 * scale;
        // The label starts 6 * scale past the right end of the bar, with its baseline 4 * scale
        // below the bar line.
        nativeCanvas.drawText(label, barEnd + padding, 4 * scale + y, labelPaints.subtitlePaint);
        if (attribution != null) {
            float textWidth = labelPaints.subtitlePaint.measureText(attribution);
            long boxColor = Color.copy(Color.Companion.getWhite(), 0.75F);
            // The box left edge is placed so that its width of textWidth + barStart reaches
            // exactly to the right edge of the canvas. The box is 20 * scale tall and its bottom
            // meets the bottom of the canvas.
            float boxLeft = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - textWidth - barStart;
            float bottom = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
            float boxHeight = 20 * scale;
            DrawScope.drawRect(drawScope, boxColor, (long) Float.floatToRawIntBits(boxLeft) << 32 | Float.floatToRawIntBits(bottom - boxHeight) & 4294967295L, (long) Float.floatToRawIntBits(barStart + textWidth) << 32 | Float.floatToRawIntBits(boxHeight) & 4294967295L, 120);
            // The text ends 6 * scale from the right edge with its baseline 6 * scale above the
            // bottom, inside the box drawn just before it.
            AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()).drawText(attribution, Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - textWidth - padding, Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - padding, labelPaints.subtitlePaint);
        }

        // Function1 must return a value, and the draw block's result is Unit.
        return Unit.INSTANCE;
    }
}
