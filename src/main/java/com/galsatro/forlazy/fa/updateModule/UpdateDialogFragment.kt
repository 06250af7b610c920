/*
 * Shows the update dialog built from an UpdateInfo and invokes dismissCallback when it closes,
 * which is how UpdateChecker's suspended call gets its result. initView sets up a dimmed window
 * that an outside touch doesn't cancel and rounds the card corners. It then fills in the icon,
 * title, content and button text, and attaches click listeners to the update button and the
 * version text.
 */
package com.galsatro.forlazy.fa.updateModule

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toDrawable
import com.galsatro.forlazy.base.tooler.ImageLoader2
import com.galsatro.forlazy.fa.databinding.UpdateDialogBinding
import com.galsatro.forlazy.app.deskwidget.ResumeCallback
import family.UrlKeys
import model.UpdateInfo
import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig
import app.sheet.BindingDialogFragment
import unnamed.BackKeyConsumer

class UpdateDialogFragment(val dismissCallback: ResumeCallback? = null, @JvmField val updateInfo: UpdateInfo? = null) : BindingDialogFragment<UpdateDialogBinding>() {
    override fun initView(view: View) {

        dialog?.window?.apply {
            setDimAmount(0.65f)
            addFlags(1 shl 1)
            setBackgroundDrawable(Color.argb(1, 22, 22, 27).toDrawable())
        }

        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyConsumer(1))


        // 圆角（16dp）
        val radius = 16 * view.context.resources.displayMetrics.density + 0.5f
        binding?.let {
            it.cardLayout.apply {
                topCornerRadius = radius
                bottomCornerRadius = radius
                it.cardLayout.invalidate()
            }
        }
        binding?.let {
            // 加载图标
            val iconPath = updateInfo?.iconPath?.let{
                var resourceUrl = AppUrlConfig().getUrl(UrlKeys.RESOURCE_URL)
                if (it.startsWith("/")) {
                    resourceUrl+it
                } else {
                    "$resourceUrl/$it"
                }
            }
            ImageLoader2.loadUrl(it.iconImage, iconPath)
            it.updateButton.setText(updateInfo?.buttonText)
            it.titleText.setText(updateInfo?.title)
            updateInfo?.content?.let { text ->
                it.contentText.setText(updateInfo?.content)
            }
            // Forced updates (buttonMode 1) hide the version text, which carries the dismiss
            // listener, and add a 20 dp bottom margin under the content instead.
            if(updateInfo?.buttonMode==1) {
                it.versionText.visibility = View.GONE
                val params = it.contentText.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin =
                    (it.contentText.context.resources.displayMetrics.density * 20 + 0.5f).toInt()
                it.contentText.layoutParams = params
            }
            it.updateButton.setOnClickListener(UpdateButtonClickListener(it.updateButton,this))
            it.versionText.setOnClickListener(DismissButtonClickListener(it.versionText,this))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }
}
