package app.serial;

import kotlinx.serialization.descriptors.f_2;

import org.jetbrains.annotations.NotNull;

public interface Decoder {
	short decodeShort();

	float decodeFloat();

	double decodeDouble();

	boolean decodeBoolean();

	char decodeChar();

	@NotNull
	String decodeString();

	/**
	 * Tells whether a non-null value follows. This pairs with Encoder.encodeNotNullMark and
	 * encodeNull.
	 */
	boolean decodeNotNullMark();

	@NotNull
	kotlinx.serialization.modules.c_2 getSerializersModule();

	@NotNull
	CompositeDecoder beginStructure(@NotNull f_2 descriptor);

	<T> T decodeSerializableValue(@NotNull kotlinx.serialization.c_2<? extends T> strategy);

	byte decodeByte();

	/**
	 * Returns the enum constant's element index within the descriptor.
	 */
	int decodeEnum(@NotNull f_2 descriptor);

	int decodeInt();

	long decodeLong();

	@NotNull
	Decoder decodeInline(@NotNull f_2 descriptor);
}
