/*
 * Holds an account response read by Gson, made of a token, a user profile and a subscription. Each
 * field is bound to its JSON key by SerializedName.
 */
package model.account

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the class has a no-argument constructor, and JSON that omits a
 * key leaves the empty string, zero or empty nested object in place.
 */
class AccountInfo {

    @SerializedName("token")
    val token: String = ""

    @SerializedName("user")
    private val user: UserProfile = UserProfile()

    @SerializedName("subscription")
    private val subscription: Subscription = Subscription()

    class Subscription {

        @SerializedName("level")
        private val level = 0

        @SerializedName("expire_time")
        private val expireTime: String = ""
    }

    class UserProfile {

        @SerializedName("user_id")
        private val userId = 0

        @SerializedName("nickname")
        private val nickname: String = ""

        @SerializedName("avatar")
        private val avatar: String = ""

        @SerializedName("gender")
        private val gender = 0

        @SerializedName("type")
        private val type = 0

        @SerializedName("register_time")
        private val registerTime: String = ""

        @SerializedName("package_id")
        private val packageId: String = ""
    }
}
