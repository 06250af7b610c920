/*
 * Holds the user's profile record in a LiveData and turns it into display strings for a profile
 * screen. observeUser should run first: it fills the localized label lists, whose positions the
 * label getters index by the record's integer fields, and it loads the record from MyUserDd into
 * userInfo. Each suspend getter reads userInfo and queries the database while it is still unset.
 * The four label getters return an empty string when no record is found or an index is out of
 * range. saveUserInfo publishes a record at once and writes it in a coroutine, and a companion
 * keeps one lazily created shared instance.
 */
package com.galsatro.forlazy.base.templatemodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import crypto.fips.Lock2
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.database.MyUserDd
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity
import com.galsatro.forlazy.base.tooler.UserInfoPrefs
import java.text.DateFormatSymbols
import java.util.Locale
import kotlinx.coroutines.launch

class UserProViewModel : HydrationViewModel() {
    /**
     * Current profile record; it is set from the database by observeUser and from callers by
     * saveUserInfo.
     */
    @JvmField
    val userInfo: MutableLiveData<MyUserInfoEntity> = MutableLiveData<MyUserInfoEntity>()
    /**
     * These lists stay empty until observeUser fills them, and the getters read them by position,
     * so the order in which they are filled is the mapping from stored codes to text.
     */
    val weightUnits: ArrayList<String?> = ArrayList<String?>()
    val distanceUnits: ArrayList<String?> = ArrayList<String?>()
    val planNames: ArrayList<String?> = ArrayList<String?>()
    val levelNames: ArrayList<String?> = ArrayList<String?>()
    val goalNames: ArrayList<String?> = ArrayList<String?>()
    /** The month names of the locale, January first (index = 0-based month). */
    @JvmField
    val monthNames: List<String> = DateFormatSymbols.getInstance().months.take(12)

    suspend fun getWeightDisplay(): String? {
        val info: MyUserInfoEntity? = if (this.userInfo.value != null) this.userInfo.value else MyUserDd.getDatabase()
            .getUserInfo(UserInfoPrefs.userId)
        // distanceUnit 1 gives the number plus the first distance unit, e.g. "64.0 km" when
        // userInfo is unset. The number is read from userInfo, not from info, so a row found only
        // in the database still shows 64.0.
        return if (info!!.distanceUnit == 1) (this.userInfo.value?.targetWeight ?: 64.0).toString() + " " + this.distanceUnits.get(0) else HeightFormatter.formatFeetInches(
            (if (this.userInfo.value != null) this.userInfo.value!!.targetWeight else 64.0)
        )
    }

    suspend fun getGoalLabel(): String? {
        val info: MyUserInfoEntity? = if (this.userInfo.value != null) this.userInfo.value else MyUserDd.getDatabase()
            .getUserInfo(UserInfoPrefs.userId)
        if (info != null) {
            try {
                // A code outside 0..4, or an empty list before observeUser, throws and falls into
                // the empty result.
                return this.goalNames.get(info.energyUnit).toString()
            } catch (e: Exception) {
                return ""
            }
        } else {
            return ""
        }
    }

    suspend fun getWeightLabel(): String? {
        val info: MyUserInfoEntity? = if (this.userInfo.value != null) this.userInfo.value else MyUserDd.getDatabase()
            .getUserInfo(UserInfoPrefs.userId)
        if (info != null) {
            try {
                // Uses one decimal in an English locale so the separator is a dot, e.g.
                // weightValue 72.5 with weightUnit 1 gives "72.5" plus the second weight unit.
                return String.format(Locale.ENGLISH, "%.1f", info.weightValue) + " " + this.weightUnits.get(info.weightUnit)
            } catch (e: Exception) {
                println(e)
                return ""
            }
        } else {
            return ""
        }
    }

    suspend fun getPlanLabel(): String? {
        val info: MyUserInfoEntity? = if (this.userInfo.value != null) this.userInfo.value else MyUserDd.getDatabase()
            .getUserInfo(UserInfoPrefs.userId)
        if (info != null) {
            try {
                // levelNames has two entries, so only goalType 0 or 1 yields a label.
                return this.levelNames.get(info.goalType).toString()
            } catch (e: Exception) {
                return ""
            }
        } else {
            return ""
        }
    }

    suspend fun getHeightLabel(): String? {
        val info: MyUserInfoEntity? = if (this.userInfo.value != null) this.userInfo.value else MyUserDd.getDatabase()
            .getUserInfo(UserInfoPrefs.userId)
        if (info != null) {
            try {
                // The unit text is looked up in weightUnits by heightUnit.
                return String.format(Locale.ENGLISH, "%.1f", info.heightValue) + " " + this.weightUnits.get(info.heightUnit)
            } catch (e: Exception) {
                return ""
            }
        } else {
            return ""
        }
    }

    fun observeUser(owner: LifecycleOwner, observer: Observer<MyUserInfoEntity>) {
        // observeForever is not tied to owner, so the onDestroy hook below is what detaches the
        // observer. It is registered before the load so that it receives the loaded record.
        this.userInfo.observeForever(observer)
        // Each list is cleared before it is refilled, so repeated calls do not append duplicate
        // labels.
        this.goalNames.clear()
        this.goalNames.add(Ktx.app.resources.getString(R.string.lose_weigth))
        this.goalNames.add(Ktx.app.resources.getString(R.string.gain_definition))
        this.goalNames.add(Ktx.app.resources.getString(R.string.gain_strength))
        this.goalNames.add(Ktx.app.resources.getString(R.string.gain_muscle))
        this.goalNames.add(Ktx.app.resources.getString(R.string.gain_power))
        this.levelNames.clear()
        this.levelNames.add(Ktx.app.resources.getString(R.string.advanced))
        this.levelNames.add(Ktx.app.resources.getString(R.string.beginner))
        this.weightUnits.clear()
        this.weightUnits.add(Ktx.app.resources.getString(R.string.kg))
        this.weightUnits.add(Ktx.app.resources.getString(R.string.lb))
        this.distanceUnits.clear()
        this.distanceUnits.add(Ktx.app.resources.getString(R.string.km))
        this.distanceUnits.add(Ktx.app.resources.getString(R.string.mile))
        this.planNames.clear()
        this.planNames.add(Ktx.app.resources.getString(R.string.plan_legs_ass))
        this.planNames.add(Ktx.app.resources.getString(R.string.plan_tummy))
        this.planNames.add(Ktx.app.resources.getString(R.string.plan_upperbody))
        this.planNames.add(Ktx.app.resources.getString(R.string.plan_back))
        this.planNames.add(Ktx.app.resources.getString(R.string.plan_f_upperbody))
        this.planNames.add(Ktx.app.resources.getString(R.string.plan_f_legs_ass))
        this.planNames.add(Ktx.app.resources.getString(R.string.plan_f_tummy))
        this.planNames.add(Ktx.app.resources.getString(R.string.plan_f_back))
        this.planNames.add(Ktx.app.resources.getString(R.string.plan_m_core))
        this.planNames.add(Ktx.app.resources.getString(R.string.plan_m_cardio))
        this.planNames.add(Ktx.app.resources.getString(R.string.plan_m_fitness))
        this.planNames.add(Ktx.app.resources.getString(R.string.plan_body_weight))
        // ensureUserInfo runs before the query so that getUserInfo has a row to return for the
        // current user.
        viewModelScope.launch {
            MyUserDd.getDatabase().ensureUserInfo()
            userInfo.value = MyUserDd.getDatabase()
                .getUserInfo(UserInfoPrefs.userId)
        }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Removes the hook itself as well, so neither the owner nor userInfo keeps a
                // reference after destruction.
                owner.lifecycle.removeObserver(this)
                userInfo.removeObserver(observer)
            }
        })
    }

    fun saveUserInfo(info: MyUserInfoEntity) {
        // Set synchronously, before the database write, so observers see the new record at once;
        // LiveData requires this call on the main thread.
        userInfo.value = info
        viewModelScope.launch {
            MyUserDd.getDatabase().ensureUserInfo()
            MyUserDd.getDatabase().updateUsrInfo(info)
            // The callback is read once into a local, so a concurrent reset of the field cannot
            // null it between the check and the call.
            val callbackVoidFun = Lock2.onUserInfoChanged
            if (callbackVoidFun != null) {
                callbackVoidFun.invoke()
            }
        }
    }

    /**
     * Only when height is below weight does it replace weight with height minus a margin, adopting
     * heightUnit. For example, height 45.0 with weight 60.0 and heightUnit 0 gives 45 − 10 = 35,
     * which is raised to the floor of 40.
     */
    fun normalizeUserInfo(info: MyUserInfoEntity) {
        if (info.heightValue < info.weightValue) {
            info.weightValue = info.heightValue
            info.weightUnit = info.heightUnit
            if (info.heightUnit == 0) {
                info.weightValue -= 10.0
                if (info.weightValue < 40.0) {
                    info.weightValue = 40.0
                }
            }
            // With unit 1 the margin is 11 and the floor is 88, e.g. height 95 gives 84, which is
            // raised to 88.
            if (info.heightUnit == 1) {
                info.weightValue -= 11.0
                if (info.weightValue < 88.0) {
                    info.weightValue = 88.0
                }
            }
        }

        // Saves whether or not the values were changed.
        this.saveUserInfo(info)
    }

    companion object {
        /** The companion under the name the Java callers read it by. */
        @JvmField
        val companion: Companion = this

        @Volatile
        private var instance: UserProViewModel? = null

        fun getInstance(): UserProViewModel {
            var localInstance: UserProViewModel? = Companion.instance
            if (localInstance == null) {
                synchronized(this) {
                    localInstance = Companion.instance
                    if (localInstance == null) {
                        localInstance = UserProViewModel()
                        Companion.instance = localInstance
                    }
                }
            }
            return localInstance!!
        }
    }
}
