/*
 * Encrypts and decrypts strings with AES in CBC mode, using a key derived by PBKDF2 with HMAC-SHA1
 * from the companion constants. Both methods rebuild the IV, salt and derived key on every call,
 * so text from encrypt comes back through decrypt only while those constants, the iteration count
 * and the key length stay the same in both. Ciphertext is passed around as Base64 text, and any
 * exception is printed and turned into null instead of being thrown.
 */
package com.galdenix.bee.som.utils

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Singleton

@Singleton
class EncryptDecryptUtils {

    companion object {
        /**
         * Base64 text that is decoded on each call; the IV and salt must be byte-for-byte the same
         * for encryption and decryption.
         */
        private const val iv = "bvqznfnhrkq1njc4uufawa=="
        private const val salt = "qwlgnhnhmtjtqwz2bghpv3u="
        private const val secretkey = "tk5utui+dph8lilbxya5xvsmedcoul6vhhdiesmb6sq="

        fun encrypt(strToEncrypt: String): String? {
            try {
                val ivParameterSpec = IvParameterSpec(Base64.getDecoder().decode(iv))
                val factory = SecretKeyFactory.getInstance("pbkdf2withhmacsha1")
                // 10000 iterations and 256 bits yield a 32-byte key, so the cipher runs as
                // AES-256; changing either value in only one method breaks round trips.
                val spec = PBEKeySpec(secretkey.toCharArray(), Base64.getDecoder().decode(salt), 10000, 256)
                val tmp = factory.generateSecret(spec)
                val secretKey = SecretKeySpec(tmp.encoded, "aes")
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)
                val encrypted = cipher.doFinal(strToEncrypt.toByteArray(Charsets.UTF_8))
                // The encrypted bytes are Base64-encoded so the result can be kept as a String.
                val result = Base64.getEncoder().encodeToString(encrypted)
                return result
            } catch (e: Exception) {
                println("error while encrypting: $e")
            }
            return null
        }

        /**
         * Reverses encrypt: Base64-decodes the input and decrypts it with the same derived key and
         * IV, returning null on bad Base64, bad padding or any other exception.
         */
        fun decrypt(strToDecrypt: String): String? {
            try {
                val ivParameterSpec = IvParameterSpec(Base64.getDecoder().decode(iv))
                val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                val spec = PBEKeySpec(secretkey.toCharArray(), Base64.getDecoder().decode(salt), 10000, 256)
                val tmp = factory.generateSecret(spec)
                val secretKey = SecretKeySpec(tmp.encoded, "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
                return String(
                    cipher.doFinal(
                        Base64.getDecoder().decode(strToDecrypt)
                    )
                )
            } catch (e: Exception) {
                println("Error while decrypting: $e")
            }
            return null
        }
    }

}
