/*
 * Function object that hands back the same wrapped fragment on every call.
 */
package com.branono.qcyymf.tab1.fragment

import androidx.fragment.app.Fragment

internal class FragmentSelfLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
