package com.galsatro.forlazy.framework.network

import android.os.Build
import app.util.AppUtils
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.tooler.JsonUtils
import com.galsatro.forlazy.base.tooler.StringPref
import locale.LocaleManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import com.blankj.utilcode.util.AppUtils as AppInfo
import utils.HexUtils
import utils.NetworkUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.TimeZone

class BizHeaderInterceptor : Interceptor {
    companion object {
        val deviceIdPref = StringPref("biz_device_id", null)
        val guidPref = StringPref("biz_guid", null)
        val userTokenPref = StringPref("biz_user_token", null)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequestBuilder = request.newBuilder()
        val requestBody = request.body
        // A POST whose body is missing, or empty or of unknown length (-1) with no content type,
        // is sent with "{}" as a JSON body.
        if (request.method == "POST" && (requestBody == null || requestBody.contentLength() <= 0) && requestBody?.contentType() == null) {
            newRequestBuilder.method("POST", "{}".toRequestBody("application/json;charset=utf-8".toMediaType()))
        }
        val headers = newRequestBuilder.build()
        val json = JSONObject()
        try {
            val timeZone = TimeZone.getDefault()
            val offset = timeZone.getOffset(System.currentTimeMillis())
            // This gives whole hours, truncated toward zero. UTC+5:30 gives "5" and UTC-3:30 gives
            // "-3".
            val tz = (offset / 1000 / 60 / 60).toString()

            json.put("os", "1")
            json.put("device_model", Build.MODEL)
            json.put("app_lang", LocaleManager.getLanguage())
            json.put("sys_lang", AppUtils.getLocaleLanguage())
            json.put("sys_version", Build.VERSION.RELEASE)
            json.put("channel", JsonUtils.getChannel())
            json.put("time_zone", tz)
            json.put("network_type", NetworkUtils.getNetworkType().name)
            json.put("package_name", Ktx.app.packageName)
            // On Android, putting a null value removes the key, so an unset guid or device id is
            // left out.
            json.put("guid", guidPref.getStoredValue())
            json.put("device_id", deviceIdPref.getStoredValue())
            json.put("app_version", AppInfo.getAppVersionCode())
            json.put("version_name", AppInfo.getAppVersionName())

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val head = json.toString()
        // linkedMapOf keeps insertion order, so the signed text is always
        // base=…&nonce=…&timestamp=…. Reordering changes the sign.
        val param = linkedMapOf(
            Pair("base", head),
            Pair("nonce", getNonce()),
            Pair("timestamp", System.currentTimeMillis().toString())
        )
        // Sign the joined parameters together with the shared secret
        val sb = StringBuilder()
        // Values are joined raw, with no URL encoding.
        val paramInfoList = param.map { "${it.key}=${it.value}" }
        val paramInfo = paramInfoList.joinToString("&")
        sb.append(paramInfo)
        sb.append("YOUR_SIGN_SECRET")
        val sign = md5String(sb.toString())
        // The sign and token are added after signing, so neither is covered by the sign. A missing
        // token is sent as "".
        param["sign"] = sign.uppercase(Locale.ROOT)
        val _ak = userTokenPref.getStoredValue()
        param["token"] = _ak ?: ""
        val requestBuilder = headers.newBuilder()
        param.forEach { (key, value) ->
            requestBuilder.c.g(key, value)
        }
        return chain.proceed(requestBuilder.build())
    }

    private fun getNonce(): String {
        val sb = StringBuilder()
        for (i in 0 until 10) {
            // 97 is 'a' and Math.random()*26 lies in [0,26), so each char is a lowercase letter a
            // to z.
            sb.append((Math.random() * 26 + 97).toInt().toChar())
        }
        return sb.toString()
    }

    private fun md5String(data: String): String {
        // Empty input, or no MD5 provider, yields "".
        if (data.isEmpty()) return ""
        val bytes = data.toByteArray()
        var digest: ByteArray? = null
        if (bytes.isNotEmpty()) {
            try {
                val md = MessageDigest.getInstance("MD5")
                md.update(bytes)
                digest = md.digest()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
        }
        if (digest == null || digest.isEmpty()) return ""
        val hexDigits = HexUtils.HEX_DIGITS
        val chars = CharArray(digest.size shl 1)
        var index = 0
        for (b in digest) {
            // Masking with 0xf undoes sign extension of negative bytes. Each byte gives two chars,
            // high nibble first, so 16 MD5 bytes give 32 chars.
            chars[index++] = hexDigits[b.toInt() shr 4 and 0xf]
            chars[index++] = hexDigits[b.toInt() and 0xf]
        }
        return String(chars)
    }
}
