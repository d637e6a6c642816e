/*
 * Holds twelve extension handles, each built once in the static initializer by ObjectFactory2.
 * Each call passes a message's default instance, a field number, a WireFormat field type and the
 * Java class of the value. Field numbers repeat only across different first arguments:
 * PriorityOptions alone uses 101 to 104, and no first argument gets the same number twice.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;
public abstract class ExtensionDescriptors {

	public static final Extension appMessageExtension;
	public static final Extension appMessageListExtension;
	public static final Extension appIntExtension;
	public static final Extension mediaMessageExtension;
	public static final Extension mediaIntExtension;
	public static final Extension mediaBoolExtension;
	public static final Extension mediaPriorityExtension;
	public static final Extension mediaEnumExtension;
	public static final Extension mediaCountExtension;
	public static final Extension mediaRankExtension;
	public static final Extension themeIntExtension;
	public static final Extension themeEnumExtension;

	static {
		// Message-valued calls pass the value type's default instance twice, in the default-value
		// and message slots, before the number, FieldType.MESSAGE and the class.
		appMessageExtension = ObjectFactory2.create(
			ChatMessageDefaults.DEFAULT_INSTANCE,
			IntPairMessage.DEFAULT_INSTANCE,
			IntPairMessage.DEFAULT_INSTANCE,
			100,
			WireFormat.FieldType.MESSAGE,
			IntPairMessage.class
		);
		appMessageListExtension = ObjectFactory2.create(
			MessageOptions.DEFAULT_INSTANCE,
			IntPairMessage.DEFAULT_INSTANCE,
			IntPairMessage.DEFAULT_INSTANCE,
			100,
			WireFormat.FieldType.MESSAGE,
			IntPairMessage.class
		);
		// Scalar calls pass a boxed default such as 0 and null in the message slot, since no
		// message type is involved.
		appIntExtension = ObjectFactory2.create(
			MessageOptions.DEFAULT_INSTANCE,
			0,
			null,
			101,
			WireFormat.FieldType.INT32,
			Integer.class
		);
		mediaMessageExtension = ObjectFactory2.create(
			MessageFields.DEFAULT_INSTANCE,
			ChatSettings.DEFAULT_INSTANCE,
			ChatSettings.DEFAULT_INSTANCE,
			100,
			WireFormat.FieldType.MESSAGE,
			ChatSettings.class
		);
		mediaIntExtension = ObjectFactory2.create(
			MessageFields.DEFAULT_INSTANCE,
			0,
			null,
			101,
			WireFormat.FieldType.INT32,
			Integer.class
		);
		// Same scalar shape, with a false default and FieldType.BOOL.
		mediaBoolExtension = ObjectFactory2.create(
			BoolDefaults.DEFAULT_INSTANCE,
			false,
			null,
			101,
			WireFormat.FieldType.BOOL,
			Boolean.class
		);
		mediaPriorityExtension = ObjectFactory2.create(
			PriorityOptions.DEFAULT_INSTANCE,
			0,
			null,
			101,
			WireFormat.FieldType.INT32,
			Integer.class
		);
		// createEmpty takes no default value, only the message default instance, here
		// MessageFields under number 102.
		mediaEnumExtension = ObjectFactory2.createEmpty(
			PriorityOptions.DEFAULT_INSTANCE,
			MessageFields.DEFAULT_INSTANCE,
			102,
			WireFormat.FieldType.MESSAGE,
			MessageFields.class
		);
		mediaCountExtension = ObjectFactory2.create(
			PriorityOptions.DEFAULT_INSTANCE,
			0,
			null,
			103,
			WireFormat.FieldType.INT32,
			Integer.class
		);
		mediaRankExtension = ObjectFactory2.create(
			PriorityOptions.DEFAULT_INSTANCE,
			0,
			null,
			104,
			WireFormat.FieldType.INT32,
			Integer.class
		);
		themeIntExtension = ObjectFactory2.create(
			ThemeOptions.DEFAULT_INSTANCE,
			0,
			null,
			101,
			WireFormat.FieldType.INT32,
			Integer.class
		);
		themeEnumExtension = ObjectFactory2.createEmpty(
			ThemeOptions.DEFAULT_INSTANCE,
			MessageFields.DEFAULT_INSTANCE,
			102,
			WireFormat.FieldType.MESSAGE,
			MessageFields.class
		);
	}
}
