/*
 * Recolours the contact form's button while text changes. Only onTextChanged acts, and only the
 * text length is checked.
 */
package com.dream.common.ui.activity

import android.text.Editable
import android.text.TextWatcher
import app.view.applyRoundedBackground
import com.dream.common.databinding.ActivityContactUsBinding

class SubmitButtonWatcher(private val binding: ActivityContactUsBinding) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Six or more characters give the blue background and five or fewer the grey one. For
        // example, "hello" (5) stays grey. Both use a 24f radius.
        if (s.length > 5) {
            binding.button.applyRoundedBackground("#4285F4", 24f, null)
        } else {
            binding.button.applyRoundedBackground("#C8C8C9", 24f, null)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
