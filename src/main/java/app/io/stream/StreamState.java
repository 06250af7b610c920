/*
 * Pairs a source with a mutable buffer size that starts at 262144 bytes, which is 256 KiB.
 */
package app.io.stream;

import org.jetbrains.annotations.NotNull;

import p8.x;

public final class StreamState {

    @NotNull
    public final x source;

    public long bufferSize = 262144L;

    public StreamState(@NotNull x source) {
        this.source = source;
    }
}
