/*
 * Finds a ViewBinding class among the generic type arguments of an object's superclasses and
 * inflates it by reflection. withGenericBindingClass walks the superclass chain and hands each
 * candidate class to a block. inflateBindingWithGeneric supplies a block that calls the class's
 * static inflate. A separate helper adds a DialogFragment and logs any failure instead of throwing
 * it.
 */
@file:JvmName("ViewBindUtilKt")

package com.galsatro.forlazy.base.extention

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * For a data binding, the lifecycle owner is set to the fragment's view lifecycle owner, so layout
 * observers follow the view's lifecycle rather than the fragment's.
 */
fun <VB : ViewBinding> inflateBindingWithGeneric(fragment: Fragment, inflater: LayoutInflater, group: ViewGroup?): VB {
    return withGenericBindingClass<VB>(fragment, null) { clazz ->
        val methodBind = clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        methodBind.invoke(null, inflater, group, false) as VB
    }.apply {
        if (this is ViewDataBinding) {
            this.lifecycleOwner = fragment.viewLifecycleOwner
        }
    }
}

/**
 * The tag defaults to the dialog's simple class name, so dialogs of the same class share a tag.
 * commitAllowingStateLoss also commits after state is saved, and any exception is printed and
 * swallowed.
 */
fun DialogFragment.addFragmentSafely(manager: FragmentManager, tag: String = this.javaClass.simpleName) {
    runCatching {
        manager.beginTransaction().add(this@addFragmentSafely, tag).commitAllowingStateLoss()
    }.exceptionOrNull()?.printStackTrace()
}

/**
 * With clazz null, the first parameterized superclass that yields a binding wins; otherwise only
 * the level whose superclass equals clazz is tried. genericSuperclass and superclass advance
 * together, one level per pass.
 */
fun <VB : ViewBinding> withGenericBindingClass(owner: Any, clazz: Class<*>?, block: (Class<VB>) -> VB): VB {
    var genericSuperclass = owner.javaClass.genericSuperclass
    var superclass: Class<*>? = owner.javaClass.superclass
    while (superclass != null) {
        // Example: for MyFragment : BaseFragment<MyVm, FragmentMyBinding>, the arguments are
        // [MyVm, FragmentMyBinding], so the size is 2 and index 1 gives FragmentMyBinding.
        if (genericSuperclass is ParameterizedType && (clazz == null || clazz == superclass)) {
            try {
                // The binding class is the second type argument when there are several, else the first
                val typeArguments = genericSuperclass.actualTypeArguments
                val type = if (typeArguments.size > 1) typeArguments[1] else typeArguments[0]
                // A type argument that is not a Class fails the cast, and a class without inflate
                // makes getMethod throw NoSuchMethodException; both fall through to the next
                // level.
                return block(type as Class<VB>)
            } catch (e: NoSuchMethodException) {
                // not a binding class, try the next superclass
            } catch (e: ClassCastException) {
                // not a binding class, try the next superclass
            } catch (e: InvocationTargetException) {
                // Exceptions raised inside inflate itself are rethrown unwrapped rather than
                // skipped.
                throw e.targetException
            }
        }
        genericSuperclass = superclass.genericSuperclass
        superclass = superclass.superclass
    }
    throw IllegalArgumentException("There is no generic of ViewBinding.")
}
