/*
 * Holds one immutable set of parsed properties as public fields and exposes them through the S2_2
 * accessors. It converts itself back to JSON through a serializer shared via ParsingComponents,
 * and computes a cached content hash. Fields are set only by the constructor, and nothing here
 * validates them. C() reads every field once and stores the total in c0, so only the first call
 * does the work. The companion's init block runs once, when the class is initialized.
 */
package com.yandex.div2

import android.net.Uri
import com.yandex.div.json.expressions.Expression
import org.json.JSONObject
import parsing.ParsingComponents
import serialization.JsonSerializable

/**
 * Fields typed without ? must always be supplied; the nullable ones stand for absent properties
 * and are null-checked wherever they are read. A new field therefore needs its own term in C() to
 * take part in the hash.
 */
class A5_2(
    @kotlin.jvm.JvmField val a: d0_2?,
    @kotlin.jvm.JvmField val b: g0_2?,
    @kotlin.jvm.JvmField val c: r2_2,
    @kotlin.jvm.JvmField val d: List<g0_2>?,
    @kotlin.jvm.JvmField val e: Expression<p2_2>?,
    @kotlin.jvm.JvmField val f: Expression<q2_2>?,
    @kotlin.jvm.JvmField val g: Expression<Double>,
    @kotlin.jvm.JvmField val h: List<w2_2>?,
    @kotlin.jvm.JvmField val i: C4_2?,
    @kotlin.jvm.JvmField val j: K2_2?,
    @kotlin.jvm.JvmField val k: List<N2_2>?,
    @kotlin.jvm.JvmField val l: X2_2?,
    @kotlin.jvm.JvmField val m: Expression<Long>?,
    @kotlin.jvm.JvmField val n: Expression<p2_2>,
    @kotlin.jvm.JvmField val o: Expression<q2_2>,
    @kotlin.jvm.JvmField val p: List<g4_2>?,
    @kotlin.jvm.JvmField val q: List<g0_2>?,
    @kotlin.jvm.JvmField val r: List<x4_2>?,
    @kotlin.jvm.JvmField val s: List<F4_2>?,
    @kotlin.jvm.JvmField val t: Z4_2?,
    @kotlin.jvm.JvmField val u: List<i5_2>?,
    @kotlin.jvm.JvmField val v: z9,
    @kotlin.jvm.JvmField val w: Expression<Boolean>,
    @kotlin.jvm.JvmField val x: List<g0_2>?,
    @kotlin.jvm.JvmField val y: List<g0_2>?,
    @kotlin.jvm.JvmField val z: String?,
    @kotlin.jvm.JvmField val A: Expression<Uri>,
    @kotlin.jvm.JvmField val B: M6_2?,
    @kotlin.jvm.JvmField val C: List<g0_2>?,
    @kotlin.jvm.JvmField val D: t4_2?,
    @kotlin.jvm.JvmField val E: t4_2?,
    @kotlin.jvm.JvmField val F: Expression<Int>,
    @kotlin.jvm.JvmField val G: Expression<Boolean>,
    @kotlin.jvm.JvmField val H: List<g0_2>?,
    @kotlin.jvm.JvmField val I: List<g0_2>?,
    @kotlin.jvm.JvmField val J: Expression<String>?,
    @kotlin.jvm.JvmField val K: Expression<String>?,
    @kotlin.jvm.JvmField val L: Expression<Long>?,
    @kotlin.jvm.JvmField val M: Expression<F5_2>,
    @kotlin.jvm.JvmField val N: List<g0_2>?,
    @kotlin.jvm.JvmField val O: Expression<Int>?,
    @kotlin.jvm.JvmField val P: Expression<T2_2>,
    @kotlin.jvm.JvmField val Q: List<ib>?,
    @kotlin.jvm.JvmField val R: lb?,
    @kotlin.jvm.JvmField val S: g3_2?,
    @kotlin.jvm.JvmField val T: F2_2?,
    @kotlin.jvm.JvmField val U: F2_2?,
    @kotlin.jvm.JvmField val V: List<pb>?,
    @kotlin.jvm.JvmField val W: List<qb>?,
    @kotlin.jvm.JvmField val X: List<yb>?,
    @kotlin.jvm.JvmField val Y: Expression<Nb>,
    @kotlin.jvm.JvmField val Z: Ob?,
    @kotlin.jvm.JvmField val a0: List<Ob>?,
    @kotlin.jvm.JvmField val b0: z9
) : JsonSerializable, S2_2 {
    // Serializes by handing this object and the shared parsing context to the serializer held by
    // ParsingComponents.component; the JSON layout is decided there, not here.
    override fun o(): JSONObject {
        return ParsingComponents.component.a5Serializer.value.serialize(
            ParsingComponents.context, this
        )
    }

    // Cache for C(): null until the first call, then the computed total. It is a public mutable
    // field, so any value written here is returned by C() unchanged.
    @kotlin.jvm.JvmField
    var c0: Int? = null

    fun C(): Int {
        // Any stored value is returned without recomputing, including 0, so a real total of 0 is
        // still cached.
        c0?.let { return it }
        // Adds the class's own hash to one term per field. A null field adds 0, a list adds the
        // sum of its elements' b() or i() values, and Expression and String fields use hashCode().
        // Example: a list whose elements give 3 and 4 adds 7, and an empty list adds 0 just as a
        // null one does. Int addition wraps on overflow, and because a sum ignores order, lists
        // holding the same elements in another order add the same amount.
        val result = A5_2::class.hashCode() +
            (a?.b() ?: 0) + (b?.b() ?: 0) + c.b() +
            (d?.sumOf { it.b() } ?: 0) + (e?.hashCode() ?: 0) +
            (f?.hashCode() ?: 0) + g.hashCode() +
            (h?.sumOf { it.b() } ?: 0) + (i?.b() ?: 0) + (j?.b() ?: 0) +
            (k?.sumOf { it.b() } ?: 0) + (l?.b() ?: 0) +
            (m?.hashCode() ?: 0) + n.hashCode() +
            o.hashCode() + (p?.sumOf { it.i() } ?: 0) +
            (q?.sumOf { it.b() } ?: 0) + (r?.sumOf { it.b() } ?: 0) +
            (s?.sumOf { it.b() } ?: 0) + (t?.b() ?: 0) +
            (u?.sumOf { it.b() } ?: 0) + v.b() + w.hashCode() +
            (x?.sumOf { it.b() } ?: 0) + (y?.sumOf { it.b() } ?: 0) +
            (z?.hashCode() ?: 0) + A.hashCode() + (B?.b() ?: 0) +
            (C?.sumOf { it.b() } ?: 0) + (D?.b() ?: 0) +
            (E?.b() ?: 0) + F.hashCode() +
            G.hashCode() + (H?.sumOf { it.b() } ?: 0) +
            (I?.sumOf { it.b() } ?: 0) + (J?.hashCode() ?: 0) +
            (K?.hashCode() ?: 0) + (L?.hashCode() ?: 0) + M.hashCode() +
            (N?.sumOf { it.b() } ?: 0) + (O?.hashCode() ?: 0) +
            P.hashCode() + (Q?.sumOf { it.b() } ?: 0) + (R?.b() ?: 0) +
            (S?.b() ?: 0) + (T?.b() ?: 0) + (U?.b() ?: 0) +
            (V?.hashCode() ?: 0) + (W?.sumOf { it.b() } ?: 0) +
            (X?.sumOf { it.b() } ?: 0) + Y.hashCode() +
            (Z?.i() ?: 0) + (a0?.sumOf { it.i() } ?: 0) +
            b0.b()
        // Stored before returning, so later calls skip the whole sum.
        c0 = result
        return result
    }

    // Each S2_2 accessor returns one field directly, and the letters do not line up: A() returns
    // U, B() returns S and a() returns p. Check each mapping before renaming or reordering fields.
    override fun A(): F2_2? = U

    override fun B(): g3_2? = S

    override fun a(): List<g4_2>? = p

    override fun b(): lb? = R

    override fun c(): List<Ob>? = a0

    override fun d(): Expression<Long>? = m

    override fun e(): List<yb>? = X

    override fun f(): t4_2? = D

    override fun g(): Expression<Long>? = L

    override fun getBackground(): List<N2_2>? = k

    // Height and width are separate fields of the same type: v backs getHeight() and b0 backs
    // getWidth().
    override fun getHeight(): z9 = v

    override fun getId(): String? = z

    override fun getVisibility(): Expression<Nb> = Y

    override fun getWidth(): z9 = b0

    override fun h(): List<pb>? = V

    override fun i(): Expression<String>? = K

    override fun j(): List<x4_2>? = r

    override fun k(): Expression<q2_2>? = f

    override fun l(): Expression<Double> = g

    override fun m(): Z4_2? = t

    override fun n(): d0_2? = a

    override fun p(): t4_2? = E

    override fun q(): List<g0_2>? = N

    override fun r(): Expression<p2_2>? = e

    override fun s(): M6_2? = B

    override fun t(): List<qb>? = W

    override fun u(): List<ib>? = Q

    override fun v(): Ob? = Z

    override fun w(): List<i5_2>? = u

    override fun x(): F2_2? = T

    override fun y(): List<w2_2>? = h

    override fun z(): X2_2? = l

    companion object {
        const val d0: Int = 0

        // The results are discarded; only the initialization of the referenced types matters.
        init {
            r2_2.k
            Expression.constant(100L)
            Expression.constant(0.6)
            Expression.constant(r2_2.a_2.FADE)
            Expression.constant(1.0)
            Expression.constant(1.0)
            Expression.constant(p2_2.CENTER)
            Expression.constant(q2_2.CENTER)
            z9.c_2(Rb(null, null, null))
            Expression.constant(false)
            Expression.constant(335544320)
            Expression.constant(false)
            Expression.constant(F5_2.FILL)
            Expression.constant(T2_2.SOURCE_IN)
            Expression.constant(Nb.VISIBLE)
            z9.b_2(V6_2(null))
        }
    }
}
