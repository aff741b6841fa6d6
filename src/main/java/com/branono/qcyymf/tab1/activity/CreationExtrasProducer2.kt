package com.branono.qcyymf.tab1.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer2(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A null producer or a null result both fall back to the activity's default extras, so a
        // CreationExtras is always returned.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
