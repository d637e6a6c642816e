package unnamed;
import java.util.function.BiFunction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;

/**
 * Combines the function interfaces a lambda object may implement.
 */
public interface MultiLambdaInterface
    extends ValueSupplier, Function1, Function2, Function17, Function4,
        Function5, Function6, Function7, Function8, Function9, Function10, BiFunction,
        Function11, Function3, Function12, Function13,
        Function14, Function15, Function16, Function18 {}
