/*
 * Wraps a non-null byte array as a DecodedResource whose size is the array length; get returns the
 * very array passed in, and recycle has nothing to release.
 */
package bytes;

import androidx.annotation.NonNull;

import checks.Preconditions;
import resource.DecodedResource;

public final class ByteArrayResource implements DecodedResource<byte[]> {

    public final byte[] data;

    public ByteArrayResource(byte[] bArr) {
        // Null is rejected at construction, so getSize can read data.length without a check.
        Preconditions.checkNotNull(bArr, "Argument must not be null");
        this.data = bArr;
    }

    @Override // resource.DecodedResource
    @NonNull
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override // resource.DecodedResource
    @NonNull
    public final byte[] get() {
        return this.data;
    }

    @Override // resource.DecodedResource
    public final int getSize() {
        return this.data.length;
    }

    @Override // resource.DecodedResource
    public final void recycle() {
    }
}
