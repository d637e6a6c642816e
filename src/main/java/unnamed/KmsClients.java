/*
 * Keeps a process-wide list of Android Keystore KMS clients and looks one up for a key URI.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient;

abstract class KmsClientRegistry {
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList();

    public static AndroidKeystoreKmsClient find(String str) throws GeneralSecurityException {
        // The list is copy-on-write, so this loop reads a snapshot and concurrent registration
        // cannot break it.
        Iterator it = clients.iterator();
        while (it.hasNext()) {
            AndroidKeystoreKmsClient client = (AndroidKeystoreKmsClient) it.next();
            boolean supported;
            // A registered client accepts only Android Keystore key URIs.
            synchronized (client) {
                supported = str.toLowerCase(Locale.US).startsWith("android-keystore://");
            }
            if (supported) {
                return client;
            }
        }
        // Reached when the list is empty or no client matched. Lower-casing under Locale.US above
        // makes the prefix test case-insensitive, and the first matching registered client wins.
        throw new GeneralSecurityException(StringFormat.concat("No KMS client does support: ", str));
    }
}
