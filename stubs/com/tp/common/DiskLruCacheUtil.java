// Stand-in for the disk-cache helpers of the TradPlus ad SDK's com.tp packages, which no registry
// serves: the charset the cache's journal is written in.
package com.tp.common;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class DiskLruCacheUtil {
    /** The journal's charset, US-ASCII. */
    public static final Charset a = StandardCharsets.US_ASCII;
}
