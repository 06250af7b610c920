package app.serial;

import kotlinx.serialization.descriptors.f_2;
import kotlinx.serialization.l_2;

import org.jetbrains.annotations.NotNull;

public interface Encoder {
	/**
	 * Write this before a non-null value of a nullable type. Use encodeNull for the null case.
	 */
	void encodeNotNullMark();

	void encodeShort(short value);

	void encodeBoolean(boolean value);

	void encodeFloat(float value);

	void encodeChar(char value);

	void encodeNull();

	void encodeInt(int value);

	@NotNull
	kotlinx.serialization.modules.c_2 getSerializersModule();

	@NotNull
	CompositeEncoder beginStructure(@NotNull f_2 descriptor);

	/**
	 * Used for collections instead of beginStructure. It is closed with the same endStructure.
	 */
	@NotNull
	CompositeEncoder beginCollection(@NotNull f_2 descriptor);

	<T> void encodeSerializableValue(@NotNull l_2<? super T> strategy, T value);

	void encodeDouble(double value);

	void encodeString(@NotNull String value);

	void encodeByte(byte value);

	/**
	 * The enum is written as its element index within the descriptor.
	 */
	void encodeEnum(@NotNull f_2 descriptor, int index);

	@NotNull
	Encoder encodeInline(@NotNull f_2 descriptor);

	void encodeLong(long value);
}
