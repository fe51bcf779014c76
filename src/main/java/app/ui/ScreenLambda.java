/*
 * Packs eleven behaviours into one Function3 whose invoke switches on index: two cancellation
 * callbacks that release a mutex or a semaphore, a text-field selection setter, a magnifier
 * modifier factory, a drag-start handler, a height-bounding measure block, four composable content
 * blocks and a default that forwards a throwable to a handler. Each instance pairs a fixed index
 * with one captured object. invoke casts that object and the three arguments to the types its case
 * expects, so index and capture must match or a ClassCastException follows. The composable cases
 * read and write composer slots in a fixed order and close every group and node they open.
 */
package app.ui;

import androidx.compose.ui.text.input.TextFieldValue;

import android.content.Context;

import app.localization.Localizer;
import app.field.LinkClickAction;
import app.field.ColorPalette;
import app.field.UiComponents;
import app.compat.SharedHelpers;

import app.field.FieldInput;
import androidx.compose.foundation.text.ObserverDragStart;
import androidx.compose.foundation.text.selection.TextFieldMagnifierCenter;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.PlaceAtOrigin;
import androidx.compose.foundation.text.selection.AnimatedSelectionMagnifier;

import com.welbevel.teren.data.Flight;

import androidx.compose.ui.input.pointer.PointerInputChange;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;

import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldPlatformMagnifier;
import androidx.compose.foundation.text.selection.SelectionAdjustment;

import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.TextRange;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Dp;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Several three-argument lambdas share this class; index selects which body runs.
public final class ScreenLambda implements Function3 {
    /**
     * Selects the case that invoke runs. Values 0 to 9 each have their own case, and every other
     * value runs the default forwarding case.
     */
    public final int index;
    /**
     * The one object a case needs. invoke casts it to a case-specific type, such as MutexImpl, a
     * semantics node, a selection manager, a MutableState, a Context or a Function.
     */
    public final Object captured;

    /**
     * Builds a lambda for any case. The caller must pass a captured object whose type matches the
     * cast that the index uses; for example, index 5 needs a Function0 that returns a Dp.
     */
    public ScreenLambda(int index, Object captured) {
        this.index = index;
        this.captured = captured;
    }

    /**
     * This constructor is used only for the cancellation callback built in
     * CancellableContinuationWithOwner.tryResume.
     * The owner is not kept, and index 0 routes calls to the body that clears the owner slot and
     * releases.
     */
    public ScreenLambda(MutexImpl captured, CancellableContinuationWithOwner owner) {
        this.index = 0;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        // Read once so the composable cases can start their modifier chains from the plain
        // modifier.
        Modifier.Companion emptyModifier = Modifier.Companion;
        // This sentinel is what rememberedValue returns for a slot that holds nothing yet. The
        // composable cases compare against it by reference to decide whether to create and store a
        // value.
        Object empty = Composer.Companion.getEmpty();
        // Returned by every case except 2, 3 and 5, which return a Boolean, a Modifier and a
        // layout result.
        Unit unit = Unit.INSTANCE;
        Object obj = this.captured;

        switch (this.index) {
            case 0: {
                MutexImpl mutex = (MutexImpl) obj;
                // The three arguments are cast but never read. The casts still throw
                // ClassCastException if the callback passes other types.
                Throwable it = (Throwable) a;
                Unit unitValue = (Unit) b;
                CoroutineContext context = (CoroutineContext) c;

                // The owner slot is cleared first, and the mutex is then released with a null
                // owner. Both steps run every time this callback fires.
                CancellableContinuationWithOwner.ownerUpdater.set(mutex, null);
                mutex.unlock(null);
                return unit;
            }

            case 1: {
                SemaphoreAndMutexImpl semaphore = (SemaphoreAndMutexImpl) obj;
                Throwable th = (Throwable) a;
                Unit unitValue = (Unit) b;
                CoroutineContext context = (CoroutineContext) c;

                // Gives back one permit. As in case 0, the arguments are cast only.
                semaphore.release();
                return unit;
            }

            case 2: {
                CoreTextFieldSemanticsModifierNode node = (CoreTextFieldSemanticsModifierNode) obj;
                // Unboxing happens here, so a null argument throws NullPointerException before any
                // state is read.
                int start = (Integer) a;
                int end = (Integer) b;
                boolean relativeToOriginalText = (Boolean) c;

                // This starts true and is cleared on every path that commits no new selection. The
                // result is true only when node.enabled holds, the range differs from the current
                // one and the range fits the text.
                boolean selectionSet = true;
                // When relativeToOriginalText is false, both values pass through
                // node.offsetMapping before any comparison. When it is true, they are used as given.
                if (!relativeToOriginalText) {
                    start = node.offsetMapping.transformedToOriginal(start);
                }
                if (!relativeToOriginalText) {
                    end = node.offsetMapping.transformedToOriginal(end);
                }

                if (node.enabled) {
                    // TextRange packs the start into the high 32 bits and the end into the low 32
                    // bits of one long.
                    long selection = node.value.selection;
                    int i3 = TextRange.$stable;
                    // For example, the packed value (2L << 32) | 7 gives currentStart 2 and
                    // currentEnd 7.
                    int currentStart = (int) (selection >> 32);
                    int currentEnd = (int) (selection & 4294967295L);

                    // A range equal to the current selection commits nothing and reports false,
                    // even when that range is valid.
                    if (start != currentStart || end != currentEnd) {
                        // Bounds are checked on the ordered pair, so start 9 with end 3 is
                        // checked as 3..9. The value committed below keeps the original order.
                        int newStart = Math.min(start, end);
                        int newEnd = Math.max(start, end);
                        // This value is used both by the collapsed-or-relative branch and by the
                        // out-of-range branch below.
                        HandleState noHandle = HandleState.None;

                        // For example, with text "abc" of length 3, the range 0..3 passes, while
                        // 1..4 or -1..2 fails and takes the reset branch.
                        if (newStart >= 0 && newEnd <= node.value.annotatedString.text.length()) {
                            // Only a non-collapsed range from a call with relativeToOriginalText
                            // false enters selection mode. Other calls reset the field state to
                            // HandleState.None.
                            if (!relativeToOriginalText && start != end) {
                                node.manager.enterSelectionMode(true);
                            } else {
                                TextFieldSelectionManager manager = node.manager;
                                manager.updateFloatingToolbar(false);
                                manager.setHandleState(noHandle);
                            }

                            // The new selection is committed through the state's change callback.
                            // The text stays the same and the pair keeps the caller's order, so
                            // start 9 with end 3 stays reversed. The composition argument is
                            // passed as null.
                            node.state.onValueChange.invoke(new TextFieldValue(node.value.annotatedString, TextRangeKt.TextRange(start, end), null));
                        } else {
                            // An out-of-range request hides the toolbar and handles just like a
                            // collapsed selection does, but it returns false because nothing was
                            // committed.
                            TextFieldSelectionManager manager = node.manager;
                            manager.updateFloatingToolbar(false);
                            manager.setHandleState(noHandle);
                            selectionSet = false;
                        }
                    } else {
                        selectionSet = false;
                    }
                } else {
                    selectionSet = false;
                }
                // Autoboxed to Boolean, because invoke returns Object.
                return selectionSet;
            }

            case 3: {
                TextFieldSelectionManager manager = (TextFieldSelectionManager) obj;
                Modifier modifier = (Modifier) a;
                // The third argument is not read in this case.
                ComposerImpl composer = (ComposerImpl) b;

                // The group opened here must be closed by end(false) before returning.
                composer.startReplaceGroup(1980580247);
                // The density read here keys the platform magnifier slot below.
                Density density = composer.consume(CompositionLocalsKt.getLocalDensity());

                // Slots are read with rememberedValue() in a fixed order. Reordering or skipping a read would
                // pair stored values with the wrong slot on later recompositions.
                Object sizeSlot = composer.rememberedValue();
                // empty marks a slot with nothing stored yet, so the size holder is created once
                // and then reused.
                if (sizeSlot == empty) {
                    // Starts as IntSize(0L), which is zero width and zero height. Both remembered
                    // lambdas below share this one holder, so a size written by one is seen by the
                    // other.
                    sizeSlot = SnapshotStateKt.mutableStateOf(new IntSize(0L));
                    composer.updateRememberedValue(sizeSlot);
                }
                MutableState magnifierSize = (MutableState) sizeSlot;

                // The magnifier centre is rebuilt when manager changes, and the platform magnifier
                // when density changes. Both share the same size holder.
                boolean invalidKey = composer.changedInstance(manager);
                Object layoutSlot = composer.rememberedValue();
                if (invalidKey || layoutSlot == empty) {
                    layoutSlot = new TextFieldMagnifierCenter(8, manager, magnifierSize);
                    composer.updateRememberedValue(layoutSlot);
                }
                Function0 magnifierCenter = (Function0) layoutSlot;

                // changed compares by equality, so an equal Density instance keeps the stored
                // platform magnifier.
                boolean invalidDensity = composer.changed(density);
                Object precomputeSlot = composer.rememberedValue();
                if (invalidDensity || precomputeSlot == empty) {
                    precomputeSlot = new TextFieldPlatformMagnifier(density, magnifierSize, 0);
                    composer.updateRememberedValue(precomputeSlot);
                }
                Function1 platformMagnifier = (Function1) precomputeSlot;

                // composed defers building the magnifier modifier until the chain is applied. It
                // passes along the centre lambda and the platform magnifier factory chosen above.
                Modifier composed = ComposedModifierKt.composed(modifier, new AnimatedSelectionMagnifier(2, magnifierCenter, platformMagnifier));

                composer.end(false);
                return composed;
            }

            case 4: {
                ObserverDragStart dragStart = (ObserverDragStart) obj;
                PointerInputChange down = (PointerInputChange) a;
                PointerInputChange change = (PointerInputChange) b;
                Offset overSlop = (Offset) c;

                // The drag starts at the current change's position, not at the down event or the
                // slop offset. No selection adjustment is applied. The down event and overSlop are
                // cast only.
                dragStart.observer.onStart(change.position.packedValue, SelectionAdjustment.Companion.getNone());
                return unit;
            }

            case 5: {
                Function0 maxHeight = (Function0) obj;
                MeasureScope measureScope = (MeasureScope) a;
                Measurable measurable = (Measurable) b;
                Constraints constraints = (Constraints) c;

                // The float inside the Dp is read directly, so the NaN test below works on the raw
                // value.
                float y = ((Dp) maxHeight.invoke()).value;
                long childConstraints = constraints.value;
                int maxHeightPx = 0;

                // A NaN y leaves the bound at 0; otherwise y is converted through
                // measureScope.roundToPx.
                if (!Dp.equals(y, Float.NaN)) {
                    maxHeightPx = measureScope.roundToPx(y);
                }

                // Mask 11 keeps minWidth, maxWidth and maxHeight from constraints, so only
                // minHeight is replaced. The new value is maxHeightPx clamped into the incoming
                // height range. For example, 96 px with an incoming range of 0..300 gives 96, and
                // 400 px with an incoming range of 0..150 gives 150.
                childConstraints = Constraints.copy$default(constraints.value, 0, 0, ConstraintsKt.constrainHeight(childConstraints, maxHeightPx), 0, 11);
                Placeable placeable = measurable.measure(childConstraints);

                // The layout takes the child's own measured width and height and has no alignment
                // lines. Placement is handed to the PlaceAtOrigin block built around the child.
                return measureScope.layout(placeable.width, placeable.height, MapsKt.emptyMap(), new PlaceAtOrigin(placeable, 4));
            }

            case 6: {
                com.welbevel.teren.data.Package pkg = (com.welbevel.teren.data.Package) obj;
                ColumnScope card = (ColumnScope) a;
                ComposerImpl composer = (ComposerImpl) b;
                // Bits 0 and 4 of flags feed shouldExecute. For example, 16 passes false as its
                // first argument, while 0, 1 and 17 pass true.
                int flags = (Integer) c;

                // Content is emitted only when shouldExecute allows it; otherwise the group is skipped.
                // Cases 7 to 9 follow the same pattern.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    UiComponents.HeaderText(Localizer.translate("Loty w projekcie"), null, composer, 0);
                    List flights = pkg.flights;

                    // Emits one row per flight in list order. An empty list leaves only the
                    // header.
                    Iterator iterator = flights.iterator();
                    while (iterator.hasNext()) {
                        Flight flight = (Flight) iterator.next();
                        // Builds a start-arranged row whose children are centred vertically.
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                        // Folds the composer's long group key into an int by Long.hashCode, which
                        // XORs its high and low halves.
                        int compositeKey = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        // While inserting, a new node is created; otherwise the existing one
                        // is reused. The setters below then update it, and a later end(true) closes
                        // it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // Updater.set applies a value to the node only when inserting or when the
                        // value differs from the one applied last. This lets reused nodes skip
                        // redundant updates.
                        Updater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updater.set(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // Builds a 12 dp square, filled with the colour that paletteColor picks
                        // for the flight number and clipped by a rounded corner shape.
                        Modifier dotModifier = SizeKt.size(emptyModifier, 12);
                        int number = flight.number;
                        Integer lines = flight.lines;
                        BoxKt.Box(BackgroundKt.background(dotModifier, ColorPalette.paletteColor(number), RoundedCornerShapeKt.RoundedCornerShape(6)), composer, 0);
                        SpacerKt.Spacer(SizeKt.width(Modifier.Companion, 8), composer);
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill set to true lets the text column take all the width
                        // left after the dot and the 8 dp spacer.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeKey2 = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(composer, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updater.set(composer, compositeKey2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updater.set(composer, materialized2, ComposeUiNode.Companion.getSetModifier());
                        // The title is the translated flight label, then a colon, then the
                        // flight's file name.
                        StringBuilder sb = new StringBuilder();
                        sb.append(Localizer.translate("Lot {0}", flight.number));
                        sb.append(": ");
                        sb.append(flight.file);

                        // The title uses the titleSmall style from the current typography.
                        TextKt.Text(sb.toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, composer.consume(TypographyKt.getLocalTypography()).titleSmall, composer, 0, 24576, 114686);
                        String summary;
                        // The summary follows a fixed precedence. A flight that is not imported
                        // shows the assignment notice. Otherwise a calibration flight shows its
                        // label. Only the remaining flights show line count, noise and spacing.
                        if (!flight.imported) {
                            summary = Localizer.translate("czeka na przypisanie kolumn w Welbevel (krok 1)");
                        } else if (flight.calibration) {
                            summary = Localizer.translate("lot kalibracyjny");
                        } else {
                            // A null line count shows as 0, and the same 0 chooses the plural
                            // word, so count and word always agree.
                            int lineCount = lines != null ? lines.intValue() : 0;
                            String linesWord = UiComponents.pluralize(lines != null ? lines.intValue() : 0, "linia", "linie", "linii");
                            Number noise = flight.noise;
                            String spacingText = "";
                            String noiseText = "";
                            // Noise is formatted to 3 decimals and spacing to 1. Each part, with
                            // its dot separator, is left out when its value is null.
                            if (noise != null) {
                                noiseText = " · " + Localizer.translate("szum {0} nT", SharedHelpers.formatDecimal(noise.doubleValue(), 3));
                            }
                            Number spacing = flight.lineSpacing;
                            if (spacing != null) {
                                spacingText = " · " + Localizer.translate("rozstaw {0} m", SharedHelpers.formatDecimal(spacing.doubleValue(), 1));
                            }
                            // For example, 12 lines with noise present and spacing null give the
                            // count, the plural word and the noise part only.
                            summary = lineCount + " " + linesWord + noiseText + spacingText;
                        }

                        UiComponents.Caption(summary, null, 0L, composer, 0, 6);
                        // The warnings sit in their own group, so a changing number of warnings
                        // does not shift the slots that follow.
                        composer.startReplaceGroup(1796995806);
                        // Shows at most the first two warnings, in amber. Any further warnings are
                        // not shown.
                        Iterator it = CollectionsKt.take(flight.warnings, 2).iterator();
                        while (it.hasNext())
                            UiComponents.Caption((String) it.next(), null, ColorPalette.amber, composer, 0, 2);
                        composer.end(false);

                        // Closes the text column node. The end(true) after the badge group closes
                        // the row.
                        composer.end(true);
                        // Each branch opens a group under its own key, so switching between badge
                        // and no badge replaces the group instead of reusing its slots. end(false)
                        // closes either branch.
                        if (Intrinsics.areEqual(flight.via, "teren")) {
                            composer.startReplaceGroup(-1098363061);
                            UiComponents.PillLabel(Localizer.translate("z terenu"), ColorPalette.accent, 0L, composer, 0, 4);
                        } else {
                            composer.startReplaceGroup(310513270);
                        }
                        composer.end(false);

                        // Closes this flight's row node before the next flight starts its own row.
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 7: {
                MutableState nameState = (MutableState) obj;
                ColumnScope column = (ColumnScope) a;
                ComposerImpl composer = (ComposerImpl) b;
                int flags = (Integer) c;

                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    UiComponents.HeaderText(Localizer.translate("Kto pracuje w terenie"), null, composer, 0);
                    // The field shows the state's current string, and edits flow back through the
                    // remembered FieldInput callback.
                    String value = (String) nameState.getValue();
                    FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                    KeyboardOptions keyboardOptions = new KeyboardOptions(2, 0, 126);
                    Object onChangeSlot = composer.rememberedValue();
                    // This slot has no key, so the callback is built once. That works because the
                    // captured nameState is final for this instance.
                    if (onChangeSlot == empty) {
                        onChangeSlot = new FieldInput(nameState, 6);
                        composer.updateRememberedValue(onChangeSlot);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onChangeSlot, fillWidth, false, null, UiComponents.SettingsNameLabel, null, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696);
                    UiComponents.Caption(Localizer.translate("Zapisuje się przy sprawdzonych celach i wgranych plikach."), null, 0L, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 8: {
                Context context = (Context) obj;
                ColumnScope column = (ColumnScope) a;
                ComposerImpl composer = (ComposerImpl) b;
                int flags = (Integer) c;

                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    UiComponents.HeaderText(Localizer.translate("O aplikacji"), null, composer, 0);
                    String appName = "Welbevel Teren 0.3.1 · © 2026 Example Company";
                    TextKt.Text(appName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(TypographyKt.getLocalTypography()).bodyMedium, composer, 0, 0, 131070);

                    UiComponents.Caption(Localizer.translate("Podkład mapy: © MapTiler, © autorzy OpenStreetMap (licencja ODbL), ortofotomapa © GUGiK. Czcionki Exo 2 i Source Sans 3 – licencja SIL Open Font License."), null, 0L, composer, 0, 6);

                    // Builds a top-aligned row with 8 dp between the two buttons.
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                    int compositeKey = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updater.set(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());

                    String termsLabel = Localizer.translate("Regulamin");
                    // Each click action is keyed on the context by reference, so a new Context
                    // rebuilds it. The int argument, 0 or 1, tells the two actions apart.
                    boolean termsInvalid = composer.changedInstance(context);
                    Object termsSlot = composer.rememberedValue();
                    if (termsInvalid || termsSlot == empty) {
                        termsSlot = new LinkClickAction(context, 0);
                        composer.updateRememberedValue(termsSlot);
                    }
                    UiComponents.SecondaryButton(termsLabel, (Function0) termsSlot, null, false, composer, 0);

                    String privacyLabel = Localizer.translate("Prywatność");
                    // The check runs again because each changedInstance call consumes its own
                    // slot. Reusing termsInvalid would shift every later slot by one.
                    boolean privacyInvalid = composer.changedInstance(context);
                    Object privacySlot = composer.rememberedValue();
                    if (privacyInvalid || privacySlot == empty) {
                        privacySlot = new LinkClickAction(context, 1);
                        composer.updateRememberedValue(privacySlot);
                    }
                    UiComponents.SecondaryButton(privacyLabel, (Function0) privacySlot, null, false, composer, 0);
                    // Closes the button row node opened above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 9: {
                Function2 content = (Function2) obj;
                RowScope topAppBar = (RowScope) a;
                ComposerImpl composer = (ComposerImpl) b;
                int flags = (Integer) c;

                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Runs the captured composable with changed flags set to 0. The RowScope
                    // receiver is not passed on to it.
                    content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                // Any index outside 0 to 9 lands here. The throwable goes to handler, and b is
                // not read.
                Function1 handler = (Function1) obj;
                Throwable t = (Throwable) a;
                CoroutineContext context = (CoroutineContext) c;

                handler.invoke(t);
                return unit;
            }
        }
    }
}
