/*
 * A function that always returns the fragment captured at construction.
 */
package com.branono.qcyymf.tab1.fragment

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment):()->Fragment {
    override fun invoke(): Fragment = fragment

}
