/*
 * Gathers several unrelated services behind one small class whose instances carry nothing but an
 * integer kind. Static helpers turn a font weight, style and family into an Android Typeface,
 * convert Java values and primitive arrays into Kotlin reflection constant values, and build sets
 * of JVM member names. The largest path reads a publication manifest from JSON: it removes known
 * keys from the objects as it goes, builds the metadata and then the links, reading order and
 * resources, and logs a warning and returns null when the metadata or its title is missing. Text
 * splitting is a second path: splitSections turns one heading pattern into chapter sections with a
 * quality score, and pickBestSplit keeps the best-scoring candidate or falls back to fixed-size
 * chunks. The instance methods implement the declared interfaces for byte copying, typeface
 * creation, override-chain traversal and key pair generator lookup.
 */
package unnamed;
import kotlin.enums.EnumEntries;
import kotlin.collections.MapsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;
import com.google.crypto.tink.subtle.EngineWrapper;
import kotlin.reflect.jvm.internal.impl.resolve.constants.NullValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.DoubleValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.CharValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.LongValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ByteValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Parcelable;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.ui.Alignment;

/**
 * An instance holds only its kind tag, and in the code shown only toString reads it. Every
 * interface method below works the same for any kind, so the shared KIND_ constants let callers
 * reuse one instance per kind instead of allocating new ones.
 */
public final class FontResolver implements ByteRangeCopier, SharedCallback, TypefaceFactory, SharedStrategy, DFS.Neighbors, SharedContract, EngineWrapper {
    /**
     * Read only by toString: 26 selects the key-style text, and any other value gives Object's
     * default text.
     */
    public final int kind;
    /**
     * BiasAlignment takes the horizontal bias first and the vertical bias second, each running
     * from -1 (one edge) through 0 (the middle) to 1 (the other edge). These nine constants cover
     * every pairing of edges and middle.
     */
    public static final androidx.compose.ui.BiasAlignment TOP_START = new androidx.compose.ui.BiasAlignment(-1.0f, -1.0f);
    public static final androidx.compose.ui.BiasAlignment TOP_CENTER = new androidx.compose.ui.BiasAlignment(0.0f, -1.0f);
    public static final androidx.compose.ui.BiasAlignment TOP_END = new androidx.compose.ui.BiasAlignment(1.0f, -1.0f);
    public static final androidx.compose.ui.BiasAlignment CENTER_START = new androidx.compose.ui.BiasAlignment(-1.0f, 0.0f);
    public static final androidx.compose.ui.BiasAlignment CENTER = new androidx.compose.ui.BiasAlignment(0.0f, 0.0f);
    public static final androidx.compose.ui.BiasAlignment CENTER_END = new androidx.compose.ui.BiasAlignment(1.0f, 0.0f);
    public static final androidx.compose.ui.BiasAlignment BOTTOM_START = new androidx.compose.ui.BiasAlignment(-1.0f, 1.0f);
    public static final androidx.compose.ui.BiasAlignment BOTTOM_CENTER = new androidx.compose.ui.BiasAlignment(0.0f, 1.0f);
    public static final androidx.compose.ui.BiasAlignment BOTTOM_END = new androidx.compose.ui.BiasAlignment(1.0f, 1.0f);
    /**
     * Single-axis biases: the first three are Vertical instances at -1, 0 and 1, and the next
     * three are Horizontal instances at the same values.
     */
    public static final Alignment.Vertical START_BIAS = new androidx.compose.ui.BiasAlignment.Vertical(-1.0f);
    public static final Alignment.Vertical CENTER_HORIZONTAL_BIAS = new androidx.compose.ui.BiasAlignment.Vertical(0.0f);
    public static final Alignment.Vertical END_BIAS = new androidx.compose.ui.BiasAlignment.Vertical(1.0f);
    public static final Alignment.Horizontal TOP_BIAS = new androidx.compose.ui.BiasAlignment.Horizontal(-1.0f);
    public static final Alignment.Horizontal CENTER_VERTICAL_BIAS = new androidx.compose.ui.BiasAlignment.Horizontal(0.0f);
    public static final Alignment.Horizontal BOTTOM_BIAS = new androidx.compose.ui.BiasAlignment.Horizontal(1.0f);
    /**
     * Shared instances for the kinds used elsewhere. Because an instance carries nothing but its
     * kind, one instance per kind is enough.
     */
    public static final FontResolver KIND_3 = new FontResolver(3);
    public static final FontResolver KIND_4 = new FontResolver(4);
    public static final FontResolver KIND_5 = new FontResolver(5);
    public static final FontResolver KIND_6 = new FontResolver(6);
    public static final IndexConstant ONE = new IndexConstant(1);
    public static final IndexConstant ZERO = new IndexConstant(0);
    public static final FontResolver KIND_8 = new FontResolver(8);
    public static final FontResolver KIND_10 = new FontResolver(10);
    public static CacheEntry cache = null;

    /**
     * Any int is accepted; there is no range check.
     */
    public FontResolver(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 26:
                {
                    // For kind 26 the text is a fixed prefix, then this object's identity hash in
                    // base 16, then the simple name TypeProviders reports for String, in angle
                    // brackets. A hash of 255 gives the hex part ff. A negative hash keeps its
                    // minus sign because Integer.toString is signed rather than unsigned.
                    int hashCode = hashCode();
                    CharsKt.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    return StringFormat.concat("CreationExtras.Key@", hex, "<", TypeProviders.forClass(String.class).getSimpleName(), ">");
                }
            default:
                // Every other kind falls back to Object's class-name-at-hash text.
                return super.toString();
        }
    }

    // Builds JVM constructor descriptors such as "<init>(I)V" from parameter descriptors.
    public static String[] constructorSignatures(String... parameterLists) {
        // The list is presized to the input count and keeps the input order. For example, "I"
        // gives "<init>(I)V" and an empty string gives "<init>()V".
        ArrayList list = new ArrayList<>(parameterLists.length);
        int length = parameterLists.length;
        for (int index = 0; index < length; index++) {
            list.add("<init>(" + parameterLists[index] + ")V");
        }
        return (String[]) list.toArray(new String[0]);
    }

    /**
     * Returns the shared Typeface.DEFAULT only when style is 0, the weight is normal and no family
     * is given. Otherwise the weight and style are folded into one platform style value and used
     * either with the named family or with the default family. A null family name and an empty one
     * are treated alike.
     */
    public static Typeface resolveTypeface(String familyName, FontWeight fontWeight, int style) {
        if (style == 0 && Intrinsics.areEqual(fontWeight, FontWeight.Companion.getNormal()) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int typefaceStyle = TypefaceFactory.toTypefaceStyle(fontWeight, style);
        if (familyName != null && familyName.length() != 0) {
            return Typeface.create(familyName, typefaceStyle);
        }
        return Typeface.defaultFromStyle(typefaceStyle);
    }

    /**
     * Converts each non-null element with toConstantValue and drops any element that yields null,
     * meaning an unsupported type. Elements are converted without a module, so a nested array
     * becomes a plain ArrayValue even when a module is given here. With a module, the result
     * carries the module's primitive array type for kind; without one, a KindFunction holding kind
     * is passed instead.
     */
    public static ArrayValue createValueList(List list, ModuleDescriptor module, PrimitiveType kind) {
        Iterable nonNullItems = CollectionsKt.filterNotNull(list);
        ArrayList values = new ArrayList<>();
        for (Object item : nonNullItems) {
            ConstantValue value = toConstantValue(null, item);
            if (value != null) {
                values.add(value);
            }
        }
        if (module != null) {
            return new TypedArrayValue(values, module.getBuiltIns().getPrimitiveArrayKotlinType(kind));
        }
        return new ArrayValue(values, new KindFunction(10, kind));
    }

    /**
     * Maps a boxed primitive or a String to the matching constant value, each primitive array to
     * an array value through createValueList with its element kind, and null to NullValue. Any
     * other object gives null. The boxed types are tested by exact class, so a BigDecimal or an
     * Object[] returns null even though the first is a Number.
     */
    public static ConstantValue toConstantValue(ModuleDescriptor module, Object obj) {
        if (obj instanceof Byte) {
            return new ByteValue(((Number) obj).byteValue());
        }
        if (obj instanceof Short) {
            return new ShortValue(((Number) obj).shortValue());
        }
        if (obj instanceof Integer) {
            return new IntValue(((Number) obj).intValue());
        }
        if (obj instanceof Long) {
            return new LongValue(((Number) obj).longValue());
        }
        if (obj instanceof Character) {
            return new CharValue((Character) obj);
        }
        if (obj instanceof Float) {
            return new kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue(((Number) obj).floatValue());
        }
        if (obj instanceof Double) {
            return new DoubleValue(((Number) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new BooleanValue((Boolean) obj);
        }
        if (obj instanceof String) {
            return new StringValue((String) obj);
        }
        // byte[] goes through the library's toList, while the other array types below are boxed by
        // hand.
        if (obj instanceof byte[]) {
            return createValueList(ArraysKt.toList((byte[]) obj), module, PrimitiveType.BYTE);
        }
        // The loop counter is shared by all array branches; only one branch runs per call, so
        // starting at 0 is enough.
        int i = 0;
        if (obj instanceof short[]) {
            short[] array = (short[]) obj;
            // Length 0 keeps the shared empty list, length 1 gives a singleton, and longer arrays
            // get a presized boxed copy. All three paths hand createValueList the elements in
            // array order.
            List values = EmptyList.INSTANCE;
            int length = array.length;
            if (length != 0) {
                if (length != 1) {
                    ArrayList boxed = new ArrayList(array.length);
                    int boxedLength = array.length;
                    while (i < boxedLength) {
                        boxed.add(Short.valueOf(array[i]));
                        i++;
                    }
                    values = boxed;
                } else {
                    values = CollectionsKt.listOf(Short.valueOf(array[0]));
                }
            }
            return createValueList(values, module, PrimitiveType.SHORT);
        }
        if (obj instanceof int[]) {
            int[] array = (int[]) obj;
            // Same three-way boxing as for short[], with Integer elements.
            List values = EmptyList.INSTANCE;
            int length = array.length;
            if (length != 0) {
                if (length != 1) {
                    ArrayList boxed = new ArrayList(array.length);
                    int boxedLength = array.length;
                    while (i < boxedLength) {
                        boxed.add(Integer.valueOf(array[i]));
                        i++;
                    }
                    values = boxed;
                } else {
                    values = CollectionsKt.listOf(Integer.valueOf(array[0]));
                }
            }
            return createValueList(values, module, PrimitiveType.INT);
        }
        if (obj instanceof long[]) {
            long[] array = (long[]) obj;
            // Same three-way boxing, with Long elements.
            List values = EmptyList.INSTANCE;
            int length = array.length;
            if (length != 0) {
                if (length != 1) {
                    ArrayList boxed = new ArrayList(array.length);
                    int boxedLength = array.length;
                    while (i < boxedLength) {
                        boxed.add(Long.valueOf(array[i]));
                        i++;
                    }
                    values = boxed;
                } else {
                    values = CollectionsKt.listOf(Long.valueOf(array[0]));
                }
            }
            return createValueList(values, module, PrimitiveType.LONG);
        }
        if (obj instanceof char[]) {
            char[] array = (char[]) obj;
            // Same three-way boxing, with Character elements.
            List values = EmptyList.INSTANCE;
            int length = array.length;
            if (length != 0) {
                if (length != 1) {
                    ArrayList boxed = new ArrayList(array.length);
                    int boxedLength = array.length;
                    while (i < boxedLength) {
                        boxed.add(Character.valueOf(array[i]));
                        i++;
                    }
                    values = boxed;
                } else {
                    values = CollectionsKt.listOf(Character.valueOf(array[0]));
                }
            }
            return createValueList(values, module, PrimitiveType.CHAR);
        }
        if (obj instanceof float[]) {
            float[] array = (float[]) obj;
            // Same three-way boxing, with Float elements.
            List values = EmptyList.INSTANCE;
            int length = array.length;
            if (length != 0) {
                if (length != 1) {
                    ArrayList boxed = new ArrayList(array.length);
                    int boxedLength = array.length;
                    while (i < boxedLength) {
                        boxed.add(Float.valueOf(array[i]));
                        i++;
                    }
                    values = boxed;
                } else {
                    values = CollectionsKt.listOf(Float.valueOf(array[0]));
                }
            }
            return createValueList(values, module, PrimitiveType.FLOAT);
        }
        if (obj instanceof double[]) {
            double[] array = (double[]) obj;
            // Same three-way boxing, with Double elements.
            List values = EmptyList.INSTANCE;
            int length = array.length;
            if (length != 0) {
                if (length != 1) {
                    ArrayList boxed = new ArrayList(array.length);
                    int boxedLength = array.length;
                    while (i < boxedLength) {
                        boxed.add(Double.valueOf(array[i]));
                        i++;
                    }
                    values = boxed;
                } else {
                    values = CollectionsKt.listOf(Double.valueOf(array[0]));
                }
            }
            return createValueList(values, module, PrimitiveType.DOUBLE);
        }
        if (obj instanceof boolean[]) {
            boolean[] array = (boolean[]) obj;
            // Same three-way boxing, with Boolean elements.
            List values = EmptyList.INSTANCE;
            int length = array.length;
            if (length != 0) {
                if (length != 1) {
                    ArrayList boxed = new ArrayList(array.length);
                    int boxedLength = array.length;
                    while (i < boxedLength) {
                        boxed.add(Boolean.valueOf(array[i]));
                        i++;
                    }
                    values = boxed;
                } else {
                    values = CollectionsKt.listOf(Boolean.valueOf(array[0]));
                }
            }
            return createValueList(values, module, PrimitiveType.BOOLEAN);
        }
        // This check runs after all the array cases. A null input yields NullValue rather than
        // null, so callers can tell it apart from the unsupported-type result.
        if (obj == null) {
            return new NullValue();
        }
        return null;
    }

    /**
     * Parses a manifest object in which metadata with a title is required; without it the result
     * is null after a warning. Known keys are taken out of the given objects with remove, so this
     * call changes the input JSON. Whatever is left in the metadata object afterwards becomes the
     * last PublicationMetadata argument. Warnings go to a logger created for each call.
     */
    public static PublicationManifest parsePublication(JSONObject json) throws JSONException {
        WarningLogger warnings = new WarningLogger();
        // A null input returns null at once, without logging anything.
        if (json == null) {
            return null;
        }
        // @context is read with the same helper as the other string lists. Its true flag differs
        // from the false used for the accessibility conformsTo list, and JsonBridge decides what
        // that flag changes.
        List context = JsonBridge.optStringList(json, "@context", true);
        // A metadata value that is not an object counts as missing. So does a metadata object
        // without a parsable title, and both cases end in a null manifest.
        Object metadataValue = json.remove("metadata");
        JSONObject metadataJson;
        if (metadataValue instanceof JSONObject) {
            metadataJson = (JSONObject) metadataValue;
        } else {
            metadataJson = null;
        }
        PublicationMetadata metadata;
        if (metadataJson != null) {
            // The title gates the rest of the metadata: it is parsed first and, when it is null,
            // none of the remaining metadata keys are removed or read.
            LocalizedString title = LocalizedString.parse(metadataJson.remove("title"), warnings);
            if (title != null) {
                Object identifierValue = metadataJson.remove("identifier");
                // A non-string identifier or @type value is dropped without a warning.
                String identifier = identifierValue instanceof String ? (String) identifierValue : null;
                Object typeValue = metadataJson.remove("@type");
                String type = typeValue instanceof String ? (String) typeValue : null;
                Iterable conformsTo = JsonBridge.optStringList(metadataJson, "conformsTo", true);
                // Each conformsTo string becomes a profile. toSet then removes duplicates while
                // keeping the order in which they first appear.
                ArrayList profiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conformsTo, 10));
                for (String profile : (Iterable<String>) conformsTo) {
                    profiles.add(new ConformanceProfile(profile));
                }
                Set profileSet = CollectionsKt.toSet(profiles);
                LocalizedString subtitle = LocalizedString.parse(metadataJson.remove("subtitle"), warnings);
                Object modifiedValue = metadataJson.remove("modified");
                String modifiedText;
                if (modifiedValue instanceof String) {
                    modifiedText = (String) modifiedValue;
                } else {
                    modifiedText = null;
                }
                // A date is parsed only from a string value; a non-string or absent value leaves
                // the date null.
                DateTime modified = modifiedText != null ? DateTime.parse(modifiedText) : null;
                Object publishedValue = metadataJson.remove("published");
                String publishedText;
                if (publishedValue instanceof String) {
                    publishedText = (String) publishedValue;
                } else {
                    publishedText = null;
                }
                DateTime published = publishedText != null ? DateTime.parse(publishedText) : null;
                Object accessibilityValue = metadataJson.remove("accessibility");
                // The accessibility block is built only from an object value. Any other value,
                // including an array, gives null accessibility rather than an empty block.
                boolean hasAccessibility = accessibilityValue instanceof JSONObject;
                EmptyList empty = EmptyList.INSTANCE;
                Accessibility accessibility;
                if (!hasAccessibility) {
                    accessibility = null;
                } else {
                    JSONObject accessibilityJson = (JSONObject) accessibilityValue;
                    // This conformsTo list is read with false, where the top-level lists use true.
                    Iterable accessibilityConformsTo = JsonBridge.optStringList(accessibilityJson, "conformsTo", false);
                    ArrayList accessibilityProfiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accessibilityConformsTo, 10));
                    for (String profile : (Iterable<String>) accessibilityConformsTo) {
                        accessibilityProfiles.add(new AccessibilityProfile(profile));
                    }
                    Object certificationValue = accessibilityJson.remove("certification");
                    JSONObject certificationJson;
                    if (certificationValue instanceof JSONObject) {
                        certificationJson = (JSONObject) certificationValue;
                    } else {
                        certificationJson = null;
                    }
                    Certification certification;
                    if (certificationJson != null) {
                        // The three optional certification fields are gathered in an array so that
                        // filterNotNull can test them together. A certification is built when at
                        // least one field is present, for example only a report, and is null when
                        // all three are missing.
                        String[] certificationFields = new String[3];
                        String certifiedBy = certificationFields[0] = JsonBridge.optNullableString(certificationJson, "certifiedBy");
                        String credential = certificationFields[1] = JsonBridge.optNullableString(certificationJson, "credential");
                        String report = certificationFields[2] = JsonBridge.optNullableString(certificationJson, "report");
                        if (!ArraysKt.filterNotNull(certificationFields).isEmpty()) {
                            certification = new Certification(certifiedBy, credential, report);
                        } else {
                            certification = null;
                        }
                    } else {
                        certification = null;
                    }
                    String summary = JsonBridge.optNullableString(accessibilityJson, "summary");
                    Parcelable.Creator<AccessMode> accessModeCreator = AccessMode.CREATOR;
                    Object accessModeValue = accessibilityJson.remove("accessMode");
                    JSONArray accessModeArray;
                    if (accessModeValue instanceof JSONArray) {
                        accessModeArray = (JSONArray) accessModeValue;
                    } else {
                        accessModeArray = null;
                    }
                    Iterable accessModes;
                    // The names returned by stringsOnly are each wrapped as an AccessMode. A
                    // missing or non-array value becomes the shared empty list, so toSet below
                    // always has input.
                    if (accessModeArray != null) {
                        ArrayList names = JsonBridge.stringsOnly(accessModeArray);
                        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
                        accessModes = items;
                        for (String name : (ArrayList<String>) names) {
                            items.add(new AccessMode(name));
                        }
                    } else {
                        accessModes = null;
                    }
                    if (accessModes == null) {
                        accessModes = empty;
                    }
                    Object sufficientValue = accessibilityJson.remove("accessModeSufficient");
                    JSONArray sufficientArray;
                    if (sufficientValue instanceof JSONArray) {
                        sufficientArray = (JSONArray) sufficientValue;
                    } else {
                        sufficientArray = null;
                    }
                    Iterable sufficientModes;
                    // Each entry of accessModeSufficient may be an array of names, which becomes
                    // the set of those names the lookup knows, or a single name, which becomes a
                    // one-element set. Unknown names are dropped. An entry left empty, or of any
                    // other type, is skipped entirely. So [["a","zz"], "zz", 3] with only "a"
                    // known yields a single set holding the mode for "a".
                    if (sufficientArray != null) {
                        ArrayList modeSets = new ArrayList<>();
                        sufficientModes = modeSets;
                        int length = sufficientArray.length();
                        for (int index = 0; index < length; index++) {
                            Object item = sufficientArray.get(index);
                            Set modeSet;
                            if (item instanceof JSONArray) {
                                JSONArray itemArray = (JSONArray) item;
                                ArrayList itemNames = JsonBridge.stringsOnly(itemArray);
                                ArrayList primaryModes = new ArrayList<>();
                                for (String itemName : (ArrayList<String>) itemNames) {
                                    ValueLookup lookup = PrimaryAccessMode.Companion;
                                    Object mode;
                                    if (itemName != null) {
                                        // The lookup is an exact, case-sensitive key match in the
                                        // companion's map.
                                        mode = ((LinkedHashMap) lookup.values).get(itemName);
                                    } else {
                                        mode = null;
                                    }
                                    PrimaryAccessMode primaryMode = (PrimaryAccessMode) mode;
                                    if (primaryMode != null) {
                                        primaryModes.add(primaryMode);
                                    }
                                }
                                modeSet = CollectionsKt.toSet(primaryModes);
                                if (modeSet.isEmpty()) {
                                    modeSet = null;
                                }
                            } else if (item instanceof String) {
                                // A bare string follows the same rule, and an unknown name gives
                                // the empty set, which is then turned into null and skipped.
                                Object mode = ((LinkedHashMap) PrimaryAccessMode.Companion.values).get(item);
                                if (mode != null) {
                                    modeSet = SetsKt.setOf(mode);
                                } else {
                                    modeSet = EmptySet.INSTANCE;
                                }
                                if (modeSet.isEmpty()) {
                                    modeSet = null;
                                }
                            } else {
                                modeSet = null;
                            }
                            if (modeSet != null) {
                                modeSets.add(modeSet);
                            }
                        }
                    } else {
                        sufficientModes = null;
                    }
                    if (sufficientModes == null) {
                        sufficientModes = empty;
                    }
                    Parcelable.Creator<AccessibilityFeature> featureCreator = AccessibilityFeature.CREATOR;
                    Object featureValue = accessibilityJson.remove("feature");
                    JSONArray featureArray;
                    if (featureValue instanceof JSONArray) {
                        featureArray = (JSONArray) featureValue;
                    } else {
                        featureArray = null;
                    }
                    Iterable features;
                    // Features, hazards and exemptions repeat the accessMode pattern: the names
                    // from stringsOnly are wrapped one by one, and a missing or non-array value
                    // gives the empty list.
                    if (featureArray != null) {
                        ArrayList names = JsonBridge.stringsOnly(featureArray);
                        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
                        features = items;
                        for (String name : (ArrayList<String>) names) {
                            items.add(new AccessibilityFeature(name));
                        }
                    } else {
                        features = null;
                    }
                    if (features == null) {
                        features = empty;
                    }
                    Parcelable.Creator<AccessibilityHazard> hazardCreator = AccessibilityHazard.CREATOR;
                    Object hazardValue = accessibilityJson.remove("hazard");
                    JSONArray hazardArray;
                    if (hazardValue instanceof JSONArray) {
                        hazardArray = (JSONArray) hazardValue;
                    } else {
                        hazardArray = null;
                    }
                    Iterable hazards;
                    if (hazardArray != null) {
                        ArrayList names = JsonBridge.stringsOnly(hazardArray);
                        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
                        hazards = items;
                        for (String name : (ArrayList<String>) names) {
                            items.add(new AccessibilityHazard(name));
                        }
                    } else {
                        hazards = null;
                    }
                    if (hazards == null) {
                        hazards = empty;
                    }
                    Parcelable.Creator<AccessibilityExemption> exemptionCreator = AccessibilityExemption.CREATOR;
                    Object exemptionValue = accessibilityJson.remove("exemption");
                    JSONArray exemptionArray;
                    if (exemptionValue instanceof JSONArray) {
                        exemptionArray = (JSONArray) exemptionValue;
                    } else {
                        exemptionArray = null;
                    }
                    Iterable exemptions;
                    if (exemptionArray != null) {
                        ArrayList names = JsonBridge.stringsOnly(exemptionArray);
                        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
                        exemptions = items;
                        for (String name : (ArrayList<String>) names) {
                            items.add(new AccessibilityExemption(name));
                        }
                    } else {
                        exemptions = null;
                    }
                    Iterable exemptionsOrEmpty = exemptions == null ? empty : exemptions;
                    // Every collection is passed through toSet, so duplicate entries in the JSON
                    // collapse into one and the order of first appearance is kept.
                    accessibility = new Accessibility(CollectionsKt.toSet(accessibilityProfiles), certification, summary,
                            CollectionsKt.toSet(accessModes), CollectionsKt.toSet(sufficientModes), CollectionsKt.toSet(features),
                            CollectionsKt.toSet(hazards), CollectionsKt.toSet(exemptionsOrEmpty));
                }
                List languages = JsonBridge.optStringList(metadataJson, "language", true);
                LocalizedString sortAs = LocalizedString.parse(metadataJson.remove("sortAs"), warnings);
                Object subjectValue = metadataJson.remove("subject");
                ArrayList subjectList;
                List subjects;
                // A string or object subject is parsed as a one-element list, and an array is
                // parsed element by element. Any other value, including an absent one, gives no
                // subjects. Entries that Subject.parse rejects are dropped here, though parse
                // itself receives the logger.
                if (!(subjectValue instanceof String) && !(subjectValue instanceof JSONObject)) {
                    if (!(subjectValue instanceof JSONArray)) {
                        subjects = empty;
                    } else {
                        JSONArray subjectArray = (JSONArray) subjectValue;
                        subjectList = new ArrayList<>();
                        int length = subjectArray.length();
                        for (int index = 0; index < length; index++) {
                            Object item = subjectArray.get(index);
                            Subject subject = Subject.parse(item, warnings);
                            if (subject != null) {
                                subjectList.add(subject);
                            }
                        }
                        subjects = subjectList;
                    }
                } else {
                    Iterable singleSubject = CollectionsKt.listOf(subjectValue);
                    subjectList = new ArrayList<>();
                    for (Object item : singleSubject) {
                        Subject subject = Subject.parse(item, warnings);
                        if (subject != null) {
                            subjectList.add(subject);
                        }
                    }
                    subjects = subjectList;
                }
                // Each contributor role is read independently from its own key. parseList receives
                // the raw removed value, which is null when the key is absent.
                List authors = Contributor.parseList(metadataJson.remove("author"), warnings);
                List translators = Contributor.parseList(metadataJson.remove("translator"), warnings);
                List editors = Contributor.parseList(metadataJson.remove("editor"), warnings);
                List artists = Contributor.parseList(metadataJson.remove("artist"), warnings);
                List illustrators = Contributor.parseList(metadataJson.remove("illustrator"), warnings);
                List letterers = Contributor.parseList(metadataJson.remove("letterer"), warnings);
                List pencilers = Contributor.parseList(metadataJson.remove("penciler"), warnings);
                List colorists = Contributor.parseList(metadataJson.remove("colorist"), warnings);
                List inkers = Contributor.parseList(metadataJson.remove("inker"), warnings);
                List narrators = Contributor.parseList(metadataJson.remove("narrator"), warnings);
                List contributors = Contributor.parseList(metadataJson.remove("contributor"), warnings);
                List publishers = Contributor.parseList(metadataJson.remove("publisher"), warnings);
                List imprints = Contributor.parseList(metadataJson.remove("imprint"), warnings);
                ValueLookup progressionLookup = ReadingProgression.Companion;
                Object progressionValue = metadataJson.remove("readingProgression");
                String progressionText;
                if (progressionValue instanceof String) {
                    progressionText = (String) progressionValue;
                } else {
                    progressionText = null;
                }
                // Finds the lookup key equal to the input lowercased, so "LTR" matches a key
                // "ltr", while a key containing capitals can never match. A missing or non-string
                // value lowers to null, no key equals it, and the loop runs out to a null match.
                Iterator keyIterator = ((Iterable) ((LinkedHashMap) progressionLookup.values).keySet()).iterator();
                Object matchingKey;
                String key;
                String lowered;
                do {
                    if (!keyIterator.hasNext()) {
                        matchingKey = null;
                        break;
                    }
                    matchingKey = keyIterator.next();
                    key = (String) matchingKey;
                    if (progressionText != null) {
                        // Locale.ROOT keeps the lowering independent of the device locale. A
                        // Turkish default locale, for example, would turn "I" into a dotless i and
                        // break the match.
                        Locale locale = Locale.ROOT;
                        lowered = progressionText.toLowerCase(locale);
                    } else {
                        lowered = null;
                    }
                } while (!Intrinsics.areEqual(key, lowered));
                String progressionKey = (String) matchingKey;
                // The matched key is then used to fetch the enum value from the same map.
                ReadingProgression readingProgression = progressionKey != null ? (ReadingProgression) ((LinkedHashMap) ReadingProgression.Companion.values).get(progressionKey) : null;
                Object descriptionValue = metadataJson.remove("description");
                // A non-string description is dropped silently.
                String description = descriptionValue instanceof String ? (String) descriptionValue : null;
                Double duration = JsonBridge.optPositiveDouble(metadataJson, "duration", 2);
                Integer numberOfPages = JsonBridge.optPositiveInt(metadataJson, "numberOfPages", 2);
                // A TDM object needs a reservation; without one the whole object is dropped with a
                // warning. The policy is optional and kept only when it is an absolute,
                // hierarchical URL. Any failure while building it, including the requirement
                // checks below, just leaves the policy null.
                Object tdmValue = metadataJson.remove("tdm");
                Tdm tdm;
                if (tdmValue instanceof JSONObject) {
                    JSONObject tdmJson = (JSONObject) tdmValue;
                    String reservationText = JsonBridge.optNullableString(tdmJson, "reservation");
                    TdmReservation reservation;
                    if (reservationText != null) {
                        reservation = new TdmReservation(reservationText);
                    } else {
                        reservation = null;
                    }
                    String policyText = JsonBridge.optNullableString(tdmJson, "policy");
                    AbsoluteUrl policy;
                    if (policyText != null && AbsoluteUrl.isAbsoluteUrl(policyText)) {
                        Uri uri = Uri.parse(policyText);
                        try {
                            // These checks throw into the catch right below. So if an opaque value
                            // such as a mailto: form passes isAbsoluteUrl, it becomes a null
                            // policy instead of failing the parse.
                            if (!uri.isAbsolute()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            if (!uri.isHierarchical()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            policy = new AbsoluteUrl(uri);
                        } catch (Exception e) {
                            policy = null;
                        }
                    } else {
                        policy = null;
                    }
                    if (reservation != null) {
                        tdm = new Tdm(reservation, policy);
                    } else {
                        WarningLogger.log(warnings, Tdm.class, "no valid reservation in TDM object", 8);
                        tdm = null;
                    }
                } else {
                    tdm = null;
                }
                // Layout is an exact lookup of a string value. An unknown or non-string value
                // leaves layout null, with no warning.
                ValueLookup layoutLookup = PublicationLayout.LOOKUP;
                Object layoutValue = metadataJson.remove("layout");
                String layoutText;
                if (layoutValue instanceof String) {
                    layoutText = (String) layoutValue;
                } else {
                    layoutText = null;
                }
                Object layoutEntry;
                if (layoutText != null) {
                    layoutEntry = ((LinkedHashMap) layoutLookup.values).get(layoutText);
                } else {
                    layoutEntry = null;
                }
                PublicationLayout layout = (PublicationLayout) layoutEntry;
                Object belongsToValue = metadataJson.remove("belongsTo");
                JSONObject belongsToJson;
                // The camel-case key is preferred. The underscore key is consulted and removed
                // only when belongsTo is missing or not an object, so when both keys exist,
                // belongs_to stays in the leftover map passed to PublicationMetadata. With neither
                // key, an empty object gives an empty map.
                if (belongsToValue instanceof JSONObject) {
                    belongsToJson = (JSONObject) belongsToValue;
                } else {
                    belongsToJson = null;
                }
                if (belongsToJson == null) {
                    Object legacyBelongsToValue = metadataJson.remove("belongs_to");
                    if (legacyBelongsToValue instanceof JSONObject) {
                        belongsToJson = (JSONObject) legacyBelongsToValue;
                    } else {
                        belongsToJson = null;
                    }
                    if (belongsToJson == null) {
                        belongsToJson = new JSONObject();
                    }
                }
                // The collections keep the key order of the JSON iterator. Keys whose value is
                // JSON null are skipped, and every other value is handed to parseList as it is.
                // The map is copied with toMap before being stored.
                Map belongsTo = new LinkedHashMap<>();
                Iterator<String> keys = belongsToJson.keys();
                while (keys.hasNext()) {
                    String collectionKey = keys.next();
                    if (!belongsToJson.isNull(collectionKey)) {
                        belongsTo.put(collectionKey, Contributor.parseList(belongsToJson.get(collectionKey), warnings));
                    }
                }
                // This call must stay after every remove on metadataJson. The final toMap captures
                // whatever keys are still present, so a key that is read but not removed before
                // this point would also show up in the leftover map.
                metadata = new PublicationMetadata(identifier, type, profileSet, title, subtitle, sortAs, modified, published, accessibility,
                        languages, subjects, authors, translators, editors, artists, illustrators, letterers, pencilers, colorists,
                        inkers, narrators, contributors, publishers, imprints, readingProgression, description, duration,
                        numberOfPages, MapsKt.toMap(belongsTo), tdm, layout, JsonBridge.toMap(metadataJson));
            } else {
                WarningLogger.log(warnings, PublicationMetadata.class, "[title] is required", 8);
                metadata = null;
            }
        } else {
            metadata = null;
        }
        PublicationManifest manifest;
        // Without metadata, none of the top-level keys below is read or removed.
        if (metadata == null) {
            WarningLogger.log(warnings, PublicationManifest.class, "[metadata] is required", 8);
            manifest = null;
        } else {
            // Links and toc keep every parsed link, while readingOrder and resources drop the
            // links that have no media type.
            Object linksValue = json.remove("links");
            List links = LinkParser.parseLinks(linksValue instanceof JSONArray ? (JSONArray) linksValue : null, warnings);
            Object readingOrderValue = json.remove("readingOrder");
            // The spine key is used only when readingOrder is absent. A readingOrder that is
            // present but not an array yields an empty reading order without looking at spine.
            if (readingOrderValue == null) {
                readingOrderValue = json.remove("spine");
            }
            Iterable readingOrderLinks = LinkParser.parseLinks(readingOrderValue instanceof JSONArray ? (JSONArray) readingOrderValue : null, warnings);
            ArrayList readingOrder = new ArrayList<>();
            for (Object link : readingOrderLinks) {
                if (((Link) link).mediaType != null) {
                    readingOrder.add(link);
                }
            }
            Object resourcesValue = json.remove("resources");
            Iterable resourceLinks = LinkParser.parseLinks(resourcesValue instanceof JSONArray ? (JSONArray) resourcesValue : null, warnings);
            ArrayList resources = new ArrayList<>();
            for (Object link : resourceLinks) {
                if (((Link) link).mediaType != null) {
                    resources.add(link);
                }
            }
            Object tocValue = json.remove("toc");
            List toc = LinkParser.parseLinks(tocValue instanceof JSONArray ? (JSONArray) tocValue : null, warnings);
            // This runs after links, readingOrder, resources and toc have been removed, so those
            // keys are no longer in json when it is passed on.
            LinkedHashMap subcollections = PublicationCollection.parseSubcollections(json, warnings);
            manifest = new PublicationManifest(context, metadata, links, readingOrder, resources, toc, subcollections);
        }
        return manifest;
    }

    /**
     * A linear, case-sensitive scan that compares each enum constant's name() with the given text.
     * A null or unmatched name falls back to a fixed default entry rather than returning null.
     */
    public static ModelName findByName(String name) {
        EnumEntries entries = ModelName.getEntries();
        Iterator iterator = entries.listIterator(0);
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((ModelName) found).name(), name));
        ModelName provider = (ModelName) found;
        return provider == null ? ModelName.OPENAI : provider;
    }

    /**
     * For example, javaLangNames("String", "length", "isEmpty") gives {"java/lang/String.length",
     * "java/lang/String.isEmpty"}. The class path uses slashes, and the member is joined with a
     * dot.
     */
    public static LinkedHashSet javaLangNames(String className, String... members) {
        return qualifyNames("java/lang/".concat(className), Arrays.copyOf(members, members.length));
    }

    /**
     * Same as javaLangNames, but with the java/util/ package prefix.
     */
    public static LinkedHashSet javaUtilNames(String className, String... members) {
        return qualifyNames("java/util/".concat(className), Arrays.copyOf(members, members.length));
    }

    /**
     * The set keeps the order of members and drops repeats, so a duplicate member name counts
     * once.
     */
    public static LinkedHashSet qualifyNames(String prefix, String... members) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (String member : members) {
            linkedHashSet.add(new StringBuilder(prefix).append('.').append(member).toString());
        }
        return linkedHashSet;
    }

    /**
     * Splits text at the lines matched by the config's heading pattern, which is compiled with
     * MULTILINE so that ^ and $ match at each line. The matches are turned into heading segments,
     * filtered and de-duplicated by helper objects chosen through their numeric arguments. The
     * headings must stay in text order, as findAll produces them, because each section ends where
     * the next heading starts.
     */
    public static ParsedDocument splitSections(String text, ParseConfig parseConfig) {
        String patterns = parseConfig.pattern;
        // Returns null, meaning this config does not apply, when the pattern is blank, fails to
        // compile, or yields fewer than two headings after filtering and distinctBy.
        if (!StringsKt.isBlank(patterns)) {
            Object compiled;
            // A compile error is caught as a Result failure rather than thrown, so a bad pattern
            // in one config only makes this config return null.
            try {
                Set options = SetsKt.setOf(RegexOption.MULTILINE);
                compiled = new Regex(patterns, options);
            } catch (Throwable th) {
                compiled = ResultKt.createFailure(th);
            }
            Regex regex = (Regex) (compiled instanceof kotlin.Result.Failure ? null : compiled);
            if (regex != null) {
                Sequence matches = regex.findAll(text, 0);
                WorkDatabaseTask toHeading = new WorkDatabaseTask(text, 24);
                TransformingSequence headings = new TransformingSequence(matches, toHeading);
                SchemaFunction headingFilter = new SchemaFunction(26);
                Sequence filteredHeadings = new FilteringSequence(headings, true, headingFilter);
                SchemaFunction headingKey = new SchemaFunction(27);
                Iterator it = filteredHeadings.iterator();
                // distinctBy keeps the first heading for each key, in order. The headings are then
                // copied into a list because they are indexed and counted below.
                Iterator distinctHeadings = SequencesKt.distinctBy(filteredHeadings, headingKey).iterator();
                List matchList;
                if (!distinctHeadings.hasNext()) {
                    matchList = EmptyList.INSTANCE;
                } else {
                    Object first = distinctHeadings.next();
                    if (!distinctHeadings.hasNext()) {
                        matchList = CollectionsKt.listOf(first);
                    } else {
                        ArrayList arrayList = new ArrayList<>();
                        arrayList.add(first);
                        while (distinctHeadings.hasNext()) {
                            arrayList.add(distinctHeadings.next());
                        }
                        matchList = arrayList;
                    }
                }
                if (matchList.size() >= 2) {
                    List builder = CollectionsKt.createListBuilder();
                    int firstStart = ((TextSegment) CollectionsKt.first(matchList)).start;
                    int longCount = 0;
                    // Text before the first heading becomes an extra leading section with a fixed
                    // title, spanning from 0 to the first heading's start, but only when it is not
                    // blank after trimming. It is counted in the score like any other section.
                    if (firstStart > 0) {
                        String preface = StringsKt.trim(text.substring(0, firstStart)).toString();
                        if (!StringsKt.isBlank(preface)) {
                            int sectionIndex = builder.size();
                            builder.add(new ChapterSection(sectionIndex, 0, firstStart, "序章", preface));
                        }
                    }
                    Iterator matchIterator = matchList.iterator();
                    int position = 0;
                    while (matchIterator.hasNext()) {
                        Object item = matchIterator.next();
                        int nextPosition = position + 1;
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        TextSegment heading = (TextSegment) item;
                        // Each section runs from its heading's start to the next heading's start,
                        // or to the text end for the last one. The body starts after the heading,
                        // clamped to end so that overlapping matches cannot make substring throw.
                        // For example, headings at [0,10) and [500,510) in 1000 characters give
                        // the sections [0,500) with body text[10,500) and [500,1000) with body
                        // text[510,1000), both trimmed.
                        TextSegment following = (TextSegment) CollectionsKt.getOrNull(matchList, nextPosition);
                        int end = following != null ? following.start : text.length();
                        int bodyStart = heading.end;
                        if (bodyStart > end) {
                            bodyStart = end;
                        }
                        String body = StringsKt.trim(text.substring(bodyStart, end)).toString();
                        // Section indexes follow the builder size, so they stay 0-based and
                        // contiguous whether or not a preface was added.
                        int sectionIndex = builder.size();
                        String title = heading.title;
                        int start = heading.start;
                        builder.add(new ChapterSection(sectionIndex, start, end, title, body));
                        position = nextPosition;
                    }
                    List sections = CollectionsKt.build(builder);
                    double score;
                    if (!sections.isEmpty()) {
                        int capacity = CollectionsKt.collectionSizeOrDefault(sections, 10);
                        ArrayList lengths = new ArrayList<>(capacity);
                        ListIterator listIterator = sections.listIterator(0);
                        while (true) {
                            ListIterator sectionIterator = (ListIterator) listIterator;
                            if (!sectionIterator.hasNext()) {
                                break;
                            }
                            // Lengths are floored at 1, so an empty section counts as length 1 in
                            // the average and in the short count.
                            int length = ((ChapterSection) sectionIterator.next()).content.length();
                            if (length < 1) {
                                length = 1;
                            }
                            lengths.add(Integer.valueOf(length));
                        }
                        double total = 0.0;
                        int count = 0;
                        for (Number number : (ArrayList<Number>) lengths) {
                            total += (double) number.intValue();
                            if (++count < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                        double average = count == 0 ? Double.NaN : total / count;
                        int shortCount;
                        if (lengths.isEmpty()) {
                            shortCount = 0;
                        } else {
                            shortCount = 0;
                            for (Number number : (ArrayList<Number>) lengths) {
                                // Sections under 80 characters count as short and those over
                                // 120000 as long. Each ratio is that count divided by the number
                                // of sections, so it lies between 0 and 1.
                                if (number.intValue() < 80 && ++shortCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        double shortRatio = (double) shortCount / lengths.size();
                        if (!lengths.isEmpty()) {
                            for (Number number : (ArrayList<Number>) lengths) {
                                if (number.intValue() > 120000 && ++longCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        double longRatio = (double) longCount / lengths.size();
                        // Relative distance of the average section length from 8000 characters.
                        double deviation = Math.abs(average - 8000.0) / 8000.0;
                        // The score adds 100 per section and subtracts up to 2000 for short
                        // sections, up to 5000 for long ones, and up to 150 for an average far
                        // from 8000. For example, lengths 50, 4000 and 12000 give 300 - (1/3)*2000
                        // - 0 - 0.33125*30, about -376.6. Ten sections of 8000 each score exactly
                        // 1000.
                        score = sections.size() * 100.0 - shortRatio * 2000.0 - longRatio * 5000.0 - (deviation > 5.0 ? 5.0 : deviation) * 30.0;
                    } else {
                        score = Double.NEGATIVE_INFINITY;
                    }
                    // The false flag marks a pattern-based split; the fallback in pickBestSplit
                    // passes true.
                    return new ParsedDocument(parseConfig, sections, score, false);
                }
            }
        }
        return null;
    }

    /**
     * Copies length bytes starting at offset into a new array. Arrays.copyOfRange throws when
     * offset is negative or past the array end, or when length is negative. It pads with zero
     * bytes when offset + length runs past the end, so 4 bytes from offset 2 of a 3-byte array
     * give b[2] followed by three zeros.
     */
    @Override
    public byte[] copyRange(byte[] bytes, int offset, int length) {
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    /**
     * Delegates with no family, so a normal weight with style 0 gives the shared Typeface.DEFAULT.
     */
    @Override
    public Typeface createDefault(FontWeight fontWeight, int style) {
        return resolveTypeface(null, fontWeight, style);
    }

    /**
     * Tries a weight-specific variant of the generic family name first, then falls back to the
     * plain family name.
     */
    @Override
    public Typeface createNamed(GenericFontFamily family, FontWeight fontWeight, int style) {
        String name = family.getName();
        // The weight is bucketed by hundreds: 0-199 adds -thin, 200-399 adds -light, 500-599 adds
        // -medium and 800-1099 adds -black. The ranges 400-499 and 600-799, and any weight from
        // 1100 up, keep the plain name. The condition on the last branch reduces to 8 <= bucket <
        // 11.
        int weightBucket = fontWeight.getWeight() / 100;
        if (weightBucket >= 0 && weightBucket < 2) {
            name = name.concat("-thin");
        } else if (2 <= weightBucket && weightBucket < 4) {
            name = name.concat("-light");
        } else if (weightBucket != 4) {
            if (weightBucket == 5) {
                name = name.concat("-medium");
            } else if ((6 > weightBucket || weightBucket >= 8) && 8 <= weightBucket && weightBucket < 11) {
                name = name.concat("-black");
            }
        }
        int length = name.length();
        Typeface typeface = null;
        if (length != 0) {
            Typeface candidate = resolveTypeface(name, fontWeight, style);
            // The variant is accepted only if it differs both from the default family in the same
            // style and from the unnamed resolution. When the platform resolves an unknown name to
            // the default family, these checks reject it. For example, a weight of 300 tries the
            // family name plus -light and keeps it only if the platform has such a family.
            if (!Intrinsics.areEqual(candidate, Typeface.create(Typeface.DEFAULT, TypefaceFactory.toTypefaceStyle(fontWeight, style)))
                    && !Intrinsics.areEqual(candidate, resolveTypeface(null, fontWeight, style))) {
                typeface = candidate;
            }
        }
        if (typeface == null) {
            // The fallback uses the unsuffixed family name; an empty name then resolves as if no
            // family were given.
            return resolveTypeface(family.getName(), fontWeight, style);
        }
        return typeface;
    }

    /**
     * Passes the configs through a filter, a mapping that drops null results and a second filter,
     * then keeps the highest score. On a tie the earlier result wins, because only a strictly
     * greater score replaces the best. Double.compare orders NaN above every number, so a NaN
     * score would win.
     */
    public ParsedDocument pickBestSplit(String str, List list) {
        Sequence configs = CollectionsKt.asSequence(list);
        SchemaFunction configFilter = new SchemaFunction(28);
        kotlin.sequences.Sequence candidates = SequencesKt.mapNotNull(new FilteringSequence(configs, true, configFilter), new WorkDatabaseTask(this, str));
        SchemaFunction resultFilter = new SchemaFunction(29);
        // The sequence is lazy, so configs are filtered and mapped only as this iterator advances.
        // Every candidate is evaluated once, since all of them are compared.
        Iterator it = SequencesKt.asIterable(new FilteringSequence(candidates, true, resultFilter)).iterator();
        Object best;
        if (!it.hasNext()) {
            best = null;
        } else {
            best = it.next();
            if (it.hasNext()) {
                double bestScore = ((ParsedDocument) best).score;
                do {
                    Object next = it.next();
                    double score = ((ParsedDocument) next).score;
                    if (Double.compare(bestScore, score) < 0) {
                        best = next;
                        bestScore = score;
                    }
                } while (it.hasNext());
            }
        }
        ParsedDocument parsedDocument = (ParsedDocument) best;
        // Without any usable split, the text is handled here, and the returned document has a null
        // config, a score of 0 and the true flag.
        if (parsedDocument == null) {
            String trimmed = StringsKt.trim(str).toString();
            // Blank input, after trimming, yields no sections at all.
            if (StringsKt.isBlank(trimmed)) {
                return new ParsedDocument(null, EmptyList.INSTANCE, 0.0d, true);
            }
            ArrayList arrayList = new ArrayList();
            int end;
            // No heading pattern fits: cut the text into chunks of about 10000 characters, preferring paragraph breaks.
            for (int start = 0; start < trimmed.length(); start = end) {
                // The end is first placed 10000 characters after start, clamped to the text
                // length. If that is not the text end, it moves to the first blank line found from
                // end onward when that line lies 1 to 2000 characters ahead. A blank line exactly
                // at end, none at all (indexOf gives -1), or one farther away leaves the hard cut.
                // For example, 25000 characters with a break at 10500 and none near 20500 give
                // [0,10500), [10500,20500) and [20500,25000).
                end = start + 10000;
                int length = trimmed.length();
                if (end > length) {
                    end = length;
                }
                if (end != trimmed.length()) {
                    int breakIndex = StringsKt.indexOf(trimmed, "\n\n", end, false);
                    Integer paragraphBreak = breakIndex;
                    if (breakIndex > end + 2000 || end + 1 > breakIndex) {
                        paragraphBreak = null;
                    }
                    if (paragraphBreak != null) {
                        end = paragraphBreak;
                    }
                }
                // The first chunk gets a fixed title, and later ones get a numbered title built by
                // StringFormat.wrap from the chunk's 1-based position, so the second chunk is
                // numbered 2. The span records the untrimmed range, while the content is trimmed.
                arrayList.add(new ChapterSection(arrayList.size(), start, end,
                        arrayList.isEmpty() ? "正文" : StringFormat.wrap(arrayList.size() + 1, "第 ", " 节"),
                        StringsKt.trim(trimmed.substring(start, end)).toString()));
            }
            return new ParsedDocument(null, arrayList, 0.0d, true);
        }
        return parsedDocument;
    }

    /**
     * Neighbor function for DFS: the neighbors of a callable member are the members it overrides,
     * so a traversal walks up the override chain. A null node or a null collection gives an empty
     * list, which ends that branch. A node of any other type fails the cast with
     * ClassCastException.
     */
    @Override
    public Iterable getNeighbors(Object obj) {
        CallableMemberDescriptor node = (CallableMemberDescriptor) obj;
        if (node != null) {
            Collection children = node.getOverriddenDescriptors();
            if (children != null) {
                return (Iterable) children;
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Returns a KeyPairGenerator for the algorithm name. It comes from the given provider when one
     * is passed, and otherwise from the first installed provider that supports the algorithm. An
     * unsupported name throws NoSuchAlgorithmException.
     */
    @Override
    public Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyPairGenerator.getInstance(str);
        }
        return KeyPairGenerator.getInstance(str, provider);
    }
}
