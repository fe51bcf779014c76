/*
 * Composable content for the project screens, selected by the variant stored at construction.
 * Variants 0 and 1 draw one item per entry in ProjectScreens.tabs, with the entry for the view
 * model's current mode marked as selected. Variant 2 draws the first-project card, and variant 3
 * draws the map settings card. Any other variant draws the scrollable project list, which itself
 * reuses variant 2 when the list is empty. Every variant builds its click and toggle callbacks
 * from the same view model and caches them in the composer's remembered slots.
 */
package app.field;

import com.welbevel.teren.data.AppVersion;
import com.welbevel.teren.data.LocalProject;

import java.util.Iterator;
import java.util.List;

import app.field.TextLambda;
import app.localization.Localizer;
import app.localization.ToggleCallback;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarItemDefaults;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailItemColors;
import androidx.compose.material3.NavigationRailItemDefaults;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.NavigationRailTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Content blocks for the project screens, chosen by variant: 0 fills the navigation bar tabs, 1
 * the navigation rail tabs, 2 the first-project card, 3 the map settings card, and any other value
 * the project list. Each variant casts scopeArg to a different scope type, so an instance must be
 * passed only where its variant's scope is supplied.
 */
public final class TabsAndCardsContent implements Function3 {
    /**
     * The variant is fixed at construction. Only 0 to 3 have dedicated branches; every other
     * value, including negatives, takes the project list branch.
     */
    public final int variant;
    public final MapViewModel viewModel;

    /**
     * The argument order (model, variant) differs from the field order. This matters when reading
     * the call sites, such as new TabsAndCardsContent(model, 2).
     */
    public TabsAndCardsContent(MapViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // In every branch, flagsArg must be a non-null Integer and composerArg a ComposerImpl, or
        // the casts and unboxing throw before anything is drawn.
        switch (variant) {
            case 0:
                {
                    RowScope rowScope = (RowScope) scopeArg;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    // A null rowScope throws here, before any composer call.
                    Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                    // If bits 1 and 2 of flags are both clear, they are filled from
                    // composer.changed(rowScope): 4 when it returns true, 2 otherwise. The 0x13 test
                    // below reads these bits.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(rowScope) ? 4 : 2;
                    }
                    // 0x13 covers bit 0, the rowScope bits filled above, and bit 4. Example: flags
                    // = 0x12 (18) after filling, so the test is false and the composer may skip.
                    // flags = 0x14 (rowScope reported changed) gives 20 != 18, so the items are
                    // drawn.
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // The selected colours come from the shared ColorPalette. The unselected
                        // and disabled slots start unspecified, so each of them falls back to the
                        // default set resolved below.
                        long indicatorColor = ColorPalette.indicator;
                        long accentColor = ColorPalette.accent;
                        long inactiveColor = Color.Companion.getUnspecified();
                        // The defaults are derived from the colour scheme consumed from
                        // LocalColorScheme, so they follow whatever scheme the surrounding theme
                        // provides.
                        NavigationBarItemColors defaults = NavigationBarItemDefaults.INSTANCE.getDefaultNavigationBarItemColors(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        // 16L counts as an unset color. Each of the seven slots takes the palette
                        // value when it is set and the matching field of the default set
                        // otherwise. Here accent covers the selected icon and text, indicator
                        // covers the selected indicator, and Color.Companion.getUnspecified() covers every unselected and
                        // disabled slot.
                        long selectedIconColor = accentColor != 16L ? accentColor : defaults.selectedIconColor;
                        // Example: when ColorPalette.accent holds any value other than 16L, both
                        // selected icon and selected text use it. Only when it equals 16L do both
                        // come from the defaults.
                        long selectedTextColor = accentColor == 16L ? defaults.selectedTextColor : accentColor;
                        long selectedIndicatorColor = indicatorColor == 16L ? defaults.selectedIndicatorColor : indicatorColor;
                        long unselectedIconColor = inactiveColor != 16L ? inactiveColor : defaults.unselectedIconColor;
                        long unselectedTextColor = inactiveColor != 16L ? inactiveColor : defaults.unselectedTextColor;
                        long disabledIconColor = inactiveColor != 16L ? inactiveColor : defaults.disabledIconColor;
                        long disabledTextColor = inactiveColor == 16L ? defaults.disabledTextColor : inactiveColor;
                        NavigationBarItemColors colors = new NavigationBarItemColors(selectedIconColor, selectedTextColor, selectedIndicatorColor,
                                unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor);
                        // Each tab holds its layer in first, its label in second and its icon in third.
                        for (Triple tab : (List<Triple>) ProjectScreens.tabs) {
                            // The casts assume every Triple in ProjectScreens.tabs holds a
                            // MapLayer, a String and an ImageVector in that order; any other
                            // content throws ClassCastException.
                            MapLayer layer = (MapLayer) tab.getFirst();
                            String label = (String) tab.getSecond();
                            ImageVector icon = (ImageVector) tab.getThird();
                            MapViewModel model = viewModel;
                            // Exactly one tab is selected: the one whose layer equals the view
                            // model's current mode.
                            boolean selected = model.mode.getValue() == layer;
                            // The checks are joined with | rather than ||, so both calls run on
                            // every pass.
                            boolean changed = composer.changedInstance(model) | composer.changed(layer.ordinal());
                            // Remembered slots are read in call order. Each loop pass uses its own
                            // slot only as long as the number and order of tabs stay the same
                            // between compositions.
                            Object onClick = composer.rememberedValue();
                            // A new click callback is built only when the model or the layer
                            // changed, or when composer.rememberedValue() returns the Composer.Companion.getEmpty() marker. Otherwise
                            // the stored callback is reused.
                            if (changed || onClick == Composer.Companion.getEmpty()) {
                                // Variant 0 of SetSelectedLayerAction is used for the bar; the
                                // rail below builds the same action with variant 1.
                                onClick = new SetSelectedLayerAction(model, layer, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            // Icon and label are wrapped in remembered composable lambdas with
                            // fixed keys, using IconContent variant 0 and TextLambda variant 1.
                            // flags & 0xe passes this block's rowScope bits on to the item,
                            // combined with a fixed constant.
                            NavigationBarKt.NavigationBarItem(rowScope, selected, (Function0) onClick,
                                    ComposableLambdaKt.rememberComposableLambda(-2042751613, true, new IconContent(icon, 0), composer), null, false,
                                    ComposableLambdaKt.rememberComposableLambda(-67602976, true, new TextLambda(label, 1, (byte) 0), composer), false, colors,
                                    composer, flags & 0xe | 0x180c00);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(columnScope, "$this$NavigationRail");
                    // There is no scope bit computation in this branch, so the test only looks at
                    // bit 0 and bit 4. Example: flags = 16 lets the composer skip, while flags =
                    // 17 or 0 draws the rail.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        long indicatorColor = ColorPalette.indicator;
                        long accentColor = ColorPalette.accent;
                        // Unlike the bar, the unselected colours are resolved from the rail's
                        // inactive icon and label tokens through the current colour scheme.
                        long iconColor = ColorSchemeKt.getValue(NavigationRailTokens.INSTANCE.getInactiveIconColor(), composer);
                        long labelColor = ColorSchemeKt.getValue(NavigationRailTokens.INSTANCE.getInactiveLabelTextColor(), composer);
                        // The disabled colors are the unselected icon and label colors passed
                        // through Color.copy with factor 0.38.
                        long dimIconColor = Color.copy(iconColor, 0.38F);
                        long dimLabelColor = Color.copy(labelColor, 0.38F);
                        // The default rail colours are consulted only for slots whose computed
                        // value equals 16L.
                        NavigationRailItemColors defaults = NavigationRailItemDefaults.INSTANCE.getDefaultNavigationRailItemColors(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        // This uses the same 16L fallback as the bar, but each unselected and
                        // disabled slot is tested against its own value.
                        long selectedIconColor = accentColor != 16L ? accentColor : defaults.selectedIconColor;
                        long selectedTextColor = accentColor == 16L ? defaults.selectedTextColor : accentColor;
                        long selectedIndicatorColor = indicatorColor == 16L ? defaults.selectedIndicatorColor : indicatorColor;
                        long unselectedIconColor = iconColor == 16L ? defaults.unselectedIconColor : iconColor;
                        long unselectedTextColor = labelColor == 16L ? defaults.unselectedTextColor : labelColor;
                        long disabledIconColor = dimIconColor == 16L ? defaults.disabledIconColor : dimIconColor;
                        long disabledTextColor = dimLabelColor != 16L ? dimLabelColor : defaults.disabledTextColor;
                        NavigationRailItemColors colors = new NavigationRailItemColors(selectedIconColor, selectedTextColor, selectedIndicatorColor,
                                unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor);
                        // One 8-unit spacer is emitted before the first rail item, not between
                        // items.
                        Modifier.Companion baseModifier = Modifier.Companion;
                        SpacerKt.Spacer(SizeKt.height(baseModifier, 8), composer);
                        for (Triple tab : (List<Triple>) ProjectScreens.tabs) {
                            MapLayer layer = (MapLayer) tab.getFirst();
                            String label = (String) tab.getSecond();
                            ImageVector icon = (ImageVector) tab.getThird();
                            MapViewModel model = viewModel;
                            boolean selected = model.mode.getValue() == layer;
                            // Each rail item gets its own padding modifier built from the shared
                            // base Modifier.Companion.
                            Modifier itemModifier = PaddingKt.padding(baseModifier, 0.0F, 4, 1);
                            boolean changed = composer.changedInstance(model) | composer.changed(layer.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == Composer.Companion.getEmpty()) {
                                onClick = new SetSelectedLayerAction(model, layer, 1);
                                composer.updateRememberedValue(onClick);
                            }
                            // The rail uses IconContent variant 1 and TextLambda variant 2, with
                            // remembered lambda keys distinct from those of the bar, and the same
                            // colours object for every item.
                            NavigationRailKt.NavigationRailItem(selected, (Function0) onClick, ComposableLambdaKt.rememberComposableLambda(-101750513, true, new IconContent(icon, 1), composer),
                                    itemModifier, false,
                                    ComposableLambdaKt.rememberComposableLambda(-1422368404, true, new TextLambda(label, 2, (byte) 0), composer), false, colors,
                                    composer, 200064);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // This branch expects the Card's ColumnScope; a null value throws at the check
                    // below.
                    ColumnScope cardScope = (ColumnScope) scopeArg;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // First-project card with a title, an explanatory text and a button. The
                        // button's callback is ProjectActionCallback variant 8, cached like the
                        // tab callbacks.
                        String title = Localizer.translate("Pierwszy projekt");
                        ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                        // The title uses headlineSmall and the body text uses bodyMedium. Both are
                        // read from the Typography consumed from LocalTypography.
                        TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(typography)).headlineSmall, composer, 0, 0, 131070);
                        TextKt.Text(Localizer.translate("Kierownik projektu daje Ci kod z Welbevel "
                                + "(projekt \u2192 \u201eEkipa w terenie\u201d). "
                                + "Z nim pobierzesz plan nalotu, mapy i cele do pracy "
                                + "tak\u017ce bez zasi\u0119gu."),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(typography)).bodyMedium, composer, 0, 0, 131070);
                        String buttonLabel = Localizer.translate("Wpisz kod projektu");
                        MapViewModel model = viewModel;
                        // There is one remembered slot for the single button. Its callback is
                        // rebuilt only when the model instance changes or the slot is still empty.
                        boolean changed = composer.changedInstance(model);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = new ProjectActionCallback(model, 8);
                            composer.updateRememberedValue(onClick);
                        }
                        // ActionButton gets a null modifier and false for its fourth argument; the
                        // trailing 0 and 12 are passed as given.
                        UiComponents.ActionButton(buttonLabel, (Function0) onClick, null, false, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ColumnScope cardScope = (ColumnScope) scopeArg;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Map card: a row with a label and a switch for the online base map, then
                        // the base layer choices when that is on, then a hint that is always
                        // shown.
                        UiComponents.HeaderText(Localizer.translate("Mapa"), null, composer, 0);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        // The row places its children from the start and centres them vertically,
                        // so the label and switch share one baseline area.
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                        int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Node setup order: a reusable node is started, then created on first
                        // insertion or reused on recomposition. The measure policy, composition
                        // locals, key hash and materialized modifier are then applied to it. The
                        // matching composer.end(true) below must follow, or the groups stay
                        // unbalanced.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updater.set(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                        String baseMapLabel = Localizer.translate("Podk\u0142ad mapy, gdy jest zasi\u0119g");
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // The label carries a weight of 1.0F with fill set to true, so it takes
                        // the row's remaining width and pushes the switch to the end.
                        TextKt.Text(baseMapLabel, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                composer.consume(TypographyKt.getLocalTypography()).bodyMedium, composer, 0, 0, 131068);
                        MapViewModel model = viewModel;
                        // The switch reflects settings.basemap, and changes go to
                        // ToggleCallback variant 5.
                        boolean onlineBaseMap = model.getSettings().basemap;
                        boolean changed = composer.changedInstance(model);
                        Object onToggle = composer.rememberedValue();
                        // The empty marker is read once and reused for both the toggle check and
                        // every layer row check in this branch.
                        Object empty = Composer.Companion.getEmpty();
                        if (changed || onToggle == empty) {
                            onToggle = new ToggleCallback(model, 5);
                            composer.updateRememberedValue(onToggle);
                        }
                        // Switch gets the current basemap value and the cached ToggleCallback; the
                        // remaining arguments are passed as null, false and null.
                        SwitchKt.Switch(onlineBaseMap, (Function1) onToggle, null, false, null, composer, 0);
                        // This closes the row begun with composer.startReusableNode() above, so the layer list
                        // below sits outside the row.
                        composer.end(true);
                        // settings.basemap is read again here rather than reusing onlineBaseMap.
                        // Both reads come from getSettings() in the same composition.
                        if (model.getSettings().basemap) {
                            // Each branch opens with its own startReplaceGroup key and closes with end(false), so
                            // both paths keep the same nesting.
                            composer.startReplaceGroup(458913004);
                            // satelliteKey decides both which layers are listed and which stored
                            // style counts as valid.
                            String satelliteKey = model.app.getTiles().maptilerKey;
                            // The satellite layer is only offered when the package provides a source for it
                            for (Iterator iterator = (satelliteKey != null && !StringsKt.isBlank(satelliteKey)
                                    ? CollectionsKt.listOf(new String[]{"mapa", "satelita", "orto"})
                                    : CollectionsKt.listOf(new String[]{"mapa", "orto"})).iterator(); iterator.hasNext();) {
                                String layerId = (String) iterator.next();
                                String layerName = UiComponents.getLayerName(layerId);
                                // basemapStyle is read on every iteration, and a null value throws
                                // at the check that follows.
                                String selectedId = model.getSettings().basemapStyle;
                                Intrinsics.checkNotNullParameter(selectedId, "id");
                                // A stored basemapStyle that is not offered is shown as "mapa".
                                // For example, "satelita" stored while satelliteKey is null marks
                                // "mapa" as selected. The stored setting itself is left unchanged
                                // here.
                                if (!(satelliteKey != null && !StringsKt.isBlank(satelliteKey)
                                        ? CollectionsKt.listOf(new String[]{"mapa", "satelita", "orto"})
                                        : CollectionsKt.listOf(new String[]{"mapa", "orto"})).contains(selectedId)) {
                                    selectedId = "mapa";
                                }
                                // Exactly one row is selected, because selectedId has been
                                // narrowed to one of the offered ids.
                                boolean selected = selectedId.equals(layerId);
                                // The select callback is rebuilt when either the model or layerId
                                // changed, so each row keeps its own layer.
                                boolean layerChanged = composer.changedInstance(model) | composer.changed(layerId);
                                Object onSelect = composer.rememberedValue();
                                if (layerChanged || onSelect == empty) {
                                    // SettingsUpdateAction variant 1 receives this row's layerId,
                                    // so a tap stores that layer.
                                    onSelect = new SettingsUpdateAction(model, layerId, 1);
                                    composer.updateRememberedValue(onSelect);
                                }
                                // ToggleRow shows the name produced by UiComponents.getLayerName
                                // for this id, not the id itself.
                                UiComponents.ToggleRow(layerName, selected, (Function0) onSelect, composer, 0);
                            }
                            composer.end(false);
                        } else {
                            // The off branch opens and closes an empty group under its own key, so
                            // switching the basemap on and off replaces one group with another.
                            composer.startReplaceGroup(459248393);
                            composer.end(false);
                        }
                        // The caption is drawn after the optional layer list, whichever branch
                        // ran.
                        UiComponents.Caption(Localizer.translate("Mapa anomalii, plan i cele s\u0105 w telefonie "
                                + "i dzia\u0142aj\u0105 bez zasi\u0119gu."), null, 0L, composer, 0, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Project list screen: an optional update banner, the first-project card when
                    // there are no projects, then one item per project.
                    MapViewModel model = viewModel;
                    // The project list is held in a MutableState, so reading its value here
                    // recomposes this block when the list is replaced.
                    MutableState projects = model.projects;
                    // This branch expects the screen's PaddingValues as its scope argument; a null
                    // value throws at the check below.
                    PaddingValues padding = (PaddingValues) scopeArg;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int flags = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(padding, "pad");
                    // As in variant 0: when the padding bits are clear, they are filled with 4 if
                    // the padding changed and 2 otherwise. The 0x13 test then decides whether to
                    // skip.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // The outer padding is applied first, then the column fills the whole size
                        // and scrolls with a remembered ScrollState. A further 16 units of padding
                        // are applied inside the scrolled area.
                        Modifier modifier = PaddingKt.padding(ScrollKt.scroll(PaddingKt.padding(Modifier.Companion, padding).then(SizeKt.FillWholeMaxSize), ScrollKt.rememberScrollState(composer), true), 16);
                        // The column children are spaced 12 units apart and aligned to the start.
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(12), Alignment.Companion.getStart(), composer, 6);
                        int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // The same node setup order as in the map card row applies. This column
                        // node must be closed by the final composer.end(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updater.set(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // availableUpdate is read during composition, so the banner appears or
                        // disappears when that state changes.
                        AppVersion update = model.availableUpdate.getValue();
                        // The banner appears only when availableUpdate holds a value. A null
                        // versionName is shown as "".
                        if (update == null) {
                            // Two distinct group keys keep the composer's slot layout apart for
                            // the banner and no-banner cases; both groups are closed by the single
                            // end(false) below.
                            composer.startReplaceGroup(942960497);
                        } else {
                            composer.startReplaceGroup(942960498);
                            String versionName = update.versionName;
                            UiComponents.UpdateBanner(versionName == null ? "" : versionName, composer, 0);
                        }
                        composer.end(false);
                        // With no projects, the first-project card (variant 2 of this class) and a
                        // hint about links and QR codes come before the empty list.
                        if (((List) projects.getValue()).isEmpty()) {
                            composer.startReplaceGroup(943059202);
                            // The empty-list card reuses this class with variant 2 inside
                            // ShowCard, with a null modifier and 0.0F spacing.
                            UiComponents.ShowCard(null, 0.0F,
                                    ComposableLambdaKt.rememberComposableLambda(1512477594, true, new TabsAndCardsContent(model, 2), composer), composer, 384, 3);
                            UiComponents.Caption(Localizer.translate("Link z kodem albo kod QR z Welbevel otworzy aplikacj\u0119 od razu."),
                                    null, 0L, composer, 0, 6);
                            composer.end(false);
                        } else {
                            // A non-empty list opens and closes an empty group under its own key,
                            // matching the nesting of the empty-list branch.
                            composer.startReplaceGroup(943608894);
                            composer.end(false);
                        }
                        // The project items sit inside one replace group keyed -523749535, which
                        // is closed right after the loop.
                        composer.startReplaceGroup(-523749535);
                        // Projects are drawn in list order, one ProjectItem each.
                        Iterator iterator = ((List) projects.getValue()).iterator();
                        while (iterator.hasNext()) {
                            // Each element is cast to LocalProject; an element of any other type
                            // throws ClassCastException while the list is drawn.
                            UiComponents.ProjectItem(model, (LocalProject) iterator.next(), composer, 0);
                        }
                        composer.end(false);
                        // This closes the column begun with composer.startReusableNode() above.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
