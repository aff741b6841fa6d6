package com.branono.qcyymf.tab1.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("SpellCheckingInspection", "ObjectPropertyName")
class CreationExtrasProducer(
  private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity
) : Function0<CreationExtras> {
  /**
   * Uses the supplied extras when the producer exists and returns non-null, and otherwise falls
   * back to the activity's default extras, so a CreationExtras is always returned.
   */
  override fun invoke(): CreationExtras {
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
