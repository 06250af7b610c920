package app.serial;

import kotlinx.serialization.descriptors.f_2;
import kotlinx.serialization.internal.z0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Reads a structure one element at a time. Each index is an element position within the
 * descriptor.
 */
public interface CompositeDecoder {
	float decodeFloatElement(@NotNull f_2 descriptor, int index);

	short decodeShortElement(@NotNull z0_2 descriptor, int index);

	<T> T decodeSerializableElement(@NotNull f_2 descriptor, int index, @NotNull kotlinx.serialization.c_2<? extends T> strategy, T value);

	boolean decodeBooleanElement(@NotNull f_2 descriptor, int index);

	@NotNull
	Decoder decodeInlineElement(@NotNull z0_2 descriptor, int index);

	double decodeDoubleElement(@NotNull f_2 descriptor, int index);

	@NotNull
	kotlinx.serialization.modules.c_2 getSerializersModule();

	/**
	 * Call this after the last element to close the structure opened by Decoder.beginStructure.
	 */
	void endStructure(@NotNull f_2 descriptor);

	char decodeCharElement(@NotNull z0_2 descriptor, int index);

	long decodeLongElement(@NotNull f_2 descriptor, int index);

	byte decodeByteElement(@NotNull z0_2 descriptor, int index);

	int decodeIntElement(@NotNull f_2 descriptor, int index);

	@NotNull
	String decodeStringElement(@NotNull f_2 descriptor, int index);

	<T> T decodeNullableSerializableElement(@NotNull f_2 descriptor, int index, @NotNull kotlinx.serialization.c_2<? extends T> strategy, T value);

	/**
	 * Decides which element is read next. The read loop is driven by its result.
	 */
	int decodeElementIndex(@NotNull f_2 descriptor);
}
