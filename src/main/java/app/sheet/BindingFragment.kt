/*
 * Supplies subclasses a ViewBinding inflated from their generic type and keeps it in binding for
 * the view's lifetime, while BaseFragment still runs initView and onReadView.
 */
package app.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.galsatro.forlazy.base.extention.inflateBindingWithGeneric

abstract class BindingFragment<VB : ViewBinding> : BaseFragment() {

    @JvmField
    var binding: VB? = null

    /** Java callers read the binding through the field and through this getter. */
    fun getBinding(): VB? = binding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateBindingWithGeneric<VB>(this, inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view tree; read binding only between
        // onCreateView and onDestroyView.
        binding = null
    }
}
