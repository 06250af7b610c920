/*
 * Bundles three roles in one class, with the integer n picking the rule: h checks a single numeric
 * value, c checks a list's size, and parseKey turns a serialized Tink HMAC key record into an
 * HmacKey. To add a rule, add a branch to the matching when. parseKey ignores n and uses only its
 * arguments. The companion holds static helpers that build strings, create a property reference
 * and add a view to a layout.
 */
package com.yandex.div2

import android.widget.LinearLayout
import android.widget.Space
import com.google.crypto.tink.SecretKeyAccess
import com.google.crypto.tink.internal.KeyParser
import com.google.crypto.tink.internal.ProtoKeySerialization
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import keys.Key
import mac.HashTypes
import mac.HmacKey
import mac.HmacKeyParams
import proto.HmacKeyProto
import secret.SecretBytes
import util.ProtoUtil
import app.json.resolve.ListValidator
import app.json.resolve.Validator
import java.security.GeneralSecurityException

class A7_2(@kotlin.jvm.JvmField val n: Int) : Validator,
    ListValidator, KeyParser.KeyParsingFunction<ProtoKeySerialization> {
    /**
     * Casts v to the type its branch expects, so a Long where a Double is needed, or the reverse,
     * throws ClassCastException instead of returning false. Branches 0, 1, 8 and 14 accept a
     * Double in [0, 1], so 1.0 passes and 1.5 fails. Branch 2 needs a Double above 0 and 15 a Long
     * above 0, so 0 fails there. Every other n needs a Long of at least 0.
     */
    override fun h(v: Any): Boolean {
        when (n) {
            0 -> return (v as Double) >= 0 && v as Double <= 1.0
            1 -> return (v as Double) >= 0 && v as Double <= 1.0
            2 -> return (v as Double) > 0
            3 -> return (v as Long) >= 0
            6 -> return (v as Long) >= 0
            7 -> return (v as Long) >= 0
            8 -> return (v as Double) >= 0 && v as Double <= 1.0
            10 -> return (v as Long) >= 0
            11 -> return (v as Long) >= 0
            13 -> return (v as Long) >= 0
            14 -> return (v as Double) >= 0 && v as Double <= 1.0
            15 -> return (v as Long) > 0
            else -> return (v as Long) >= 0
        }
    }

    /**
     * Every n, including those without a branch, requires at least one element, so an empty list
     * fails.
     */
    override fun c(v: MutableList<*>): Boolean {
        when (n) {
            4 -> return v.size >= 1
            5 -> return v.size >= 1
            9 -> return v.size >= 1
            else -> return v.size >= 1
        }
    }

    /**
     * Other type URLs are rejected with IllegalArgumentException before the try, so that error
     * reaches the caller unwrapped.
     */
    override fun parseKey(serializedKey: ProtoKeySerialization, access: SecretKeyAccess?): Key {
        var protoUtil = ProtoUtil.INSTANCE
        if (!serializedKey.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey")
        }

        val format: HmacKeyProto
        try {
            // Parses without protobuf extensions; malformed bytes throw
            // InvalidProtocolBufferException, which is reported below as a parse failure.
            format = HmacKeyProto.parseFrom(
                serializedKey.getValue(), ExtensionRegistryLite.getEmptyRegistry()
            )
            // This GeneralSecurityException is not caught below and reaches the caller with its
            // own message.
            if (format.getVersion() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val parameters = HmacKeyParams.Builder()
            parameters.keySizeBytes = null
            parameters.tagSizeBytes = null
            parameters.hashType = null
            parameters.variant = HmacKeyParams.Variant.DEFAULT
            // Key size comes from the stored key bytes' length; tag size and hash come from the
            // record's params, and the variant from the serialization's output prefix type.
            parameters.keySizeBytes = format.getKeyValue().size()
            parameters.tagSizeBytes = format.getParams().getTagSize()
            parameters.hashType = HashTypes.fromProto(format.getParams().getHash())
            parameters.variant = HashTypes.fromVariant(serializedKey.getOutputPrefixType())
            val hmacParameters = parameters.build()

            val key = HmacKey.Builder()
            key.keyBytes = null
            key.idRequirement = null
            key.parameters = hmacParameters
            // Access is checked before the secret bytes are copied, so a null access token stops
            // the parse before any key material is copied.
            SecretKeyAccess.requireAccess(access)
            key.keyBytes = SecretBytes.copyFrom(
                format.getKeyValue().toByteArray(),
                protoUtil
            )
            key.idRequirement = serializedKey.getIdRequirementOrNull()
            return key.build()
        } catch (e: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Parsing HmacKey failed")
        } catch (e: IllegalArgumentException) {
            // Any IllegalArgumentException raised inside the try becomes the same generic failure.
            throw GeneralSecurityException("Parsing HmacKey failed")
        }
    }

    companion object {
        @JvmStatic
        fun a(value: Int, builder: StringBuilder): String {
            builder.append(Integer.toHexString(value))
            return builder.toString()
        }

        @JvmStatic
        fun d(first: String?, second: String?): String {
            return first + second
        }

        @JvmStatic
        fun e(builder: StringBuilder, value: Long, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun f(builder: StringBuilder, value: Any?, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        // The factory is only required to be non-null.
        @JvmStatic
        fun g(
            value: Int,
            type: Class<*>?,
            first: String?,
            second: String?,
            factory: kotlin.jvm.internal.ReflectionFactory
        ): kotlin.jvm.internal.PropertyReference1Impl {
            // Arguments go in the order owner class, name, signature, then value as the flags.
            return kotlin.jvm.internal.PropertyReference1Impl(type, first, second, value)
        }

        @JvmStatic
        fun i(width: Int, height: Int, weight: Float, layout: sg.bigo.ads.ad.interstitial.e.b.a_2, space: Space?) {
            layout.addView(space, LinearLayout.LayoutParams(width, height, weight))
        }
    }
}
