package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.galsatro.forlazy.base.extention.withGenericBindingClass

/**
 * Activity whose content is the view binding named by its type argument, inflated through the
 * binding class's static inflate(LayoutInflater). BaseLocaleActivity.onCreate sets the order:
 * createContentView inflates the binding and sets it as content, onCreateContent runs the
 * subclass's init hook with the binding ready, and onContentReady comes last.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : BaseLocaleActivity() {

    private var _binding: VB? = null

    /**
     * Throws until createContentView has inflated the binding.
     */
    val binding: VB
        get() = requireBinding()

    /** The same binding under the name some screens use. */
    val viewBinding: VB
        get() = requireBinding()

    fun requireBinding(): VB = _binding ?: throw IllegalStateException("The binding is inflated in onCreate.")

    /** The binding under the short name the level quiz page uses. */
    fun B(): VB = requireBinding()

    override fun createContentView(): View {
        val inflated = withGenericBindingClass<VB>(this, null) { clazz ->
            clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        }
        _binding = inflated
        return inflated.root
    }

    /**
     * The subclasses name their init hook in one of four ways; each overrides one of them.
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        xLoadViewFromXml(savedInstanceState)
        initView(savedInstanceState)
        initViews(savedInstanceState)
        setupViews(savedInstanceState)
        prepareData()
    }

    open fun xLoadViewFromXml(savedInstanceState: Bundle?) {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun setupViews(savedInstanceState: Bundle?) {}

    /** Loads the screen's data once its views are set up (the recipe plan and detail screens). */
    open fun prepareData() {}

    /**
     * The splash screen shows its own ad and answers false.
     */
    open fun isSplashAdAllowed(): Boolean = true
}
