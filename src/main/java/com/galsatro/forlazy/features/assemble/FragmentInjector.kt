package com.galsatro.forlazy.features.assemble

/**
 * Held by the fragment component: assigns the injected fields of the home pager fragment.
 */
interface FragmentInjector {
    fun injectFragment(assembleMainFragment: AssembleMainFragment)
}
