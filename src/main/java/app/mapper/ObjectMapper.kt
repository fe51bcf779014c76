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

class ObjectMapper(@JvmField val kind: Int) : Function1<Any?, Any?> { override fun invoke(o: Any?): Any? = when (kind) {
  0 -> {
    val p0  = o as String
    UrlAnnotation(p0)
  }
  1 -> {
    val p0 = o as List<Any?>
    // Slots read with !! must be non-null, while the others treat both null and false as absent. A
    // list with fewer than nine entries throws IndexOutOfBoundsException.
    ParagraphStyle (
      (if (p0[0] != null) SaversKt.TextAlignSaver.restore(p0[0]) as TextAlign else null)!!.value,
      (if (p0[1] != null) SaversKt.TextDirectionSaver.restore(p0[1]) as TextDirection else null)!!.value,
      (if (p0[2] != null) SaversKt.TextUnitSaver.restore(p0[2]) as TextUnit else null)!!.packedValue,
      if (p0[3] == null || p0[3]== false) null else SaversKt.TextIndentSaver.restore(p0[3]) as TextIndent,
      if (p0[4] == false || p0[4] == null) null else Savers_androidKt.PlatformParagraphStyleSaver.restore(p0[4]) as PlatformParagraphStyle,
      if (p0[5] == null || p0[5]== false) null else SaversKt.LineHeightStyleSaver.restore(p0[5]) as LineHeightStyle,
      (if (p0[6] == false || p0[6] == null) null else Savers_androidKt.LineBreakSaver.restore(p0[6]) as LineBreak)!!.mask,
      (if (p0[7] != null) SaversKt.HyphensSaver.restore(p0[7]) as Hyphens else null)!!.value,
      if (p0[8] == false || p0[8] == null) null else Savers_androidKt.TextMotionSaver.restore(p0[8]) as TextMotion
    )
  }
  2 -> {
    val p0 = o as List<Any?>
    // Slot 5 is always passed as null, whatever the list holds there.
    SpanStyle (
      (if (p0[0] != null) (if (p0[0] == false) Color(Color.Companion!!.unspecified) else Color(ColorKt.Color(p0[0] as Int))) else null)!!.value,
      (if (p0[1] != null) SaversKt.TextUnitSaver.restore(p0[1]) as TextUnit else null)!!.packedValue,
      if (p0[2] == false || p0[2] == null) null else SaversKt.FontWeightSaver.restore(p0[2]) as FontWeight,
      if (p0[3] == false || p0[3] == null) null else SaversKt.FontStyleSaver.restore(p0[3]) as FontStyle,
      if (p0[4] == false || p0[4] == null) null else SaversKt.FontSynthesisSaver.restore(p0[4]) as FontSynthesis,
      null,
      (if (p0[6] != null) (p0[6] as String) else null),
      (if (p0[7] != null) SaversKt.TextUnitSaver.restore(p0[7]) as TextUnit else null)!!.packedValue,
      if (p0[8] == false || p0[8] == null) null else SaversKt.BaselineShiftSaver.restore(p0[8]) as BaselineShift,
      if (p0[9] == false || p0[9] == null) null else SaversKt.TextGeometricTransformSaver.restore(p0[9]) as TextGeometricTransform,
      if (p0[10] == false || p0[10] == null) null else SaversKt.LocaleListSaver.restore(p0[10]) as LocaleList,
      (if (p0[11] != null) (if (p0[11] == false) Color(Color.Companion!!.unspecified) else Color(ColorKt.Color(p0[11] as Int))) else null)!!.value,
      if (p0[12] == false || p0[12] == null) null else SaversKt.TextDecorationSaver.restore(p0[12]) as TextDecoration,
      if (p0[13] == false || p0[13] == null) null else SaversKt.ShadowSaver.restore(p0[13]) as Shadow
    )
  }
  3 -> {
    val p0 = o as List<Any?>
    // The flag is read first, so a null flag throws before slot 1 is decoded.
    val flag = (if (p0[0] != null) (p0[0] as Boolean) else null)!!
    PlatformParagraphStyle (
      (if (p0[1] != null) (if (p0[1] != false) Savers_androidKt.emojiSupportMatchSaver.restore(p0[1]) as EmojiSupportMatch else null) else null)!!.value,
      flag
    )
  }
  4 -> {
    val p0 = o as Int
    EmojiSupportMatch(p0)
  }
  5 -> {
    val p0 = o as Int
    LineBreak(p0)
  }
  6 -> {
    val p0 = o as List<Any?>
    TextMotion(
      (if (p0[0] == false || p0[0] == null) null else Savers_androidKt.TextMotionLinearitySaver.restore(p0[0]) as TextMotion.Linearity)!!.value,
      (if (p0[1] != null) p0[1] as Boolean else null)!!
    )
  }
  7 -> {
    val p0 = o as Int
    TextMotion.Linearity(p0)
  }
  8 -> {
    val p0 = o as List<Any?>
    LazyListState(
      (p0[0] as Number).toInt(),
      (p0[1] as Number).toInt()
    )
  }
  9 -> {
    o as LazyLayoutPrefetchState.PrefetchResultScope?
    Unit
  }
  10 -> {
    val p0 = o as Char
    p0 == '-'
  }
  11 -> {
    val p0 = o as Char
    p0 == '-'
  }
  12 -> {
    val p0 = o as Char
    p0 == 't' || p0 == 'T'
  }
  13 -> {
    val p0 = o as Char
    p0 == ':'
  }
  14 -> {
    val p0 = o as Char
    p0 == ':'
  }
  15 -> {
    val p0 = o as Char
    // Only ASCII digits pass here, unlike Char.isDigit, which also accepts other Unicode digits.
    p0 in '0'..'9'
  }
  16 -> {
    val p0 = o as Double
    // Locale.ROOT keeps '.' as the decimal separator under every default locale, so 1.23456 gives
    // "1.235".
    String.format(Locale.ROOT,"%.3f", *arrayOf(p0))
  }
  17 -> {
    val p0 = o as PathBuilder
    // These are the corner pairs of a 9-unit square centred on (12, 12), taken diagonally.
    p0.moveTo(7.5f, 7.5f)
    p0.lineTo(16.5f, 16.5f)
    p0.moveTo(16.5f, 7.5f)
    p0.lineTo(7.5f, 16.5f)
    Unit
  }
  18 -> {
    val p0 = o as PathBuilder
    AppIcons.addCircle(p0, 12f, 12f, 7f)
    Unit
  }
  19 -> {
    val p0 = o as PathBuilder
    // The ticks stop at 5 and 19, which is 12 ± 7. That matches the 7f that kind 18 passes to
    // drawCapsule, and kind 24 draws both together.
    p0.moveTo(12f, 1.5f)
    p0.lineTo(12f, 5f)
    p0.moveTo(12f, 19f)
    p0.lineTo(12f, 22.5f)
    p0.moveTo(1.5f, 12f)
    p0.lineTo(5f, 12f)
    p0.moveTo(19f, 12f)
    p0.lineTo(22.5f, 12f)
    Unit
  }
  20 -> {
    val p0 = o as PathBuilder
    // This is a closed zigzag outline, and the two later segments join its vertices at x = 9 and x
    // = 15.
    p0.moveTo(3f, 6f)
    p0.lineTo(9f, 4f)
    p0.lineTo(15f, 6f)
    p0.lineTo(21f, 4f)
    p0.lineTo(21f, 18f)
    p0.lineTo(15f, 20f)
    p0.lineTo(9f, 18f)
    p0.lineTo(3f, 20f)
    p0.close()
    p0.moveTo(9f, 4f)
    p0.lineTo(9f, 18f)
    p0.moveTo(15f, 6f)
    p0.lineTo(15f, 20f)
    Unit
  }
  21 -> {
    val p0 = o as ImageVector.Builder
    AppIcons.addStrokedPath(p0, ObjectMapper(17))
    val fillId = SolidColor(Color.Companion!!.black)
    val fillPath = PathBuilder()
    AppIcons.addCircle(fillPath, 5.5f, 5.5f, 3f)
    AppIcons.addCircle(fillPath, 18.5f, 5.5f, 3f)
    AppIcons.addCircle(fillPath, 5.5f, 18.5f, 3f)
    AppIcons.addCircle(fillPath, 18.5f, 18.5f, 3f)
    ImageVector.Builder.addPath(p0, fillPath._nodes, null, fillId, 1.8f, 1, 1, 4.0f)

    val fillId1 = SolidColor(Color.Companion!!.black)
    val fillPath1 = PathBuilder()
    // This is a 4.4-unit square centred on (12, 12).
    fillPath1.moveTo(9.8f, 9.8f)
    fillPath1.lineTo(14.2f, 9.8f)
    fillPath1.lineTo(14.2f, 14.2f)
    fillPath1.lineTo(9.8f, 14.2f)
    fillPath1.close()
    ImageVector.Builder.addPath(p0, fillPath1._nodes, fillId1, null, 0.0f, 0, 0, 4.0f)
    Unit
  }
  22 -> {
    val p0 = o as ImageVector.Builder
    AppIcons.addStrokedPath(p0, ObjectMapper(25))
    AppIcons.addStrokedPath(p0, ObjectMapper(26))
    val fillId = SolidColor(Color.Companion!!.black)
    val fillPath = PathBuilder()
    AppIcons.addCircle(fillPath, 12f, 12f, 1.8f)
    ImageVector.Builder.addPath(p0, fillPath._nodes, fillId, null, 0.0f, 0, 0, 4.0f)
    Unit
  }
  23 -> {
    val p0 = o as ImageVector.Builder
    AppIcons.addStrokedPath(p0, ObjectMapper(20))
    Unit
  }
  24 -> {
    val p0 = o as ImageVector.Builder
    AppIcons.addStrokedPath(p0, ObjectMapper(18))
    AppIcons.addStrokedPath(p0, ObjectMapper(19))
    val fillId = SolidColor(Color.Companion!!.black)
    val fillPath = PathBuilder()
    AppIcons.addCircle(fillPath, 12f, 12f, 3.2f)
    ImageVector.Builder.addPath(p0, fillPath._nodes, fillId, null, 0.0f, 0, 0, 4.0f)
    Unit
  }
  25 -> {
    val p0 = o as PathBuilder
    AppIcons.addCircle(p0, 12f, 12f, 9f)
    Unit
  }
  26 -> {
    val p0 = o as PathBuilder
    AppIcons.addCircle(p0, 12f, 12f, 5f)
    Unit
  }
  27 -> {
    val p0 = o as TargetView
    p0.target.targetId
  }
  28 -> {
    // A null input, or any type other than CoroutineDispatcher, yields null instead of throwing.
    val p0 = o as CoroutineContext.Element?
    when (p0) {
      is CoroutineDispatcher -> p0
      else -> null
    }
  }
  else -> {
    // Every kind outside 0 to 28 lands here.
    val p0 = o as SemanticsPropertyReceiver
    p0.set(SemanticsProperties.SelectableGroup, Unit)
    Unit
  }
}

  // Always selects the semantics-property branch, whatever the arguments.
  constructor(index: Int, owner: LazyListMeasureResult) : this(9)
}
