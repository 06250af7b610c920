/*
 * Reads lines from a file stream through an 8192-byte buffer, where the bytes from pos up to end
 * are still unread. readLine returns the text up to each '\n', drops a '\r' directly before it,
 * and refills the buffer as needed. close drops the buffer, which marks the reader closed. Both
 * methods synchronize on the stream.
 */
package app.advertising;

import com.tp.common.DiskLruCacheUtil;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public byte[] buf;
    public int pos;
    public int end;

    public final FileInputStream stream;
    public final Charset charset;

    public LineReader(FileInputStream stream, Charset charset) {
        this.buf = new byte[8192];
        // Only the charset equal to DiskLruCacheUtil.a is accepted. A null charset throws
        // NullPointerException, and any other charset throws IllegalArgumentException.
        if (charset == null) {
            throw new NullPointerException();
        } else if (!charset.equals(DiskLruCacheUtil.a)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.stream = stream;
            this.charset = charset;
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (this.stream) {
            // Checking for null makes a second close a no-op.
            if (buf != null) {
                this.buf = null;
                this.stream.close();
            }
        }
    }

    /**
     * End of stream throws EOFException even when bytes of an unterminated last line were already
     * read, so such a line is never returned. For example, the bytes "ab\r\ncd\n" give "ab" and
     * then "cd".
     */
    public String readLine() throws IOException {
        synchronized (stream) {
            if (this.buf == null) {
                throw new IOException("LineReader is closed");
            } else {
                if (this.pos >= this.end) {
                    int read = stream.read(this.buf, 0, this.buf.length);
                    if (read == -1) {
                        throw new EOFException();
                    }

                    this.pos = 0;
                    this.end = read;
                }

                // Line ends inside the buffered data
                int index;
                for(index = this.pos; index != this.end; ++index) {
                    if (this.buf[index] == 10) {
                        int start = this.pos;
                        int lastIndex = index;
                        // The index != start test keeps a '\n' sitting at pos from looking back at
                        // a byte before the line.
                        if (index != start && this.buf[index - 1] == 13) {
                            lastIndex = index - 1;
                        }

                        String data = new String(this.buf, start, lastIndex - start, charset.name());
                        this.pos = index + 1;
                        return data;
                    }
                }

                // Line spans several reads; collect it and drop a trailing '\r'
                ByteArrayOutputStream out = new ByteArrayOutputStream(this.end - this.pos + 80) {
                    @Override
                    public String toString() {
                        int length = this.count;
                        // This check runs on the joined bytes, so it also catches a '\r' that
                        // ended the previous read when the new chunk starts with '\n'.
                        if (length > 0 && this.buf[length - 1] == 13) {
                            length--;
                        }

                        try {
                            return new String(this.buf, 0, length, charset.name());
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError(e);
                        }
                    }
                };

                while(true) {
                    out.write(this.buf, this.pos, this.end - this.pos);
                    // end is set to -1 before the read. If read throws, the next call then sees
                    // pos >= end and refills, instead of reusing bytes already copied into out.
                    this.end = -1;
                    int read = stream.read(this.buf, 0, this.buf.length);
                    if (read == -1) {
                        throw new EOFException();
                    }

                    this.pos = 0;
                    this.end = read;
                    index = this.pos;

                    while(index != this.end) {
                        if (this.buf[index] == 10) {
                            if (index != this.pos) {
                                out.write(this.buf, this.pos, index - this.pos);
                            }

                            this.pos = index + 1;
                            return out.toString();
                        }

                        ++index;
                    }
                }
            }
        }
    }
}
