/*
 * Checks at process start that the installed package is signed with the expected release
 * certificate, and ends the process when it is not. onCreate calls verifySignature, which reads
 * the package signatures from the package manager, hashes the first one through sha256Hex and
 * compares the hex text with the stored fingerprint. A missing signature or any exception thrown
 * along the way counts as a failed check.
 */
package com.sydedor.airremote

import android.app.Application
import android.content.pm.PackageManager
import android.util.Log
import java.security.MessageDigest
import java.util.Locale
import kotlin.system.exitProcess

class App : Application() {

    companion object {

        private const val TAG = "App"

        /**
         * Uppercase hex text of the SHA-256 digest; the comparison ignores case, so the stored
         * form only needs to match letter for letter.
         */
        private const val RELEASE_SIGNATURE_SHA256 =
            "8145AB5C91FB62806EED3F21DD1DD2F0658D95FE72E72A8D04A4ECDC5198780A"
    }

    private fun sha256Hex(data: ByteArray): String {
        val bytes = MessageDigest.getInstance("SHA-256").digest(data)
        val chars = CharArray(bytes.size * 2)
        for (i in bytes.indices) {
            val b = bytes[i].toInt()
            // Each byte becomes two hex digits, high nibble first: for byte 0xAB, b is -85, (b and
            // 0xff) ushr 4 is 10 giving 'a', and b and 0xf is 11 giving 'b'; the 0xff mask keeps
            // the sign bits out of the shift.
            chars[i * 2] = Character.forDigit((b and 0xff) ushr 4, 16)
            chars[i * 2 + 1] = Character.forDigit(b and 0xf, 16)
        }
        // forDigit returns lowercase letters, so uppercasing with Locale.ROOT gives the same text
        // on every device locale.
        return String(chars).uppercase(Locale.ROOT)
    }

    // Compares the SHA-256 of the first signing certificate with the release fingerprint.
    @Suppress("DEPRECATION")
    private fun verifySignature(): Boolean {
        return try {
            val pm = packageManager
            val pkgInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val signatures = pkgInfo.signatures
            if (signatures.isNullOrEmpty()) {
                Log.e(TAG, "No signature found.")
                return false
            }
            val sig = signatures[0].toByteArray()
            val sha256 = sha256Hex(sig)
            val match = sha256.equals(RELEASE_SIGNATURE_SHA256, ignoreCase = true)
            if (!match) {
                Log.e(TAG, "Signature mismatch. Expected: $RELEASE_SIGNATURE_SHA256, Actual: $sha256")
            }
            match
        } catch (e: Exception) {
            Log.e(TAG, "Signature verification exception: ${e.message}")
            false
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Application.onCreate runs before any activity, service or receiver of the process is
        // created, so a failed check ends the app before it shows anything.
        if (!verifySignature()) {
            Log.e(TAG, "Signature verification failed, terminating process.")
            android.os.Process.killProcess(android.os.Process.myPid())
            exitProcess(1)
        }
    }
}
