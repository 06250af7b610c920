/*
 * Shows a settings screen with two lists: a fixed five-entry list, and a list of language,
 * feature-switch and permission entries whose state is read from shared settings. onReadView
 * builds both adapters and their click handlers, then starts a check of whether traffic falls
 * under EU consent rules. onResume rebuilds the second list so changes made elsewhere appear, and
 * raises an ads flag after a short pause.
 */
package com.galsatro.forlazy.features.setting

import ads.mediation.AdEventForwarder2
import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.dispatch2.CallbackDispatcher
import app.dispatch3.MultiCallback
import app.exercise.SelectableItemAdapter
import app.helpers.AdUtils
import app.sheet.BindingFragment
import com.anythink.core.api.ATSDK
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.common.OneTimePrefs
import com.galsatro.forlazy.base.extention.addSpacingDecoration
import com.galsatro.forlazy.base.extention.canPostNotifications
import com.galsatro.forlazy.base.extention.canScheduleExactAlarms2
import com.galsatro.forlazy.base.extention.dpToPxInt
import com.galsatro.forlazy.base.extention.requestFitInsets
import com.galsatro.forlazy.base.extention.setBoldText
import com.galsatro.forlazy.features.setting.databinding.SettingFragmentHomeBinding
import com.galsatro.forlazy.myads.ump.UmpMonitor
import setting.SettingNavigator as FeatureSwitch
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import locale.LocaleManager
import app.entry.LanguageEntry

class MeHomeFragment : BindingFragment<SettingFragmentHomeBinding>() {
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    val preferences by lazy {
        OneTimePrefs(requireContext())
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onReadView() {

        if (binding != null) {
            with(binding!!.textView) {
                setBoldText(true)
                requestFitInsets()
            }

        }
        // Only entries with isVisible set are listed, so the switch entry drops out when
        // FeatureSwitch is disabled.
        enabledAdapter = SelectableItemAdapter().apply {
            highlighted = true
            setList(ArrayList(buildSettingItems().filter {
                it.isVisible
            }))
        }
        enabledAdapter?.let {
            binding?.recyclerView2?.setAdapter(it)
            binding?.recyclerView2?.let { recyclerView ->
                recyclerView.addSpacingDecoration(
                    requireContext().getColor(2131099894),
                    1,
                    marginLeft = dpToPxInt(50),
                    marginRight = dpToPxInt(20)
                )
            }
        }
        settingsAdapter = SelectableItemAdapter().apply {
            setList(
                arrayListOf(
                    LanguageEntry(getString(2131952548), 2131232022),
                    LanguageEntry(getString(2131952542), 2131232018),
                    LanguageEntry(getString(2131952537), 2131232020),
                    LanguageEntry(getString(2131952538), 2131232029),
                    LanguageEntry(getString(2131952545), 2131232026)
                )
            )
        }
        binding?.recyclerView1?.apply {
            adapter = settingsAdapter
            addSpacingDecoration(
                requireContext().getColor(2131099894),
                1,
                marginLeft = dpToPxInt(50),
                marginRight = dpToPxInt(20)
            )
        }
        enabledAdapter?.setOnItemClickListener(MultiCallback(this, 21))
        settingsAdapter?.setOnItemClickListener(CallbackDispatcher(this, 17))

        // The returned Boolean is discarded; the call only starts the check.
        lifecycleScope.launch {
            requestEuTrafficStatus()
        }

    }

    /**
     * A positive cached status answers without the SDK: 1 gives true, any other positive value
     * gives false. Zero or below suspends until the callback built from the continuation resumes
     * it. If it never does, the coroutine stays suspended until lifecycleScope is cancelled.
     */
    suspend fun Any.requestEuTrafficStatus(): Boolean {
        val umpStatus = UmpMonitor.umpStatus
        return if (umpStatus > 0) umpStatus == 1
        else suspendCoroutine { continuation ->
            ATSDK.checkIsEuTraffic(Ktx.app, AdEventForwarder2(continuation, 9))
        }
    }
    /**
     * Both stay null until onReadView runs, which is why onResume checks enabledAdapter first.
     */
    private var settingsAdapter: SelectableItemAdapter?=null
    private var enabledAdapter: SelectableItemAdapter?=null

    fun buildSettingItems(): ArrayList<LanguageEntry> {
        val languageItem = LanguageEntry(getString(2131952546), 2131232021).apply {
            // An empty language is replaced by the default string and stored back, so later reads
            // of LocaleManager.lang see it too.
            if (TextUtils.isEmpty(LocaleManager.lang)) {
                LocaleManager.lang = resources.getString(2131952474)
            }
            value = LocaleManager.lang
        }
        val switchItem = LanguageEntry(getString(2131952541), 2131232017).apply {
            isVisible = FeatureSwitch.getInstance().isEnabled()
        }
        // The end icon is only changed while notifications or exact alarms are not allowed. In
        // that case it shows at size 20 until the preference flag records a click on this entry,
        // and is cleared after that. With both allowed, the entry keeps whatever end icon
        // LanguageEntry starts with.
        val permissionItem = LanguageEntry(getString(2131952447), 2131232025).apply {
            if (!requireContext().canPostNotifications() || !canScheduleExactAlarms2(
                    requireContext()
                )
            ) {
                if (!preferences.preferences.getBoolean("HadBeeClickPermissionItemInMe", false)) {
                    endIconSize = 20
                    endIcon = 2131232221
                } else {
                    endIcon = 0
                }
            }
        }
        // All three entries are returned, and callers filter them by isVisible.
        return arrayListOf(languageItem, switchItem, permissionItem)
    }

    override fun onResume() {
        super.onResume()
        // Runs after a 500 ms pause in the fragment's scope, so it is dropped if that lifecycle
        // ends first.
        lifecycleScope.launch {
            delay(500)
            if (!AdUtils.enabledFlag) {
                AdUtils.enabledFlag = true
            }

        }
        if (enabledAdapter!=null) {
            // Posted to the list's queue and rebuilt on every resume, so a permission granted or a
            // language changed while away shows up on return.
            binding?.recyclerView2?.post {
                enabledAdapter?.setList(ArrayList(buildSettingItems().filter {
                    it.isVisible
                }))
            }

        }
    }
}
