package io.bytes

import buffer.BufferSource
import buffer.SelectOptions
import buffer.Segment

/**
 * @return `true` when [bytes] from index 1 up to [bytesLimit] match the data starting at
 * [segmentPos] in this segment, continuing into the following segments.
 */
fun Segment.rangeEquals(
    segmentPos: Int,
    bytes: ByteArray,
    bytesLimit: Int
): Boolean {
    // Matching starts at bytes[1]; index 0 is not compared here.
    var segmentPos = segmentPos
    var segment = this
    var segmentLimit = segment.limit
    var data = segment.data
    var i = 1
    while (i < bytesLimit) {
        // When this segment is used up, continue at the next segment's pos.
        if (segmentPos == segmentLimit) {
            segment = segment.next!!
            data = segment.data
            segmentPos = segment.pos
            segmentLimit = segment.limit
        }
        if (data[segmentPos] != bytes[i]) {
            return false
        }
        segmentPos++
        i++
    }
    return true
}

fun readLine(source: BufferSource, newline: Long): String {
    // newline is the index of '\n'; a preceding '\r' is dropped too, so "ab\r\n" yields "ab" and
    // skips 2 bytes. newline > 0 keeps index -1 from being read.
    if (newline > 0L && source.getByte(newline - 1) == '\r'.code.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result = source.readString(newline - 1L, Charsets.UTF_8)
        source.skip(2L)
        return result
    } else {
        // Read everything until '\n', then skip the '\n'.
        val result = source.readString(newline, Charsets.UTF_8)
        source.skip(1L) // Skip the newline character.
        return result
    }
}

/**
 * Returns the index of `bytes` in [options], or -1 if this buffer does not start with any
 * of these `bytes` in this buffer. If [selectTruncated] then this returns -2 if any
 * options are a prefix of the buffer, but not an exact match. This signals that the caller should
 * try again after making more bytes available.
 */
fun select(source: BufferSource, options: SelectOptions, selectTruncated: Boolean): Int {
    // An empty buffer can match no option yet.
    val s = source.head ?: return if (selectTruncated) -2 else -1

    var head: Segment? = s
    var headBytes = s.data
    var pos = s.pos
    var limit = s.limit

    // Each node starts with two ints: a scan length (negative) or choice count (positive), then
    // the option matched here, or -1.
    val optionsData = options.trie
    var result = -1
    var scanOrSelect = 0

    first@ while (true) {
        val prefixIndex = optionsData[scanOrSelect]
        val selectChoiceCount = optionsData[scanOrSelect + 1]
        scanOrSelect += 2
        if (selectChoiceCount != -1) {
            // Remember the option matched so far; it is returned if later bytes diverge.
            result = selectChoiceCount
        }

        if (head == null) {
            break
        }

        var next = 0
        var nextPos = 0
        if (prefixIndex < 0) {
            // Scan: every byte of the run must match in order.
            val trieLimit = scanOrSelect + -1 * prefixIndex
            while (true) {
                nextPos = pos + 1
                // Masked to 0..255 because the trie holds unsigned byte values.
                val byte = 0xff and headBytes[pos].toInt() // Unsigned
                val nextIndex = scanOrSelect + 1
                if (byte != optionsData[scanOrSelect]) {
                    return result
                }

                val scanComplete = nextIndex == trieLimit
                if (nextPos == limit) {
                    head = head!!.next!!
                    nextPos = head.pos
                    limit = head.limit
                    headBytes = head.data
                    // Segments form a ring; getting back to s means the whole buffer was read.
                    if (head === s) {
                        // Buffer exhausted; stop unless the scan has just completed.
                        if (!scanComplete) {
                            break@first
                        }
                        head = null
                    }
                }

                if (scanComplete) {
                    next = optionsData[nextIndex]
                    break
                }

                pos = nextPos
                scanOrSelect = nextIndex
            }
        } else {
            // Select: look the next byte up among the choices.
            nextPos = pos + 1
            val byte = 0xff and headBytes[pos].toInt() // Unsigned
            val selectEndIndex = scanOrSelect + prefixIndex
            while (true) {
                if (scanOrSelect == selectEndIndex) {
                    return result
                }

                if (byte == optionsData[scanOrSelect]) {
                    // Next pointers sit prefixIndex entries after their choice bytes.
                    next = optionsData[scanOrSelect + prefixIndex]
                    if (nextPos == limit) {
                        head = head!!.next!!
                        nextPos = head.pos
                        limit = head.limit
                        headBytes = head.data
                        if (head === s) {
                            head = null
                        }
                    }
                    break
                }

                scanOrSelect++
            }
        }

        // A non-negative value is a match; a negative one points to the next trie node.
        if (next >= 0) {
            return next
        }
        // Node offsets are stored negated.
        scanOrSelect = -next
        pos = nextPos
    }

    // The buffer ran out mid-option; -2 asks the caller to retry with more bytes.
    return if (selectTruncated) -2 else result
}

/** Lookup table */
val HEX_DIGITS = "0123456789abcdef".toByteArray()
