/*
 * Stores the arguments of one of eight composables (UiComponents pieces and the typography
 * provider), together with the changed and defaults bitmasks, and replays that call when Compose
 * restarts its scope. Each constructor packs its parameters into args in call order and fixes the
 * kind, and invoke casts them back by the same positions, so a constructor and its switch case
 * must stay in step.
 */
package lambdas;

import app.field.AppTypography;
import app.field.MapLayerState;
import app.field.MapPlan;
import app.field.MapViewModel;
import app.field.MapViewport;
import app.field.TileLoader;
import app.field.UiComponents;
import app.geo.LatLng;
import app.location.GpsFix;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

/**
 * Restart blocks of the shared composables (UiComponents, the theme): each runs its composable
 * again with the arguments it was given.
 */
public final class ComposableRestart implements Function2 {
    public final int kind;
    public final Object[] args;
    public final int changed;
    public final int defaults;

    /**
     * changed feeds the restart flags. defaults is read only by kinds 0 and 3, the two calls that
     * take a defaults mask.
     */
    private ComposableRestart(Object[] args, int kind, int changed, int defaults) {
        this.kind = kind;
        this.args = args;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableRestart(String text, Modifier modifier, long color, int changed, int defaults) {
        // color is boxed to Long in the array and unboxed again in case 0.
        this(new Object[] {text, modifier, color}, 0, changed, defaults);
    }

    public ComposableRestart(MapViewModel viewModel, LatLng target, GpsFix fix, Double heading, int changed) {
        this(new Object[] {viewModel, target, fix, heading}, 1, changed, 0);
    }

    /**
     * This form is always kind 2; its last argument does not choose the kind.
     */
    public ComposableRestart(String path, Function1 loader, Function0 onRemove, int changed, int kind) {
        this(new Object[] {path, loader, onRemove}, 2, changed, 0);
    }

    public ComposableRestart(String title, Function0 onBack, Function2 actions, int changed, int defaults) {
        this(new Object[] {title, onBack, actions}, 3, changed, defaults);
    }

    /**
     * This form is always kind 4; its last argument does not choose the kind.
     */
    public ComposableRestart(ComposableLambdaImpl content, int changed, int kind) {
        this(new Object[] {content}, 4, changed, 0);
    }

    /** Kind 14: HeaderText(text, modifier); kind 17: the join screen for a view model and a code. */
    public ComposableRestart(int changed, int kind, Object owner, Object arg) {
        // args becomes {owner, arg}, and the caller's kind is kept, so callers must pass 14 or 17
        // for the casts to match.
        this(new Object[] {owner, arg}, kind, changed, 0);
    }

    public ComposableRestart(MapPlan data, MapViewport camera, TileLoader tileLoader, MapLayerState layerState, LatLng target, Double bearing,
            Double accuracy, Integer selectedIndex, Modifier modifier, Function1 onTap, int changed) {
        // Ten arguments, kind 5. There is no case 5; the call runs through default.
        this(new Object[] {data, camera, tileLoader, layerState, target, bearing, accuracy, selectedIndex, modifier, onTap}, 5, changed, 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl composer = (ComposerImpl) p1;
        // Setting bit 1 forces the replayed composable to execute even if its arguments are
        // unchanged. updateChangedFlags then adapts the stored bits for the new call.
        int flags = updateChangedFlags(this.changed | 1);
        Object[] args = this.args;
        switch (this.kind) {
            case 0:
                UiComponents.Caption((String) args[0], (Modifier) args[1], (Long) args[2], composer, flags, this.defaults);
                break;
            case 1:
                UiComponents.DistanceRow((MapViewModel) args[0], (LatLng) args[1], (GpsFix) args[2], (Double) args[3], composer, flags);
                break;
            case 2:
                UiComponents.BitmapPreview((String) args[0], (Function1) args[1], (Function0) args[2], composer, flags);
                break;
            case 3:
                UiComponents.ScreenTitle((String) args[0], (Function0) args[1], (Function2) args[2], composer, flags, this.defaults);
                break;
            case 4:
                AppTypography.provideTypography((ComposableLambdaImpl) args[0], composer, flags);
                break;
            case 14:
                UiComponents.HeaderText((String) args[0], (Modifier) args[1], composer, flags);
                break;
            case 17:
                UiComponents.JoinScreen((MapViewModel) args[0], (String) args[1], composer, flags);
                break;
            // Reached by kind 5 and by any kind without its own case.
            default:
                UiComponents.CameraMapView((MapPlan) args[0], (MapViewport) args[1], (TileLoader) args[2], (MapLayerState) args[3], (LatLng) args[4], (Double) args[5],
                        (Double) args[6], (Integer) args[7], (Modifier) args[8], (Function1) args[9], composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
