/*
 * Copies each .mp4 file at the assets root into a cache subdirectory named by
 * MediaCache.firstCacheDirName, and returns the names it handled. Each file is written to a .tmp
 * sibling first and then renamed, so a file already at its final name is taken as a finished copy
 * and skipped.
 */
package com.galsatro.forlazy.features.train.controller

import android.content.Context
import java.io.File
import java.io.FileOutputStream

object Mp4AssetCopyJob {
    /**
     * 直接读取并拷贝assets中的MP4文件
     */
    suspend fun copyMp4FilesFromAssetsSimple(context: Context): List<String> {
        val copiedFiles = mutableListOf<String>()
        try {
            // 1. 确保目标目录存在
            val targetDir = File(context.cacheDir, MediaCache.firstCacheDirName)
            if (!targetDir.exists()) {
                targetDir.mkdirs()
            }

            // 2. 使用 AssetManager 直接读取内容 (列出 assets 根目录下的文件)
            val assetManager = context.assets
            // A null listing returns an empty list before any copy starts.
            val allFiles = assetManager.list("") ?: return emptyList()

            // 3. 筛选出 MP4 文件
            val mp4Files = allFiles.filter {
                it.endsWith(".mp4", ignoreCase = true)
            }

            // 4. 复制 MP4 文件
            for (file in mp4Files) {
                val outputFile = File(targetDir, file)
                if (!outputFile.exists()) {
                    val tempFile = File(targetDir, "$file.tmp")
                    assetManager.open(file).use { stream ->
                        FileOutputStream(tempFile).use { outputStream ->
                            stream.copyTo(outputStream)
                        }
                    }
                    tempFile.renameTo(outputFile)
                }
                // Names are added whether the file was copied now or was already present.
                copiedFiles.add(file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return copiedFiles
    }
}
