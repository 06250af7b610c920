/*
 * Writes named fields of object, int, double, boolean or long values. Each call returns a
 * ValueWriter, so writes can be chained, and any call may throw IOException.
 */
package app.writer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ValueWriter {
    @NonNull
    ValueWriter writeObject(@NonNull FieldDescriptor name, @Nullable Object value) throws IOException;
    @NonNull
    ValueWriter writeInt(@NonNull FieldDescriptor name, int value) throws IOException;
    @NonNull
    ValueWriter writeDouble(@NonNull FieldDescriptor name, double value) throws IOException;
    @NonNull
    ValueWriter writeBoolean(@NonNull FieldDescriptor name, boolean value) throws IOException;
    @NonNull
    ValueWriter writeLong(@NonNull FieldDescriptor name, long value) throws IOException;
}
