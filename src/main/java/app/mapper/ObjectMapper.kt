/*
 * Acts as a single Function1 whose behaviour is fixed by the kind passed at construction and
 * chosen again on every invoke. Kinds 0 to 8 rebuild Compose text styles, motion values and a
 * LazyListState from saved values, handing nested fields to the restorers in SaversKt and
 * Savers_androidKt. Kinds 10 to 16 test or format single values. Kinds 17 to 20, 25 and 26 draw
 * strokes into a PathBuilder, and kinds 21 to 24 build icon content by passing new ObjectMapper
 * instances of those path kinds to AppIcons.addStrokedPath. The input must be the type each branch
 * casts to, or the cast throws ClassCastException.
 */
package app.mapper

import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import app.field.AppIcons
import app.field.TargetView
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.Savers_androidKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

/**
 * kind is the only state and is read on every call, so one instance always runs the same branch;
 * any value outside 0 to 28 falls to the else branch.
 */
class ObjectMapper(@JvmField val kind: Int) : Function1<Any?, Any?> { override fun invoke(o: Any?): Any? = when (kind) {
  0 -> {
    val url = o as String
    UrlAnnotation(url)
  }
  1 -> {
    // Expects a list of nine entries; an optional field is absent when its entry is null or false,
    // while entries 0, 1, 2, 6 and 7 end at !! and so throw NullPointerException when missing,
    // entry 6 also when it is false.
    val saved = o as List<Any?>
    ParagraphStyle (
      (if (saved[0] != null) SaversKt.TextAlignSaver.restore(saved[0]) as TextAlign else null)!!.value,
      (if (saved[1] != null) SaversKt.TextDirectionSaver.restore(saved[1]) as TextDirection else null)!!.value,
      (if (saved[2] != null) SaversKt.TextUnitSaver.restore(saved[2]) as TextUnit else null)!!.packedValue,
      if (saved[3] == null || saved[3]== false) null else SaversKt.TextIndentSaver.restore(saved[3]) as TextIndent,
      if (saved[4] == false || saved[4] == null) null else Savers_androidKt.PlatformParagraphStyleSaver.restore(saved[4]) as PlatformParagraphStyle,
      if (saved[5] == null || saved[5]== false) null else SaversKt.LineHeightStyleSaver.restore(saved[5]) as LineHeightStyle,
      (if (saved[6] == false || saved[6] == null) null else Savers_androidKt.LineBreakSaver.restore(saved[6]) as LineBreak)!!.mask,
      (if (saved[7] != null) SaversKt.HyphensSaver.restore(saved[7]) as Hyphens else null)!!.value,
      if (saved[8] == false || saved[8] == null) null else Savers_androidKt.TextMotionSaver.restore(saved[8]) as TextMotion
    )
  }
  2 -> {
    // Expects at least fourteen entries; for the colours at 0 and 11, false restores
    // Color.unspecified, an Int becomes a Color through ColorKt.Color and null throws at !!,
    // entries 1 and 7 are required text units, entry 5 is never read because that argument is
    // always null, and entry 6 is taken as a plain string.
    val saved = o as List<Any?>
    SpanStyle (
      (if (saved[0] != null) (if (saved[0] == false) Color(Color.Companion!!.unspecified) else Color(ColorKt.Color(saved[0] as Int))) else null)!!.value,
      (if (saved[1] != null) SaversKt.TextUnitSaver.restore(saved[1]) as TextUnit else null)!!.packedValue,
      if (saved[2] == false || saved[2] == null) null else SaversKt.FontWeightSaver.restore(saved[2]) as FontWeight,
      if (saved[3] == false || saved[3] == null) null else SaversKt.FontStyleSaver.restore(saved[3]) as FontStyle,
      if (saved[4] == false || saved[4] == null) null else SaversKt.FontSynthesisSaver.restore(saved[4]) as FontSynthesis,
      null,
      (if (saved[6] != null) (saved[6] as String) else null),
      (if (saved[7] != null) SaversKt.TextUnitSaver.restore(saved[7]) as TextUnit else null)!!.packedValue,
      if (saved[8] == false || saved[8] == null) null else SaversKt.BaselineShiftSaver.restore(saved[8]) as BaselineShift,
      if (saved[9] == false || saved[9] == null) null else SaversKt.TextGeometricTransformSaver.restore(saved[9]) as TextGeometricTransform,
      if (saved[10] == false || saved[10] == null) null else SaversKt.LocaleListSaver.restore(saved[10]) as LocaleList,
      (if (saved[11] != null) (if (saved[11] == false) Color(Color.Companion!!.unspecified) else Color(ColorKt.Color(saved[11] as Int))) else null)!!.value,
      if (saved[12] == false || saved[12] == null) null else SaversKt.TextDecorationSaver.restore(saved[12]) as TextDecoration,
      if (saved[13] == false || saved[13] == null) null else SaversKt.ShadowSaver.restore(saved[13]) as Shadow
    )
  }
  3 -> {
    val saved = o as List<Any?>
    // Entry 0 must be a non-null Boolean, and entry 1 must be a saved emoji match that is neither
    // null nor false, otherwise !! throws.
    val flag = (if (saved[0] != null) (saved[0] as Boolean) else null)!!
    PlatformParagraphStyle (
      (if (saved[1] != null) (if (saved[1] != false) Savers_androidKt.emojiSupportMatchSaver.restore(saved[1]) as EmojiSupportMatch else null) else null)!!.value,
      flag
    )
  }
  4 -> {
    val value = o as Int
    EmojiSupportMatch(value)
  }
  5 -> {
    val value = o as Int
    LineBreak(value)
  }
  6 -> {
    val saved = o as List<Any?>
    // Both entries are required: a null or false linearity and a null Boolean each reach !! and
    // throw.
    TextMotion(
      (if (saved[0] == false || saved[0] == null) null else Savers_androidKt.TextMotionLinearitySaver.restore(saved[0]) as TextMotion.Linearity)!!.value,
      (if (saved[1] != null) saved[1] as Boolean else null)!!
    )
  }
  7 -> {
    val value = o as Int
    TextMotion.Linearity(value)
  }
  8 -> {
    val saved = o as List<Any?>
    // Entries are read as Number so Int or Long both work, and toInt keeps only the low 32 bits of
    // a larger value; for example 3 and 120L give first visible item 3 with a scroll offset of
    // 120.
    LazyListState(
      (saved[0] as Number).toInt(),
      (saved[1] as Number).toInt()
    )
  }
  // Only checks that the argument is null or a PrefetchResultScope, throwing ClassCastException
  // for anything else, and returns Unit; the secondary constructor always lands here.
  9 -> {
    o as LazyLayoutPrefetchState.PrefetchResultScope?
    Unit
  }
  // Kinds 10 to 15 are single-character tests returning Boolean; 10 and 11, like 13 and 14, match
  // the same character, and 15 accepts only the ASCII digits, not other Unicode digits.
  10 -> {
    val c = o as Char
    c == '-'
  }
  11 -> {
    val c = o as Char
    c == '-'
  }
  12 -> {
    val c = o as Char
    c == 't' || c == 'T'
  }
  13 -> {
    val c = o as Char
    c == ':'
  }
  14 -> {
    val c = o as Char
    c == ':'
  }
  15 -> {
    val c = o as Char
    c in '0'..'9'
  }
  16 -> {
    val value = o as Double
    // Locale.ROOT keeps the decimal separator as a dot whatever the default locale, so 2.5 becomes
    // "2.500" and 1.23456 becomes "1.235".
    String.format(Locale.ROOT,"%.3f", *arrayOf(value))
  }
  17 -> {
    // Two moveTo and lineTo pairs draw the diagonals of the square from 7.5 to 16.5 on both axes,
    // crossing at 12,12.
    val path = o as PathBuilder
    path.moveTo(7.5f, 7.5f)
    path.lineTo(16.5f, 16.5f)
    path.moveTo(16.5f, 7.5f)
    path.lineTo(7.5f, 16.5f)
    Unit
  }
  18 -> {
    val path = o as PathBuilder
    // A circle of radius 7 centred at 12,12, the ring whose edge kind 19's ticks meet.
    AppIcons.addCircle(path, 12f, 12f, 7f)
    Unit
  }
  19 -> {
    val path = o as PathBuilder
    // The ticks stop at 5 and 19, which is 12 ± 7. That matches the 7f that kind 18 passes to
    // addCircle, and kind 24 draws both together.
    path.moveTo(12f, 1.5f)
    path.lineTo(12f, 5f)
    path.moveTo(12f, 19f)
    path.lineTo(12f, 22.5f)
    path.moveTo(1.5f, 12f)
    path.lineTo(5f, 12f)
    path.moveTo(19f, 12f)
    path.lineTo(22.5f, 12f)
    Unit
  }
  20 -> {
    val path = o as PathBuilder
    // Eight points outline a closed zigzag band from x 3 to x 21, then two open strokes join the
    // top and bottom corners at x 9 and x 15; each starts with moveTo so it is not joined to the
    // closed outline.
    path.moveTo(3f, 6f)
    path.lineTo(9f, 4f)
    path.lineTo(15f, 6f)
    path.lineTo(21f, 4f)
    path.lineTo(21f, 18f)
    path.lineTo(15f, 20f)
    path.lineTo(9f, 18f)
    path.lineTo(3f, 20f)
    path.close()
    path.moveTo(9f, 4f)
    path.lineTo(9f, 18f)
    path.moveTo(15f, 6f)
    path.lineTo(15f, 20f)
    Unit
  }
  21 -> {
    val builder = o as ImageVector.Builder
    // The stroked crossing lines go first, then the four corner circles of radius 3 are collected
    // in one path and the centre square in another, so each path gets its own paint and width
    // arguments.
    AppIcons.addStrokedPath(builder, ObjectMapper(17))
    val stroke = SolidColor(Color.Companion!!.black)
    val cornerPath = PathBuilder()
    AppIcons.addCircle(cornerPath, 5.5f, 5.5f, 3f)
    AppIcons.addCircle(cornerPath, 18.5f, 5.5f, 3f)
    AppIcons.addCircle(cornerPath, 5.5f, 18.5f, 3f)
    AppIcons.addCircle(cornerPath, 18.5f, 18.5f, 3f)
    ImageVector.Builder.addPath(builder, cornerPath._nodes, null, stroke, 1.8f, 1, 1, 4.0f)

    val fill = SolidColor(Color.Companion!!.black)
    val squarePath = PathBuilder()
    // The square spans 9.8 to 14.2 on both axes, 4.4 units wide, centred on 12,12 where kind 17's
    // diagonals cross.
    squarePath.moveTo(9.8f, 9.8f)
    squarePath.lineTo(14.2f, 9.8f)
    squarePath.lineTo(14.2f, 14.2f)
    squarePath.lineTo(9.8f, 14.2f)
    squarePath.close()
    ImageVector.Builder.addPath(builder, squarePath._nodes, fill, null, 0.0f, 0, 0, 4.0f)
    Unit
  }
  22 -> {
    val builder = o as ImageVector.Builder
    // Rings of radius 9 and 5 from kinds 25 and 26 are stroked around a filled dot of radius 1.8,
    // all centred at 12,12.
    AppIcons.addStrokedPath(builder, ObjectMapper(25))
    AppIcons.addStrokedPath(builder, ObjectMapper(26))
    val fill = SolidColor(Color.Companion!!.black)
    val dotPath = PathBuilder()
    AppIcons.addCircle(dotPath, 12f, 12f, 1.8f)
    ImageVector.Builder.addPath(builder, dotPath._nodes, fill, null, 0.0f, 0, 0, 4.0f)
    Unit
  }
  23 -> {
    val builder = o as ImageVector.Builder
    // Only the outline from kind 20 is added, with no filled part.
    AppIcons.addStrokedPath(builder, ObjectMapper(20))
    Unit
  }
  24 -> {
    val builder = o as ImageVector.Builder
    // The radius 7 ring and the four ticks are stroked, then a filled dot of radius 3.2 marks the
    // centre.
    AppIcons.addStrokedPath(builder, ObjectMapper(18))
    AppIcons.addStrokedPath(builder, ObjectMapper(19))
    val fill = SolidColor(Color.Companion!!.black)
    val dotPath = PathBuilder()
    AppIcons.addCircle(dotPath, 12f, 12f, 3.2f)
    ImageVector.Builder.addPath(builder, dotPath._nodes, fill, null, 0.0f, 0, 0, 4.0f)
    Unit
  }
  25 -> {
    val path = o as PathBuilder
    AppIcons.addCircle(path, 12f, 12f, 9f)
    Unit
  }
  26 -> {
    val path = o as PathBuilder
    AppIcons.addCircle(path, 12f, 12f, 5f)
    Unit
  }
  27 -> {
    val view = o as TargetView
    // Maps a TargetView to the targetId of its target.
    view.target.targetId
  }
  28 -> {
    // A null input, or any type other than CoroutineDispatcher, yields null instead of throwing.
    val element = o as CoroutineContext.Element?
    when (element) {
      is CoroutineDispatcher -> element
      else -> null
    }
  }
  else -> {
    // Any kind other than 0 to 28 lands here, marking the receiver's semantics node as a
    // selectable group and returning Unit.
    val receiver = o as SemanticsPropertyReceiver
    receiver.set(SemanticsProperties.SelectableGroup, Unit)
    Unit
  }
}

  // Always selects kind 9, the prefetch-result branch, whatever the arguments.
  constructor(index: Int, owner: LazyListMeasureResult) : this(9)
}
