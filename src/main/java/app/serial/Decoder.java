/*
 * Reads one value at a time: primitives, strings, enums by descriptor, or nested serializable
 * values through a strategy. beginStructure hands multi-element values to a CompositeDecoder, and
 * decodeInline returns another Decoder for an inline descriptor.
 */
package app.serial;


import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;
import org.jetbrains.annotations.NotNull;

public interface Decoder {
	short decodeShort();

	float decodeFloat();

	double decodeDouble();

	boolean decodeBoolean();

	char decodeChar();

	@NotNull
	String decodeString();

	boolean decodeNotNullMark();

	@NotNull
	SerializersModule getSerializersModule();

	@NotNull
	CompositeDecoder beginStructure(@NotNull SerialDescriptor descriptor);

	<T> T decodeSerializableValue(@NotNull DeserializationStrategy<? extends T> strategy);

	byte decodeByte();

	int decodeEnum(@NotNull SerialDescriptor descriptor);

	int decodeInt();

	long decodeLong();

	@NotNull
	Decoder decodeInline(@NotNull SerialDescriptor descriptor);
}
