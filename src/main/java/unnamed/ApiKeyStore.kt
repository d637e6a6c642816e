package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * The API keys (the providers' keys under their apiKeyAlias, the standalone image key under
 * "standalone-image-api"), kept in EncryptedSharedPreferences: key names by AES256-SIV, values by
 * AES256-GCM, both keysets wrapped by a MasterKey (AES256_GCM) in the Android Keystore.
 */
class ApiKeyStore(context: Context) {

    @JvmField
    val prefs: SharedPreferences = EncryptedSharedPreferences.create(
        context,
        PREFS_FILE,
        MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    private companion object {
        // The file name does not survive in the code.
        const val PREFS_FILE = "api_keys"
    }
}
