/*
 * Reads the elements of one structured value, each addressed by its descriptor and element index,
 * with one typed method per primitive kind plus string, inline and serializable elements.
 * Decoder.beginStructure hands out an instance and endStructure closes it, using the same
 * descriptor.
 */
package app.serial;


import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;
import org.jetbrains.annotations.NotNull;

public interface CompositeDecoder {
	float decodeFloatElement(@NotNull SerialDescriptor descriptor, int index);

	short decodeShortElement(@NotNull SerialDescriptor descriptor, int index);

	<T> T decodeSerializableElement(@NotNull SerialDescriptor descriptor, int index, @NotNull DeserializationStrategy<? extends T> strategy, T value);

	boolean decodeBooleanElement(@NotNull SerialDescriptor descriptor, int index);

	/**
	 * Returns a single-value Decoder for an element whose descriptor is inline, linking back to
	 * the Decoder interface.
	 */
	@NotNull
	Decoder decodeInlineElement(@NotNull SerialDescriptor descriptor, int index);

	double decodeDoubleElement(@NotNull SerialDescriptor descriptor, int index);

	@NotNull
	SerializersModule getSerializersModule();

	void endStructure(@NotNull SerialDescriptor descriptor);

	char decodeCharElement(@NotNull SerialDescriptor descriptor, int index);

	long decodeLongElement(@NotNull SerialDescriptor descriptor, int index);

	byte decodeByteElement(@NotNull SerialDescriptor descriptor, int index);

	int decodeIntElement(@NotNull SerialDescriptor descriptor, int index);

	@NotNull
	String decodeStringElement(@NotNull SerialDescriptor descriptor, int index);

	<T> T decodeNullableSerializableElement(@NotNull SerialDescriptor descriptor, int index, @NotNull DeserializationStrategy<? extends T> strategy, T value);

	/**
	 * Returns an element index that the caller then passes to the matching typed decode method.
	 */
	int decodeElementIndex(@NotNull SerialDescriptor descriptor);
}
