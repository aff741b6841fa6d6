/*
 * A compound title bar that inflates its layout into itself and reads a title string and a
 * back-button flag from XML attributes. Code can change both later, and the back button finishes
 * the hosting Activity.
 */
package app.info

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dream.common.R
import com.dream.common.databinding.CommonTitleViewBinding

class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: CommonTitleViewBinding =
        CommonTitleViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Property initializers run in declaration order before this block, so binding is ready here.
     * A context that is not an Activity makes the back click do nothing.
     */
    init {
        // use releases the TypedArray after the block. A missing title becomes an empty string,
        // and a missing back attribute shows the button.
        context.obtainStyledAttributes(attrs, R.styleable.attrs).use {
            val title = it.getString(R.styleable.attrs_title) ?: ""
            val showBack = it.getBoolean(R.styleable.attrs_back, true)
            binding.titleText.text = title
            binding.backButton.visibility = if (showBack) VISIBLE else GONE
        }
        // back button closes the hosting screen
        binding.backButton.setOnClickListener { (context as? Activity)?.finish() }
    }

    /**
     * GONE frees the button's space in the layout, unlike INVISIBLE.
     */
    fun setBackVisible(visible: Boolean) {
        binding.backButton.visibility = if (visible) VISIBLE else GONE
    }

    fun setTitle(text: String) {
        binding.titleText.text = text
    }
}
