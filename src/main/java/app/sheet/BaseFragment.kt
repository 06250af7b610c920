/*
 * Gives fragments a setup path: after each view creation it calls initView and then onReadView,
 * and it flips isInit on the first resume.
 */
package app.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    /**
     * Set true on the first onResume and never reset in this class, so it marks that the fragment
     * has resumed at least once.
     */
    var isInit = false
    open fun initView() {}

    /** The setup hook under the name some fragments use; runs after initView. */
    open fun onReadView() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(0, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        onReadView()
    }

    override fun onResume() {
        super.onResume()
        if (!isInit) {
            isInit = true
        }
    }
}
