package app.serial;

import kotlinx.serialization.descriptors.f_2;
import kotlinx.serialization.internal.z0_2;
import kotlinx.serialization.l_2;

import org.jetbrains.annotations.NotNull;

/**
 * Writes a structure one element at a time, by element position within the descriptor.
 */
public interface CompositeEncoder {
	void encodeShortElement(@NotNull z0_2 descriptor, int index, short value);

	void encodeFloatElement(@NotNull f_2 descriptor, int index, float value);

	/**
	 * Argument order here is value, index, descriptor, which is the reverse of every other element
	 * method.
	 */
	void encodeIntElement(int value, int index, @NotNull f_2 descriptor);

	void encodeBooleanElement(@NotNull f_2 descriptor, int index, boolean value);

	void encodeStringElement(@NotNull f_2 descriptor, int index, @NotNull String value);

	<T> void encodeSerializableElement(@NotNull f_2 descriptor, int index, @NotNull l_2<? super T> strategy, T value);

	void encodeDoubleElement(@NotNull f_2 descriptor, int index, double value);

	/**
	 * Closes the structure or collection opened by Encoder.beginStructure or
	 * Encoder.beginCollection.
	 */
	void endStructure(@NotNull f_2 descriptor);

	/**
	 * Tells whether elements still holding their default value are written at all.
	 */
	boolean shouldEncodeDefaults();

	void encodeLongElement(@NotNull f_2 descriptor, int index, long value);

	void encodeCharElement(@NotNull z0_2 descriptor, int index, char value);

	<T> void encodeNullableSerializableElement(@NotNull f_2 descriptor, int index, @NotNull l_2<? super T> strategy, T value);

	void encodeByteElement(@NotNull z0_2 descriptor, int index, byte value);

	@NotNull
	Encoder encodeInlineElement(@NotNull z0_2 descriptor, int index);
}
