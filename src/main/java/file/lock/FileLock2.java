/*
 * Pairs an in-process lock per name with an optional OS-level lock on the file "<name>.lck" inside
 * a given directory. acquire always takes the in-process lock first and, when asked, then opens
 * and locks the file, while release closes the file channel before unlocking. The two calls must
 * be paired on the same thread, because ReentrantLock rejects an unlock from a thread that doesn't
 * hold it. Failures while taking the file lock are swallowed: the instance then holds only the
 * in-process lock, with channel set to null.
 */
package file.lock;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.jetbrains.annotations.NotNull;

public final class FileLock2 {
    public final File lockFile;
    public final Lock lock;
    public final boolean exclusive;
    public FileChannel channel;

    // One in-process lock per name, shared by every instance using that name.
    public static final HashMap locks = new HashMap();

    public FileLock2(File value, @NotNull String name, boolean isExclusive) {
        this.exclusive = isExclusive;
        // Without a directory there is no lock file, and a later acquire(true) ends with channel
        // null.
        this.lockFile = value != null ? new File(value, name + ".lck") : null;
        // Creating the lock under the map's monitor ensures two instances built at once with the
        // same name get the same lock object.
        synchronized (locks) {
            Lock dirLock = (Lock) locks.get(name);
            if (dirLock == null) {
                dirLock = new ReentrantLock();
                locks.put(name, dirLock);
            }
            this.lock = dirLock;
        }
    }

    public final void acquire(boolean withDirLock) {
        // The in-process lock is taken before any file work and stays held even if the file lock
        // fails.
        this.lock.lock();
        if (withDirLock) {
            try {
                String nullErrorMsg = "No lock directory was provided.";
                if (this.lockFile == null) {
                    throw new IOException(nullErrorMsg);
                }
                File parentFile = this.lockFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileOutputStream o = new FileOutputStream(this.lockFile);
                FileChannel ch = o.getChannel();
                try {
                    // FileChannel.lock blocks until an exclusive lock on the whole file is
                    // granted.
                    ch.lock();
                } catch (IOException e) {
                    // The stream is closed before rethrowing so the file handle isn't left open
                    // when locking fails.
                    o.close();
                    throw e;
                }
                this.channel = ch;
            } catch (IOException e) {
                // Any IOException, including a missing directory, leaves channel null, and acquire
                // returns normally.
                this.channel = null;
            }
        }
    }

    public final void release() {
        try {
            FileChannel it = this.channel;
            if (it != null) {
                // Closing the channel also releases its file lock. Errors while closing are
                // ignored so the unlock below is always reached.
                it.close();
            }
        } catch (IOException e) {
        }
        this.lock.unlock();
    }
}
