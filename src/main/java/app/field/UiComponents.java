package app.field;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.DashPathEffect;
import android.graphics.Path;
import android.net.Uri;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.geo.GeoMath;
import app.geo.LatLon;
import app.localization.Localization;
import app.localization.Localizer;
import app.i18n.TextLambda;
import app.location.GpsFix;

import app.coroutine.g2;
import app.coroutine.y1_2;
import app.coroutine.z1_2;

import com.welbevel.teren.App;
import com.welbevel.teren.data.LocalProject;

import java.util.Iterator;
import java.util.List;

import q0.a5_2;
import q0.b5_2;
import q0.e5_2;
import q0.f5_2;
import q0.l3_2;
import q0.n4_2;
import q0.v3_2;
import q0.w4_2;

import t0.k2_2;

/**
 * Shared composable lambdas built once at class load, so every caller reuses the same instances
 * and recomposition does not see them as changed.
 */
public abstract class UiComponents {

    public static final e1.k_2 LambdaSlot01 = new e1.k_2(-1026996237, new v2.y_2(22), false);
    public static final e1.k_2 LambdaSlot02 = new e1.k_2(728815138, new v2.y_2(23), false);
    public static final e1.k_2 LambdaSlot03 = new e1.k_2(-1138400423, new v2.y_2(24), false);
    public static final e1.k_2 LambdaSlot04 = new e1.k_2(-894964267, new v2.y_2(25), false);
    public static final e1.k_2 LambdaSlot05 = new e1.k_2(-1419035925, new v2.y_2(26), false);
    public static final e1.k_2 LambdaSlot06 = new e1.k_2(1143992485, new q.b_2(4), false);
    public static final e1.k_2 LambdaSlot07 = new e1.k_2(424458898, new v2.y_2(27), false);
    public static final e1.k_2 LambdaSlot08 = new e1.k_2(-264972958, new v2.y_2(28), false);
    public static final e1.k_2 LambdaSlot09 = new e1.k_2(2111820666, new v2.y_2(29), false);
    public static final e1.k_2 LambdaSlot10 = new e1.k_2(924743087, new ProjectFormContent(0), false);
    public static final e1.k_2 LambdaSlot11 = new e1.k_2(1037032890, new ProjectFormContent(1), false);
    public static final e1.k_2 LambdaSlot12 = new e1.k_2(-1119094533, new ProjectFormContent(2), false);
    public static final e1.k_2 LambdaSlot13 = new e1.k_2(-2051263517, new ProjectFormContent(3), false);
    public static final e1.k_2 LambdaSlot14 = new e1.k_2(379486948, new ProjectFormContent(4), false);
    public static final e1.k_2 LambdaSlot15 = new e1.k_2(1220260663, new ProjectFormContent(5), false);
    public static final e1.k_2 LambdaSlot16 = new e1.k_2(1364262609, new q.b_2(5), false);
    public static final e1.k_2 LambdaSlot17 = new e1.k_2(-1544290682, new ProjectFormContent(6), false);
    public static final e1.k_2 LambdaSlot18 = new e1.k_2(-29421123, new ProjectFormContent(7), false);

    /**
     * Pill-shaped text label with a fully rounded background. Bit 4 of defaults means textColor
     * was omitted and the default color is used.
     */
    public static final void PillLabel(String text, long color, long textColor, t0.ComposerImpl composer, int changed,
            int defaults) {
        n5.Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(-1121586621);
        // Each parameter gets its own slot in the dirty mask. Flag 4 means the value changed since
        // the last composition and flag 2 means it is the same.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(color) ? 32 : 16);
        int textColorDefault = defaults & 4;
        int dirty2;
        if (textColorDefault != 0) {
            // A defaulted textColor is marked static (0x180), so it is never compared against the
            // previous value.
            dirty2 = dirty | 0x180;
        } else {
            dirty2 = dirty | (composer.changed(textColor) ? 256 : 128);
        }
        // The body is skipped only when every tracked slot reports unchanged and recomposition is
        // not forced. Otherwise the node is rebuilt.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            textColor = textColorDefault != 0 ? r1.u_2.c : textColor;
            a0.d_2 shape = a0.e_2.a(999);
            k1.q_2 modifier = u.b_2.q(p.m_2.d(k1.n_2.a, color, shape), 9, 2);
            i2.q0_2 measurePolicy = u.l_2.d(k1.b_2.d, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            t0.j1_2 localMap = composer.currentCompositionLocalMap();
            k1.q_2 materialized = k1.a_2.c(modifier, composer);
            k2.g_2.b.getClass();
            k2.e_2 constructor = k2.f_2.b;
            // Node setup follows a fixed order: create or reuse the node, then set the measure
            // policy, locals, key hash and init callback, and set the modifier last. Every open
            // node needs a matching end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            t0.p_2.z(measurePolicy, k2.f_2.f, composer);
            t0.p_2.z(localMap, k2.f_2.e, composer);
            t0.p_2.z(keyHash, k2.f_2.g, composer);
            t0.p_2.v(composer, k2.f_2.h);
            t0.p_2.z(materialized, k2.f_2.d, composer);
            w4_2.b(text, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((e5_2) composer.consume(f5_2.a)).o, composer, dirty2 & 0x38e, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        t0.RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block calls this function again with the original arguments and default
            // flags, so a recomposition of only this scope resolves defaults the same way.
            scope.block = new PillLabelRestart(text, color, textColor, changed, defaults);
        }
    }

    /**
     * Rounded card with a border around the given content. Defaults bit 1 means the modifier was
     * omitted, and bit 2 means padding was omitted and falls back to 16.
     */
    public static final void ShowCard(k1.q_2 modifier, float padding, e1.k_2 content, t0.ComposerImpl composer,
            int changed, int defaults) {
        composer.startRestartGroup(-368712770);
        int modifierDefault = defaults & 1;
        int dirty;
        k1.q_2 cardModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            cardModifier = modifier;
        } else {
            cardModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        }
        int paddingDefault = defaults & 2;
        if (paddingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(padding) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                cardModifier = k1.n_2.a;
            }
            if (paddingDefault != 0) {
                padding = 16;
            }
            // The card always fills the available width, whatever modifier is passed.
            k1.q_2 filled = cardModifier.c(u.n1_2.a);
            a0.d_2 shape = a0.e_2.a(14);
            long background = ColorPalette.colorSoftPink;
            long borderColor = ColorPalette.colorWhite;
            n4_2.a(filled, shape, background, 0L, 0.0F, 0.0F, new p.u_2(1, new r1.n0(borderColor)),
                    e1.q_2.d(2123133529, new FloatPaddedContent(padding, content), composer), composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        t0.RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the original defaults, so the placeholder modifier and
            // padding are replaced again on restart.
            scope.block = new ScreenSection(cardModifier, padding, content, changed, defaults);
        }
    }

    /**
     * Clickable row with a checkbox and a label. Tapping the checkbox or anywhere on the row calls
     * the same onToggle.
     */
    public static final void ToggleRow(String label, boolean checked, m5.a_2 onToggle, t0.ComposerImpl composer,
            int changed) {
        composer.startRestartGroup(-2039189559);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(checked) ? 32 : 16)
                | (composer.changedInstance(onToggle) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            k1.q_2 clickable = p.m_2.g(15, null, u.n1_2.a, onToggle, false);
            float spacing = 4;
            k1.q_2 modifier = u.b_2.r(clickable, 0.0F, spacing, 1);
            k1.h_2 vertical = k1.b_2.n;
            u.j1_2 measurePolicy = u.i1_2.a(u.h_2.a, vertical, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            t0.j1_2 localMap = composer.currentCompositionLocalMap();
            k1.q_2 materialized = k1.a_2.c(modifier, composer);
            k2.g_2.b.getClass();
            k2.e_2 constructor = k2.f_2.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            t0.p_2.z(measurePolicy, k2.f_2.f, composer);
            t0.p_2.z(localMap, k2.f_2.e, composer);
            t0.p_2.z(keyHash, k2.f_2.g, composer);
            t0.p_2.v(composer, k2.f_2.h);
            t0.p_2.z(materialized, k2.f_2.d, composer);
            // Shifting by 3 moves the checked and onToggle slots into the first two parameter
            // positions the checkbox expects.
            l3_2.a(checked, onToggle, null, false, null, composer, dirty >> 3 & 0x7e);
            u.b_2.e(u.n1_2.l(spacing), composer);
            w4_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((e5_2) composer.consume(f5_2.a)).j, composer, dirty & 0xe, 0, 131070);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        t0.RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToggleRowBlock(label, checked, onToggle, changed, 1);
        }
    }

    /**
     * Small caption text. Defaults bit 4 means color was omitted and colorCaption is used.
     */
    public static final void Caption(String text, k1.q_2 modifier, long color, t0.ComposerImpl composer, int changed,
            int defaults) {
        n5.Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(1539683647);
        // The modifier slot is always marked static (0x30), so a different modifier alone never
        // triggers recomposition.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x30;
        int colorBits;
        if ((defaults & 4) == 0 && composer.changed(color)) {
            colorBits = 256;
        } else {
            colorBits = 128;
        }
        int dirty2 = dirty | colorBits;
        k1.q_2 textModifier;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            composer.startDefaults();
            // On a restart whose defaults are still valid, the default expressions are skipped and
            // the values already in the parameters are used.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = (defaults & 4) != 0 ? dirty2 & ~0x380 : dirty2;
                textModifier = modifier;
            } else {
                int colorDefault = defaults & 4;
                textModifier = k1.n_2.a;
                if (colorDefault != 0) {
                    color = ColorPalette.colorCaption;
                    // Clearing the color slot makes a defaulted color count as uncertain rather
                    // than changed for the text call.
                    dirty2 &= ~0x380;
                }
            }
            composer.endDefaults();
            w4_2.b(text, textModifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((e5_2) composer.consume(f5_2.a)).l, composer, dirty2 & 0x3fe, 0, 131064);
        } else {
            composer.skipToGroupEnd();
            textModifier = modifier;
        }
        t0.RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new r0.r_2(text, textModifier, color, changed, defaults);
        }
    }

    /**
     * Search screen. Query, server URL, result and loading flags live in remembered state owned by
     * this composition.
     */
    public static final void SearchField(MapViewModel viewModel, String initial, t0.ComposerImpl composer,
            int changed) {
        n5.Intrinsics.checkNotNullParameter(initial, "initial");
        composer.startRestartGroup(763885962);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(initial) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object rememberedQuery = composer.rememberedValue();
            t0.c_2 empty = t0.j_2.a;
            if (rememberedQuery == empty) {
                // The query starts from initial only on first composition. Later changes to
                // initial do not reset text the user has typed.
                rememberedQuery = t0.p_2.s(initial);
                composer.updateRememberedValue(rememberedQuery);
            }
            t0.u0_2 queryState = (t0.u0_2) rememberedQuery;
            Object rememberedUrl = composer.rememberedValue();
            if (rememberedUrl == empty) {
                // The server URL is taken from settings once. Later settings changes do not show
                // up here until this composable leaves and re-enters composition.
                rememberedUrl = t0.p_2.s(viewModel.getSettings().serverUrl);
                composer.updateRememberedValue(rememberedUrl);
            }
            t0.u0_2 urlState = (t0.u0_2) rememberedUrl;
            Object rememberedResult = composer.rememberedValue();
            if (rememberedResult == empty) {
                rememberedResult = t0.p_2.s(null);
                composer.updateRememberedValue(rememberedResult);
            }
            t0.u0_2 resultState = (t0.u0_2) rememberedResult;
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = t0.p_2.s(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoading);
            }
            t0.u0_2 loadingState = (t0.u0_2) rememberedLoading;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                // This coroutine scope is tied to the composition, so jobs launched from the
                // content are cancelled when the screen leaves.
                rememberedScope = t0.p_2.l(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            y5.t_2 coroutineScope = (y5.t_2) rememberedScope;
            v3_2.a(null, e1.q_2.d(-1973393842, new ViewModelLambda(viewModel, 4), composer), null, null, null, 0,
                    ColorPalette.colorSurface, 0L, null,
                    e1.q_2.d(659433241, new ProjectContent(coroutineScope, viewModel, queryState, urlState,
                            resultState, loadingState, 1), composer),
                    composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
        }
        t0.RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new g0.l_2(changed, 17, viewModel, initial);
        }
    }

    /**
     * Map canvas that combines sizing, pan and zoom gestures, tap handling and tile drawing. Each
     * piece is a remembered callback that is rebuilt only when the inputs it captured change.
     */
    public static final void CameraMapView(MapPlan data, MapViewModel2 camera, TileLoader tileLoader,
            MapLayerState layerState, LatLon target, Double bearing, Double accuracy, Integer selectedIndex,
            k1.q_2 modifier, m5.c_2 onTap, t0.ComposerImpl composer, int changed) {
        n5.Intrinsics.checkNotNullParameter(data, "data");
        n5.Intrinsics.checkNotNullParameter(camera, "camera");
        composer.startRestartGroup(1908072740);
        // Ten parameter slots, each 3 bits wide starting at bit 1. The changed flags sit at 4, 32,
        // 256 and so on, and onTap is at 536870912.
        int dirty = changed | (composer.changedInstance(data) ? 4 : 2) | (composer.changedInstance(camera) ? 32 : 16)
                | (composer.changedInstance(tileLoader) ? 256 : 128) | (composer.changed(layerState) ? 2048 : 1024)
                | (composer.changed(target) ? 16384 : 8192) | (composer.changed(bearing) ? 131072 : 65536)
                | (composer.changed(accuracy) ? 1048576 : 524288)
                | (composer.changed(selectedIndex) ? 8388608 : 4194304)
                | (composer.changedInstance(onTap) ? 536870912 : 268435456);
        // 0x12492493 picks the low bit of every slot. The body is skipped only when all ten slots
        // read as unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            Object rememberedScope = composer.rememberedValue();
            t0.c_2 empty = t0.j_2.a;
            if (rememberedScope == empty) {
                rememberedScope = t0.p_2.l(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            y5.t_2 coroutineScope = (y5.t_2) rememberedScope;
            float density = ((h3.c_2) composer.consume(l2.m1_2.h)).b();
            boolean densityChanged = composer.changed(density);
            Object rememberedHolder = composer.rememberedValue();
            // The density holder is rebuilt when screen density changes, so the draw code never
            // scales with a stale density.
            if (densityChanged || rememberedHolder == empty) {
                rememberedHolder = new DensityHolder(density);
                composer.updateRememberedValue(rememberedHolder);
            }
            DensityHolder densityHolder = (DensityHolder) rememberedHolder;
            i2.q0_2 measurePolicy = u.l_2.d(k1.b_2.d, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            t0.j1_2 localMap = composer.currentCompositionLocalMap();
            k1.q_2 materialized = k1.a_2.c(modifier, composer);
            k2.g_2.b.getClass();
            k2.e_2 constructor = k2.f_2.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            t0.p_2.z(measurePolicy, k2.f_2.f, composer);
            t0.p_2.z(localMap, k2.f_2.e, composer);
            t0.p_2.z(keyHash, k2.f_2.g, composer);
            t0.p_2.v(composer, k2.f_2.h);
            t0.p_2.z(materialized, k2.f_2.d, composer);
            u.z_2 fillSize = u.n1_2.c;
            boolean cameraChanged = composer.changedInstance(camera);
            Object rememberedSizeAction = composer.rememberedValue();
            // Size and gesture handlers capture camera and are recreated when the camera instance
            // changes. Otherwise input would go to an old camera.
            if (cameraChanged || rememberedSizeAction == empty) {
                rememberedSizeAction = new MapStateAction(camera, 0);
                composer.updateRememberedValue(rememberedSizeAction);
            }
            k1.q_2 sized = i2.x_2.n(fillSize, (m5.c_2) rememberedSizeAction);
            boolean cameraChanged2 = composer.changedInstance(camera);
            Object rememberedGestures = composer.rememberedValue();
            if (cameraChanged2 || rememberedGestures == empty) {
                rememberedGestures = new y1_2(6, camera);
                composer.updateRememberedValue(rememberedGestures);
            }
            // Modifier order matters. Size is applied first, then gestures, then taps, then
            // drawing, so every handler sees the final size.
            k1.q_2 withGestures = e2.h0_2.a(sized, camera, (PointerInputEventHandler) rememberedGestures);
            // The masked comparison is true only when the caller flagged onTap as changed (slot
            // value 536870912).
            boolean tapChanged = composer.changedInstance(camera) | composer.changedInstance(data)
                    | composer.changed(density) | (0x70000000 & dirty) == 536870912;
            Object rememberedTap = composer.rememberedValue();
            if (tapChanged || rememberedTap == empty) {
                rememberedTap = new PointerInputHandler(density, onTap, camera, data);
                composer.updateRememberedValue(rememberedTap);
            }
            k1.q_2 withTap = e2.h0_2.a(withGestures, data, (PointerInputEventHandler) rememberedTap);
            // Each masked term checks the caller's changed flag for one parameter: accuracy,
            // layerState, target, selectedIndex and bearing. The draw layer is rebuilt when any of
            // them, density or a captured instance changes.
            boolean drawChanged = (dirty & 0x380000) == 1048576 | (composer.changedInstance(tileLoader)
                    | (dirty & 0x1c00) == 2048 | composer.changedInstance(camera)
                    | composer.changedInstance(coroutineScope) | composer.changedInstance(data)
                    | composer.changed(density) | (0xe000 & dirty) == 16384 | (0x1c00000 & dirty) == 8388608
                    | composer.changedInstance(densityHolder) | (0x70000 & dirty) == 131072);
            Object rememberedDraw = composer.rememberedValue();
            if (drawChanged || rememberedDraw == empty) {
                MapTileLayer tileLayer = new MapTileLayer(tileLoader, layerState, camera, coroutineScope, data, target,
                        selectedIndex, bearing, accuracy, density, densityHolder);
                composer.updateRememberedValue(tileLayer);
                rememberedDraw = tileLayer;
            }
            p.m_2.a(withTap, (m5.c_2) rememberedDraw, composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        t0.RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CameraMapViewRestart(data, camera, tileLoader, layerState, target, bearing, accuracy,
                    selectedIndex, modifier, onTap, changed);
        }
    }

    /**
     * Card that shows distance and direction from the current fix to the target. It fires a
     * one-shot effect when the user arrives.
     */
    public static final void DistanceRow(MapViewModel viewModel, LatLon target, GpsFix fix, Double heading,
            t0.ComposerImpl composer, int changed) {
        Double bearing = heading;
        composer.startRestartGroup(-653428320);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(target) ? 32 : 16)
                | (composer.changed(fix) ? 256 : 128) | (composer.changed(heading) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(l2.k0_2.b);
            LatLon position;
            // Without a fix there is no position, so distance, direction and arrival are all
            // unknown or false.
            if (fix != null) {
                position = new LatLon(fix.latitude, fix.longitude);
            } else {
                position = null;
            }
            Double distance;
            if (position != null) {
                distance = GeoMath.distanceMeters(position, target);
            } else {
                distance = null;
            }
            Double direction = position != null ? Double.valueOf(GeoMath.bearingDegrees(position, target)) : null;
            // An explicit heading wins. Without one, the GPS course from the fix is used, and if
            // that is missing the bearing is null.
            if (heading == null) {
                if (fix != null) {
                    Float fixBearing = fix.bearing;
                    if (fixBearing != null) {
                        bearing = (double) fixBearing;
                    } else {
                        bearing = null;
                    }
                } else {
                    bearing = null;
                }
            }
            boolean arrived;
            if (distance != null) {
                double meters = distance;
                // fix cannot be null here: a non-null distance implies a position, and a position
                // is built only from a fix.
                Double fixAccuracy = fix.accuracy;
                // Arrival radius is the fix accuracy, but at least 0.5 m. With accuracy 3.2 m, a
                // distance of 2.9 m counts as arrived. With no accuracy, only 0.5 m or less
                // counts.
                if (meters <= Math.max(0.5, fixAccuracy != null ? fixAccuracy.doubleValue() : 0.0)) {
                    arrived = true;
                } else {
                    arrived = false;
                }
            } else {
                arrived = false;
            }
            Object rememberedShown = composer.rememberedValue();
            t0.c_2 empty = t0.j_2.a;
            if (rememberedShown == empty) {
                // Remembered across recompositions, so the effect can tell whether the arrival
                // notice was already shown.
                rememberedShown = t0.p_2.s(Boolean.FALSE);
                composer.updateRememberedValue(rememberedShown);
            }
            t0.u0_2 shownState = (t0.u0_2) rememberedShown;
            Boolean arrivedKey = arrived;
            boolean effectChanged = composer.changed(arrived) | composer.changedInstance(context);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new ArrivalEffect(arrived, context, shownState, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The effect is keyed on the arrival flag, so it restarts only when arrival flips
            // between true and false, not on every new fix.
            t0.p_2.f(arrivedKey, (m5.e_2) rememberedEffect, composer);
            // 384 and defaults 3 leave modifier and padding to ShowCard's defaults and mark the
            // content lambda as static.
            ShowCard(null, 0.0F, e1.q_2.d(268921551,
                    new DistanceContent(direction, bearing, arrived, distance, viewModel, fix), composer),
                    composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        t0.RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new i0.d_2(viewModel, target, fix, heading, changed);
        }
    }

    /**
     * Project setup screen. It holds the server URL, the chosen file name and the provider status.
     */
    public static final void ProjectScreen(MapViewModel viewModel, t0.ComposerImpl composer, int changed) {
        composer.startRestartGroup(-973457657);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(l2.k0_2.b);
            Object rememberedUrl = composer.rememberedValue();
            t0.c_2 empty = t0.j_2.a;
            if (rememberedUrl == empty) {
                // URL and file name are snapshots from the first composition. Edits are held in
                // this state until the content acts on them.
                rememberedUrl = t0.p_2.s(viewModel.getSettings().serverUrl);
                composer.updateRememberedValue(rememberedUrl);
            }
            t0.u0_2 urlState = (t0.u0_2) rememberedUrl;
            Object rememberedFile = composer.rememberedValue();
            if (rememberedFile == empty) {
                rememberedFile = t0.p_2.s(viewModel.getFileName());
                composer.updateRememberedValue(rememberedFile);
            }
            t0.u0_2 fileState = (t0.u0_2) rememberedFile;
            g.a_2 contract = new g.a_2(3);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedCallback = composer.rememberedValue();
            if (viewModelChanged || rememberedCallback == empty) {
                // The launcher result callback is rebuilt when the view model instance changes, so
                // results reach the current view model.
                rememberedCallback = new x.d_2(4, viewModel, fileState);
                composer.updateRememberedValue(rememberedCallback);
            }
            c.h_2 launcher = a.a_2.J(contract, (m5.c_2) rememberedCallback, composer);
            // Collected as state, so a change in position provider status recomposes the screen.
            t0.u0_2 statusState = t0.p_2.j(viewModel.app.getPositionProvider().status, composer);
            v3_2.a(null, e1.q_2.d(1282385355, new g0.l_2(18, viewModel, urlState), composer), null, null, null, 0,
                    ColorPalette.colorSurface, 0L, null,
                    e1.q_2.d(-1705278442,
                            new ProjectContent(urlState, viewModel, launcher, fileState, statusState, context),
                            composer),
                    composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
        }
        t0.RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ViewModelLambda(changed, 5, viewModel);
        }
    }

    /**
     * Circular badge with a number, colored by status and outlined by a border. An optional small
     * indicator dot is drawn on top.
     */
    public static final void StatusBadge(int number, String status, float size, boolean highlighted,
            t0.ComposerImpl composer, int changed) {
        n5.Intrinsics.checkNotNullParameter(status, "status");
        composer.startRestartGroup(1014810000);
        // The size slot (256/128) is never set, so a size change alone does not trigger
        // recomposition.
        int dirty = changed | (composer.changed(number) ? 4 : 2) | (composer.changed(status) ? 32 : 16)
                | (composer.changed(highlighted) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            k1.i_2 center = k1.b_2.h;
            i2.q0_2 outerPolicy = u.l_2.d(center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            t0.j1_2 localMap = composer.currentCompositionLocalMap();
            k1.n_2 baseModifier = k1.n_2.a;
            k1.q_2 materialized = k1.a_2.c(baseModifier, composer);
            k2.g_2.b.getClass();
            k2.e_2 constructor = k2.f_2.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            k2.d_2 setMeasurePolicy = k2.f_2.f;
            t0.p_2.z(outerPolicy, setMeasurePolicy, composer);
            k2.d_2 setLocals = k2.f_2.e;
            t0.p_2.z(localMap, setLocals, composer);
            Integer boxedKeyHash = keyHash;
            k2.d_2 setKeyHash = k2.f_2.g;
            t0.p_2.z(boxedKeyHash, setKeyHash, composer);
            k2.c_2 initNode = k2.f_2.h;
            t0.p_2.v(composer, initNode);
            k2.d_2 setModifier = k2.f_2.d;
            t0.p_2.z(materialized, setModifier, composer);
            u.p_2 boxScope = u.p_2.b;
            k1.q_2 sized = u.n1_2.h(baseModifier, size);
            long statusColor = ColorPalette.colorForStatus(status);
            a0.d_2 circle = a0.e_2.a;
            // Background and border use the same circle shape, so the border follows the fill
            // edge.
            k1.q_2 background = p.m_2.d(sized, statusColor, circle);
            long textColor = r1.u_2.c;
            r1.n0 borderBrush = new r1.n0(textColor);
            k1.q_2 bordered = background.c(new p.t_2(2, borderBrush, circle));
            i2.q0_2 innerPolicy = u.l_2.d(center, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            t0.j1_2 innerLocalMap = composer.currentCompositionLocalMap();
            k1.q_2 innerMaterialized = k1.a_2.c(bordered, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            t0.p_2.z(innerPolicy, setMeasurePolicy, composer);
            t0.p_2.z(innerLocalMap, setLocals, composer);
            t0.p_2.z(innerKeyHash, setKeyHash, composer);
            t0.p_2.v(composer, initNode);
            t0.p_2.z(innerMaterialized, setModifier, composer);
            String label = String.valueOf(number);
            z2.s_2 bold = z2.s_2.j;
            // font size is 40% of the badge size
            w4_2.b(label, null, textColor, y6.l_2.E(0.4F * size, 4294967296L), bold, null, 0L, new g3.k_2(3), 0L,
                    0, false, 0, 0, null, composer, 1573248, 0, 261034);
            // Closes the inner circle. The outer box stays open so the indicator dot can be placed
            // inside it.
            composer.end(true);
            // Both branches open a replace group with their own key, so switching highlighted on
            // or off replaces only this part of the slot table.
            if (highlighted) {
                composer.startReplaceGroup(913692458);
                u.l_2.a(p.m_2.d(u.n1_2.h(boxScope.e(k1.b_2.f), 10), ColorPalette.colorIndicator, circle), composer,
                        0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(913798168);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        t0.RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusBadgeBlock(number, status, size, highlighted, changed);
        }
    }

    /**
     * Full-width filled button. Defaults bit 8 means enabled was omitted and is treated as true.
     */
    public static final void ActionButton(String text, m5.a_2 onClick, k1.q_2 modifier, boolean enabled,
            t0.ComposerImpl composer, int changed, int defaults) {
        n5.Intrinsics.checkNotNullParameter(text, "text");
        n5.Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-2104353259);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        int dirtyWithModifier = dirty | 0x180;
        int enabledDefault = defaults & 8;
        int dirty2;
        if (enabledDefault != 0) {
            // With enabled defaulted, both the modifier and enabled slots are marked static
            // (0xd80).
            dirty2 = dirty | 0xd80;
        } else {
            dirty2 = dirtyWithModifier | (composer.changed(enabled) ? 2048 : 1024);
        }
        boolean isEnabled = true;
        k1.q_2 buttonModifier;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            if (enabledDefault == 0) {
                isEnabled = enabled;
            }
            u.z_2 fillWidth = u.n1_2.a;
            a0.d_2 shape = a0.e_2.a(12);
            float buttonDefault = q0.k_2.a;
            long container = ColorPalette.colorHighlight;
            long content = ColorPalette.colorSurface;
            long unspecified = r1.u_2.g;
            q0.b0_2 colorScheme = (q0.b0_2) composer.consume(q0.d0_2.a);
            q0.j_2 schemeColors = colorScheme.W;
            // The button color set is computed from the theme tokens once and cached on the color
            // scheme object, so later buttons reuse it.
            if (schemeColors == null) {
                long tokenContainer = q0.d0_2.c(colorScheme, s0.l_2.a);
                long tokenContent = q0.d0_2.c(colorScheme, s0.l_2.j);
                long tokenDisabledContainerBase = q0.d0_2.c(colorScheme, s0.l_2.c);
                long tokenDisabledContainer = r1.u_2.b(s0.l_2.e, tokenDisabledContainerBase);
                long tokenDisabledContentBase = q0.d0_2.c(colorScheme, s0.l_2.f);
                long tokenDisabledContent = r1.u_2.b(s0.l_2.g, tokenDisabledContentBase);
                schemeColors = new q0.j_2(tokenContainer, tokenContent, tokenDisabledContainer, tokenDisabledContent);
                colorScheme.W = schemeColors;
            }
            // 16L marks an unspecified color, which falls back to the scheme's color
            long containerColor = container == 16L ? schemeColors.a : container;
            long contentColor = content == 16L ? schemeColors.b : content;
            // The disabled colors use r1.u_2.g. When it carries the unspecified marker, they fall
            // back to the scheme's disabled colors.
            long disabledContainerColor = unspecified != 16L ? unspecified : schemeColors.c;
            long disabledContentColor = unspecified == 16L ? schemeColors.d : unspecified;
            q0.j_2 colors = new q0.j_2(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            float horizontal = 16;
            float vertical = 14;
            u.e1_2 padding = new u.e1_2(horizontal, vertical, horizontal, vertical);
            e1.k_2 label = e1.q_2.d(-980826075, new ButtonTextContent(text, 0), composer);
            int shifted = dirty2 >> 3;
            q0.i_2.a(onClick, fillWidth, isEnabled, shape, colors, null, null, padding, label, composer,
                    shifted & 0xe | 0x30c00000 | shifted & 0x380, 352);
            buttonModifier = k1.n_2.a;
        } else {
            composer.skipToGroupEnd();
            buttonModifier = modifier;
            isEnabled = enabled;
        }
        t0.RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledButtonContent(text, onClick, buttonModifier, isEnabled, changed, defaults);
        }
    }

    /**
     * Card for one project that shows its target count and opens the project when tapped.
     */
    public static final void ProjectItem(MapViewModel viewModel, LocalProject project, t0.ComposerImpl composer,
            int changed) {
        composer.startRestartGroup(-1188482078);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changed(project) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            List projects = (List) viewModel.projects.getValue();
            int projectBits = dirty & 0x70;
            boolean projectChanged = projectBits == 32;
            // The target count is read from the repository during composition. It is recomputed
            // only when the project list or this project changes, not on every recomposition.
            boolean countChanged = composer.changed(projects) | projectChanged;
            Object rememberedCount = composer.rememberedValue();
            t0.c_2 empty = t0.j_2.a;
            if (countChanged || rememberedCount == empty) {
                String pid = project.id;
                n5.Intrinsics.checkNotNullParameter(pid, "pid");
                rememberedCount = viewModel.app.getRepository().countTargets(pid);
                composer.updateRememberedValue(rememberedCount);
            }
            int count = ((Number) rememberedCount).intValue();
            // The click handler captures viewModel and project, so it is rebuilt when either one
            // changes.
            boolean clickChanged = composer.changedInstance(viewModel) | projectBits == 32;
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = new b0.k_2(19, viewModel, project);
                composer.updateRememberedValue(rememberedClick);
            }
            m5.a_2 onClick = (m5.a_2) rememberedClick;
            ShowCard(p.m_2.g(15, null, k1.n_2.a, onClick, false), 0.0F,
                    e1.q_2.d(225514641, new ProjectItemContent(project, count), composer), composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        t0.RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProjectItemRestart(viewModel, project, changed);
        }
    }

    /**
     * Outlined secondary button. The modifier and enabled slots are always marked static (0xd80).
     */
    public static final void SecondaryButton(String text, m5.a_2 onClick, k1.q_2 modifier, boolean enabled,
            t0.ComposerImpl composer, int changed) {
        n5.Intrinsics.checkNotNullParameter(text, "text");
        n5.Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(913543779);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | 0xd80;
        k1.q_2 buttonModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            a0.d_2 shape = a0.e_2.a(12);
            float horizontal = 14;
            float vertical = 10;
            q0.i_2.f(onClick, shape, null, null, new u.e1_2(horizontal, vertical, horizontal, vertical),
                    e1.q_2.d(1863990065, new ButtonTextContent(text, 1), composer), composer,
                    dirty >> 3 & 0xe | 0x30c001b0);
            buttonModifier = k1.n_2.a;
            enabled = true;
        } else {
            composer.skipToGroupEnd();
            buttonModifier = modifier;
        }
        t0.RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextButtonRestart(changed, text, buttonModifier, onClick, enabled);
        }
    }

    /**
     * Headline text in the highlight color. The modifier slot is marked static.
     */
    public static final void HeaderText(String text, k1.q_2 modifier, t0.ComposerImpl composer, int changed) {
        n5.Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(-1955572534);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x30;
        k1.q_2 textModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            v2.n0 style = ((e5_2) composer.consume(f5_2.a)).h;
            long color = ColorPalette.colorHighlight;
            textModifier = k1.n_2.a;
            w4_2.b(text, textModifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    dirty & 0x7e, 0, 131064);
        } else {
            composer.skipToGroupEnd();
            textModifier = modifier;
        }
        t0.RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new g0.l_2(changed, 14, text, textModifier);
        }
    }

    /**
     * Home screen scaffold. Top bar, floating content and body all come from the same view model.
     */
    public static final void HomeScreen(MapViewModel viewModel, t0.ComposerImpl composer, int changed) {
        composer.startRestartGroup(1448742987);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            v3_2.a(null, e1.q_2.d(-1507565553, new ViewModelLambda(viewModel, 7), composer), null, null,
                    e1.q_2.d(-123471278, new ViewModelLambda(viewModel, 8), composer), 0, ColorPalette.colorSurface,
                    0L, null, e1.q_2.d(1970885914, new ViewModelContent(viewModel, 4), composer), composer,
                    805330992, 429);
        } else {
            composer.skipToGroupEnd();
        }
        t0.RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ViewModelLambda(changed, 9, viewModel);
        }
    }

    /**
     * Edit screen for one target in the current package. It shows a fallback scaffold when the id
     * is not among the view model's target items.
     */
    public static final void PackageDetails(MapViewModel viewModel, int targetId, t0.ComposerImpl composer,
            int changed) {
        App app = viewModel.app;
        composer.startRestartGroup(-64441157);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changed(targetId) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(l2.k0_2.b);
            // Linear search. The first item whose target id matches wins, and an empty list or no
            // match leaves found null.
            Iterator iterator = viewModel.buildTargetItems().iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (((TargetItem) found).target.id != targetId);
            TargetItem item = (TargetItem) found;
            // For a missing target, the restart group is closed here with its own restart block
            // before returning. Leaving it open would unbalance the composer's groups.
            if (item == null) {
                composer.startReplaceGroup(84035102);
                v3_2.a(null, e1.q_2.d(-393606340, new CelContentLambda(targetId, 0, viewModel), composer), null,
                        null, null, 0, 0L, 0L, null, LambdaSlot16, composer, 805306416, 509);
                composer.end(false);
                t0.RecomposeScopeImpl scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new CelContentLambda(viewModel, targetId, changed, 1);
                    return;
                }
                return;
            }
            // An empty replace group keeps the group structure the same as in the missing-target
            // branch.
            composer.startReplaceGroup(84259015);
            composer.end(false);
            com.welbevel.teren.data.Package targetPackage = viewModel.getPackage();
            // A package must be loaded once a target is found. checkNotNull throws otherwise.
            n5.Intrinsics.checkNotNull(targetPackage);
            int idBits = dirty & 0x70;
            // True only when the caller flagged targetId as changed (slot value 32).
            boolean idChanged = idBits == 32;
            Object rememberedName = composer.rememberedValue();
            t0.c_2 empty = t0.j_2.a;
            // Every form field is reseeded when targetId changes, so edits made for one target
            // never carry over to another.
            if (idChanged || rememberedName == empty) {
                rememberedName = t0.p_2.s(item.name);
                composer.updateRememberedValue(rememberedName);
            }
            t0.u0_2 nameState = (t0.u0_2) rememberedName;
            Object rememberedNote = composer.rememberedValue();
            if (idChanged || rememberedNote == empty) {
                rememberedNote = t0.p_2.s(item.note);
                composer.updateRememberedValue(rememberedNote);
            }
            t0.u0_2 noteState = (t0.u0_2) rememberedNote;
            Object rememberedDepth = composer.rememberedValue();
            if (idChanged || rememberedDepth == empty) {
                Number depth = item.depth;
                // depth is edited as text with two decimals
                rememberedDepth = t0.p_2.s(depth != null ? r.o0.o(Double.valueOf(depth.doubleValue()), 2) : "");
                composer.updateRememberedValue(rememberedDepth);
            }
            t0.u0_2 depthState = (t0.u0_2) rememberedDepth;
            Object rememberedComment = composer.rememberedValue();
            if (idChanged || rememberedComment == empty) {
                rememberedComment = t0.p_2.s(item.comment);
                composer.updateRememberedValue(rememberedComment);
            }
            t0.u0_2 commentState = (t0.u0_2) rememberedComment;
            Object rememberedPhotos = composer.rememberedValue();
            // The photo lists (current, removed, pending) are new lists per target and are also
            // reset on an id change.
            if (idChanged || rememberedPhotos == empty) {
                rememberedPhotos = new i1.s_2();
                composer.updateRememberedValue(rememberedPhotos);
            }
            i1.s_2 photos = (i1.s_2) rememberedPhotos;
            Object rememberedRemoved = composer.rememberedValue();
            if (idChanged || rememberedRemoved == empty) {
                rememberedRemoved = new i1.s_2();
                composer.updateRememberedValue(rememberedRemoved);
            }
            i1.s_2 removedPhotos = (i1.s_2) rememberedRemoved;
            Object rememberedPending = composer.rememberedValue();
            if (idChanged || rememberedPending == empty) {
                rememberedPending = new i1.s_2();
                composer.updateRememberedValue(rememberedPending);
            }
            i1.s_2 pendingPhotos = (i1.s_2) rememberedPending;
            Object rememberedStatus = composer.rememberedValue();
            // Photo status and capture target are not keyed on the id, so they survive switching
            // targets.
            if (rememberedStatus == empty) {
                rememberedStatus = t0.p_2.s(null);
                composer.updateRememberedValue(rememberedStatus);
            }
            t0.u0_2 photoStatusState = (t0.u0_2) rememberedStatus;
            t0.u0_2 fixState = t0.p_2.j(app.getPositionProvider().fix, composer);
            t0.u0_2 headingState = t0.p_2.j(app.getPositionProvider().heading, composer);
            Object rememberedCaptureTarget = composer.rememberedValue();
            if (rememberedCaptureTarget == empty) {
                rememberedCaptureTarget = t0.p_2.s(null);
                composer.updateRememberedValue(rememberedCaptureTarget);
            }
            t0.u0_2 captureTargetState = (t0.u0_2) rememberedCaptureTarget;
            g.a_2 captureContract = new g.a_2(4);
            // The capture callback captures the photo list, view model and context, and is rebuilt
            // when any of them changes.
            boolean captureChanged = composer.changed(photos) | composer.changedInstance(viewModel)
                    | composer.changedInstance(context);
            Object rememberedCapture = composer.rememberedValue();
            if (captureChanged || rememberedCapture == empty) {
                rememberedCapture = new b0.p1_2(photos, viewModel, context, captureTargetState, photoStatusState, 4);
                composer.updateRememberedValue(rememberedCapture);
            }
            // The capture and pick launchers are registered with the composition. Their results
            // land in photos and photoStatusState.
            c.h_2 captureLauncher = a.a_2.J(captureContract, (m5.c_2) rememberedCapture, composer);
            g.a_2 pickContract = new g.a_2(0);
            boolean pickChanged = composer.changed(photos) | composer.changedInstance(viewModel)
                    | composer.changedInstance(context);
            Object rememberedPick = composer.rememberedValue();
            if (pickChanged || rememberedPick == empty) {
                b0.d0_2 pickCallback = new b0.d0_2(photos, viewModel, context, photoStatusState, 6);
                composer.updateRememberedValue(pickCallback);
                rememberedPick = pickCallback;
            }
            c.h_2 pickLauncher = a.a_2.J(pickContract, (m5.c_2) rememberedPick, composer);
            e1.k_2 sidePanel = e1.q_2.d(277500947,
                    new e1.g_2(viewModel, item, fixState, headingState, targetId, nameState, context), composer);
            e1.k_2 form = e1.q_2.d(-1389376835,
                    new TargetFormContent(depthState, commentState, item, viewModel, nameState, noteState, fixState,
                            photos, removedPhotos, pendingPhotos, targetPackage, context, captureLauncher,
                            pickLauncher, captureTargetState, photoStatusState),
                    composer);
            Configuration configuration = (Configuration) composer.consume(l2.k0_2.a);
            int screenWidthDp = configuration.screenWidthDp;
            // side by side layout only on wide landscape screens
            boolean wide = screenWidthDp > configuration.screenHeightDp && screenWidthDp >= 600;
            v3_2.a(null, e1.q_2.d(401448823, new CelContentLambda(targetId, 2, viewModel), composer), null, null,
                    null, 0, ColorPalette.colorSurface, 0L, null,
                    e1.q_2.d(-483452596, new g2(wide, sidePanel, form), composer), composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
        }
        t0.RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CelContentLambda(viewModel, targetId, changed, 3);
        }
    }

    /**
     * 96 dp thumbnail of a photo that is loaded in the background, with a round remove button
     * overlaid.
     */
    public static final void BitmapPreview(String path, m5.c_2 loader, m5.a_2 onRemove, t0.ComposerImpl composer,
            int changed) {
        k1.i_2 center = k1.b_2.h;
        composer.startRestartGroup(-1582720928);
        int dirty = changed | (composer.changed(path) ? 4 : 2) | (composer.changedInstance(loader) ? 32 : 16)
                | (composer.changedInstance(onRemove) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean loaderChanged = composer.changedInstance(loader);
            Object rememberedLoad = composer.rememberedValue();
            t0.c_2 empty = t0.j_2.a;
            if (loaderChanged || rememberedLoad == empty) {
                // The load block wraps loader and is rebuilt when the loader instance changes.
                rememberedLoad = new c6.e_2(loader, null, 17);
                composer.updateRememberedValue(rememberedLoad);
            }
            m5.e_2 loadBlock = (m5.e_2) rememberedLoad;
            Object rememberedBitmap = composer.rememberedValue();
            if (rememberedBitmap == empty) {
                rememberedBitmap = t0.p_2.s(null);
                composer.updateRememberedValue(rememberedBitmap);
            }
            t0.u0_2 bitmapState = (t0.u0_2) rememberedBitmap;
            boolean loadChanged = composer.changedInstance(loadBlock);
            Object rememberedEffect = composer.rememberedValue();
            if (loadChanged || rememberedEffect == empty) {
                rememberedEffect = new k2_2(loadBlock, bitmapState, null, 1);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The effect is keyed on path, so the image is loaded again each time the path
            // changes.
            t0.p_2.f(path, (m5.e_2) rememberedEffect, composer);
            k1.q_2 boxModifier = p.m_2.d(u.n1_2.h(k1.n_2.a, 96), ColorPalette.colorWhite, a0.e_2.a(10));
            i2.q0_2 measurePolicy = u.l_2.d(k1.b_2.d, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            t0.j1_2 localMap = composer.currentCompositionLocalMap();
            k1.q_2 materialized = k1.a_2.c(boxModifier, composer);
            k2.g_2.b.getClass();
            k2.e_2 constructor = k2.f_2.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            k2.d_2 setMeasurePolicy = k2.f_2.f;
            t0.p_2.z(measurePolicy, setMeasurePolicy, composer);
            k2.d_2 setLocals = k2.f_2.e;
            t0.p_2.z(localMap, setLocals, composer);
            Integer boxedKeyHash = keyHash;
            k2.d_2 setKeyHash = k2.f_2.g;
            t0.p_2.z(boxedKeyHash, setKeyHash, composer);
            k2.c_2 initNode = k2.f_2.h;
            t0.p_2.v(composer, initNode);
            k2.d_2 setModifier = k2.f_2.d;
            t0.p_2.z(materialized, setModifier, composer);
            u.p_2 boxScope = u.p_2.b;
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            // Nothing is drawn until the bitmap has loaded. The empty group keeps both branches
            // structurally aligned.
            if (bitmap == null) {
                composer.startReplaceGroup(1327983346);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1327983347);
                r1.f_2 image = new r1.f_2(bitmap);
                u.z_2 fillSize = u.n1_2.c;
                // The painter is rebuilt only for a new bitmap, so redrawing does not allocate a
                // new painter.
                boolean imageChanged = composer.changed(image);
                Object rememberedPainter = composer.rememberedValue();
                if (imageChanged || rememberedPainter == empty) {
                    // width and height packed into one long
                    long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
                    // Packing puts width in the high 32 bits and height in the low 32. 640×480
                    // gives (640 << 32) | 480. The mask stops a height from sign-extending into
                    // the width bits.
                    w1.a_2 painter = new w1.a_2(image, size);
                    rememberedPainter = painter;
                    painter.g = 1;
                    composer.updateRememberedValue(rememberedPainter);
                }
                p.m_2.b((w1.a_2) rememberedPainter, fillSize, center, i2.h_2.a, composer, 25016);
                composer.end(false);
            }
            // 26 dp circular close target, inset by 4 and aligned within the thumbnail box, that
            // calls onRemove.
            k1.q_2 closeModifier = p.m_2.g(15, null,
                    p.m_2.d(u.n1_2.h(u.b_2.p(boxScope.e(k1.b_2.f), 4), 26), r1.a0_2.d(3423474198L), a0.e_2.a),
                    onRemove, false);
            i2.q0_2 closePolicy = u.l_2.d(center, false);
            int closeKeyHash = Long.hashCode(composer.compoundKeyHash);
            t0.j1_2 closeLocalMap = composer.currentCompositionLocalMap();
            k1.q_2 closeMaterialized = k1.a_2.c(closeModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            t0.p_2.z(closePolicy, setMeasurePolicy, composer);
            t0.p_2.z(closeLocalMap, setLocals, composer);
            t0.p_2.z(closeKeyHash, setKeyHash, composer);
            t0.p_2.v(composer, initNode);
            t0.p_2.z(closeMaterialized, setModifier, composer);
            w4_2.b("\u00d7", null, r1.u_2.c, 0L, z2.s_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1573254, 0, 262074);
            // The first end closes the close-button node and the second closes the thumbnail box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        t0.RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new b0.t_2(path, loader, onRemove, changed, 5);
        }
    }

    /**
     * Top app bar. Defaults bit 2 means onBack was omitted (no back action), and bit 4 means
     * actions was omitted and LambdaSlot07 is used.
     */
    public static final void ScreenTitle(String title, m5.a_2 onBack, m5.e_2 actions, t0.ComposerImpl composer,
            int changed, int defaults) {
        n5.Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(336374819);
        int dirty;
        // A title slot the caller already marked is trusted, so it is compared only when that slot
        // is empty.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int backDefault = defaults & 2;
        int dirty2;
        m5.a_2 backAction;
        if (backDefault != 0) {
            dirty2 = dirty | 0x30;
            backAction = onBack;
        } else {
            backAction = onBack;
            dirty2 = dirty | (composer.changedInstance(onBack) ? 32 : 16);
        }
        int actionsDefault = defaults & 4;
        m5.e_2 actionsContent;
        if (actionsDefault != 0) {
            dirty2 |= 0x180;
            actionsContent = actions;
        } else if ((changed & 0x180) == 0) {
            actionsContent = actions;
            dirty2 |= composer.changedInstance(actions) ? 256 : 128;
        } else {
            actionsContent = actions;
        }
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            if (backDefault != 0) {
                backAction = null;
            }
            if (actionsDefault != 0) {
                actionsContent = LambdaSlot07;
            }
            e1.k_2 titleContent = e1.q_2.d(519404263, new TextLambda(title, 8, (byte) 0), composer);
            e1.k_2 navigation = e1.q_2.d(-1846630807, new b0.v_2(24, backAction), composer);
            e1.k_2 actionRow = e1.q_2.d(-3080750, new g6.b_2(9, actionsContent), composer);
            float barDefault = b5_2.a;
            long container = ColorPalette.colorHighlight;
            long content = ColorPalette.colorSurface;
            long unspecified = r1.u_2.g;
            q0.b0_2 colorScheme = (q0.b0_2) composer.consume(q0.d0_2.a);
            // The top bar color set is computed from the theme tokens once and cached on the color
            // scheme object.
            a5_2 schemeColors = colorScheme.Z;
            if (schemeColors == null) {
                schemeColors = new a5_2(q0.d0_2.c(colorScheme, s0.b_2.a), q0.d0_2.c(colorScheme, s0.b_2.c),
                        q0.d0_2.c(colorScheme, s0.b_2.b), q0.d0_2.c(colorScheme, s0.b_2.e),
                        q0.d0_2.c(colorScheme, s0.b_2.f), q0.d0_2.c(colorScheme, s0.b_2.d));
                colorScheme.Z = schemeColors;
            }
            // 16L marks an unspecified color, which falls back to the scheme's color
            long containerColor = container == 16L ? schemeColors.a : container;
            // The scrolled-container and subtitle colors use r1.u_2.g and fall back to the scheme
            // when it is the unspecified marker.
            long scrolledColor = unspecified != 16L ? unspecified : schemeColors.b;
            long navigationColor = content != 16L ? content : schemeColors.c;
            long titleColor = content != 16L ? content : schemeColors.d;
            long actionColor = content == 16L ? schemeColors.e : content;
            long subtitleColor = unspecified != 16L ? unspecified : schemeColors.f;
            q0.h_2.b(titleContent, null, navigation, actionRow, 0.0F, null,
                    new a5_2(containerColor, scrolledColor, navigationColor, titleColor, actionColor, subtitleColor),
                    composer, 3462);
        } else {
            composer.skipToGroupEnd();
        }
        t0.RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new x.a0_2(title, backAction, actionsContent, changed, defaults);
        }
    }

    /**
     * Card whose content uses the given text and the current context.
     */
    public static final void InfoLink(String text, t0.ComposerImpl composer, int changed) {
        composer.startRestartGroup(1990249225);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(l2.k0_2.b);
            ShowCard(null, 0.0F, e1.q_2.d(-1994423750, new z1_2(6, text, context), composer), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        t0.RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextLambda(text, changed);
        }
    }

    /**
     * Draws a projected polyline through the camera. Flag bit 0x10 set turns dashing off, and bit
     * 0x20 set leaves the path open, so by default the path is dashed and closed.
     */
    public static void drawPolyline(t1.d_2 drawScope, MapViewModel2 camera, PointCoordinates points, long color,
            float width, int defaults) {
        int dashed = (defaults & 0x10) != 0 ? 0 : 1;
        int closed = (defaults & 0x20) != 0 ? 0 : 1;
        double[] xs = points.xs;
        double[] ys = points.ys;
        // At least two points are needed for a segment. Shorter input draws nothing.
        if (xs.length < 2) {
            return;
        }
        r1.i_2 path = r1.l_2.a();
        Path androidPath = path.a;
        androidPath.moveTo(camera.toScreenX(xs[0]), camera.toScreenY(ys[0]));
        int length = xs.length;
        for (int index = 1; index < length; index++) {
            path.d(camera.toScreenX(xs[index]), camera.toScreenY(ys[index]));
        }
        // Closing the path adds a segment from the last point back to the first.
        if (closed != 0) {
            androidPath.close();
        }
        r1.j_2 pathEffect;
        if (dashed != 0) {
            // Dash length and gap scale with stroke width. At width 4 this gives 12 px drawn and
            // 10 px gap.
            float[] intervals = {3 * width, 2.5F * width};
            DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
            pathEffect = new r1.j_2(effect);
        } else {
            pathEffect = null;
        }
        t1.d_2.o(drawScope, path, color, new t1.h_2(width, 0.0F, 1, 1, pathEffect, 2), 52);
    }

    /**
     * Display name for a map layer id. Any unknown id gets the generic map label.
     */
    public static String getLayerName(String id) {
        n5.Intrinsics.checkNotNullParameter(id, "id");
        switch (id) {
            case "satelita":
                return Localizer.translate("Satelita");
            case "orto":
                return Localizer.translate("Ortofotomapa (Polska)");
            default:
                return Localizer.translate("Mapa");
        }
    }

    /**
     * Opens a URL with an ACTION_VIEW intent. Any exception from starting the activity, such as
     * having no handler, is swallowed, so this never throws for that reason.
     */
    public static final void openUrl(Context context, String url) {
        n5.Intrinsics.checkNotNullParameter(context, "ctx");
        n5.Intrinsics.checkNotNullParameter(url, "url");
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception unused) {
        }
    }

    /**
     * Picks a plural form. Outside Polish, only one (for count 1) or few (otherwise) is used, run
     * through translation, and many is never returned.
     */
    public static final String pluralize(int count, String one, String few, String many) {
        List languages = Localization.supportedLanguages;
        if (!n5.Intrinsics.areEqual(Localization.currentLanguage, "pl")) {
            return Localizer.translate(count != 1 ? few : one);
        }
        // In Polish, the forms are returned as given, without translation.
        if (count == 1) {
            return one;
        }
        // Polish plural rules: 2-4 (except 12-14) take the "few" form
        int lastDigit = count % 10;
        int lastTwoDigits = count % 100;
        // For example, 22 and 104 give few, while 12, 25 and 0 give many.
        if (2 <= lastDigit && lastDigit < 5 && (12 > lastTwoDigits || lastTwoDigits >= 15)) {
            return few;
        }
        return many;
    }
}
