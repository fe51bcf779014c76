/*
 * Builds the Compose user interface of a map and GPS based app. It has small widgets (pill labels,
 * cards, toggle rows, captions, buttons, numbered status badges, a removable bitmap thumbnail, a
 * top app bar), whole screens for home, joining, settings and a single target, a map canvas with
 * gesture and tap handling, and a distance card that reports arrival. Every composable follows one
 * pattern: it folds per-parameter change flags into a dirty bit set and skips its body when
 * nothing changed. Otherwise it composes its content, and it always finishes by storing a restart
 * block that replays the call with the same arguments. Remembered values are read from the
 * composition slot table strictly in call order, so each composable's sequence of remember steps
 * must stay the same on every pass. ShowCard is reused by DistanceRow, ProjectItem and
 * UpdateBanner, and the last four static methods are plain helpers for polylines, layer names,
 * URLs and plural forms.
 */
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
import app.geo.LatLng;
import app.localization.Localization;
import app.localization.Localizer;
import app.compat.SharedHelpers;
import app.field.TextLambda;
import app.location.GpsFix;

import app.field.TargetLayout;
import app.field.MapGestures;
import app.field.UpdateBannerContent;
import lambdas.ComposableRestart;

import com.welbevel.teren.App;
import com.welbevel.teren.data.LocalProject;

import java.util.Iterator;
import java.util.List;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.FilledButtonTokens;
import androidx.compose.material3.tokens.TopAppBarSmallTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt__ProduceStateKt$produceState$2;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Every member is static, so the class acts as a namespace of composables and helpers, and no
 * instance is ever needed to call them.
 */
public abstract class UiComponents {

    /**
     * Shared composable lambdas built once when the class loads. The integer is the group key
     * given to ComposableLambdaImpl, and false leaves them untracked because they capture only a
     * fixed selector number. SlotContent and ProjectFormContent pick which body to draw from that
     * small integer, so two fields with different selectors render different content.
     */
    public static final ComposableLambdaImpl RefreshIcon = new ComposableLambdaImpl(-1026996237, false, new lambdas.SlotContent(22));
    public static final ComposableLambdaImpl SettingsIcon = new ComposableLambdaImpl(728815138, false, new lambdas.SlotContent(23));
    public static final ComposableLambdaImpl FitProjectIcon = new ComposableLambdaImpl(-1138400423, false, new lambdas.SlotContent(24));
    public static final ComposableLambdaImpl MyLocationIcon = new ComposableLambdaImpl(-894964267, false, new lambdas.SlotContent(25));
    public static final ComposableLambdaImpl EmptySlot26 = new ComposableLambdaImpl(-1419035925, false, new lambdas.SlotContent(26));
    public static final ComposableLambdaImpl EmptySlot4 = new ComposableLambdaImpl(1143992485, false, new lambdas.SlotContent(4));
    /**
     * ScreenTitle substitutes this lambda for the actions slot when its caller omits actions,
     * which is defaults bit 4.
     */
    public static final ComposableLambdaImpl NoTopBarActions = new ComposableLambdaImpl(424458898, false, new lambdas.SlotContent(27));
    public static final ComposableLambdaImpl EmptySlot28 = new ComposableLambdaImpl(-264972958, false, new lambdas.SlotContent(28));
    public static final ComposableLambdaImpl EmptySlot29 = new ComposableLambdaImpl(2111820666, false, new lambdas.SlotContent(29));
    /**
     * The ProjectFormContent fields use selectors 0 through 7, each choosing a different icon,
     * label or placeholder body inside that class.
     */
    public static final ComposableLambdaImpl AddProjectIcon = new ComposableLambdaImpl(924743087, false, new ProjectFormContent(0));
    public static final ComposableLambdaImpl CodeLabel = new ComposableLambdaImpl(1037032890, false, new ProjectFormContent(1));
    public static final ComposableLambdaImpl CodePlaceholder = new ComposableLambdaImpl(-1119094533, false, new ProjectFormContent(2));
    public static final ComposableLambdaImpl JoinNameLabel = new ComposableLambdaImpl(-2051263517, false, new ProjectFormContent(3));
    public static final ComposableLambdaImpl NamePlaceholder = new ComposableLambdaImpl(379486948, false, new ProjectFormContent(4));
    public static final ComposableLambdaImpl SettingsNameLabel = new ComposableLambdaImpl(1220260663, false, new ProjectFormContent(5));
    /**
     * TargetScreen shows this body inside its Scaffold when no target with the requested id
     * exists.
     */
    public static final ComposableLambdaImpl NoTargetBody = new ComposableLambdaImpl(1364262609, false, new lambdas.SlotContent(5));
    public static final ComposableLambdaImpl DepthLabel = new ComposableLambdaImpl(-1544290682, false, new ProjectFormContent(6));
    public static final ComposableLambdaImpl NoteLabel = new ComposableLambdaImpl(-29421123, false, new ProjectFormContent(7));

    /**
     * Draws text inside a fully rounded coloured background. When defaults bit 4 is set, textColor
     * was omitted and white is used, so callers usually pass only text and a background colour.
     */
    public static final void PillLabel(String text, long color, long textColor, ComposerImpl composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(-1121586621);
        // Each parameter owns three bits starting at bit 1: text in bits 1–3, color in 4–6,
        // textColor in 7–9. composer.changed stores the new value in the next slot and reports
        // whether it differs. The result is written as 2 (different) or 1 (same) shifted into that
        // parameter's slot, which gives 4/2, 32/16 and 256/128.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(color) ? 32 : 16);
        int textColorDefault = defaults & 4;
        int dirty2;
        // An omitted textColor gets both low bits of its slot set (0x180), so it never counts as
        // changed and is never compared.
        if (textColorDefault != 0) {
            dirty2 = dirty | 0x180;
        } else {
            dirty2 = dirty | (composer.changed(textColor) ? 256 : 128);
        }
        // The mask 0x93 keeps bit 0 (forced recomposition) and the low bit of each of the three
        // slots, and 146 means all three are "same" with no force. Example: text same (2), color
        // same (16), textColor defaulted (0x180) gives 0x192 & 0x93 = 146, so the composer may
        // skip the body.
        if (composer.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            // The default is resolved only inside the executing branch. The restart block below
            // therefore receives the resolved colour together with the original defaults mask.
            textColor = textColorDefault != 0 ? Color.Companion.getWhite() : textColor;
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(999);
            // Horizontal padding 9 and vertical padding 2 sit inside the background, so the colour
            // extends around the text.
            Modifier modifier = PaddingKt.padding(BackgroundKt.background(Modifier.Companion, color, shape), 9, 2);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emits one Box node. On first composition the composer is inserting and constructs
            // the node, and on later passes it reuses the existing one. The measure policy,
            // locals, key hash and modifier are then pushed in the fixed order the runtime
            // expects.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The flag mask 0x38e forwards only the text bits (1–3) and textColor bits (7–9),
            // which line up with Text's text and color slots. The background colour's bits in 4–6
            // are dropped because Text's second slot is its modifier.
            TextKt.Text(text, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    composer.consume(TypographyKt.getLocalTypography()).labelSmall, composer, dirty2 & 0x38e, 0, 131066);
            // Closes the Box node opened by startReusableNode; the Text above becomes its only
            // child.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when something inside read observable state.
        // Setting block lets the runtime re-run this call with the same arguments when that state
        // changes.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PillLabelRestart(text, color, textColor, changed, defaults);
        }
    }

    /**
     * Wraps content in a full-width Surface with a soft pink fill, a white 1-wide border and inner
     * padding. Defaults bit 1 means modifier was omitted, and bit 2 means padding was omitted and
     * 16 is used. Example: DistanceRow passes defaults 3 and gets Modifier.Companion with padding
     * 16, while ProjectItem passes defaults 2 and keeps its clickable modifier with padding 16.
     */
    public static final void ShowCard(Modifier modifier, float padding, ComposableLambdaImpl content, ComposerImpl composer,
            int changed, int defaults) {
        composer.startRestartGroup(-368712770);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier cardModifier;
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
        // The same three-slot skip test as PillLabel: modifier, padding and content all unchanged
        // and no forced pass.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                cardModifier = Modifier.Companion;
            }
            if (paddingDefault != 0) {
                padding = 16;
            }
            // Appending FillWholeMaxWidth after the caller's modifier forces the card to the full
            // available width whatever the caller sized.
            Modifier filled = cardModifier.then(SizeKt.FillWholeMaxWidth);
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(14);
            // The content lambda is tracked (true) because FloatPaddedContent captures padding and
            // content, so it refreshes when either changes.
            SurfaceKt.Surface(filled, shape, ColorPalette.colorSoftPink, 0L, 0.0F, 0.0F, new BorderStroke(1, new SolidColor(ColorPalette.white)),
                    ComposableLambdaKt.rememberComposableLambda(2123133529, true, new FloatPaddedContent(padding, content), composer), composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ShowCardRestart(cardModifier, padding, content, changed, defaults);
        }
    }

    /**
     * A full-width row holding a checkbox, a spacer and a label. Both the row's click and the
     * checkbox call the same onToggle, so a tap anywhere on the row toggles.
     */
    public static final void ToggleRow(String label, boolean checked, Function0 onToggle, ComposerImpl composer,
            int changed) {
        composer.startRestartGroup(-2039189559);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(checked) ? 32 : 16)
                | (composer.changedInstance(onToggle) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier clickable = ClickableKt.clickable(SizeKt.FillWholeMaxWidth, false, null, onToggle, 15);
            float spacing = 4;
            // The trailing 1 marks the horizontal argument as omitted, so only vertical padding of
            // 4 is applied. That same 4 is reused as the spacer width below.
            Modifier modifier = PaddingKt.padding(clickable, 0.0F, spacing, 1);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Shifting right by 3 moves the checked bits (4–6) and onToggle bits (7–9) into slots
            // 1–3 and 4–6, which are Checkbox's checked and onCheckedChange parameters. The mask
            // 0x7e keeps exactly those two.
            CheckboxKt.Checkbox(checked, onToggle, null, false, null, composer, dirty >> 3 & 0x7e);
            SpacerKt.Spacer(SizeKt.width(Modifier.Companion, spacing), composer);
            // Only the label's own bits (dirty & 0xe) are forwarded, and they line up with Text's
            // first slot.
            TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    composer.consume(TypographyKt.getLocalTypography()).bodyLarge, composer, dirty & 0xe, 0, 131070);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToggleRestart(label, checked, onToggle, changed, 1);
        }
    }

    /**
     * Small caption text. Defaults bit 4 means color was omitted and mutedText is used.
     */
    public static final void Caption(String text, Modifier modifier, long color, ComposerImpl composer, int changed,
            int defaults) {
        // The colour slot uses 256 (different) only when colour was supplied and changed; an
        // omitted colour is recorded as "same" so it never triggers recomposition.
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(1539683647);
        // The modifier slot gets both low bits set (0x30), so the skip test always treats the
        // modifier as unchanged.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x30;
        int colorBits;
        if ((defaults & 4) == 0 && composer.changed(color)) {
            colorBits = 256;
        } else {
            colorBits = 128;
        }
        int dirty2 = dirty | colorBits;
        Modifier textModifier;
        if (composer.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            // startDefaults and endDefaults bracket default-value resolution so a restarted pass
            // can reuse the values resolved earlier.
            composer.startDefaults();
            // Bit 0 of changed marks a pass replayed from the restart scope. If the stored
            // defaults are still valid, the resolution group is skipped and the arguments already
            // hold resolved values.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing bits 7–9 makes a defaulted colour look uncertain to Text, so Text
                // compares it itself instead of trusting a stale flag.
                dirty2 = (defaults & 4) != 0 ? dirty2 & ~0x380 : dirty2;
                textModifier = modifier;
            } else {
                int colorDefault = defaults & 4;
                textModifier = Modifier.Companion;
                if (colorDefault != 0) {
                    color = ColorPalette.mutedText;
                    dirty2 &= ~0x380;
                }
            }
            composer.endDefaults();
            // The mask 0x3fe forwards the text, modifier and colour bits in slots 1–3, which match
            // Text's text, modifier and color parameters.
            TextKt.Text(text, textModifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    composer.consume(TypographyKt.getLocalTypography()).bodySmall, composer, dirty2 & 0x3fe, 0, 131064);
        } else {
            composer.skipToGroupEnd();
            textModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new lambdas.ComposableRestart(text, textModifier, color, changed, defaults);
        }
    }

    /**
     * Join screen. Code, name, error and loading flags live in remembered state owned by this
     * composition.
     */
    public static final void JoinScreen(MapViewModel viewModel, String initial, ComposerImpl composer,
            int changed) {
        Intrinsics.checkNotNullParameter(initial, "initial");
        composer.startRestartGroup(763885962);
        // Only two parameters are tracked, so the skip mask below is 0x13 with target 18 (both
        // "same", no force).
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(initial) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The five remember blocks below occupy five consecutive slots. Adding, removing or
            // reordering one shifts every later read onto the wrong slot, so new state must be
            // remembered after the existing ones.
            Object rememberedCode = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedCode == empty) {
                // The code starts from initial only on first composition. Later changes to
                // initial do not reset text the user has typed.
                rememberedCode = SnapshotStateKt.mutableStateOf(initial);
                composer.updateRememberedValue(rememberedCode);
            }
            MutableState codeState = (MutableState) rememberedCode;
            Object rememberedName = composer.rememberedValue();
            if (rememberedName == empty) {
                // The name is taken from settings once. Later settings changes do not show
                // up here until this composable leaves and re-enters composition.
                rememberedName = SnapshotStateKt.mutableStateOf(viewModel.getSettings().name);
                composer.updateRememberedValue(rememberedName);
            }
            MutableState nameState = (MutableState) rememberedName;
            Object rememberedError = composer.rememberedValue();
            // The error message starts as null, meaning no error is shown until the join content
            // sets one.
            if (rememberedError == empty) {
                rememberedError = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState errorState = (MutableState) rememberedError;
            Object rememberedLoading = composer.rememberedValue();
            // The loading flag starts false, so the form begins idle.
            if (rememberedLoading == empty) {
                rememberedLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableState loadingState = (MutableState) rememberedLoading;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                // This coroutine scope is tied to the composition and is cancelled when JoinScreen
                // leaves it. Work launched through it therefore stops with the screen.
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // The top bar comes from ProjectSectionContent selector 4. The body is a
            // ProjectContent that receives the scope, the view model and all four state holders,
            // so reading and writing the code, name, error and loading values happens there.
            ScaffoldKt.Scaffold(null, ComposableLambdaKt.rememberComposableLambda(-1973393842, true, new ProjectSectionContent(viewModel, 4), composer), null, null, null, 0,
                    ColorPalette.ink, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(659433241, true, new ProjectContent(coroutineScope, viewModel, codeState, nameState,
                            errorState, loadingState, 1), composer),
                    composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block records selector 17 along with the original view model and initial
            // code; the remembered state survives the replay because it lives in slots.
            scope.block = new lambdas.ComposableRestart(changed, 17, viewModel, initial);
        }
    }

    public static final void CameraMapView(MapPlan data, MapViewport camera, TileLoader tileLoader,
            MapLayerState layerState, LatLng position, Double accuracy, Double heading, Integer selectedIndex,
            Modifier modifier, Function1 onTap, ComposerImpl composer, int changed) {
        // Draws the map on a Canvas and layers two pointer inputs over it, one for camera gestures
        // and one for taps reported through onTap. data and camera must be non-null; tileLoader,
        // position, accuracy, heading and selectedIndex may be null.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(camera, "camera");
        composer.startRestartGroup(1908072740);
        // Ten parameters fill slots 0–9 (bits 1 to 30). The modifier's slot 8 is never written
        // here, so its bits come only from the caller's changed value.
        int dirty = changed | (composer.changedInstance(data) ? 4 : 2) | (composer.changedInstance(camera) ? 32 : 16)
                | (composer.changedInstance(tileLoader) ? 256 : 128) | (composer.changed(layerState) ? 2048 : 1024)
                | (composer.changed(position) ? 16384 : 8192) | (composer.changed(accuracy) ? 131072 : 65536)
                | (composer.changed(heading) ? 1048576 : 524288)
                | (composer.changed(selectedIndex) ? 8388608 : 4194304)
                | (composer.changedInstance(onTap) ? 536870912 : 268435456);
        // The skip test checks the low bit of all ten slots plus the force bit; any single
        // parameter reported as different makes the body run.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            Object rememberedScope = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // Density scales the label paints and tap hit areas, so every cache below that depends
            // on it is keyed on this value.
            float density = composer.consume(CompositionLocalsKt.getLocalDensity()).getDensity();
            boolean densityChanged = composer.changed(density);
            Object rememberedPaints = composer.rememberedValue();
            // LabelPaints is rebuilt only when density changes or on first composition, so the
            // same paints are reused across ordinary recompositions.
            if (densityChanged || rememberedPaints == empty) {
                rememberedPaints = new LabelPaints(density);
                composer.updateRememberedValue(rememberedPaints);
            }
            LabelPaints labelPaints = (LabelPaints) rememberedPaints;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The remember-if-changed pattern repeats below: each callback is rebuilt only when
            // one of the values it captures changes. That keeps pointerInput and Canvas from
            // restarting on unrelated recompositions.
            FillElement fillSize = SizeKt.FillWholeMaxSize;
            boolean cameraChanged = composer.changedInstance(camera);
            Object rememberedSizeAction = composer.rememberedValue();
            if (cameraChanged || rememberedSizeAction == empty) {
                rememberedSizeAction = new MapStateAction(camera, 0);
                composer.updateRememberedValue(rememberedSizeAction);
            }
            // The size-changed callback captures the camera, so each new camera instance gets a
            // fresh callback and receives the canvas size.
            Modifier sized = OnRemeasuredModifierKt.onSizeChanged(fillSize, (Function1) rememberedSizeAction);
            boolean cameraChanged2 = composer.changedInstance(camera);
            Object rememberedGestures = composer.rememberedValue();
            if (cameraChanged2 || rememberedGestures == empty) {
                rememberedGestures = new MapGestures(6, camera);
                composer.updateRememberedValue(rememberedGestures);
            }
            // pointerInput is keyed on camera, so gesture handling is cancelled and restarted only
            // when a different camera object is passed.
            Modifier withGestures = SuspendingPointerInputFilterKt.pointerInput(sized, camera, (PointerInputEventHandler) rememberedGestures);
            // The onTap term (0x70000000 & dirty) == 536870912 is true only when slot 9 was
            // reported as different. A new tap handler is therefore built for a new onTap, camera,
            // data or density.
            boolean tapChanged = composer.changedInstance(camera) | composer.changedInstance(data)
                    | composer.changed(density) | (0x70000000 & dirty) == 536870912;
            Object rememberedTap = composer.rememberedValue();
            if (tapChanged || rememberedTap == empty) {
                rememberedTap = new PointerInputHandler(density, onTap, camera, data);
                composer.updateRememberedValue(rememberedTap);
            }
            // This tap layer sits outside the gesture layer and is keyed on data, so new map data
            // restarts tap detection against the new plan.
            Modifier withTap = SuspendingPointerInputFilterKt.pointerInput(withGestures, data, (PointerInputEventHandler) rememberedTap);
            // Each masked term checks the caller's changed flag for one parameter: heading,
            // layerState, position, selectedIndex and accuracy. The draw layer is rebuilt when any of
            // them, density or a captured instance changes.
            boolean drawChanged = (dirty & 0x380000) == 1048576 | (composer.changedInstance(tileLoader)
                    | (dirty & 0x1c00) == 2048 | composer.changedInstance(camera)
                    | composer.changedInstance(coroutineScope) | composer.changedInstance(data)
                    | composer.changed(density) | (0xe000 & dirty) == 16384 | (0x1c00000 & dirty) == 8388608
                    | composer.changedInstance(labelPaints) | (0x70000 & dirty) == 131072);
            // The draw lambda captures every visible input, so it is rebuilt when any of them
            // changes, and Canvas then redraws with the new values.
            Object rememberedDraw = composer.rememberedValue();
            if (drawChanged || rememberedDraw == empty) {
                MapTileLayer tileLayer = new MapTileLayer(tileLoader, layerState, camera, coroutineScope, data, position,
                        selectedIndex, accuracy, heading, density, labelPaints);
                composer.updateRememberedValue(tileLayer);
                rememberedDraw = tileLayer;
            }
            // Canvas receives the full chain: fill size, size tracking, gestures, then taps,
            // followed by the remembered draw lambda.
            CanvasKt.Canvas(withTap, (Function1) rememberedDraw, composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays the call with all eleven arguments and the caller's
            // original changed flags.
            scope.block = new ComposableRestart(data, camera, tileLoader, layerState, position, accuracy, heading,
                    selectedIndex, modifier, onTap, changed);
        }
    }

    public static final void DistanceRow(MapViewModel viewModel, LatLng target, GpsFix fix, Double heading,
            ComposerImpl composer, int changed) {
        // deviceHeading starts as the caller's heading and is replaced below only when that
        // heading is null.
        Double deviceHeading = heading;
        composer.startRestartGroup(-653428320);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(target) ? 32 : 16)
                | (composer.changed(fix) ? 256 : 128) | (composer.changed(heading) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The context is read here so the arrival effect can use it and be restarted if the
            // context object changes.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LatLng position;
            // Without a fix, position, distance and direction all stay null. In that case the card
            // receives nulls and arrival is false.
            if (fix != null) {
                position = new LatLng(fix.lat, fix.lon);
            } else {
                position = null;
            }
            Double distance;
            if (position != null) {
                distance = GeoMath.distance(position, target);
            } else {
                distance = null;
            }
            // The bearing is computed from the current position to the target, not the other way
            // round.
            Double direction = position != null ? Double.valueOf(GeoMath.bearing(position, target)) : null;
            // An explicit heading wins. Without one, the GPS course from the fix is used, and if
            // that is missing the heading is null.
            if (heading == null) {
                if (fix != null) {
                    Float fixBearing = fix.bearing;
                    if (fixBearing != null) {
                        deviceHeading = (double) fixBearing;
                    } else {
                        deviceHeading = null;
                    }
                } else {
                    deviceHeading = null;
                }
            }
            boolean arrived;
            if (distance != null) {
                double meters = distance;
                Double fixAccuracy = fix.accuracyMeters;
                // The arrival radius is the larger of 0.5 m and the fix's accuracy. Example:
                // accuracy 4.2 and distance 3.9 means arrived, while with no accuracy the radius
                // is 0.5, so 0.6 is not. fix is non-null here because distance exists only when a
                // fix gave a position.
                if (meters <= Math.max(0.5, fixAccuracy != null ? fixAccuracy.doubleValue() : 0.0)) {
                    arrived = true;
                } else {
                    arrived = false;
                }
            } else {
                arrived = false;
            }
            // shownState is remembered across passes and handed to the vibration job, so the job
            // can record that it already ran.
            Object rememberedShown = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedShown == empty) {
                rememberedShown = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedShown);
            }
            MutableState shownState = (MutableState) rememberedShown;
            Boolean arrivedKey = arrived;
            // The effect callback is rebuilt when arrival or context changes. LaunchedEffect is
            // keyed on arrived, so each flip of arrival cancels any running job and starts the new
            // one.
            boolean effectChanged = composer.changed(arrived) | composer.changedInstance(context);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new VibrateOnceJob(arrived, context, shownState, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            EffectsKt.LaunchedEffect(arrivedKey, (Function2) rememberedEffect, composer);
            // The card content gets direction, resolved heading, arrival, distance, the view model
            // and the raw fix. ShowCard's defaults 3 give the default modifier and padding 16.
            ShowCard(null, 0.0F, ComposableLambdaKt.rememberComposableLambda(268921551, true, new DistanceCard(direction, deviceHeading, arrived, distance, viewModel, fix), composer),
                    composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new lambdas.ComposableRestart(viewModel, target, fix, heading, changed);
        }
    }

    /**
     * Settings screen. It holds the name, the paired Bluetooth devices and the provider status.
     */
    public static final void SettingsScreen(MapViewModel viewModel, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-973457657);
        // A single parameter, so the skip test is (dirty & 3) != 2.
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedName = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedName == empty) {
                // Name and device list are snapshots from the first composition. Edits are held in
                // this state until the content acts on them.
                rememberedName = SnapshotStateKt.mutableStateOf(viewModel.getSettings().name);
                composer.updateRememberedValue(rememberedName);
            }
            MutableState nameState = (MutableState) rememberedName;
            Object rememberedDevices = composer.rememberedValue();
            if (rememberedDevices == empty) {
                // The paired device list is read once and kept in state. The permission callback
                // below receives this holder, so it can update the list after a grant.
                rememberedDevices = SnapshotStateKt.mutableStateOf(viewModel.listBluetoothDevices());
                composer.updateRememberedValue(rememberedDevices);
            }
            MutableState devicesState = (MutableState) rememberedDevices;
            // The permission launcher's callback is rebuilt only for a new view model, and
            // rememberLauncherForActivityResult keeps the registration across recompositions.
            ActivityResultContract contract = new ActivityResultContracts.RequestPermission();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedCallback = composer.rememberedValue();
            if (viewModelChanged || rememberedCallback == empty) {
                rememberedCallback = new lambdas.BluetoothPermissionResult(4, viewModel, devicesState);
                composer.updateRememberedValue(rememberedCallback);
            }
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) rememberedCallback, composer);
            // The positioning status flow is collected as state, so each emission recomposes
            // whatever reads statusState in the content.
            MutableState statusState = SnapshotStateKt.collectAsState(viewModel.app.getPositioning().status, composer);
            // Top bar: SettingsBar selector 18 with the name holder. Body: ProjectContent with
            // name, view model, launcher, devices, status and context.
            ScaffoldKt.Scaffold(null, ComposableLambdaKt.rememberComposableLambda(1282385355, true, new lambdas.SettingsBar(18, viewModel, nameState), composer), null, null, null, 0,
                    ColorPalette.ink, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-1705278442, true, new ProjectContent(nameState, viewModel, launcher, devicesState, statusState, context), composer),
                    composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProjectSectionContent(changed, 5, viewModel);
        }
    }

    public static final void StatusBadge(int number, String status, float size, boolean highlighted,
            ComposerImpl composer, int changed) {
        // Draws a circle in the colour ColorPalette.statusColor returns for status, with a white
        // 2-wide border and the number in bold white, plus an optional small indicator dot when
        // highlighted.
        Intrinsics.checkNotNullParameter(status, "status");
        composer.startRestartGroup(1014810000);
        // size gets no comparison here; its slot bits come only from the caller's changed value.
        int dirty = changed | (composer.changed(number) ? 4 : 2) | (composer.changed(status) ? 32 : 16)
                | (composer.changed(highlighted) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Alignment center = Alignment.Companion.getCenter();
            // The outer Box has no size of its own. It centres the badge and gives the indicator
            // dot a parent to align against.
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, outerPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, localMap, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composer, keyHash, setKeyHash);
            Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updater.reconcile(composer, initNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, materialized, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier sized = SizeKt.size(baseModifier, size);
            long statusColor = ColorPalette.statusColor(status);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier background = BackgroundKt.background(sized, statusColor, circle);
            long textColor = Color.Companion.getWhite();
            // The border is drawn over the status fill using the same circle shape, so the white
            // ring follows the badge outline.
            Modifier bordered = background.then(new BorderModifierNodeElement(2, new SolidColor(textColor), circle));
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap innerLocalMap = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, bordered);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, innerPolicy, setMeasurePolicy);
            Updater.set(composer, innerLocalMap, setLocals);
            Updater.set(composer, innerKeyHash, setKeyHash);
            Updater.reconcile(composer, initNode);
            Updater.set(composer, innerMaterialized, setModifier);
            // The number is converted with String.valueOf, so negatives show a minus sign and
            // large values are not shortened.
            String label = String.valueOf(number);
            FontWeight bold = FontWeight.Companion.getBold();
            // font size is 40% of the badge size
            TextKt.Text(label, null, textColor, TextUnitKt.pack(4294967296L, 0.4F * size), bold, null, 0L, new TextAlign(3), 0L,
                    0, false, 0, 0, null, composer, 1573248, 0, 261034);
            composer.end(true);
            // Each branch opens a replace group with its own key, so switching highlighted on or
            // off swaps just this part of the slot table. The empty group keeps both branches
            // balanced.
            if (highlighted) {
                composer.startReplaceGroup(913692458);
                // The dot is 10 across, uses ColorPalette.indicator, and is aligned to the outer
                // Box's top end, so it overlaps the badge's corner.
                BoxKt.Box(BackgroundKt.background(SizeKt.size(boxScope.align(Modifier.Companion, Alignment.Companion.getTopEnd()), 10), ColorPalette.indicator, circle), composer,
                        0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(913798168);
                composer.end(false);
            }
            // Closes the outer Box; the inner badge node was already closed after the Text.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusBadgeRestart(number, status, size, highlighted, changed);
        }
    }

    public static final void ActionButton(String text, Function0 onClick, Modifier modifier, boolean enabled,
            ComposerImpl composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-2104353259);
        // text sits in slot 0 and onClick in slot 1. The modifier slot is always marked static
        // (0x180), so modifier never triggers recomposition.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        int dirtyWithModifier = dirty | 0x180;
        int enabledDefault = defaults & 8;
        int dirty2;
        // With defaults bit 8, enabled was omitted: both modifier and enabled are marked static
        // (0xd80) and enabled resolves to true.
        if (enabledDefault != 0) {
            dirty2 = dirty | 0xd80;
        } else {
            dirty2 = dirtyWithModifier | (composer.changed(enabled) ? 2048 : 1024);
        }
        // isEnabled holds the resolved value; the restart block receives it in place of the raw
        // argument.
        boolean isEnabled = true;
        Modifier buttonModifier;
        if (composer.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            if (enabledDefault == 0) {
                isEnabled = enabled;
            }
            FillElement fillWidth = SizeKt.FillWholeMaxWidth;
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(12);
            long container = ColorPalette.background;
            long content = ColorPalette.ink;
            long unspecified = Color.Companion.getUnspecified();
            // Default filled-button colours are built once from the Material tokens, with the
            // disabled colours scaled by the token opacities, and then cached on the colour
            // scheme. Later buttons reuse the cached object.
            ColorScheme colorScheme = composer.consume(ColorSchemeKt.getLocalColorScheme());
            ButtonColors schemeColors = colorScheme.defaultButtonColorsCached;
            if (schemeColors == null) {
                long tokenContainer = ColorSchemeKt.fromToken(colorScheme, FilledButtonTokens.INSTANCE.getContainerColor());
                long tokenContent = ColorSchemeKt.fromToken(colorScheme, FilledButtonTokens.INSTANCE.getLabelTextColor());
                long tokenDisabledContainerBase = ColorSchemeKt.fromToken(colorScheme, FilledButtonTokens.INSTANCE.getDisabledContainerColor());
                long tokenDisabledContainer = Color.copy(tokenDisabledContainerBase, FilledButtonTokens.INSTANCE.getDisabledContainerOpacity());
                long tokenDisabledContentBase = ColorSchemeKt.fromToken(colorScheme, FilledButtonTokens.INSTANCE.getDisabledLabelTextColor());
                long tokenDisabledContent = Color.copy(tokenDisabledContentBase, FilledButtonTokens.INSTANCE.getDisabledLabelTextOpacity());
                schemeColors = new ButtonColors(tokenContainer, tokenContent, tokenDisabledContainer, tokenDisabledContent);
                colorScheme.defaultButtonColorsCached = schemeColors;
            }
            // 16L marks an unspecified color, which falls back to the scheme's color
            long containerColor = container == 16L ? schemeColors.containerColor : container;
            long contentColor = content == 16L ? schemeColors.contentColor : content;
            // The disabled colors use Color.Companion.getUnspecified(). When it carries the unspecified marker, they fall
            // back to the scheme's disabled colors.
            long disabledContainerColor = unspecified != 16L ? unspecified : schemeColors.disabledContainerColor;
            long disabledContentColor = unspecified == 16L ? schemeColors.disabledContentColor : unspecified;
            // Enabled colours come from the palette (background fill, ink text). The disabled
            // colours come from the scheme whenever the unspecified value is the marker.
            ButtonColors colors = new ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            float horizontal = 16;
            float vertical = 14;
            // Inner padding is 16 horizontally and 14 vertically on both sides.
            PaddingValuesImpl padding = new PaddingValuesImpl(horizontal, vertical, horizontal, vertical);
            ComposableLambdaImpl label = ComposableLambdaKt.rememberComposableLambda(-980826075, true, new ButtonContent(text, 0), composer);
            int shifted = dirty2 >> 3;
            // After shifting right by 3, onClick's bits land in slot 0 (mask 0xe) and enabled's
            // bits land in slot 2 (mask 0x380), which are Button's onClick and enabled parameters.
            ButtonKt.Button(onClick, fillWidth, isEnabled, shape, colors, null, null, padding, label, composer,
                    shifted & 0xe | 0x30c00000 | shifted & 0x380, 352);
            buttonModifier = Modifier.Companion;
        } else {
            // When skipped, the restart block gets the caller's modifier and enabled unchanged.
            composer.skipToGroupEnd();
            buttonModifier = modifier;
            isEnabled = enabled;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonRestart(text, onClick, buttonModifier, isEnabled, changed, defaults);
        }
    }

    public static final void ProjectItem(MapViewModel viewModel, LocalProject project, ComposerImpl composer,
            int changed) {
        composer.startRestartGroup(-1188482078);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changed(project) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Reading the projects list here makes the pending-count cache depend on that list's
            // identity.
            List projects = viewModel.projects.getValue();
            int projectBits = dirty & 0x70;
            boolean projectChanged = projectBits == 32;
            // The pending count is queried again from the store when the projects list is a
            // different object or the project parameter was reported as different. Example: a new
            // list emission re-runs countPending even if this project is unchanged.
            boolean countChanged = composer.changed(projects) | projectChanged;
            Object rememberedCount = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (countChanged || rememberedCount == empty) {
                String pid = project.pid;
                Intrinsics.checkNotNullParameter(pid, "pid");
                // countPending runs during composition, so its cost is paid on each cache miss.
                rememberedCount = viewModel.app.getStore().countPending(pid);
                composer.updateRememberedValue(rememberedCount);
            }
            int count = ((Number) rememberedCount).intValue();
            // The click lambda captures the view model and project and is rebuilt when either
            // changes.
            boolean clickChanged = composer.changedInstance(viewModel) | projectBits == 32;
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = new lambdas.ItemAction(19, viewModel, project);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            // The whole card is clickable. Defaults 2 keeps this modifier and applies padding 16,
            // and the body shows the project with its pending count.
            ShowCard(ClickableKt.clickable(Modifier.Companion, false, null, onClick, 15), 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(225514641, true, new ProjectStatusCard(project, count), composer), composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProjectTitleContent(viewModel, project, changed);
        }
    }

    public static final void SecondaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled,
            ComposerImpl composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(913543779);
        // Modifier and enabled slots are always marked static (0xd80), so only text and onClick
        // can make this button recompose.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | 0xd80;
        Modifier buttonModifier;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(12);
            float horizontal = 14;
            float vertical = 10;
            // An outlined button with padding 14 by 10. dirty >> 3 & 0xe moves onClick's bits into
            // OutlinedButton's first slot.
            ButtonKt.OutlinedButton(onClick, shape, null, null, new PaddingValuesImpl(horizontal, vertical, horizontal, vertical),
                    ComposableLambdaKt.rememberComposableLambda(1863990065, true, new ButtonContent(text, 1), composer), composer,
                    dirty >> 3 & 0xe | 0x30c001b0);
            buttonModifier = Modifier.Companion;
            enabled = true;
        } else {
            composer.skipToGroupEnd();
            buttonModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SecondaryButtonRestart(changed, text, buttonModifier, onClick, enabled);
        }
    }

    public static final void HeaderText(String text, Modifier modifier, ComposerImpl composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(-1955572534);
        // The modifier slot is always marked static (0x30), so only a changed text reruns the
        // body.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x30;
        Modifier textModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            TextStyle style = composer.consume(TypographyKt.getLocalTypography()).titleMedium;
            textModifier = Modifier.Companion;
            // Title text uses titleMedium and ColorPalette.background as its colour. The mask 0x7e
            // forwards text and modifier bits to Text's first two slots.
            TextKt.Text(text, textModifier, ColorPalette.background, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    dirty & 0x7e, 0, 131064);
        } else {
            composer.skipToGroupEnd();
            textModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new lambdas.ComposableRestart(changed, 14, text, textModifier);
        }
    }

    public static final void HomeScreen(MapViewModel viewModel, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1448742987);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Top bar from ProjectSectionContent selector 7 and the floating action button slot
            // from selector 8. The body is TabsAndCardsContent selector 4.
            ScaffoldKt.Scaffold(null, ComposableLambdaKt.rememberComposableLambda(-1507565553, true, new ProjectSectionContent(viewModel, 7), composer), null, null,
                    ComposableLambdaKt.rememberComposableLambda(-123471278, true, new ProjectSectionContent(viewModel, 8), composer), 0, ColorPalette.ink,
                    0L, null, ComposableLambdaKt.rememberComposableLambda(1970885914, true, new TabsAndCardsContent(viewModel, 4), composer), composer,
                    805330992, 429);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProjectSectionContent(changed, 9, viewModel);
        }
    }

    public static final void TargetScreen(MapViewModel viewModel, int targetId, ComposerImpl composer,
            int changed) {
        // app is taken before the restart group opens and is used later for the positioning flows.
        App app = viewModel.app;
        composer.startRestartGroup(-64441157);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changed(targetId) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A linear search for the first item whose target id equals targetId; found ends as
            // null when none matches. Example: items with ids 3 and 7 find 7 on the second step,
            // and a search for 5 returns null.
            Iterator iterator = viewModel.buildTargetItems().iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (((TargetView) found).target.targetId != targetId);
            TargetView item = (TargetView) found;
            // Not-found path: draws a title bar and NoTargetBody, then ends the restart group and
            // returns here. The shared endRestartGroup at the bottom of the method is never
            // reached on this path.
            if (item == null) {
                composer.startReplaceGroup(84035102);
                ScaffoldKt.Scaffold(null, ComposableLambdaKt.rememberComposableLambda(-393606340, true, new CelContent(targetId, 0, viewModel), composer), null,
                        null, null, 0, 0L, 0L, null, NoTargetBody, composer, 805306416, 509);
                composer.end(false);
                RecomposeScopeImpl scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new CelContent(viewModel, targetId, changed, 1);
                    return;
                }
                return;
            }
            // An empty replace group keeps the group structure in step with the not-found branch
            // when the lookup result changes between passes.
            composer.startReplaceGroup(84259015);
            composer.end(false);
            // checkNotNull throws if the view model has no package, so this screen requires one
            // whenever the target is found.
            com.welbevel.teren.data.Package targetPackage = viewModel.getPackage();
            Intrinsics.checkNotNull(targetPackage);
            // idChanged is true only when targetId was reported as different. Every state keyed on
            // it below is then reseeded from the newly found item, so edits from one target never
            // carry over to another.
            int idBits = dirty & 0x70;
            boolean idChanged = idBits == 32;
            Object rememberedStatus = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (idChanged || rememberedStatus == empty) {
                rememberedStatus = SnapshotStateKt.mutableStateOf(item.status);
                composer.updateRememberedValue(rememberedStatus);
            }
            MutableState statusState = (MutableState) rememberedStatus;
            Object rememberedFind = composer.rememberedValue();
            if (idChanged || rememberedFind == empty) {
                rememberedFind = SnapshotStateKt.mutableStateOf(item.find);
                composer.updateRememberedValue(rememberedFind);
            }
            MutableState findState = (MutableState) rememberedFind;
            Object rememberedDepth = composer.rememberedValue();
            if (idChanged || rememberedDepth == empty) {
                // Depth is seeded as text; an empty string stands for no depth.
                Number depth = item.depthM;
                // depth is edited as text with two decimals
                rememberedDepth = SnapshotStateKt.mutableStateOf(depth != null ? SharedHelpers.formatDecimal(Double.valueOf(depth.doubleValue()), 2) : "");
                composer.updateRememberedValue(rememberedDepth);
            }
            MutableState depthState = (MutableState) rememberedDepth;
            Object rememberedNote = composer.rememberedValue();
            if (idChanged || rememberedNote == empty) {
                rememberedNote = SnapshotStateKt.mutableStateOf(item.note);
                composer.updateRememberedValue(rememberedNote);
            }
            MutableState noteState = (MutableState) rememberedNote;
            // Three lists track photo edits for this target: newly added photos, removed server
            // ids and removed local ids. All three start empty and are cleared when the target id
            // changes.
            Object rememberedAdded = composer.rememberedValue();
            if (idChanged || rememberedAdded == empty) {
                rememberedAdded = new SnapshotStateList();
                composer.updateRememberedValue(rememberedAdded);
            }
            SnapshotStateList addedPhotos = (SnapshotStateList) rememberedAdded;
            Object rememberedRemovedServer = composer.rememberedValue();
            if (idChanged || rememberedRemovedServer == empty) {
                rememberedRemovedServer = new SnapshotStateList();
                composer.updateRememberedValue(rememberedRemovedServer);
            }
            SnapshotStateList removedServerIds = (SnapshotStateList) rememberedRemovedServer;
            Object rememberedRemovedLocal = composer.rememberedValue();
            if (idChanged || rememberedRemovedLocal == empty) {
                rememberedRemovedLocal = new SnapshotStateList();
                composer.updateRememberedValue(rememberedRemovedLocal);
            }
            SnapshotStateList removedLocalIds = (SnapshotStateList) rememberedRemovedLocal;
            // The message and capture URI are not keyed on targetId, so they survive a switch to
            // another target.
            Object rememberedMessage = composer.rememberedValue();
            if (rememberedMessage == empty) {
                rememberedMessage = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(rememberedMessage);
            }
            MutableState messageState = (MutableState) rememberedMessage;
            // Fix and heading are collected from the positioning flows, and each emission
            // recomposes readers such as the side panel and form.
            MutableState fixState = SnapshotStateKt.collectAsState(app.getPositioning().fix, composer);
            MutableState headingState = SnapshotStateKt.collectAsState(app.getPositioning().heading, composer);
            // captureUriState is shared with the capture callback, which is built with it, and
            // with the form that launches the camera.
            Object rememberedCaptureUri = composer.rememberedValue();
            if (rememberedCaptureUri == empty) {
                rememberedCaptureUri = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(rememberedCaptureUri);
            }
            MutableState captureUriState = (MutableState) rememberedCaptureUri;
            ActivityResultContract captureContract = new ActivityResultContracts.TakePicture();
            // The capture callback (selector 4) is rebuilt when the added-photos list, view model
            // or context changes, and it also gets the capture URI holder.
            boolean captureChanged = composer.changed(addedPhotos) | composer.changedInstance(viewModel)
                    | composer.changedInstance(context);
            Object rememberedCapture = composer.rememberedValue();
            if (captureChanged || rememberedCapture == empty) {
                rememberedCapture = new lambdas.PhotoResult(addedPhotos, viewModel, context, captureUriState, messageState, 4);
                composer.updateRememberedValue(rememberedCapture);
            }
            // The capture and pick launchers are registered with the composition. Their results
            // land in addedPhotos and messageState.
            ManagedActivityResultLauncher captureLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(captureContract, (Function1) rememberedCapture, composer);
            ActivityResultContract pickContract = new ActivityResultContracts.GetContent();
            boolean pickChanged = composer.changed(addedPhotos) | composer.changedInstance(viewModel)
                    | composer.changedInstance(context);
            Object rememberedPick = composer.rememberedValue();
            if (pickChanged || rememberedPick == empty) {
                // The gallery pick callback (selector 6) differs from the capture one only in
                // taking no URI holder; both write into addedPhotos and messageState.
                lambdas.PhotoResult pickCallback = new lambdas.PhotoResult(addedPhotos, viewModel, context, messageState, 6);
                composer.updateRememberedValue(pickCallback);
                rememberedPick = pickCallback;
            }
            ManagedActivityResultLauncher pickLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(pickContract, (Function1) rememberedPick, composer);
            // The side panel and form are built as separate lambdas so TargetLayout can place them
            // side by side or stacked. The form receives every editable state, both launchers and
            // the package.
            ComposableLambdaImpl sidePanel = ComposableLambdaKt.rememberComposableLambda(277500947, true, new lambdas.TargetSidePanel(viewModel, item, fixState, headingState, targetId, statusState, context), composer);
            ComposableLambdaImpl form = ComposableLambdaKt.rememberComposableLambda(-1389376835, true, new ResultCard(depthState, noteState, item, viewModel, statusState, findState, fixState,
                            addedPhotos, removedServerIds, removedLocalIds, targetPackage, context, captureLauncher,
                            pickLauncher, captureUriState, messageState), composer);
            Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            int screenWidthDp = configuration.screenWidthDp;
            // side by side layout only on wide landscape screens
            boolean wide = screenWidthDp > configuration.screenHeightDp && screenWidthDp >= 600;
            // Example: 900 by 400 is wide; 400 by 900 is not because width must exceed height; 599
            // by 300 is not because width must be at least 600.
            ScaffoldKt.Scaffold(null, ComposableLambdaKt.rememberComposableLambda(401448823, true, new CelContent(targetId, 2, viewModel), composer), null, null,
                    null, 0, ColorPalette.ink, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-483452596, true, new TargetLayout(wide, sidePanel, form), composer), composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CelContent(viewModel, targetId, changed, 3);
        }
    }

    public static final void BitmapPreview(String path, Function1 loader, Function0 onRemove, ComposerImpl composer,
            int changed) {
        // Shows a 96-square thumbnail of the bitmap that loader produces, with a round close
        // button at the top end that calls onRemove.
        Alignment center = Alignment.Companion.getCenter();
        composer.startRestartGroup(-1582720928);
        int dirty = changed | (composer.changed(path) ? 4 : 2) | (composer.changedInstance(loader) ? 32 : 16)
                | (composer.changedInstance(onRemove) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean loaderChanged = composer.changedInstance(loader);
            Object rememberedLoad = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (loaderChanged || rememberedLoad == empty) {
                // The load block wraps loader and is rebuilt only when a different loader instance
                // is passed.
                rememberedLoad = new lambdas.PreviewLoad(loader, null, 17);
                composer.updateRememberedValue(rememberedLoad);
            }
            Function2 loadBlock = (Function2) rememberedLoad;
            // The bitmap starts null, so nothing but the white box and close button shows until
            // loading finishes.
            Object rememberedBitmap = composer.rememberedValue();
            if (rememberedBitmap == empty) {
                rememberedBitmap = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(rememberedBitmap);
            }
            MutableState bitmapState = (MutableState) rememberedBitmap;
            // This is the produceState pattern: the effect runs the load block and writes its
            // result into bitmapState.
            boolean loadChanged = composer.changedInstance(loadBlock);
            Object rememberedEffect = composer.rememberedValue();
            if (loadChanged || rememberedEffect == empty) {
                rememberedEffect = new SnapshotStateKt__ProduceStateKt$produceState$2(loadBlock, bitmapState, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            // Keyed on path, so a new path cancels any running load and starts a fresh one.
            EffectsKt.LaunchedEffect(path, (Function2) rememberedEffect, composer);
            Modifier boxModifier = BackgroundKt.background(SizeKt.size(Modifier.Companion, 96), ColorPalette.white, RoundedCornerShapeKt.RoundedCornerShape(10));
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, measurePolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, localMap, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composer, keyHash, setKeyHash);
            Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updater.reconcile(composer, initNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, materialized, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            // The two branches use replace groups with keys that differ by one, so the slot table
            // stays consistent as the bitmap appears.
            if (bitmap == null) {
                composer.startReplaceGroup(1327983346);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1327983347);
                AndroidImageBitmap image = new AndroidImageBitmap(bitmap);
                FillElement fillSize = SizeKt.FillWholeMaxSize;
                // A new painter is built only when the image object changes, which happens
                // whenever a different Bitmap is loaded.
                boolean imageChanged = composer.changed(image);
                Object rememberedPainter = composer.rememberedValue();
                if (imageChanged || rememberedPainter == empty) {
                    // width and height packed into one long
                    long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
                    // Example of the packed size: a 640 by 480 bitmap gives (640 << 32) | 480.
                    BitmapPainter painter = new BitmapPainter(image, size);
                    rememberedPainter = painter;
                    // filterQuality 1 sets the filtering used when the bitmap is scaled into the
                    // box.
                    painter.filterQuality = 1;
                    composer.updateRememberedValue(rememberedPainter);
                }
                // Crop scales the image to cover the whole box and trims the overflow, so every
                // thumbnail is the same square.
                ImageKt.Image((BitmapPainter) rememberedPainter, fillSize, center, ContentScale.Companion.getCrop(), composer, 25016);
                composer.end(false);
            }
            // The close button is 26 across with padding 4, sits at the parent's top end, and has
            // a circular background of a fixed colour. Tapping it calls onRemove.
            Modifier closeModifier = ClickableKt.clickable(BackgroundKt.background(SizeKt.size(PaddingKt.padding(boxScope.align(Modifier.Companion, Alignment.Companion.getTopEnd()), 4), 26), ColorKt.Color(3423474198L), RoundedCornerShapeKt.getCircleShape()), false, null, onRemove, 15);
            MeasurePolicy closePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int closeKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap closeLocalMap = composer.currentCompositionLocalMap();
            Modifier closeMaterialized = ComposedModifierKt.materializeModifier(composer, closeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, closePolicy, setMeasurePolicy);
            Updater.set(composer, closeLocalMap, setLocals);
            Updater.set(composer, closeKeyHash, setKeyHash);
            Updater.reconcile(composer, initNode);
            Updater.set(composer, closeMaterialized, setModifier);
            TextKt.Text("\u00d7", null, Color.Companion.getWhite(), 0L, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1573254, 0, 262074);
            composer.end(true);
            // The first end closes the close button node, and this one closes the outer thumbnail
            // Box.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new lambdas.ComposableRestart(path, loader, onRemove, changed, 5);
        }
    }

    /**
     * Top app bar. Defaults bit 2 means onBack was omitted (no back action), and bit 4 means
     * actions was omitted and NoTopBarActions is used.
     */
    public static final void ScreenTitle(String title, Function0 onBack, Function2 actions, ComposerImpl composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(336374819);
        int dirty;
        // The title is compared only when the caller left its slot empty (changed & 6 == 0);
        // otherwise the caller's flags are used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int backDefault = defaults & 2;
        int dirty2;
        Function0 backAction;
        if (backDefault != 0) {
            dirty2 = dirty | 0x30;
            backAction = onBack;
        } else {
            backAction = onBack;
            dirty2 = dirty | (composer.changedInstance(onBack) ? 32 : 16);
        }
        int actionsDefault = defaults & 4;
        Function2 actionsContent;
        if (actionsDefault != 0) {
            dirty2 |= 0x180;
            actionsContent = actions;
        } else if ((changed & 0x180) == 0) {
            actionsContent = actions;
            dirty2 |= composer.changedInstance(actions) ? 256 : 128;
        } else {
            actionsContent = actions;
        }
        // Defaults are resolved only in the executing branch. backAction becomes null and
        // actionsContent becomes NoTopBarActions when omitted, and the restart block receives
        // these resolved values.
        if (composer.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            if (backDefault != 0) {
                backAction = null;
            }
            if (actionsDefault != 0) {
                actionsContent = NoTopBarActions;
            }
            // Three tracked lambdas fill the bar: the title text, navigation content built from
            // backAction (which may be null), and the action row wrapping actionsContent.
            ComposableLambdaImpl titleContent = ComposableLambdaKt.rememberComposableLambda(519404263, true, new TextLambda(title, 8, (byte) 0), composer);
            ComposableLambdaImpl navigation = ComposableLambdaKt.rememberComposableLambda(-1846630807, true, new lambdas.SlotContent(24, backAction), composer);
            ComposableLambdaImpl actionRow = ComposableLambdaKt.rememberComposableLambda(-3080750, true, new app.ui.ScreenLambda(9, actionsContent), composer);
            long container = ColorPalette.background;
            long content = ColorPalette.ink;
            long unspecified = Color.Companion.getUnspecified();
            ColorScheme colorScheme = composer.consume(ColorSchemeKt.getLocalColorScheme());
            // Default small app bar colours are built from the tokens once and cached on the
            // colour scheme, like the button colours in ActionButton.
            TopAppBarColors schemeColors = colorScheme.defaultTopAppBarColorsCached;
            if (schemeColors == null) {
                schemeColors = new TopAppBarColors(ColorSchemeKt.fromToken(colorScheme, TopAppBarSmallTokens.INSTANCE.getContainerColor()), ColorSchemeKt.fromToken(colorScheme, TopAppBarSmallTokens.INSTANCE.getOnScrollContainerColor()),
                        ColorSchemeKt.fromToken(colorScheme, TopAppBarSmallTokens.INSTANCE.getLeadingIconColor()), ColorSchemeKt.fromToken(colorScheme, TopAppBarSmallTokens.INSTANCE.getHeadlineColor()),
                        ColorSchemeKt.fromToken(colorScheme, TopAppBarSmallTokens.INSTANCE.getTrailingIconColor()), ColorSchemeKt.fromToken(colorScheme, TopAppBarSmallTokens.INSTANCE.getSubtitleColor()));
                colorScheme.defaultTopAppBarColorsCached = schemeColors;
            }
            // 16L marks an unspecified color, which falls back to the scheme's color
            long containerColor = container == 16L ? schemeColors.containerColor : container;
            // The scrolled-container and subtitle colors use Color.Companion.getUnspecified() and fall back to the scheme
            // when it is the unspecified marker.
            long scrolledColor = unspecified != 16L ? unspecified : schemeColors.scrolledContainerColor;
            // Navigation icon, title and action icon all use the palette's ink colour.
            long navigationColor = content != 16L ? content : schemeColors.navigationIconContentColor;
            long titleColor = content != 16L ? content : schemeColors.titleContentColor;
            long actionColor = content == 16L ? schemeColors.actionIconContentColor : content;
            long subtitleColor = unspecified != 16L ? unspecified : schemeColors.subtitleContentColor;
            // The colours built here replace the scheme's defaults. The app bar gets title,
            // navigation and actions lambdas and a zero expanded height offset.
            AppBarKt.TopAppBar(titleContent, null, navigation, actionRow, 0.0F, null,
                    new TopAppBarColors(containerColor, scrolledColor, navigationColor, titleColor, actionColor, subtitleColor),
                    composer, 3462);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new lambdas.ComposableRestart(title, backAction, actionsContent, changed, defaults);
        }
    }

    /**
     * Card that announces a new app version with a link to its download page.
     */
    public static final void UpdateBanner(String text, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1990249225);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The context is handed to the banner content, which needs it to act on the link.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ShowCard(null, 0.0F, ComposableLambdaKt.rememberComposableLambda(-1994423750, true, new UpdateBannerContent(6, text, context), composer), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores only the text and changed flags; the context is read again
            // on replay.
            scope.block = new TextLambda(text, changed);
        }
    }

    /**
     * Draws connected segments through points after projecting each one to screen with
     * camera.toScreenX and toScreenY. ys must hold at least as many entries as xs, because the
     * loop runs over the length of xs.
     */
    public static void drawPolyline(DrawScope drawScope, MapViewport camera, PointCoordinates points, long color,
            float width, int defaults) {
        // Each flag is on when its bit is clear: bit 0x10 clear gives a dashed line, and bit 0x20
        // clear closes the path back to its first point.
        int dashed = (defaults & 0x10) != 0 ? 0 : 1;
        int closed = (defaults & 0x20) != 0 ? 0 : 1;
        double[] xs = points.xs;
        double[] ys = points.ys;
        // With fewer than two points there is no segment, so nothing is drawn.
        if (xs.length < 2) {
            return;
        }
        AndroidPath path = AndroidPath_androidKt.Path();
        Path androidPath = path.internalPath;
        // The first point starts the path, and every later point adds a straight segment from the
        // previous one.
        androidPath.moveTo(camera.toScreenX(xs[0]), camera.toScreenY(ys[0]));
        int length = xs.length;
        for (int index = 1; index < length; index++) {
            path.lineTo(camera.toScreenX(xs[index]), camera.toScreenY(ys[index]));
        }
        if (closed != 0) {
            androidPath.close();
        }
        AndroidPathEffect pathEffect;
        if (dashed != 0) {
            // Dash lengths scale with stroke width: 3 times on and 2.5 times off. Example: width 4
            // gives 12 drawn and 10 skipped.
            float[] intervals = {3 * width, 2.5F * width};
            pathEffect = new AndroidPathEffect(new DashPathEffect(intervals, 0.0F));
        } else {
            pathEffect = null;
        }
        DrawScope.drawPath(drawScope, path, color, new Stroke(width, 0.0F, 1, 1, pathEffect, 2), 52);
    }

    public static String getLayerName(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Only the ids satelita and orto have their own names. Any other id, including an empty
        // one, falls back to the generic map name. Each name is passed through
        // Localizer.translate.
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
     * Asks Android to show url with an ACTION_VIEW intent. If startActivity throws, for example
     * because no app can handle the URL, the exception is swallowed and the caller gets no sign of
     * failure.
     */
    public static final void openUrl(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception unused) {
        }
    }

    public static final String pluralize(int count, String one, String few, String many) {
        // For any language other than pl, only two forms exist: one for a count of exactly 1 and
        // few for every other count. The chosen form is translated.
        if (!Intrinsics.areEqual(Localization.currentLanguage, "pl")) {
            return Localizer.translate(count != 1 ? few : one);
        }
        // In Polish the forms are returned untranslated, and 1 always takes the singular form.
        if (count == 1) {
            return one;
        }
        // Polish plural rules: 2-4 (except 12-14) take the "few" form
        int lastDigit = count % 10;
        // The last two digits exclude 12 to 14, which would otherwise match on their last digit.
        int lastTwoDigits = count % 100;
        // Examples: 3 and 22 give few; 0, 5, 13, 25 and 112 give many. A negative count has a
        // negative remainder, so it always falls to many.
        if (2 <= lastDigit && lastDigit < 5 && (12 > lastTwoDigits || lastTwoDigits >= 15)) {
            return few;
        }
        return many;
    }
}
