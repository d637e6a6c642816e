/*
 * Static helpers with no shared state. They cover FIPS checks against Tink's configuration, hash
 * combining of the form (hash + seed) * multiplier, string concatenation, a map put, resource
 * closing, and names for token type codes. closeQuietly catches every Throwable and rethrows it
 * unchanged through sneakyThrow, so callers need no throws clause. close declares Exception
 * instead.
 */
package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.util.logging.Logger;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class PlatformUtils {
    // The argument is not used.
    public static final boolean isNonFipsAllowed(int i) {
        // Negates Tink's global FIPS-only switch, so the result is true exactly when FIPS-only
        // mode is off.
        return !TinkFipsUtil.useOnlyFips();
    }

    // When FIPS is required, only a Conscrypt FIPS build is accepted. The argument is not used.
    public static final boolean isFipsCompatible(int i) {
        // With FIPS-only mode off, the method returns true without consulting Conscrypt.
        if (TinkFipsUtil.useOnlyFips()) {
            Boolean bool;
            try {
                // The lookup goes through reflection, so Conscrypt is needed only at run time. A
                // missing class or method, or a failing invocation, lands in the catch below.
                bool = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", new Class[0])
                        .invoke(null, new Object[0]);
            } catch (Exception e) {
                Logger.getLogger(TinkFipsUtil.class.getName()).info("Conscrypt is not available or does not support checking for FIPS build.");
                bool = Boolean.FALSE;
            }
            if (!bool) {
                return false;
            }
        }
        return true;
    }

    public static int hashCombineList(int seed, int multiplier, List value) {
        // The list's hash is added to seed and then multiplied, and int overflow wraps silently.
        // An empty list hashes to 1, so seed 2 and multiplier 31 give (1 + 2) * 31 = 93. A null
        // list throws NullPointerException.
        return (value.hashCode() + seed) * multiplier;
    }

    public static int hashCombineBoolean(int seed, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so seed 0 and multiplier 31
        // yield 38161 for true.
        return (Boolean.hashCode(value) + seed) * multiplier;
    }

    public static int hashCombineString(int seed, String value, int multiplier) {
        // Uses the same formula with a String hash, but the multiplier is the last parameter here,
        // unlike in the list and boolean forms.
        return (value.hashCode() + seed) * multiplier;
    }

    public static int hashCombineValue(Object value, int seed, int multiplier) {
        return (value.hashCode() + seed) * multiplier;
    }

    public static String appendChar(char suffix, String prefix, String middle) {
        // The char comes first but is appended last, so appendChar('!', "ab", "cd") gives "abcd!".
        // A null prefix throws from the StringBuilder constructor, while a null middle is appended
        // as "null".
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    public static String concatFour(String first, Object second, String third, Object fourth) {
        // The Object arguments go through String.valueOf, so a null second or fourth becomes
        // "null".
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static LinkedHashSet putEntry(LinkedHashMap map, String key, NamedEntry entry) {
        // Replaces any earlier entry for key. The returned set is new and empty and holds none of
        // the map's contents.
        map.put(key, entry);
        return new LinkedHashSet();
    }

    public static void closeQuietly(AutoCloseable closeable) {
        try {
            if (closeable instanceof AutoCloseable) {
                // By its declared type every non-null argument is an AutoCloseable and is closed
                // here. A null argument fails each instanceof test and reaches the
                // IllegalArgumentException.
                closeable.close();
                return;
            }
            if (closeable instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) closeable;
                if (service != ForkJoinPool.commonPool()) {
                    if (!service.isTerminated()) {
                        service.shutdown();
                        boolean terminated = false;
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            }
                            catch (InterruptedException unused) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
                return;
            }
            if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
                return;
            }
            if (closeable instanceof MediaDrm) {
                ((MediaDrm) closeable).release();
                return;
            }
            throw new IllegalArgumentException();
        }
        catch (Throwable th) {
            // Whatever is thrown, checked or not, leaves unchanged; nothing is swallowed.
            throw sneakyThrow(th);
        }
    }

    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static void close(AutoCloseable autoCloseable) throws Exception {
        // Unlike closeQuietly, exceptions from close() propagate directly as declared.
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            if (autoCloseable == ForkJoinPool.commonPool()) {
                return;
            }
            if (executorService.isTerminated()) {
                return;
            }
            executorService.shutdown();
            boolean z = false;
            boolean z2 = false;
            while (!z) {
                try {
                    z = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException unused) {
                    if (!z2) {
                        executorService.shutdownNow();
                        z2 = true;
                    }
                }
            }
            if (!z2) {
                return;
            }
            Thread.currentThread().interrupt();
            return;
        }
        if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
            return;
        } else if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
            return;
        } else if (autoCloseable instanceof MediaDrm) {
            ((MediaDrm) autoCloseable).release();
            return;
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static String tokenTypeName(int i) {
        // Codes 1 to 7 map to token type names. Every other value, 0 included, returns the
        // four-letter string "null", not a null reference.
        switch (i) {
            case 1:
                return "Doctype";
            case 2:
                return "StartTag";
            case 3:
                return "EndTag";
            case 4:
                return "Comment";
            case 5:
                return "Character";
            case 6:
                return "XmlDecl";
            case 7:
                return "EOF";
            default:
                return "null";
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at run time, so the original throwable is thrown as
        // is. The RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
