/*
 * Draws the screens of one field project with Jetpack Compose. These are a scaffold that picks a
 * wide or narrow layout, a map tab driven by live positioning, a filtered and sorted targets list,
 * a flights tab that opens documents for upload, and small chips, labels and upload rows. State is
 * shared only through the MapViewModel: targetFilter, selectedTarget, settings and the positioning
 * flows under viewModel.app. Every function follows one pattern: open a restart group, skip when
 * inputs are unchanged, emit layout nodes with matched start and end calls, then register a
 * restart block.
 */
package app.field;

import android.content.Context;
import android.content.res.Configuration;

import app.coroutine.BottomBarContent;
import app.coroutine.ComposeCallback;
import app.coroutine.ChipRows;
import app.coroutine.FlightUploadCallback;
import app.coroutine.StateSetter;
import app.coroutine.TargetListContent;
import app.field.MapLayerState;
import app.coroutine.CenterOnPositionAction;
import app.geo.LatLng;
import app.localization.Localizer;
import app.compat.SharedHelpers;
import app.sync.MathUtils;
import app.i18n.MapTapHandler;
import app.field.TextLambda;
import app.launch.PlanContent;
import app.launch.RestartWithArg;
import app.location.GpsFix;
import kotlin.Triple;
import app.sorting.TargetComparator;
import app.field.TargetAction;
import app.download.ImportResult;

import com.welbevel.teren.App;
import com.welbevel.teren.data.Coverage;
import com.welbevel.teren.data.LocalObs;
import com.welbevel.teren.data.LocalProject;
import com.welbevel.teren.data.Plan;
import com.welbevel.teren.data.Result;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.FilterChipDefaults;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Has no instance members; callers use its static composable functions and the static tabs list
 * directly.
 */
public abstract class ProjectScreens {
    /**
     * Tab descriptors for the project screen, each a Triple of map layer, title key and icon, in
     * the order MAP, TARGETS, FLIGHTS. The list is built once when the class is initialised.
     */
    public static final List tabs;

    static {
        // Each icon is read through getValue on its AppIcons holder at class initialisation, so
        // the list holds ImageVector values rather than the holders themselves.
        Triple[] projectTabs = new Triple[3];
        ImageVector mapIcon = (ImageVector) AppIcons.mapIcon.getValue();
        projectTabs[0] = new Triple(MapLayer.MAP, "Mapa", mapIcon);
        ImageVector targetsIcon = (ImageVector) AppIcons.targetsIcon.getValue();
        projectTabs[1] = new Triple(MapLayer.TARGETS, "Cele", targetsIcon);
        ImageVector flightsIcon = (ImageVector) AppIcons.flightsIcon.getValue();
        projectTabs[2] = new Triple(MapLayer.FLIGHTS, "Loty", flightsIcon);
        // listOf over the array gives a fixed-size list backed by that array, so index 0 is the
        // map tab, index 1 the targets tab and index 2 the flights tab.
        tabs = CollectionsKt.listOf(projectTabs);
    }

    /**
     * Draws a full-width strip with one line of text over a filled rectangle, padded 16 dp
     * horizontally and 10 dp vertically. The changed mask uses bit 0 to force execution. Each
     * parameter takes a three-bit slot starting at bit 1, where 4 means changed and 2 means
     * unchanged.
     */
    public static final void label(String text, long fill, long textColor, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-483308554);
        // OR-ing in 0xb0 fills the fill and textColor slots with fixed bits, so only the text slot
        // and bit 0 decide skipping. Example: unchanged text with changed 0 gives 0xb2, and 0xb2 &
        // 0x93 is 146, so the body is skipped. A changed text gives 0xb4, masked to 144, so the
        // body runs.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0xb0;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            int textDirty;
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the passed fill and textColor stay. Otherwise they are replaced by the
            // fixed colour and ColorPalette.accent. Both paths clear the textColor slot bits
            // (0x380) from the mask handed on.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                textDirty = dirty & ~0x380;
            } else {
                fill = ColorKt.Color(4294830057L);
                textColor = ColorPalette.accent;
                textDirty = dirty & ~0x380;
            }
            composer.endDefaults();
            // The background is applied before the padding, so the fill covers the padded area as
            // well as the text.
            Modifier modifier = PaddingKt.padding(BackgroundKt.background(SizeKt.FillWholeMaxWidth, fill, RectangleShapeKt.getRectangleShape()), 16, 10);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The box node is opened here and created only while the composer is inserting;
            // otherwise the existing node is reused. The Updater calls then set the measure
            // policy, composition locals, key hash and modifier on it. end(true) closes it after
            // its children, and every node opened this way in the file needs exactly one such
            // close.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Text takes the bodySmall style from the current typography. Masking textDirty with
            // 0x38e keeps the text and colour slots at the positions Text expects them, so Text
            // can decide its own skipping.
            TextKt.Text(text, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    composer.consume(TypographyKt.getLocalTypography()).bodySmall, composer, textDirty & 0x38e, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup hands back a scope only when one is needed. The block stored on it is
        // what the runtime invokes to redo this scope, and it is given the same arguments and the
        // caller's changed flags.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelRestart(text, fill, textColor, changed);
        }
    }

    /**
     * Draws a chip whose label names the current basemap and opens a dropdown on click. The
     * expanded flag is remembered state, created as false on the first pass. The open and dismiss
     * handlers are remembered once against that same state object, because its identity never
     * changes between passes.
     */
    public static final void basemapSelector(MapViewModel viewModel, ComposerImpl composer, int changed) {
        composer.startRestartGroup(2064239440);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Composer.Companion.getEmpty marks a slot that has never been written. Comparing
            // against it is how each remembered value below is created only on the first pass.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState expanded = (MutableState) remembered;
            // The same satelliteKey is read once and handed both to the label logic and to the
            // menu content, so both parts see one key on a given pass.
            String satelliteKey = viewModel.app.getTiles().maptilerKey;
            String buttonText;
            if (viewModel.getSettings().basemap) {
                // A stored style that is not in the allowed list falls back to "mapa" before it is
                // turned into a layer name. Example: with a blank key and basemapStyle "satelita",
                // the list holds only mapa and orto, contains fails, and the label is built from
                // "mapa".
                String basemapId = viewModel.getSettings().basemapStyle;
                // The satellite option is offered only when a key for it is configured.
                buttonText = Localizer.translate("Podk\u0142ad: {0}",
                        UiComponents.getLayerName(!(satelliteKey != null && !StringsKt.isBlank(satelliteKey)
                        ? CollectionsKt.listOf(new String[]{"mapa", "satelita", "orto"})
                        : CollectionsKt.listOf(new String[]{"mapa", "orto"})).contains(basemapId) ? "mapa" : basemapId));
            } else {
                // When the basemap setting is off, the label is a fixed translated string and
                // basemapStyle is not consulted.
                buttonText = Localizer.translate("Bez podk\u0142adu");
            }
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            Object openMenu = composer.rememberedValue();
            if (openMenu == empty) {
                openMenu = new StateSetter(expanded, 6);
                composer.updateRememberedValue(openMenu);
            }
            Function0 onClick = (Function0) openMenu;
            // The label is a remembered composable lambda wrapping the computed buttonText. The
            // chip is always passed selected false, with a white container at 0.92 alpha.
            ComposableLambdaImpl buttonLabel = ComposableLambdaKt.rememberComposableLambda(307558455, true, new TextLambda(buttonText, 5, (byte) 0), composer);
            ChipKt.FilterChip(false, onClick, buttonLabel, null, false, null,
                    FilterChipDefaults.INSTANCE.filterChipColors(Color.copy(Color.Companion.getWhite(), 0.92F), 0L, 0L, composer, 4094), null, null, composer, 438);
            // Menu visibility is re-read from expanded on every pass, so the handlers only need to
            // write the state for the menu to open or close.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismissMenu = composer.rememberedValue();
            if (dismissMenu == empty) {
                dismissMenu = new StateSetter(expanded, 7);
                composer.updateRememberedValue(dismissMenu);
            }
            // The menu items come from BasemapAndCoverageContent, given the key, the view model
            // and the same expanded state the chip and dismiss handler use.
            AndroidMenu_androidKt.DropdownMenu(isExpanded, (Function0) dismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(1787823621, true, new BasemapAndCoverageContent(satelliteKey, viewModel, expanded, 3), composer), composer, 48);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProjectSectionContent(changed, 3, viewModel);
        }
    }

    /**
     * Wraps coverage details in UiComponents.ShowCard. The card content gets the Android context
     * from LocalContext together with the view model and the coverage object. The body runs only
     * when viewModel or coverage changes instance, or when bit 0 forces it.
     */
    public static final void coverage(MapViewModel viewModel, Coverage coverage, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1478952947);
        // Example: with both unchanged and changed 0, dirty is 2|16 = 18. Masked with 0x13 that is
        // still 18, so the body is skipped. A new coverage object gives 2|32 = 34, which masks to
        // 2, so the body runs.
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(coverage) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The context is consumed on each executing pass, so a new context reaches the card
            // content through the lambda built from it.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            UiComponents.ShowCard(null, 0.0F, ComposableLambdaKt.rememberComposableLambda(1108923748, true, new BasemapAndCoverageContent(coverage, viewModel, context, 2), composer),
                    composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartWithArg(changed, 16, viewModel, coverage);
        }
    }

    /**
     * Draws one filter chip that is selected when viewModel.targetFilter equals this chip's filter
     * string. The dirty mask tracks the viewModel and text slots; the 0x93 mask against 146 checks
     * both of them together with bit 0.
     */
    public static final void filterChip(MapViewModel viewModel, String filter, String text, ComposerImpl composer,
            int changed) {
        composer.startRestartGroup(-1809292013);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(text) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Selection is derived on every pass from viewModel.targetFilter and this chip's
            // filter, so nothing is cached per chip.
            boolean selected = Intrinsics.areEqual(viewModel.targetFilter.getValue(), filter);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            // The click handler is rebuilt when the view model instance changes or nothing has
            // been remembered yet; otherwise the stored FilterSelect is reused.
            if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new FilterSelect(viewModel, filter, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            // The chip label is a remembered composable lambda that shows the text passed in.
            ComposableLambdaImpl chipLabel = ComposableLambdaKt.rememberComposableLambda(1234582854, true, new TextLambda(text, 3, (byte) 0), composer);
            ChipKt.FilterChip(selected, onClick, chipLabel, null, false, null,
                    FilterChipDefaults.INSTANCE.filterChipColors(0L, ColorPalette.ink, ColorPalette.background, composer, 3455), null, null, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeCallback(viewModel, filter, text, changed, 4);
        }
    }

    /**
     * Shows a plan section and a package section for pkg, either side by side or stacked. The plan
     * date starts as today's date in ISO yyyy-MM-dd form and is remembered across passes. A
     * launcher for picking several documents hands its result to FlightUploadCallback together
     * with the context, the view model and that date state.
     */
    public static final void flightsTab(MapViewModel viewModel, com.welbevel.teren.data.Package pkg,
            ComposerImpl composer, int changed) {
        Alignment.Horizontal start = Alignment.Companion.getStart();
        composer.startRestartGroup(-2000215853);
        // This mask of 6 is the changed value passed to both section lambdas when they are invoked
        // inside the layout nodes.
        Integer contentChanged = 6;
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(pkg) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // LocalDate.now() is evaluated only on the first pass. Later passes keep whatever
                // the date state holds, including edits made through the plan section.
                remembered = SnapshotStateKt.mutableStateOf(LocalDate.now().toString());
                composer.updateRememberedValue(remembered);
            }
            MutableState planDate = (MutableState) remembered;
            ActivityResultContract contract = new ActivityResultContracts.OpenMultipleDocuments();
            // The result callback is rebuilt when the context or view model instance changes.
            // rememberLauncherForActivityResult keeps using the newest callback it is given, so
            // the launcher itself survives those rebuilds.
            boolean callbackChanged = composer.changedInstance(context) | composer.changedInstance(viewModel);
            Object onResult = composer.rememberedValue();
            if (callbackChanged || onResult == empty) {
                onResult = new FlightUploadCallback(context, viewModel, planDate);
                composer.updateRememberedValue(onResult);
            }
            // The launcher is passed into the plan section together with planDate, so the document
            // picker is opened from that section.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) onResult, composer);
            Plan plan = pkg.plan;
            // Both section lambdas are created before the layout branch, so their remembered slots
            // do not depend on which layout runs.
            ComposableLambdaImpl planSection = ComposableLambdaKt.rememberComposableLambda(824504148, true, new PlanContent(plan, viewModel, context, launcher, planDate), composer);
            ComposableLambdaImpl packageSection = ComposableLambdaKt.rememberComposableLambda(-514726665, true, new ComposeCallback(viewModel, pkg, plan, 3), composer);
            Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            int screenWidthDp = configuration.screenWidthDp;
            // Wide landscape screens show both sections side by side.
            if (screenWidthDp > configuration.screenHeightDp && screenWidthDp >= 600) {
                // Example: 800 by 480 dp takes this wide branch. 480 by 800 dp and 700 by 700 dp
                // both take the stacked branch, the square one because width must be strictly
                // greater than height. The two branches use different replace-group keys so their
                // slots stay apart.
                composer.startReplaceGroup(-49429275);
                float spacing = 12;
                // The row fills the screen, is padded 12 dp horizontally only, and leaves 12 dp
                // between its two columns.
                Modifier rowModifier = PaddingKt.padding(SizeKt.FillWholeMaxSize, spacing, 0.0F, 2);
                RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(spacing), Alignment.Companion.getTop(), composer, 6);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Updater.set(composer, rowPolicy, setMeasurePolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updater.set(composer, locals, setLocals);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Updater.set(composer, keyHash, setKeyHash);
                Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                Updater.reconcile(composer, applyKeyHash);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Updater.set(composer, materialized, setModifier);
                // Each column gets weight 1 after the usual positive-weight check and a cap at
                // Float.MAX_VALUE, so the two columns split the row width equally. Each one also
                // fills the height, scrolls with its own remembered scroll state, and is padded 12
                // dp vertically.
                float leftWeight = 1.0F;
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                Modifier leftWeighted = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : leftWeight, true);
                FillElement fillMaxHeight = SizeKt.FillWholeMaxHeight;
                Modifier leftModifier = PaddingKt.padding(ScrollKt.scroll(leftWeighted.then(fillMaxHeight), ScrollKt.rememberScrollState(composer), true), 0.0F,
                        spacing, 1);
                ColumnMeasurePolicy leftPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(spacing), start, composer, 6);
                int leftKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap leftLocals = composer.currentCompositionLocalMap();
                Modifier leftMaterialized = ComposedModifierKt.materializeModifier(composer, leftModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // The column nodes reuse the constructor and setter functions fetched for the row,
                // so the same setup runs against each new node.
                Updater.set(composer, leftPolicy, setMeasurePolicy);
                Updater.set(composer, leftLocals, setLocals);
                Updater.set(composer, leftKeyHash, setKeyHash);
                Updater.reconcile(composer, applyKeyHash);
                Updater.set(composer, leftMaterialized, setModifier);
                // planSection must run between the left column's node start and its end(true) so
                // that its children attach to that column.
                planSection.invoke(composer, contentChanged);
                composer.end(true);
                float rightWeight = 1.0F;
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                Modifier rightModifier = PaddingKt.padding(ScrollKt.scroll(
                        new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : rightWeight, true).then(fillMaxHeight),
                        ScrollKt.rememberScrollState(composer), true), 0.0F, spacing, 1);
                ColumnMeasurePolicy rightPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(spacing), start, composer, 6);
                int rightKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap rightLocals = composer.currentCompositionLocalMap();
                Modifier rightMaterialized = ComposedModifierKt.materializeModifier(composer, rightModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, rightPolicy, setMeasurePolicy);
                Updater.set(composer, rightLocals, setLocals);
                Updater.set(composer, rightKeyHash, setKeyHash);
                Updater.reconcile(composer, applyKeyHash);
                Updater.set(composer, rightMaterialized, setModifier);
                packageSection.invoke(composer, contentChanged);
                // The first end(true) closes the right column and the second closes the row,
                // leaving only the replace group still open.
                composer.end(true);
                composer.end(true);
                // Both branches close with composer.end(false) after their own nested closes. Keep
                // the count of closes matched to the openings in each branch.
                composer.end(false);
            } else {
                // Narrow layout: a single column that fills the screen, scrolls vertically, and is
                // padded 12 dp on all sides with 12 dp between children. The plan section comes
                // first, then the package section.
                composer.startReplaceGroup(-48821489);
                Modifier scrolling = ScrollKt.scroll(SizeKt.FillWholeMaxSize, ScrollKt.rememberScrollState(composer), true);
                float spacing = 12;
                Modifier columnModifier = PaddingKt.padding(scrolling, spacing);
                ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(spacing), start, composer, 6);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Updater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                // The 24 dp spacer after the two sections gives the scrolled content extra room at
                // its bottom.
                planSection.invoke(composer, contentChanged);
                packageSection.invoke(composer, contentChanged);
                SpacerKt.Spacer(SizeKt.height(Modifier.Companion, 24), composer);
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PackageTabRestart(viewModel, pkg, changed, 1);
        }
    }

    /**
     * Layers everything inside one full-size box. The layers are the map view, a top-start column
     * with position status, chips and an optional stale-result warning, a bottom-end column of
     * small buttons, and a bottom card for the selected target. Position and heading come from
     * flows collected as state, so new values recompose this function.
     */
    public static final void mapTab(MapViewModel viewModel, com.welbevel.teren.data.Package pkg,
            ComposerImpl composer, int changed) {
        MutableState selectedTarget = viewModel.selectedTarget;
        App app = viewModel.app;
        Alignment topStart = Alignment.Companion.getTopStart();
        composer.startRestartGroup(276341804);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(pkg) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // viewModelDirty keeps only the viewModel slot of dirty. It is passed as
            // positionStatus's changed mask because viewModel is that call's first parameter too.
            int viewModelDirty = dirty & 0xe;
            MutableState fixState = SnapshotStateKt.collectAsState(app.getPositioning().fix, composer);
            State headingState = SnapshotStateKt.collectAsState(app.getPositioning().heading, composer);
            GpsFix currentFix = (GpsFix) fixState.getValue();
            // myPosition stays null until the first GpsFix arrives. The map, the locate button
            // handler and the target card all receive that null unchanged.
            LatLng myPosition = currentFix != null ? new LatLng(currentFix.lat, currentFix.lon) : null;
            // The heading flow wins. When it is null, the GpsFix bearing is widened to double, and
            // with no GpsFix or no bearing the heading stays null. Example: a null heading and a
            // GpsFix with bearing 90.0f gives 90.0.
            Double heading = (Double) headingState.getValue();
            if (heading == null) {
                GpsFix lastFix = (GpsFix) fixState.getValue();
                if (lastFix != null) {
                    Float bearing = lastFix.bearing;
                    if (bearing != null) {
                        heading = (double) bearing;
                    } else {
                        heading = null;
                    }
                } else {
                    heading = null;
                }
            }
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composer, keyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updater.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, materialized, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            MapPlan mapPlan = viewModel.mapPlan.getValue();
            MapViewport camera = viewModel.mapCamera;
            // Tiles are passed only when the basemap setting is on, so a null loader leaves the
            // map without a basemap. MapLayerState carries the same flag along with the track,
            // opacity, label and photo settings, all read fresh on each executing pass.
            TileLoader basemap = viewModel.getSettings().basemap ? app.getTiles() : null;
            MapLayerState overlays = new MapLayerState(viewModel.getSettings().basemap,
                    viewModel.showTrack.getValue(), viewModel.getSettings().anomalyOpacity,
                    viewModel.showLabels.getValue(), viewModel.showPhotos.getValue());
            // Accuracy is null when there is no GpsFix or when the GpsFix carries no accuracy
            // value.
            GpsFix accuracyFix = (GpsFix) fixState.getValue();
            Double accuracy = accuracyFix != null ? accuracyFix.accuracyMeters : null;
            Integer selectedId = (Integer) selectedTarget.getValue();
            // The tap handler depends only on the view model, so it is rebuilt only when the
            // viewModel instance changes.
            boolean tapChanged = composer.changedInstance(viewModel);
            Object onTap = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (tapChanged || onTap == empty) {
                onTap = new MapTapHandler(viewModel, 1);
                composer.updateRememberedValue(onTap);
            }
            UiComponents.CameraMapView(mapPlan, camera, basemap, overlays, myPosition, accuracy, heading, selectedId,
                    fillMaxSize, (Function1) onTap, composer, 100663296);
            // The info column sits at the top start of the box with 10 dp padding and 6 dp gaps
            // between its children.
            Modifier alignedTop = boxScope.align(Modifier.Companion, topStart);
            float padding = 10;
            Modifier infoModifier = PaddingKt.padding(alignedTop, padding);
            float gap = 6;
            ColumnMeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(gap), Alignment.Companion.getStart(), composer, 6);
            int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap infoLocals = composer.currentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, infoPolicy, setMeasurePolicy);
            Updater.set(composer, infoLocals, setLocals);
            Updater.set(composer, infoKeyHash, setKeyHash);
            Updater.reconcile(composer, applyKeyHash);
            Updater.set(composer, infoMaterialized, setModifier);
            // The status panel is white at 0.92 alpha with 10 dp rounded corners, padded 10 dp
            // horizontally and 6 dp vertically.
            long panelColor = Color.copy(Color.Companion.getWhite(), 0.92F);
            RoundedCornerShape panelShape = RoundedCornerShapeKt.RoundedCornerShape(padding);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier statusModifier = PaddingKt.padding(BackgroundKt.background(modifierCompanion, panelColor, panelShape), padding, gap);
            MeasurePolicy statusPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int statusKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap statusLocals = composer.currentCompositionLocalMap();
            Modifier statusMaterialized = ComposedModifierKt.materializeModifier(composer, statusModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, statusPolicy, setMeasurePolicy);
            Updater.set(composer, statusLocals, setLocals);
            Updater.set(composer, statusKeyHash, setKeyHash);
            Updater.reconcile(composer, applyKeyHash);
            Updater.set(composer, statusMaterialized, setModifier);
            // positionStatus runs inside the status box, between that box's node start and its
            // end(true), and it reads the current GpsFix value rather than myPosition.
            positionStatus(viewModel, (GpsFix) fixState.getValue(), composer, viewModelDirty);
            composer.end(true);
            // The chip row wraps its chips onto new lines with 6 dp between them; its content is
            // built by ChipRows from pkg and the view model.
            FlowLayoutKt.FlowRow(null, Arrangement.INSTANCE.spacedBy(gap), null, null, 0, 0, ComposableLambdaKt.rememberComposableLambda(1650496013, true, new ChipRows(5, pkg, viewModel), composer), composer, 1572912, 61);
            Result result = pkg.result;
            // The warning box appears only when pkg has a result flagged stale. Both outcomes open
            // a replace group with its own key, so the slot layout stays aligned whether or not
            // the warning is present.
            if (result != null && result.stale) {
                composer.startReplaceGroup(-1746965140);
                Modifier warningModifier = PaddingKt.padding(BackgroundKt.background(modifierCompanion, ColorKt.Color(4294964182L), RoundedCornerShapeKt.RoundedCornerShape(padding)),
                        8);
                MeasurePolicy warningPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int warningKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap warningLocals = composer.currentCompositionLocalMap();
                Modifier warningMaterialized = ComposedModifierKt.materializeModifier(composer, warningModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, warningPolicy, setMeasurePolicy);
                Updater.set(composer, warningLocals, setLocals);
                Updater.set(composer, warningKeyHash, setKeyHash);
                Updater.reconcile(composer, applyKeyHash);
                Updater.set(composer, warningMaterialized, setModifier);
                TextKt.Text(Localizer.translate("Mapy sprzed do\u0142o\u017cenia lotu \u2013 kierownik policzy je od nowa."), null,
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(TypographyKt.getLocalTypography()).bodySmall, composer, 0, 0,
                        131070);
                composer.end(true);
                composer.end(false);
            } else {
                // An empty replace group is opened and closed here so the other branch's slots are
                // not reused for different content.
                composer.startReplaceGroup(-1746705670);
                composer.end(false);
            }
            // This end(true) closes the info column opened above, after the warning group has been
            // closed.
            composer.end(true);
            // The button column is aligned to the bottom end of the box with a 12 dp margin, 10 dp
            // between buttons, and its children aligned to the end.
            Modifier alignedBottomEnd = boxScope.align(Modifier.Companion, Alignment.Companion.getBottomEnd());
            float margin = 12;
            Modifier fabModifier = PaddingKt.padding(alignedBottomEnd, margin);
            ColumnMeasurePolicy fabPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(padding), Alignment.Companion.getEnd(), composer, 54);
            int fabKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap fabLocals = composer.currentCompositionLocalMap();
            Modifier fabMaterialized = ComposedModifierKt.materializeModifier(composer, fabModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, fabPolicy, setMeasurePolicy);
            Updater.set(composer, fabLocals, setLocals);
            Updater.set(composer, fabKeyHash, setKeyHash);
            Updater.reconcile(composer, applyKeyHash);
            Updater.set(composer, fabMaterialized, setModifier);
            // The menu button's handler depends only on the view model instance and is remembered
            // against it.
            boolean menuChanged = composer.changedInstance(viewModel);
            Object onMenuClick = composer.rememberedValue();
            if (menuChanged || onMenuClick == empty) {
                onMenuClick = new ProjectActionCallback(viewModel, 3);
                composer.updateRememberedValue(onMenuClick);
            }
            Function0 menuAction = (Function0) onMenuClick;
            long fabColor = ColorPalette.indicator;
            FloatingActionButtonKt.SmallFloatingActionButton(menuAction, null, null, fabColor, 0L, null, UiComponents.FitProjectIcon, composer, 12582912);
            // The locate handler is rebuilt when myPosition changes by equality or viewModel
            // changes by instance, so it always holds the latest position, including null.
            boolean locateChanged = composer.changed(myPosition) | composer.changedInstance(viewModel);
            Object onLocateClick = composer.rememberedValue();
            if (locateChanged || onLocateClick == empty) {
                onLocateClick = new CenterOnPositionAction(17, myPosition, viewModel);
                composer.updateRememberedValue(onLocateClick);
            }
            FloatingActionButtonKt.SmallFloatingActionButton((Function0) onLocateClick, null, null, fabColor, 0L, null, UiComponents.MyLocationIcon, composer,
                    12582912);
            composer.end(true);
            // A card is drawn only when a target id is selected. A null selection opens and closes
            // an empty replace group with a neighbouring key.
            Number selectedValue = (Integer) selectedTarget.getValue();
            if (selectedValue != null) {
                composer.startReplaceGroup(1909218089);
                int targetId = selectedValue.intValue();
                // The loop stops at the first item from buildTargetItems whose target id matches,
                // or ends with null after the last item. Example: with id 7 selected and items 3,
                // 7 and 9, it stops at the second item. With id 8 it ends with null, no card is
                // drawn, and the replace group is still closed below.
                Iterator iterator = viewModel.buildTargetItems().iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((TargetView) candidate).target.targetId != targetId);
                TargetView item = (TargetView) candidate;
                if (item != null) {
                    // The card is aligned bottom start with 12 dp start padding, 90 dp end padding
                    // and 36 dp bottom padding. This leaves room on the end side, where the button
                    // column is aligned.
                    Modifier cardModifier = PaddingKt.padding(boxScope.align(Modifier.Companion, Alignment.Companion.getBottomStart()), margin, 0.0F, 90, 36, 2);
                    MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
                    Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    Function0 cardConstructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(cardConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, cardPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composer, cardLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updater.set(composer, cardKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Updater.set(composer, cardMaterialized, ComposeUiNode.Companion.getSetModifier());
                    // The card's click handler is keyed on the view model instance and targetId,
                    // so selecting another target rebuilds it.
                    boolean actionChanged = composer.changedInstance(viewModel) | composer.changed(targetId);
                    Object onCardClick = composer.rememberedValue();
                    if (actionChanged || onCardClick == empty) {
                        onCardClick = new TargetAction(targetId, 1, viewModel);
                        composer.updateRememberedValue(onCardClick);
                    }
                    // The card content receives the target id, the matched item, pkg, the fix
                    // state and myPosition. The state object itself is passed, so the content can
                    // read new values.
                    UiComponents.ShowCard(ClickableKt.clickable(modifierCompanion, false, null, (Function0) onCardClick, 15), margin,
                            ComposableLambdaKt.rememberComposableLambda(1967602033, true, new TargetCardContent(targetId, item, pkg, fixState, myPosition), composer), composer, 432, 0);
                    composer.end(true);
                }
                // This end(false) closes the selection replace group whether or not a matching
                // item was found.
                composer.end(false);
            } else {
                composer.startReplaceGroup(1909218088);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PackageTabRestart(viewModel, pkg, changed, 0);
        }
    }

    /**
     * Draws a row with a 10 dp dot and a status text. The dot uses ColorPalette.statusFound when a
     * GpsFix is given and ColorPalette.statusNothing otherwise. The text is the GpsFix source
     * label with its accuracy, or the positioning status string when there is no GpsFix.
     */
    public static final void positionStatus(MapViewModel viewModel, GpsFix fix, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1089166295);
        // The GpsFix is compared with changed, which uses equality, while the view model is
        // compared by instance. A new but equal GpsFix value does not by itself mark its slot as
        // changed.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(fix) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            State statusState = SnapshotStateKt.collectAsState(viewModel.app.getPositioning().status, composer);
            String status;
            String statusText;
            if (fix != null) {
                // The source label is translated through Localizer before the accuracy text is
                // appended after a single space.
                String source = Localizer.translate(fix.source.label);
                Double accuracy = fix.accuracyMeters;
                // Accuracy below 10 cm is shown in centimetres.
                status = source + " " + (accuracy == null ? Localizer.translate("dok\u0142adno\u015b\u0107 nieznana")
                        : accuracy.doubleValue() < 0.1
                        ? MathUtils.concat("\u00b1", SharedHelpers.formatDecimal(Double.valueOf(accuracy.doubleValue() * 100), 0), " cm")
                        : accuracy.doubleValue() < 10.0 ? MathUtils.concat("\u00b1", SharedHelpers.formatDecimal(accuracy, 1), " m")
                        : MathUtils.concat("\u00b1", SharedHelpers.formatDecimal(accuracy, 0), " m"));
                if (status == null) {
                    statusText = (String) statusState.getValue();
                    status = StringsKt.isBlank(statusText) ? Localizer.translate("Szukam pozycji\u2026") : statusText;
                }
            } else {
                // Without a GpsFix, the positioning status flow's text is shown, and a blank
                // status is replaced by a translated placeholder string.
                statusText = (String) statusState.getValue();
                status = StringsKt.isBlank(statusText) ? Localizer.translate("Szukam pozycji\u2026") : statusText;
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // A 10 dp square with a 5 dp corner radius is drawn as a circle, followed by an 8 dp
            // spacer before the text.
            BoxKt.Box(BackgroundKt.background(SizeKt.size(modifierCompanion, 10), fix == null ? ColorPalette.statusNothing : ColorPalette.statusFound,
                    RoundedCornerShapeKt.RoundedCornerShape(5)), composer, 0);
            SpacerKt.Spacer(SizeKt.width(Modifier.Companion, 8), composer);
            TextStyle style = composer.consume(TypographyKt.getLocalTypography()).bodySmall;
            TextKt.Text(status, null, ColorPalette.ink, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0,
                    0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartWithArg(changed, 15, viewModel, fix);
        }
    }

    /**
     * Reads the local project and package, decides whether the layout is wide, and hands them to a
     * Scaffold. The title content fills the top bar slot, BottomBarContent fills the bottom bar
     * slot, and ProjectScreenContent is the body. The container colour is ColorPalette.background.
     * The wide flag goes to both the bottom bar and the body.
     */
    public static final void projectScreen(MapViewModel viewModel, ComposerImpl composer, int changed) {
        composer.startRestartGroup(2075430274);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        // landscape starts false and is set only inside the executing branch; on a skipped pass
        // the Scaffold is not called, so the flag is not read.
        boolean landscape = false;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            LocalProject project = viewModel.localProject.getValue();
            com.welbevel.teren.data.Package pkg = viewModel.getPackage();
            Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            int screenWidthDp = configuration.screenWidthDp;
            // This is the same wide-layout rule as in flightsTab: width strictly greater than
            // height and at least 600 dp.
            if (screenWidthDp > configuration.screenHeightDp && screenWidthDp >= 600) {
                landscape = true;
            }
            // Each slot lambda is remembered with its own key, and its captured values (project,
            // pkg, landscape, viewModel) are taken from this pass.
            ScaffoldKt.Scaffold(null, ComposableLambdaKt.rememberComposableLambda(-1007880386, true, new ProjectTitleContent(project, viewModel), composer),
                    ComposableLambdaKt.rememberComposableLambda(-1817367843, true, new BottomBarContent(landscape, viewModel), composer), null, null, 0,
                    ColorPalette.background, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(863822419, true, new ProjectScreenContent(landscape, viewModel, project, pkg), composer), composer,
                    805306800, 441);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProjectSectionContent(changed, 0, viewModel);
        }
    }

    /**
     * Draws a header with position status, chips and a pending-upload note, then either a target
     * list or an empty message. Targets come from buildTargetItems, are filtered by
     * viewModel.targetFilter, and are sorted by a comparator built from the current position
     * before they reach a LazyColumn.
     */
    public static final void targetsList(MapViewModel viewModel, ComposerImpl composer, int changed) {
        App app = viewModel.app;
        composer.startRestartGroup(-749316520);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // viewModelDirty keeps only the viewModel slot so it can serve as positionStatus's
            // changed mask.
            int viewModelDirty = dirty & 0xe;
            State fixState = SnapshotStateKt.collectAsState(app.getPositioning().fix, composer);
            MutableState headingState = SnapshotStateKt.collectAsState(app.getPositioning().heading, composer);
            GpsFix currentFix = (GpsFix) fixState.getValue();
            LatLng myPosition = currentFix != null ? new LatLng(currentFix.lat, currentFix.lon) : null;
            // The chip row and the empty check both use this unfiltered list; only the LazyColumn
            // gets the filtered and sorted list.
            List targets = viewModel.buildTargetItems();
            ArrayList filtered = new ArrayList<>();
            Iterator iterator = targets.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                TargetView item = (TargetView) element;
                String filter = viewModel.targetFilter.getValue();
                if (Intrinsics.areEqual(filter, "todo") ? item.status.equals("todo")
                        : !Intrinsics.areEqual(filter, "done") || !item.status.equals("todo")) {
                    filtered.add(element);
                }
            }
            // Sorting runs on each executing pass with a TargetComparator built from myPosition,
            // which is null before the first GpsFix.
            List sorted = CollectionsKt.sortedWith(filtered, new TargetComparator(2, myPosition));
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composer, keyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updater.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, materialized, setModifier);
            // This replace group spans the header and the list-or-empty section. It is closed only
            // at the end of whichever branch below runs.
            composer.startReplaceGroup(-1248517480);
            Modifier headerModifier = PaddingKt.padding(BackgroundKt.background(SizeKt.FillWholeMaxWidth, ColorPalette.indicator, RectangleShapeKt.getRectangleShape()), 16, 10);
            ColumnMeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(6), start, composer, 6);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, headerPolicy, setMeasurePolicy);
            Updater.set(composer, headerLocals, setLocals);
            Updater.set(composer, headerKeyHash, setKeyHash);
            Updater.reconcile(composer, applyKeyHash);
            Updater.set(composer, headerMaterialized, setModifier);
            // The header is filled with ColorPalette.indicator across the full width, padded 16 dp
            // by 10 dp, with 6 dp between the status line, the chips and the note.
            positionStatus(viewModel, (GpsFix) fixState.getValue(), composer, viewModelDirty);
            float spacing = 8;
            // The chips receive the unfiltered targets, so their content does not depend on the
            // active filter.
            FlowLayoutKt.FlowRow(null, Arrangement.INSTANCE.spacedBy(spacing), null, null, 0, 0, ComposableLambdaKt.rememberComposableLambda(1347886313, true, new ChipRows(4, targets, viewModel), composer), composer, 1572912, 61);
            List observations = (List) viewModel.getObservations();
            int pendingCount;
            // A non-null empty list short-circuits to zero. Every other case walks the list
            // counting entries whose state is "pending".
            if (observations != null && observations.isEmpty()) {
                pendingCount = 0;
            } else {
                Iterator observationIterator = observations.iterator();
                pendingCount = 0;
                while (observationIterator.hasNext()) {
                    // The count is checked for wrapping past Integer.MAX_VALUE into a negative
                    // value, and that case throws ArithmeticException.
                    if (Intrinsics.areEqual(((LocalObs) observationIterator.next()).state, "pending") && ++pendingCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // The caption with the count appears only when the count is positive. Either way a
            // replace group with a distinct key is opened and then closed by the shared
            // end(false).
            if (pendingCount > 0) {
                composer.startReplaceGroup(-1117371459);
                UiComponents.Caption(Localizer.translate("Czeka na wysy\u0142k\u0119: {0} \u2013 wy\u015bl\u0119, gdy b\u0119dzie zasi\u0119g.",
                        pendingCount), null, ColorPalette.mutedText, composer, 0, 2);
            } else {
                composer.startReplaceGroup(-278691330);
            }
            composer.end(false);
            composer.end(true);
            // The empty message depends on the unfiltered list. When targets exist but the filter
            // removes them all, the list branch runs with an empty sorted list.
            if (targets.isEmpty()) {
                composer.startReplaceGroup(-1247821934);
                Modifier emptyModifier = PaddingKt.padding(SizeKt.FillWholeMaxSize, 24);
                MeasurePolicy emptyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int emptyKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap emptyLocals = composer.currentCompositionLocalMap();
                Modifier emptyMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                Function0 emptyConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(emptyConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, emptyPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set(composer, emptyLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Updater.set(composer, emptyKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Updater.set(composer, emptyMaterialized, ComposeUiNode.Companion.getSetModifier());
                UiComponents.Caption(Localizer.translate("W projekcie nie ma jeszcze cel\u00f3w \u2013 pojawi\u0105 si\u0119, gdy kierownik policzy mapy w Geoplan."),
                        null, 0L, composer, 0, 6);
                composer.end(true);
                composer.end(false);
                // The second end(false) closes the replace group opened before the header.
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1247573996);
                composer.end(false);
                // The list fills the remaining space, has 12 dp content padding on every side, and
                // reuses the 8 dp spacing between items.
                FillElement listModifier = SizeKt.FillWholeMaxSize;
                float contentPadding = 12;
                PaddingValuesImpl listPadding = new PaddingValuesImpl(contentPadding, contentPadding, contentPadding, contentPadding);
                Arrangement.HorizontalOrVertical listArrangement = Arrangement.INSTANCE.spacedBy(spacing);
                // The item content is rebuilt when the sorted list instance, the view model
                // instance, myPosition or the heading state changes. The heading state object
                // itself is passed so the rows can read its current value.
                boolean contentChanged = composer.changedInstance(sorted) | composer.changedInstance(viewModel) | composer.changed(myPosition)
                        | composer.changed(headingState);
                Object content = composer.rememberedValue();
                if (contentChanged || content == Composer.Companion.getEmpty()) {
                    TargetListContent listContent = new TargetListContent(sorted, viewModel, myPosition, headingState, 5);
                    composer.updateRememberedValue(listContent);
                    content = listContent;
                }
                LazyDslKt.LazyColumn(listModifier, null, listPadding, listArrangement, null, null, false, null, (Function1) content,
                        composer, 24966);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProjectSectionContent(changed, 2, viewModel);
        }
    }

    /**
     * Draws a chip showing checked that calls onToggle through a remembered ToggleAction. The
     * dirty mask tracks text, checked and onToggle, and the 0x93 mask against 146 checks the text
     * and checked slots together with bit 0.
     */
    public static final void toggleChip(String text, boolean checked, Function1 onToggle, ComposerImpl composer, int changed) {
        composer.startRestartGroup(958789129);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(checked) ? 32 : 16)
                | (composer.changedInstance(onToggle) ? 256 : 128);
        int keyFlag = 1;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The handler is rebuilt when the onToggle slot reads changed (256) or the checked
            // slot reads changed (32). Example: flipping checked sets that slot to 32, keysChanged
            // becomes 1, and a new ToggleAction captures the new value.
            int keysChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : keyFlag);
            Object remembered = composer.rememberedValue();
            if (keysChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ToggleAction(onToggle, checked, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            ComposableLambdaImpl chipLabel = ComposableLambdaKt.rememberComposableLambda(1249807740, true, new TextLambda(text, 4, (byte) 0), composer);
            // dirty >> 3 & 0xe moves the checked slot into the first slot, where FilterChip's
            // selected parameter sits, so the chip can compare selection on its own.
            ChipKt.FilterChip(checked, onClick, chipLabel, null, false, null,
                    FilterChipDefaults.INSTANCE.filterChipColors(Color.copy(Color.Companion.getWhite(), 0.92F), ColorPalette.ink, ColorPalette.background, composer, 3454), null,
                    null, composer, dirty >> 3 & 0xe | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToggleRestart(text, checked, onToggle, changed, 0);
        }
    }

    /**
     * Draws one row per uploaded file: an error line, an outcome summary, or a caption with
     * progress. An error takes precedence over a finished result, and a finished result takes
     * precedence over the in-progress view.
     */
    public static final void uploadItem(UploadState item, ComposerImpl composer, int changed) {
        String error = item.error;
        composer.startRestartGroup(956407853);
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2);
        int keyFlag = 1;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ImportResult result = item.done;
            String name = item.file;
            // The error text is shown after the file name in ColorPalette.accent, and neither the
            // result nor the progress is read in this case.
            if (error != null) {
                composer.startReplaceGroup(-15052208);
                TextKt.Text(name + ": " + error, null, ColorPalette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        composer.consume(TypographyKt.getLocalTypography()).bodyMedium, composer, 0, 0, 131066);
                composer.end(false);
            } else if (result != null) {
                composer.startReplaceGroup(-466460160);
                // A log result shows one line with the file name and a translated note, without
                // counts or warnings.
                if (result.isLog) {
                    composer.startReplaceGroup(-15046403);
                    TextKt.Text(name + ": "
                            + Localizer.translate("log lotu drona \u2013 pozycje trafi\u0142y do lot\u00f3w z tego czasu."), null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(TypographyKt.getLocalTypography()).bodyMedium, composer, 0, 0,
                            131070);
                    composer.end(false);
                } else if (result.imported) {
                    // An imported result shows a bold summary in ColorPalette.statusFound: the
                    // file name, the translated saved text, an optional line count and an optional
                    // noise value, followed by the hint and the warnings.
                    composer.startReplaceGroup(-466249298);
                    String savedText = Localizer.translate("lot zapisany");
                    Number lineCount = result.lines;
                    String noisePart = "";
                    String linesPart;
                    // Example: with 12 lines, linesPart becomes " – 12 " followed by the word form
                    // UiComponents.pluralize picks for 12. With a null count, the part is empty.
                    if (lineCount != null) {
                        int lines = lineCount.intValue();
                        // The example reads "<name>: <saved> – 12 <plural form>". The three word
                        // forms go to UiComponents.pluralize together with the count.
                        linesPart = " \u2013 " + lines + " " + UiComponents.pluralize(lines, "linia", "linie", "linii");
                        if (linesPart == null) {
                            linesPart = "";
                        }
                    } else {
                        linesPart = "";
                    }
                    // Example: a noiseNt of 0.0123 is formatted with three decimals and placed
                    // into the translated noise text after a comma. With a null noise value,
                    // nothing is appended.
                    Number noise = result.noiseNt;
                    if (noise != null) {
                        String noiseText = ", " + Localizer.translate("szum {0} nT", SharedHelpers.formatDecimal(noise.doubleValue(), 3));
                        if (noiseText != null) {
                            noisePart = noiseText;
                        }
                    }
                    String summary = name + ": " + savedText + linesPart + noisePart;
                    TextStyle style = composer.consume(TypographyKt.getLocalTypography()).bodyMedium;
                    TextKt.Text(summary, null, ColorPalette.statusFound, 0L, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, style,
                            composer, 1572864, 0, 131002);
                    // The auto-mapping hint appears only for saved results with auto set.
                    if (result.auto) {
                        composer.startReplaceGroup(-15028951);
                        UiComponents.Caption(Localizer.translate("Kolumny przypisane automatycznie \u2013 kierownik mo\u017ce je poprawi\u0107 w Geoplan (krok 1)."),
                                null, 0L, composer, 0, 6);
                    } else {
                        composer.startReplaceGroup(-465809067);
                    }
                    composer.end(false);
                    // Each warning from the list handed back by CollectionsKt.take(..., 3) is shown as a
                    // muted hint.
                    Iterator warnings = CollectionsKt.take((List) result.warnings, 3).iterator();
                    // Example: five warnings show only the first three as captions, and an empty
                    // list shows none.
                    while (warnings.hasNext()) {
                        UiComponents.Caption((String) warnings.next(), null, ColorPalette.mutedText, composer, 0, 2);
                    }
                    composer.end(false);
                } else {
                    // This branch covers a result that is neither a log nor imported: a fixed
                    // translated note after the file name, then a muted caption with the reason
                    // when one is present.
                    composer.startReplaceGroup(-465703202);
                    TextKt.Text(name + ": "
                            + Localizer.translate("plik jest w projekcie, ale trzeba raz przypisa\u0107 jego kolumny w Geoplan w przegl\u0105darce (krok 1). Kolejne pliki z tymi samymi kolumnami wgraj\u0105 si\u0119 same."),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(TypographyKt.getLocalTypography()).bodyMedium, composer,
                            0, 0, 131070);
                    // The reason picks between two neighbouring replace-group keys, so the
                    // caption's slot is kept separate from the empty case.
                    String note = result.reason;
                    if (note == null) {
                        composer.startReplaceGroup(-465422064);
                    } else {
                        composer.startReplaceGroup(-465422063);
                        UiComponents.Caption(note, null, ColorPalette.mutedText, composer, 0, 2);
                    }
                    composer.end(false);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                // While no outcome or error exists, item.text is shown in ColorPalette.ink above a
                // full-width progress bar.
                composer.startReplaceGroup(-465336596);
                UiComponents.Caption(item.text, null, ColorPalette.ink, composer, 0, 2);
                // A non-null progress gives a determinate bar that reads its value through a
                // remembered lambda. A null progress gives an indeterminate bar.
                if (item.progress != null) {
                    composer.startReplaceGroup(-15008374);
                    // The progress lambda is rebuilt when the item slot reads changed (4), or,
                    // when it does not, if the item instance differs. Otherwise the remembered
                    // lambda is reused.
                    int itemChanged = (dirty & 0xe) != 4 && !composer.changedInstance(item) ? 0 : keyFlag;
                    Object remembered = composer.rememberedValue();
                    if (itemChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                        remembered = new lambdas.ProgressValue(26, item);
                        composer.updateRememberedValue(remembered);
                    }
                    ProgressIndicatorKt.LinearProgressIndicator((Function0) remembered, SizeKt.FillWholeMaxWidth, ColorPalette.accent, ColorPalette.divider, 0, 0.0F, null, composer,
                            48);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-15003831);
                    ProgressIndicatorKt.LinearProgressIndicator(SizeKt.FillWholeMaxWidth, ColorPalette.accent, ColorPalette.divider, 0, 0.0F, composer, 6);
                    composer.end(false);
                }
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is given the item and the caller's changed flags so the runtime
            // can redo this row's scope.
            scope.block = new RestartWithArg(changed, 23, item);
        }
    }
}
