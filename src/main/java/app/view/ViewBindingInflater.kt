/*
 * Inflates a ViewBinding by calling the class's static inflate(LayoutInflater, ViewGroup, boolean)
 * through reflection, always with attachToParent false.
 */
package app.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ViewBindingInflater(
    val inflater: LayoutInflater, val parent: ViewGroup?
) : (Class<*>) -> ViewBinding {
    val attachToParent: Boolean = false

    override fun invoke(clazz: Class<*>): ViewBinding {
        return clazz.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, parent, attachToParent) as ViewBinding
    }
}
