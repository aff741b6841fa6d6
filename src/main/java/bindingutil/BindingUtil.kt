package bindingutil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.view.ViewBindingInflater
import app.view.withGenericBindingClass

/** Inflates the ViewBinding named by the first type argument of this class's generic superclass. */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateBindingWithGeneric(inflater: LayoutInflater, parent: ViewGroup? = null): VB =
    withGenericBindingClass(ViewBindingInflater(inflater, parent)) as VB
