/*
 * Stands in for a map during Java serialization. writeExternal writes a zero flag byte, the entry
 * count, then each key followed by its value. readExternal checks the flag and count and rebuilds
 * the entries through BidCallback. readResolve then hands back that map in place of this holder.
 */
package collect.immutable

import java.io.Externalizable
import java.io.IOException
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

/**
 * Serial form of a map: writes its entries and resolves back to the rebuilt map.
 */
internal class ImmutableMapSerialForm(

    /**
     * The key-value pairs which make up the map.
     */
    private var map: Map<*, *>

) : Externalizable {

    companion object {
        private const val serialVersionUID = 0L
    }

    /**
     * Externalizable creates the object through this no-argument constructor, and readExternal
     * then replaces the empty map.
     */
    constructor() : this(mapOf<Any, Any?>())

    private fun readResolve(): Any {
        return map
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    override fun readExternal(input: ObjectInput) {
        val flags = input.readByte()
        if (flags.toInt() != 0) {
            throw InvalidObjectException("Unsupported flags value: $flags")
        }
        val size = input.readInt()
        // A negative count is rejected before it reaches the builder, so a size of -1 throws here.
        if (size < 0) {
            throw InvalidObjectException("Illegal size value: $size.")
        }
        val builder = BidCallback<Any?, Any?>(size)
        var i = 0
        while (i < size) {
            val key = input.readObject()
            builder.put(key, input.readObject())
            i++
        }
        map = builder.build()
    }

    @Throws(IOException::class)
    override fun writeExternal(output: ObjectOutput) {
        output.writeByte(0)
        output.writeInt(map.size)
        for (mapEntry in map.entries) {
            output.writeObject(mapEntry.key)
            output.writeObject(mapEntry.value)
        }
    }
}
