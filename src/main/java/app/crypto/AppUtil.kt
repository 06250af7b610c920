/*
 * Static helpers called directly by other code, plus an HttpCallback implementation that forwards
 * events and starts the consent flow. The largest helper computes a Poly1305 tag over a byte array
 * and uses the little-endian read and write helpers for both key and message. A second group backs
 * a compact hash store: createTable picks byte, short or int storage by size, readTableEntry and
 * writeTableEntry hide that choice, and removeEntry uses them with mergeBits to unlink chained
 * entries. The remaining helpers escape bytes as C-style text, cap JSON nesting depth, close
 * resources without losing an earlier error, and keep a once-only counter in shared preferences.
 */
package app.crypto

import analytics.EventLogger
import androidx.fragment.app.FragmentActivity
import app.helpers.AdUtils
import app.stats.EventSender
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.common.android.coroutinehttp.lib.HttpCallback
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.gson.JsonObject
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.myads.ump.ConsentManager
import com.galsatro.forlazy.myads.ump.UmpMonitor
import androidx.core.content.ContextCompat as ColorCompat
import com.google.common.base.Objects as ObjectUtil
import parsing.JsonParsingException
import parsing.ParseErrorReason
import java.io.Closeable
import java.util.Arrays
import kotlin.math.max
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONObject

/**
 * The two overrides route events to EventSender and start the consent UI. Everything else lives in
 * the companion, so no instance is needed to call it.
 */
open class AppUtil : HttpCallback {

    companion object {
        /**
         * Exposed as a plain static Java field, so any caller can read or reset it without
         * synchronization. It starts at 0.
         */
        @JvmField
        var lastPromptTime: Long = 0

        @JvmStatic
        fun isParseError(e: JsonParsingException): Boolean {
            // Returns true only for these three reasons. Any other ParseErrorReason gives false.
            return e.reason == ParseErrorReason.MISSING_VARIABLE
                    || e.reason == ParseErrorReason.INVALID_VALUE
                    || e.reason == ParseErrorReason.TYPE_MISMATCH
        }

        @JvmStatic
        fun requireNotNull(value: Any?, name: String?) {
            if (value == null) {
                // The given name becomes the exception message, and a null name gives an exception
                // with no message.
                throw NullPointerException(name)
            }
        }

        @JvmStatic
        fun closeSafely(closeable: Closeable?, exception: Throwable?) {
            if (closeable != null) {
                if (exception == null) {
                    // With no earlier failure, an exception from close propagates to the caller.
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (e2: Throwable) {
                        // The close failure is attached to the original exception and then
                        // dropped, so the caller still throws the first error.
                        exception.addSuppressed(e2)
                    }
                }
            }
        }

        @JvmStatic
        fun poly1305Mac(key: ByteArray, message: ByteArray): ByteArray {
            // The first 16 key bytes form the multiplier r and the last 16 form s, which is added
            // only at the end. An empty message skips the loop, so the tag is just s.
            require(key.size == 32) { "The key length in bytes must be 32." }
            // Clamps r and splits it into five 26-bit limbs. Limb i starts at bit 26i, which is
            // read as byte offset 3i (24i bits) shifted right by 2i. For limb 1, that is offset 3,
            // shift 2, so bit 26.
            val r0 = readLittleEndianInt(0, key) and 0x3ffffffL
            val r1 = (readLittleEndianInt(3, key) shr 2) and 0x3ffff03L
            val r2 = (readLittleEndianInt(6, key) shr 4) and 0x3ffc0ffL
            val r3 = (readLittleEndianInt(9, key) shr 6) and 0x3f03fffL
            val r4 = (readLittleEndianInt(12, key) shr 8) and 0xfffffL

            // Arithmetic is modulo 2^130 - 5, so 2^130 is congruent to 5. Products that spill past
            // limb 4 wrap back in multiplied by these pre-scaled values.
            val s1 = r1 * 5
            val s2 = r2 * 5
            val s3 = r3 * 5
            val s4 = r4 * 5

            // Holds up to 16 message bytes plus one extra byte set to 1. That byte marks the block
            // length: bit 128 for a full block, or bit 8·n for a short final block of n bytes.
            val block = ByteArray(17)
            var h0: Long = 0
            var h1: Long = 0
            var h2: Long = 0
            var h3: Long = 0
            var h4: Long = 0

            var offset = 0
            while (offset < message.size) {
                val remaining = message.size - offset
                val blockSize = min(16, remaining)

                System.arraycopy(message, offset, block, 0, blockSize)
                block[blockSize] = 1
                if (blockSize != 16) {
                    // Zeroes leftover bytes from the previous block so a short final block reads
                    // only its own data and the marker.
                    Arrays.fill(block, blockSize + 1, 17, 0.toByte())
                }

                val a0 = h0 + (readLittleEndianInt(0, block) and 0x3ffffffL)
                val a1 = h1 + ((readLittleEndianInt(3, block) shr 2) and 0x3ffffffL)
                val a2 = h2 + ((readLittleEndianInt(6, block) shr 4) and 0x3ffffffL)
                val a3 = h3 + ((readLittleEndianInt(9, block) shr 6) and 0x3ffffffL)
                // The marker byte sits in block[16], which is bit 128. Limb 4 starts at bit 104,
                // so the marker is shifted into position 24 of that limb.
                val a4 = h4 + (((readLittleEndianInt(12, block) shr 8) and 0x3ffffffL) or (block[16].toLong() shl 24))

                // Multiplies the accumulator by r as schoolbook limb products. Each column carries
                // its bits above 26 into the next column.
                val d0 = a0 * r0 + a1 * s4 + a2 * s3 + a3 * s2 + a4 * s1
                val d1 = a0 * r1 + a1 * r0 + a2 * s4 + a3 * s3 + a4 * s2 + (d0 shr 26)
                val d2 = a0 * r2 + a1 * r1 + a2 * r0 + a3 * s4 + a4 * s3 + (d1 shr 26)
                val d3 = a0 * r3 + a1 * r2 + a2 * r1 + a3 * r0 + a4 * s4 + (d2 shr 26)
                val d4 = a0 * r4 + a1 * r3 + a2 * r2 + a3 * r1 + a4 * r0 + (d3 shr 26)

                h0 = d0 and 0x3ffffffL
                h1 = d1 and 0x3ffffffL
                h2 = d2 and 0x3ffffffL
                h3 = d3 and 0x3ffffffL
                h4 = d4 and 0x3ffffffL
                // The carry out of limb 4 stands for multiples of 2^130, so it is folded back into
                // limb 0 as five times the carry.
                h0 += (d4 shr 26) * 5
                h1 += h0 shr 26
                h0 = h0 and 0x3ffffffL

                // Advancing by 16 past a short final block simply ends the loop.
                offset += 16
            }

            // Final reduction
            h2 += h1 shr 26
            h1 = h1 and 0x3ffffffL
            h3 += h2 shr 26
            h2 = h2 and 0x3ffffffL
            h4 += h3 shr 26
            h3 = h3 and 0x3ffffffL
            h0 += (h4 shr 26) * 5
            h4 = h4 and 0x3ffffffL
            h1 += h0 shr 26
            h0 = h0 and 0x3ffffffL

            // Computes h + 5 - 2^130, that is h - p. Subtracting 67108864, which is 2^26, from the
            // top limb removes 2^130.
            val t0 = h0 + 5
            val t1 = h1 + (t0 shr 26)
            val t2 = h2 + (t1 shr 26)
            val t3 = h3 + (t2 shr 26)
            val t4 = h4 + (t3 shr 26) - 67108864L

            // The mask is all ones when t4 is negative, meaning h < p, which keeps h. Otherwise it
            // is zero and selects h - p. Both cases run the same instructions, with no branch.
            val mask = t4 shr 63
            val invMask = mask.inv()

            val g0 = (h0 and mask) or (t0 and 0x3ffffffL and invMask)
            val g1 = (h1 and mask) or (t1 and 0x3ffffffL and invMask)
            val g2 = (h2 and mask) or (t2 and 0x3ffffffL and invMask)
            val g3 = (h3 and mask) or (t3 and 0x3ffffffL and invMask)
            val g4 = (h4 and mask) or (t4 and invMask)

            // Repacks five 26-bit limbs into four 32-bit words. Word 1 takes g1 from its bit 6 on,
            // because g1's low 6 bits already filled word 0.
            val out0 = (g0 or (g1 shl 26)) and 0xffffffffL
            val out1 = ((g1 shr 6) or (g2 shl 20)) and 0xffffffffL
            val out2 = ((g2 shr 12) or (g3 shl 14)) and 0xffffffffL
            val out3 = ((g3 shr 18) or (g4 shl 8)) and 0xffffffffL

            // Adds s as a 128-bit number, carrying between words. The carry out of the top word is
            // masked off, giving the sum modulo 2^128.
            val result0 = out0 + readLittleEndianInt(16, key)
            val result1 = out1 + readLittleEndianInt(20, key) + (result0 shr 32)
            val result2 = out2 + readLittleEndianInt(24, key) + (result1 shr 32)
            val result3 = (out3 + readLittleEndianInt(28, key) + (result2 shr 32)) and 0xffffffffL

            val output = ByteArray(16)
            writeLittleEndianInt(output, result0 and 0xffffffffL, 0)
            writeLittleEndianInt(output, result1 and 0xffffffffL, 4)
            writeLittleEndianInt(output, result2 and 0xffffffffL, 8)
            writeLittleEndianInt(output, result3, 12)

            return output
        }

        @JvmStatic
        fun readLittleEndianInt(offset: Int, data: ByteArray): Long {
            // Combines four bytes starting at offset into an unsigned value. For example, bytes 01
            // 00 00 80 give 0x80000001, which stays positive as a Long because of the final mask.
            // It requires offset + 3 to be within data.
            return (data[offset].toInt() and 0xFF or
                    ((data[offset + 1].toInt() and 0xFF) shl 8) or
                    ((data[offset + 2].toInt() and 0xFF) shl 16) or
                    ((data[offset + 3].toInt() and 0xFF) shl 24)).toLong() and 0xFFFFFFFFL
        }

        @JvmStatic
        fun writeLittleEndianInt(output: ByteArray, value: Long, offset: Int) {
            var v = value
            // Writes the lowest byte first, as four bytes. Any bits of value above 32 are dropped.
            for (i in 0..3) {
                output[offset + i] = (v and 0xFF).toByte()
                v = v shr 8
            }
        }

        @JvmStatic
        fun escapeBytes(input: ByteString): String {
            val builder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                val b = input.byteAt(i)
                // Byte is signed, so bytes 0x80 to 0xFF are negative here. They miss the printable
                // range and take the octal branch.
                when (b.toInt()) {
                    0x07 -> builder.append("\\a")  // Alert
                    0x08 -> builder.append("\\b")  // Backspace
                    0x09 -> builder.append("\\t")  // Horizontal tab
                    0x0A -> builder.append("\\n")  // Newline
                    0x0B -> builder.append("\\v")  // Vertical tab
                    0x0C -> builder.append("\\f")  // Form feed
                    0x0D -> builder.append("\\r")  // Carriage return
                    0x22 -> builder.append("\\\"") // Double quote
                    0x27 -> builder.append("\\'") // Single quote
                    0x5C -> builder.append("\\\\") // Backslash
                    else -> {
                        // Printable ASCII (except backslash) → append as-is
                        if (b >= 0x20 && b <= 0x7E) {
                            builder.append(b.toInt().toChar())
                        } else {
                            // Non-printable or high-bit → octal escape
                            builder.append('\\')
                            // Produces exactly three octal digits from the low 8 bits. For
                            // example, byte 0xFF (-1) gives \377 and byte 0x00 gives \000.
                            builder.append(('0'.code + ((b.toInt() ushr 6) and 0x3)).toChar()) // High bits
                            builder.append(('0'.code + ((b.toInt() ushr 3) and 0x7)).toChar()) // Mid bits
                            builder.append(('0'.code + (b.toInt() and 0x7)).toChar())          // Low bits
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun createTable(expectedSize: Int): Any {
            // Rejects sizes below 2, above 2^30, or not a power of two. For example, 6 fails
            // because its highest one bit is 4.
            require(!(expectedSize < 2 || expectedSize > 1 shl 30 || Integer.highestOneBit(expectedSize) != expectedSize)) {
                "must be power of 2 between 2^1 and 2^30: $expectedSize"
            }
            // Uses the narrowest array whose element range fits the size. For example, 256 gives a
            // ByteArray and 512 gives a ShortArray.
            if (expectedSize <= 256) {
                return ByteArray(expectedSize)
            }
            if (expectedSize <= 65536) {
                return ShortArray(expectedSize)
            }
            return IntArray(expectedSize)
        }

        @JvmStatic
        fun truncateArray(original: JSONArray, layers: Int): JSONArray {
            val result = JSONArray()
            for (i in 0 until original.length()) {
                val value = original.opt(i)
                if (value is JSONObject) {
                    // Copies the array, replacing nested containers with the string "..." once
                    // layers reaches 0. Scalars are always copied as they are.
                    result.put(if (layers == 0) "..." else truncateObject(value, layers - 1))
                } else if (value is JSONArray) {
                    result.put(if (layers == 0) "..." else truncateArray(value, layers - 1))
                } else {
                    result.put(value)
                }
            }
            return result
        }

        @JvmStatic
        fun truncateObject(original: JSONObject, layers: Int): JSONObject {
            val result = JSONObject()

            val keys = original.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = original.opt(key)
                if (value is JSONObject) {
                    // For example, {"a":{"b":{"c":1}}} with layers 1 becomes {"a":{"b":"..."}}.
                    result.put(key, if (layers == 0) "..." else truncateObject(value, layers - 1))
                } else if (value is JSONArray) {
                    result.put(key, if (layers == 0) "..." else truncateArray(value, layers - 1))
                } else {
                    result.put(key, value)
                }
            }

            return result
        }

        @JvmStatic
        fun getColor(colorRes: Int): Int {
            // Resolves the resource through the application context that Utils.getApp returns.
            return ColorCompat.getColor(Utils.getApp(), colorRes)
        }

        @JvmStatic
        fun mergeBits(one: Int, two: Int, mask: Int): Int {
            // Takes the bits of two where mask is set and the bits of one elsewhere. For example,
            // one = 0xF0, two = 0x0F, mask = 0x0C gives 0xFC.
            return one and mask.inv() or (two and mask)
        }

        @JvmStatic
        fun roundUpTableSize(expectedSize: Int): Int {
            // Finds the smallest power of two strictly above expectedSize, with a floor of 4. For
            // example, 5 gives 6, rounded up to 8. Then 3 gives 4, which is kept, and 0 gives 2,
            // which is lifted to 4.
            val tableSize = max(expectedSize + 1, 2)
            var intTableSize = Integer.highestOneBit(tableSize)
            if (tableSize > (1.0 * intTableSize).toInt()) {
                intTableSize = intTableSize shl 1
                // Doubling 2^30 overflows to a negative value, so the result is capped at 2^30.
                if (intTableSize <= 0) {
                    intTableSize = 1 shl 30
                }
            }
            return max(4, intTableSize)
        }

        @JvmStatic
        fun tableCapacity(expectedSize: Int): Int {
            // Small sizes get four times headroom and larger ones twice. For example, 10 gives 44
            // and 32 gives 66.
            return (expectedSize + 1) * (if (expectedSize < 32) 4 else 2)
        }

        @JvmStatic
        fun readTableEntry(index: Int, table: Any?): Int {
            if (table is ByteArray) {
                // Masks to unsigned so byte and short slots can hold values up to 255 and 65535.
                return table[index].toInt() and 0xFF
            }
            if (table is ShortArray) {
                return table[index].toInt() and 0xFFFF
            }
            return (table as IntArray?)!![index]
        }

        @JvmStatic
        fun writeTableEntry(index: Int, entry: Int, table: Any?) {
            if (table is ByteArray) {
                table[index] = entry.toByte()
            } else if (table is ShortArray) {
                table[index] = entry.toShort()
            } else {
                (table as IntArray?)!![index] = entry
            }
        }

        // Unlinks the entry matching key (and value, if values are given) from the hash chain; returns its index or -1.
        @JvmStatic
        fun removeEntry(key: Any?, value: Any?, mask: Int, table: Any?, predecessor: IntArray, k: Array<Any?>, v: Array<Any?>?): Int {
            // The low hash bits select the bucket. The table holds a 1-based entry index, where 0
            // means empty.
            val hash = AdUtils.hashCodeOf(key)
            val slot = hash and mask
            var current = readTableEntry(slot, table)
            if (current == 0) {
                return -1
            }
            // Each predecessor entry packs the key's high hash bits, outside mask, with the
            // 1-based index of the next chain entry in the low mask bits.
            val entryKeyMask = mask.inv()
            val entryKeyHash = hash and entryKeyMask
            var last = -1
            while (true) {
                val nextEntry = current - 1
                val entry = predecessor[nextEntry]
                // The cheap hash-bit comparison runs before equality. The value is compared only
                // when a value array is supplied.
                if ((entry and entryKeyMask) == entryKeyHash && ObjectUtil.equal(key, k[nextEntry])) {
                    if (v == null || ObjectUtil.equal(value, v[nextEntry])) {
                        val oldCurrent = current
                        val next = entry and mask
                        return if (last == -1) {
                            // When the match is the chain head, the bucket slot is pointed at its
                            // successor.
                            writeTableEntry(slot, next, table)
                            oldCurrent - 1
                        } else {
                            // Otherwise the previous entry's link bits are replaced with the
                            // successor while its stored hash bits are kept.
                            predecessor[last] = mergeBits(predecessor[last], next, mask)
                            oldCurrent - 1
                        }
                    }
                }
                val next = entry and mask
                if (next == 0) {
                    return -1
                }
                last = nextEntry
                current = next
            }
        }

        // Within a day of the "usfopn" timestamp, counts the key once and logs it.
        @JvmStatic
        fun incrementDailyCounter(instance: AppUtil, key: String) {
            val now = System.currentTimeMillis()
            val sdkInit = SharedPrefsManager.getLong("usfopn")
            // Whole days since the stored timestamp, using integer division by 86,400,000 ms. For
            // example, 23 hours gives 0 and 25 hours gives 1.
            val diffDay = ((now - sdkInit) / (1000 * 60 * 60 * 24)).toInt()
            if (diffDay < 1) {
                val currentStr = SharedPrefsManager.getString(key, "0")!!
                // Increments only from 0 or below, so the value goes from "0" to "1" and the event
                // fires once with times = 1. A non-numeric stored value makes parseInt throw.
                if (Integer.parseInt(currentStr) <= 0) {
                    SharedPrefsManager.putString2(key, (Integer.parseInt(currentStr) + 1).toString())
                    val m: MutableMap<String, Any> = LinkedHashMap()
                    m["times"] = Integer.parseInt(currentStr) + 1
                    EventLogger.logEventWithParams(key, m)
                }
            }
        }
    }

    override fun sendEvent(event: JsonObject) {
        // Forwards the event unchanged to the shared EventSender.
        EventSender.instance.send(null, event, 0L, false)
    }

    override fun showConsentIfReady() {
        val tc = ConsentManager.tcString
        EventLogger.logBehavior(
            "ump_show",
            tc.toString()
        )
        // The logged string is cleared whether or not a consent form is then shown.
        ConsentManager.tcString = ""
        if (ActivityUtils.getTopActivity() is FragmentActivity) {
            // Only a FragmentActivity can host the flow. The flag is set before monitoring starts,
            // and it stays unchanged when no such activity is on top.
            ConsentManager.consentInProgress = true
            UmpMonitor.monitorUmp(ActivityUtils.getTopActivity() as FragmentActivity, null)
        }
    }
}
