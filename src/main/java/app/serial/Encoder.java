/*
 * Writes one value at a time: primitives, strings, enums and serializable values through a
 * strategy, plus null and not-null marks. Multi-element values go through the CompositeEncoder
 * returned by beginStructure or beginCollection.
 */
package app.serial;


import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;
import org.jetbrains.annotations.NotNull;

public interface Encoder {
	void encodeNotNullMark();

	void encodeShort(short value);

	void encodeBoolean(boolean value);

	void encodeFloat(float value);

	void encodeChar(char value);

	void encodeNull();

	void encodeInt(int value);

	@NotNull
	SerializersModule getSerializersModule();

	@NotNull
	CompositeEncoder beginStructure(@NotNull SerialDescriptor descriptor);

	@NotNull
	CompositeEncoder beginCollection(@NotNull SerialDescriptor descriptor);

	<T> void encodeSerializableValue(@NotNull SerializationStrategy<? super T> strategy, T value);

	void encodeDouble(double value);

	void encodeString(@NotNull String value);

	void encodeByte(byte value);

	/**
	 * An enum is written as an element index within its descriptor rather than as a name.
	 */
	void encodeEnum(@NotNull SerialDescriptor descriptor, int index);

	@NotNull
	Encoder encodeInline(@NotNull SerialDescriptor descriptor);

	void encodeLong(long value);
}
