/*
 * Writes the elements of one structured value, each addressed by its descriptor and element index.
 * Encoder.beginStructure and beginCollection hand out an instance, and endStructure closes it with
 * the same descriptor.
 */
package app.serial;


import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import org.jetbrains.annotations.NotNull;

public interface CompositeEncoder {
	void encodeShortElement(@NotNull SerialDescriptor descriptor, int index, short value);

	void encodeFloatElement(@NotNull SerialDescriptor descriptor, int index, float value);

	/**
	 * Unlike every other element method here, the parameters run value, index, descriptor, so
	 * callers must not pass them in descriptor-first order.
	 */
	void encodeIntElement(int value, int index, @NotNull SerialDescriptor descriptor);

	void encodeBooleanElement(@NotNull SerialDescriptor descriptor, int index, boolean value);

	void encodeStringElement(@NotNull SerialDescriptor descriptor, int index, @NotNull String value);

	<T> void encodeSerializableElement(@NotNull SerialDescriptor descriptor, int index, @NotNull SerializationStrategy<? super T> strategy, T value);

	void encodeDoubleElement(@NotNull SerialDescriptor descriptor, int index, double value);

	void endStructure(@NotNull SerialDescriptor descriptor);

	/**
	 * Lets callers ask whether elements that hold default values should still be written.
	 */
	boolean shouldEncodeDefaults();

	void encodeLongElement(@NotNull SerialDescriptor descriptor, int index, long value);

	void encodeCharElement(@NotNull SerialDescriptor descriptor, int index, char value);

	<T> void encodeNullableSerializableElement(@NotNull SerialDescriptor descriptor, int index, @NotNull SerializationStrategy<? super T> strategy, T value);

	void encodeByteElement(@NotNull SerialDescriptor descriptor, int index, byte value);

	/**
	 * Returns a single-value Encoder for an element whose descriptor is inline.
	 */
	@NotNull
	Encoder encodeInlineElement(@NotNull SerialDescriptor descriptor, int index);
}
