package app.mapper

import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import app.field.AppIcons
import app.field.TargetView

class ObjectMapper(@JvmField val kind: Int) : Function1<Any?, Any?> { override fun invoke(o: Any?): Any? = when (kind) {
  0 -> {
    val p0  = o as String
    o0(p0)
  }
  1 -> {
    val p0 = o as List<Any?>
    // Slots read with !! must be non-null, while the others treat both null and false as absent. A
    // list with fewer than nine entries throws IndexOutOfBoundsException.
    t_2 (
      (if (p0[0] != null) d0_2.q.e.h(p0[0]) as g3.k_2 else null)!!.a,
      (if (p0[1] != null) d0_2.r.e.h(p0[1]) as g3.m_2 else null)!!.a,
      (if (p0[2] != null) d0_2.v.e.h(p0[2]) as h3.o_2 else null)!!.a,
      if (p0[3] == null || p0[3]== false) null else (d0_2.l.f as Function1<Any?, Any?>).invoke(p0[3]) as g3.q_2,
      if (p0[4] == false || p0[4] == null) null else (e0_2.a.f as Function1<Any?, Any?>).invoke(p0[4]) as v_2,
      if (p0[5] == null || p0[5]== false) null else (d0_2.A.f as Function1<Any?, Any?>).invoke(p0[5]) as g3.i_2,
      (if (p0[6] == false || p0[6] == null) null else (e0_2.c.f as Function1<Any?, Any?>).invoke(p0[6]) as g3.e_2)!!.a,
      (if (p0[7] != null) d0_2.s.e.h(p0[7]) as g3.d_2 else null)!!.a,
      if (p0[8] == false || p0[8] == null) null else (e0_2.d.f as Function1<Any?, Any?>).invoke(p0[8]) as g3.s_2
    )
  }
  2 -> {
    val p0 = o as List<Any?>
    // Slot 5 is always passed as null, whatever the list holds there.
    f0_2 (
      (if (p0[0] != null) (if (p0[0] == false) r1.u_2(r1.u_2.g) else r1.u_2(r1.a0_2.c(p0[0] as Int))) else null)!!.a,
      (if (p0[1] != null) d0_2.v.e.h(p0[1]) as h3.o_2 else null)!!.a,
      if (p0[2] == false || p0[2] == null) null else (d0_2.m.f as Function1<Any?, Any?>).invoke(p0[2]) as z2.s_2,
      if (p0[3] == false || p0[3] == null) null else (d0_2.t.f as Function1<Any?, Any?>).invoke(p0[3]) as z2.o_2,
      if (p0[4] == false || p0[4] == null) null else (d0_2.u.f as Function1<Any?, Any?>).invoke(p0[4]) as z2.p_2,
      null,
      (if (p0[6] != null) (p0[6] as String) else null),
      (if (p0[7] != null) d0_2.v.e.h(p0[7]) as h3.o_2 else null)!!.a,
      if (p0[8] == false || p0[8] == null) null else (d0_2.n.f as Function1<Any?, Any?>).invoke(p0[8]) as g3.a_2,
      if (p0[9] == false || p0[9] == null) null else (d0_2.k.f as Function1<Any?, Any?>).invoke(p0[9]) as g3.p_2,
      if (p0[10] == false || p0[10] == null) null else (d0_2.y.f as Function1<Any?, Any?>).invoke(p0[10]) as c3.b_2,
      (if (p0[11] != null) (if (p0[11] == false) r1.u_2(r1.u_2.g) else r1.u_2(r1.a0_2.c(p0[11] as Int))) else null)!!.a,
      if (p0[12] == false || p0[12] == null) null else (d0_2.j.f as Function1<Any?, Any?>).invoke(p0[12]) as g3.l_2,
      if (p0[13] == false || p0[13] == null) null else (d0_2.o.f as Function1<Any?, Any?>).invoke(p0[13]) as r1.k0_2
    )
  }
  3 -> {
    val p0 = o as List<Any?>
    // The flag is read first, so a null flag throws before slot 1 is decoded.
    val flag = (if (p0[0] != null) (p0[0] as Boolean) else null)!!
    v_2 (
      (if (p0[1] != null) (if (p0[1] != false) (e0_2.b.f as Function1<Any?, Any?>).invoke(p0[1]) as k_2 else null) else null)!!.a,
      flag
    )
  }
  4 -> {
    val p0 = o as Int
    k_2(p0)
  }
  5 -> {
    val p0 = o as Int
    g3.e_2(p0)
  }
  6 -> {
    val p0 = o as List<Any?>
    g3.s_2(
      (if (p0[0] == false || p0[0] == null) null else (e0_2.e.f as Function1<Any?, Any?>).invoke(p0[0]) as g3.r_2)!!.a,
      (if (p0[1] != null) p0[1] as Boolean else null)!!
    )
  }
  7 -> {
    val p0 = o as Int
    g3.r_2(p0)
  }
  8 -> {
    val p0 = o as List<Any?>
    w.p_2(
      (p0[0] as Number).toInt(),
      (p0[1] as Number).toInt()
    )
  }
  9 -> {
    o as x.p0_2?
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
    val p0 = o as x1.g_2
    // These are the corner pairs of a 9-unit square centred on (12, 12), taken diagonally.
    p0.f(7.5f, 7.5f)
    p0.d(16.5f, 16.5f)
    p0.f(16.5f, 7.5f)
    p0.d(7.5f, 16.5f)
    Unit
  }
  18 -> {
    val p0 = o as x1.g_2
    AppIcons.drawCapsule(p0, 12f, 12f, 7f)
    Unit
  }
  19 -> {
    val p0 = o as x1.g_2
    // The ticks stop at 5 and 19, which is 12 ± 7. That matches the 7f that kind 18 passes to
    // drawCapsule, and kind 24 draws both together.
    p0.f(12f, 1.5f)
    p0.d(12f, 5f)
    p0.f(12f, 19f)
    p0.d(12f, 22.5f)
    p0.f(1.5f, 12f)
    p0.d(5f, 12f)
    p0.f(19f, 12f)
    p0.d(22.5f, 12f)
    Unit
  }
  20 -> {
    val p0 = o as x1.g_2
    // This is a closed zigzag outline, and the two later segments join its vertices at x = 9 and x
    // = 15.
    p0.f(3f, 6f)
    p0.d(9f, 4f)
    p0.d(15f, 6f)
    p0.d(21f, 4f)
    p0.d(21f, 18f)
    p0.d(15f, 20f)
    p0.d(9f, 18f)
    p0.d(3f, 20f)
    p0.a()
    p0.f(9f, 4f)
    p0.d(9f, 18f)
    p0.f(15f, 6f)
    p0.d(15f, 20f)
    Unit
  }
  21 -> {
    val p0 = o as x1.e_2
    AppIcons.line(p0, ObjectMapper(17))
    val fillId = r1.n0(r1.u_2.b)
    val fillPath = x1.g_2()
    AppIcons.drawCapsule(fillPath, 5.5f, 5.5f, 3f)
    AppIcons.drawCapsule(fillPath, 18.5f, 5.5f, 3f)
    AppIcons.drawCapsule(fillPath, 5.5f, 18.5f, 3f)
    AppIcons.drawCapsule(fillPath, 18.5f, 18.5f, 3f)
    x1.e_2.a(p0, fillPath.a, null, fillId, 1.8f, 1, 1, 4.0f)

    val fillId1 = r1.n0(r1.u_2.b)
    val fillPath1 = x1.g_2()
    // This is a 4.4-unit square centred on (12, 12).
    fillPath1.f(9.8f, 9.8f)
    fillPath1.d(14.2f, 9.8f)
    fillPath1.d(14.2f, 14.2f)
    fillPath1.d(9.8f, 14.2f)
    fillPath1.a()
    x1.e_2.a(p0, fillPath1.a, fillId1, null, 0.0f, 0, 0, 4.0f)
    Unit
  }
  22 -> {
    val p0 = o as x1.e_2
    AppIcons.line(p0, ObjectMapper(25))
    AppIcons.line(p0, ObjectMapper(26))
    val fillId = r1.n0(r1.u_2.b)
    val fillPath = x1.g_2()
    AppIcons.drawCapsule(fillPath, 12f, 12f, 1.8f)
    x1.e_2.a(p0, fillPath.a, fillId, null, 0.0f, 0, 0, 4.0f)
    Unit
  }
  23 -> {
    val p0 = o as x1.e_2
    AppIcons.line(p0, ObjectMapper(20))
    Unit
  }
  24 -> {
    val p0 = o as x1.e_2
    AppIcons.line(p0, ObjectMapper(18))
    AppIcons.line(p0, ObjectMapper(19))
    val fillId = r1.n0(r1.u_2.b)
    val fillPath = x1.g_2()
    AppIcons.drawCapsule(fillPath, 12f, 12f, 3.2f)
    x1.e_2.a(p0, fillPath.a, fillId, null, 0.0f, 0, 0, 4.0f)
    Unit
  }
  25 -> {
    val p0 = o as x1.g_2
    AppIcons.drawCapsule(p0, 12f, 12f, 9f)
    Unit
  }
  26 -> {
    val p0 = o as x1.g_2
    AppIcons.drawCapsule(p0, 12f, 12f, 5f)
    Unit
  }
  27 -> {
    val p0 = o as TargetView
    p0.target.value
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
    val p0 = o as s2.z_2
    p0.a(s2.v_2.e, Unit)
    Unit
  }
}

  // Always selects the semantics-property branch, whatever the arguments.
  constructor(index: Int, owner: w.k_2) : this(9)
}
