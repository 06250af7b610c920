/*
 * Checks the WebView data lock file under the app's data directory and, when its lock cannot be
 * taken, deletes the file and creates an empty one in its place. A failure while opening or
 * locking takes the same delete-and-recreate path, and every error is printed rather than thrown.
 */
package com.galsatro.forlazy.base.tooler

import android.content.Context
import java.io.File
import java.io.RandomAccessFile

object WebViewLockCleaner {

    fun clean(context: Context) {
        try {
            val dir = context.dataDir
            val file = File("${dir.absolutePath}/app_webview/webview_data.lock")
            if (!file.exists()) return

            try {
                // A lock that can be taken is released and the file left alone;
                // otherwise the lock file is deleted and created anew.
                val raf = RandomAccessFile(file, "rw")
                try {
                    // tryLock returns null when another process holds the lock, and it throws if
                    // this process already holds it, which sends control to the outer catch.
                    val lock = raf.channel.tryLock()
                    if (lock != null) {
                        lock.close()
                        return
                    }
                } finally {
                    // The file is closed before the delete below.
                    raf.close()
                }
                val deleted = file.delete()
                try {
                    // The file is recreated only when the delete succeeded and the file is gone.
                    if (deleted && !file.exists()) {
                        file.createNewFile()
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                try {
                    var deleted = false
                    if (file.exists()) {
                        deleted = file.delete()
                    }
                    try {
                        if (deleted && !file.exists()) {
                            file.createNewFile()
                        }
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
