/*
 * Walks up the receiver's superclasses to the first parameterized one and passes its first type
 * argument to create. It throws IllegalArgumentException when no superclass is parameterized.
 */
package app.view

import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

fun Any.withGenericBindingClass(create: (Class<*>) -> ViewBinding): ViewBinding {
    var type = javaClass.genericSuperclass
    var clazz: Class<*>? = javaClass.superclass
    while (clazz != null) {
        if (type is ParameterizedType) {
            val bindingClass = type.actualTypeArguments[0] as Class<*>
            return create(bindingClass)
        }
        type = clazz.genericSuperclass
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("There is no generic of ViewBinding.")
}
