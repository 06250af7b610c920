/*
 * Hosts a subclass's generic ViewBinding inside a shared bottom-sheet layout and adjusts how the
 * sheet opens and drags. onCreateView inflates the outer layout, adds the binding root to its
 * container and installs BottomSheetShowListener on the dialog; onViewCreated calls the subclass
 * initView and then swaps in FocusAwareBehavior. onStart colors the navigation bar black with
 * light icons. The binding is only non-null between onCreateView and onDestroyView.
 */
package app.sheet

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import app.bridge.WindowApi29
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.extention.inflateBindingWithGeneric
import com.galsatro.forlazy.base.extention.WindowInsetsExt
import com.galsatro.forlazy.base.tooler.JsonUtils

abstract class BindingBottomSheetFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so subclasses must only read it while the
     * view exists.
     */
    var binding: VB? = null
    var rootView: View? = null
    var container: FrameLayout? = null

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    /**
     * The state-loss variant does not throw after onSaveInstanceState; any other exception is
     * dropped too.
     */
    override fun dismiss() {
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.layout_base_bottomsheet, container, false)
        this.container = rootView?.findViewById(R.id.container)
        // Only API 35 (VANILLA_ICE_CREAM) and above get the inset requests on container.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            this.container?.let {
                WindowInsetsExt.requestFitInsets(it)
            }
            this.container?.let {
                WindowInsetsExt.requestApplyInsets(it)
            }
        }
        // dialog already exists here because the dialog fragment builds it before onCreateView, so
        // the listener is in place before the sheet first shows.
        dialog?.setOnShowListener(BottomSheetShowListener(this))
        binding = inflateBindingWithGeneric<VB>(this, inflater, this.container)
        this.container?.addView(binding?.root)
        // The attach listener is added only when rootView is still detached.
        rootView?.let {
            if (!it.isAttachedToWindow) {
                it.addOnAttachStateChangeListener(AttachStateListener(it, this))
            }
        }
        return rootView
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view tree be collected while the fragment
        // lives on.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        JsonUtils.gson
        var current = context
        var activity: Activity? = null
        while (current != null) {
            if (current is Activity) {
                activity = current
                break
            }
            current = if (current is ContextWrapper) {
                current.baseContext
            } else {
                null
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setNavigationBarColor(Color.BLACK)
        dialog?.window?.let { window ->
            val sdkInt = Build.VERSION.SDK_INT
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = false
            // WindowApi29 is only called on API 29 and above.
            if (sdkInt >= 29) {
                WindowApi29.apply(window)
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        // The view's parent must be a View with CoordinatorLayout params, otherwise these casts
        // throw.
        val layoutParams = view.parent.let {
            it as View
            it.layoutParams as CoordinatorLayout.LayoutParams
        }
        val behavior = layoutParams.behavior
        // The custom behavior replaces the default one only when a BottomSheetBehavior is present;
        // it takes over the hideable setting and the hide-to-cancel callback, and the peek height
        // is set once the view has been laid out.
        if (behavior is BottomSheetBehavior<*>) {
            val newBehavior = FocusAwareBehavior<View>(requireContext(), null)
            // Only hideable and skipCollapsed are copied from the replaced behavior.
            newBehavior.isHideable = behavior.isHideable
            newBehavior.skipCollapsed = behavior.skipCollapsed
            newBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Dragging the sheet to hidden cancels the dialog, and cancel also
                        // dismisses it.
                        dialog?.cancel()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
            layoutParams.setBehavior(newBehavior)
            // Posted so the height is read after layout; e.g. a 600 px tall sheet gets a 600 px
            // peek height, so it opens fully.
            view.post { newBehavior.setPeekHeight(view.height) }
        }
    }

    // Leaves touch-downs to a focused EditText instead of handling them as sheet drags.
    class FocusAwareBehavior<V : View>(context: Context, attrs: AttributeSet?) :
        BottomSheetBehavior<V>(context, attrs) {

        /**
         * findFocus searches child and all its descendants, so a focused EditText anywhere in the
         * sheet makes the down go unhandled here; every other event takes the default path.
         */
        override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
            val action = event.action
            if (action == MotionEvent.ACTION_DOWN) {
                if (child.findFocus() is EditText) {
                    return false
                }
            }
            return super.onTouchEvent(parent, child, event)
        }

        /**
         * Declining to intercept the down keeps it flowing to the sheet's children, where the
         * focused field can take it.
         */
        override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
            val action = event.action
            if (action == MotionEvent.ACTION_DOWN) {
                if (child.findFocus() is EditText) {
                    return false
                }
            }
            return super.onInterceptTouchEvent(parent, child, event)
        }

    }

    /**
     * Removes itself the first time the view is attached and does nothing else.
     */
    class AttachStateListener(
        private val view: View,
        private val sheet: BindingBottomSheetFragment<*>
    ) : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) {
            // nothing
        }

        override fun onViewAttachedToWindow(v: View) {
            view.removeOnAttachStateChangeListener(this)
        }
    }
}
