/*
 * Decrypts and encrypts configuration text with AES in CBC mode with PKCS7 padding, using one key
 * derived when the manager is built and the same IV in both directions. decryptFile streams an
 * encrypted asset under config/ through a cipher into memory and returns the trimmed text.
 * encryptFile reads a plaintext asset through readAssetText and writes ciphertext into app-private
 * storage. Since both share key and IV, a file written by encryptFile decrypts with decryptFile
 * once it sits under assets config/ with the same name.
 */
package com.beldevo.logo.maker.classes.secureManager

import android.content.Context
import com.beldevo.logo.maker.utils.AppLogger
import com.beldevo.logo.maker.utils.CacheCleaner
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SecurityManager(private val context: Context) {
    /**
     * Computed once at construction, so every call on this instance uses the same 32-byte digest,
     * which makes this an AES-256 key.
     */
    private val secretKey: SecretKeySpec = generateKey()

    suspend fun decryptFile(encryptedFileName: String): String? {
        val decryptedStream = ByteArrayOutputStream()
        return try {
            val encryptedInputStream: InputStream = context.assets.open("config/$encryptedFileName")
            val outputFile = File(context.filesDir.absolutePath, encryptedFileName)

            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            val ivSpec = IvParameterSpec("IV_PLACEHOLDER16".toByteArray(StandardCharsets.UTF_8))
            cipher.init(Cipher.DECRYPT_MODE, secretKey,ivSpec)

            // Reading byte by byte pulls data through the cipher, and padding is checked at end of
            // stream, so a wrong key or a corrupt file can throw here and be caught below.
            withContext(Dispatchers.IO) {
                val cis = CipherInputStream(encryptedInputStream, cipher)
                var byte: Int
                byte = cis.read()
                while (byte != -1) {
                    decryptedStream.write(byte)
                    byte = cis.read()
                }
            }
            AppLogger.log("qwerty", "Decryption File Successfully")
            // The finally block still runs after this early return, closing the buffer.
            return decryptedStream.toByteArray().decodeToString().trim()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure clears the cache and yields null instead of throwing to the caller.
            CacheCleaner.clear(context,true)
            null
        } finally {
            withContext(Dispatchers.IO) { decryptedStream.close() }
        }
    }

    suspend fun encryptFile(inputFileName: String, outputFileName: String) {

        val text = readAssetText(context, "config/$inputFileName")
        val outputFile = File(context.filesDir.absolutePath, outputFileName)
        // Deleting first makes the new ciphertext replace earlier output rather than append to it.
        if (outputFile.exists()) outputFile.delete()
        outputFile.createNewFile()

        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val ivSpec = IvParameterSpec("IV_PLACEHOLDER16".toByteArray(StandardCharsets.UTF_8))
        cipher.init(Cipher.ENCRYPT_MODE, secretKey,ivSpec)

        val fileOutputStream = FileOutputStream(outputFile)
        val cipherOutputStream = CipherOutputStream(fileOutputStream, cipher)

        cipherOutputStream.write(text.toByteArray())
        cipherOutputStream.flush()
        // Closing finalizes the cipher and writes the last padded block, so skipping it would
        // leave the file short.
        cipherOutputStream.close()
        AppLogger.log("qwerty", "Encryption File Successfully")
    }

    // The AES key is the SHA-256 digest of a fixed password.
    fun generateKey(): SecretKeySpec {
        val password = "KEY_PASSWORD_PLACEHOLDER"
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(password.toByteArray(StandardCharsets.UTF_8), 0, password.length)
        return SecretKeySpec(digest.digest(), "AES")
    }
    fun readAssetText(context: Context, filename: String): String {
        val input = context.assets.open(filename)
        val sizeOfFile = input.available()
        // The buffer is sized from available(), and a single read fills it.
        val buffer = ByteArray(sizeOfFile)
        input.read(buffer)
        input.close()
        return String(buffer, StandardCharsets.UTF_8)
    }
}
