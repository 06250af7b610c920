/*
 * Reads an encrypted asset, decrypts it with AES in CBC mode with PKCS7 padding, writes the
 * plaintext to a temporary zip in the cache directory, extracts each entry under the cache
 * directory and returns the text of the last file entry. Each call does the whole path and keeps
 * no state between calls. A ZipException is printed and the method returns whatever text was read
 * before it, or an empty string if none was read. Errors from reading the asset or from decryption
 * are not caught and reach the caller.
 */
package com.galsatro.forlazy.base.common

import android.app.Application
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipException
import java.util.zip.ZipFile
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncryptedAssetUnpacker(val application: Application) {

    fun decryptAndUnzipAsset(assetPath: String): String {
        val secretKey = "AES_KEY_PLACEHOLDER"
        val iv = "AES_IV_PLACEHOLDER"

        // toByteArray encodes as UTF-8, and the resulting lengths matter: AES needs a 16, 24 or 32
        // byte key and CBC a 16 byte IV, or cipher.init throws.
        val secretKeyBytes = secretKey.toByteArray()
        val ivBytes = iv.toByteArray()
        val encryptedBytes: ByteArray = application.assets.open(assetPath).use { ips ->
            ips.readBytes()
        }

        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val keySpec = SecretKeySpec(secretKeyBytes, "AES")
        val ivSpec = IvParameterSpec(ivBytes)
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        // Also removes the padding; a wrong key or damaged data usually fails here with an
        // exception that is not caught.
        val decryptedBytes = cipher.doFinal(encryptedBytes)

        val zipFile = File(application.cacheDir, "$assetPath-temp.zip")
        FileOutputStream(zipFile).use { fos ->
            fos.write(decryptedBytes)
        }
        // Holds the text of the last entry read
        var result = ""
        // Starts as the zip file so the finally block has a valid path to check even when no entry
        // is read.
        var destDir: File = zipFile
        try {
            ZipFile(zipFile).use { zip ->
            for (entry in zip.entries().asSequence()) {
                // Entry names keep their folders, so "a/b.txt" lands in cacheDir/a/b.txt.
                destDir = File(
                    application.cacheDir, entry.name
                )
                if (entry.isDirectory) {
                    if (!destDir.exists()) {
                        destDir.mkdirs()
                    }
                } else {
                    // Ensure parent directory exists
                    val parentDir = destDir.parentFile
                    if (parentDir != null && !parentDir.exists()) {
                        parentDir.mkdirs()
                    }
                    // Extract file
                    zip.getInputStream(entry).use { inputStream ->
                        FileOutputStream(destDir).use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                }
                // Overwritten for each file entry, so only the last file entry's text is returned.
                if (!entry.isDirectory) result = destDir.readText()
            }
            }
        } catch (e: ZipException) {
            e.printStackTrace()
        } finally {
            // Delete the temporary zip and the last extracted entry
            if (zipFile.exists()) {
                zipFile.delete()
            }
            if (destDir.exists()) {
                destDir.delete()
            }
        }
        return result
    }
}
