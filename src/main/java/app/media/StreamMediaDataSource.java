/*
 * Adapts a MediaStream.StreamReader to Android's MediaDataSource, remembering the offset after the
 * last read so that sequential reads skip seeking. Size is reported as unknown. A position of -1
 * marks the stream as ended or failed, so the next read at any offset seeks again.
 */
package app.media;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {

    public final MediaStream.StreamReader reader;
    public long position;


    public StreamMediaDataSource(MediaStream.StreamReader streamLoader) {
        this.reader = streamLoader;
    }

    @Override
    public long getSize() throws IOException {
        // 无法预先知道流的大小，应返回-1
        return -1;
    }

    @Override
    public int readAt(long targetPosition, byte[] buffer, int offset, int size) throws IOException {
        // A zero-length request returns 0 before any offset check, and a negative offset reports
        // end of stream.
        if (size == 0) {
            return 0;
        }
        if (targetPosition < 0) {
            return -1;
        }

        long currentPosition;

        try {
            currentPosition = position;

            // 缓存或记录上次的偏移位置，如果需要则进行seek
            if (currentPosition != targetPosition) {
                // 当前位置有效且目标位置超出流中剩余可读范围时，无法seek
                if (currentPosition >= 0 && targetPosition >= currentPosition + reader.input.available()) {
                    // For example, with position 100 and 50 bytes available, a target of 150 or
                    // more returns -1 without seeking, while targets below 100 or from 101 to 149
                    // are sought.
                    return -1;
                }
                reader.seek(targetPosition);
                position = targetPosition;
            }

            // 开始尝试读取所请求的数据
            int available = reader.input.available();
            // Caps the request at what available() reports when that is positive: size 4096 with
            // 1000 available reads up to 1000. When available() is 0, the full size is requested.
            int bytesRead = reader.read(buffer, offset, available > 0 && size > available ? available : size);
            if (bytesRead >= 0) {
                this.position += bytesRead;
                return bytesRead;
            }
            // 到达流的末端
            this.position = -1;
        } catch (IOException e) {
            // Resetting to -1 makes the next call seek instead of trusting an offset left by a
            // failed read.
            this.position = -1;
            throw e;
        }
        return -1;
    }

    @Override
    public void close() throws IOException {
    }
}
