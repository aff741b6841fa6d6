/*
 * Binds string rows for XPopup list popups and chooses the styling by popupType. TYPE_ATTACH_LIST
 * treats popupView as an AttachListPopupView, TYPE_BOOTTOM_LIST as a BottomListPopupView, and any
 * other value as a CenterListPopupView. The init block sets the row layout and registers this
 * adapter as an item delegate before any row binds. Each bind sets the text, the optional image
 * view and the text colour. Bottom and center lists then mark the selected position with the check
 * view and PopupStyle.checkedColor, or centre the text when their selection field is -1.
 */
package ui.popup

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.ViewHolder
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.impl.CenterListPopupView
import com.lxj.xpopup.widget.CheckView
import popupstyle.PopupStyle

/**
 * popupType must match the runtime class of popupView, since handleData casts popupView per type
 * and a mismatch throws ClassCastException.
 */
class PopupListAdapter(
    val popupView: BasePopupView,
    data: List<String>,
    itemLayoutId: Int,
    val popupType: Int
) : EasyAdapter<String>(data) {

    /**
     * Stores the row layout and adds this adapter as a delegate keyed by the map's size before
     * insertion; with two delegates already present, the new key is 2.
     */
    init {
        `O0Oo0ũO0Oo0ಒũ` = itemLayoutId
        val delegate = com.lxj.easyadapter.oOooOu119oOooOu1051u119(this)
        val delegates = `O0O0oŦO0O0oࢼŦ`.`oOooOęoOooOၑę`
        delegates.put(delegates.size(), delegate)
    }

    /**
     * Every branch passes the same arguments to handleData, and the per-type choice is made there.
     */
    override fun `oOoOŞoOoO๓Ş`(holder: ViewHolder, item: String, position: Int) {
        when (popupType) {
            TYPE_ATTACH_LIST -> handleData(holder, item, position)
            TYPE_BOOTTOM_LIST -> handleData(holder, item, position)
            else -> handleData(holder, item, position)
        }
    }

    fun handleData(holder: ViewHolder, text: String, position: Int) {
        when (popupType) {
            TYPE_ATTACH_LIST -> {
                holder.getView<TextView>(R.id._xpopup_tv_text).text = text
                val iv_image = holder.getViewOrNull<ImageView>(R.id._xpopup_iv_image)
                val _attachPopupView = (popupView as AttachListPopupView)
                com.lxj.xpopup.util.oOooOu119oOooOu1051u119.`O0oOoųO0oOoৈų`(iv_image, false)
                // The !! throws NullPointerException if that popup field is null, which stops the
                // bind before the colour and gravity steps run.
                _attachPopupView.`oOOooşoOOooವş`!!
                holder.getView<TextView>(R.id._xpopup_tv_text).setTextColor(
                    _attachPopupView.resources.getColor(R.color._xpopup_black_color)
                )
                // This branch clears gravity on the view with that numeric id, while the other
                // branches set gravity on the text.
                holder.getView<LinearLayout>(2131230745).gravity = Gravity.NO_GRAVITY
            }

            TYPE_BOOTTOM_LIST -> {
                holder.getView<TextView>(R.id._xpopup_tv_text).text = text
                val iv_image = holder.getViewOrNull<ImageView>(R.id._xpopup_iv_image)
                val bottomListPopupView = (popupView as BottomListPopupView)
                // The image view may be absent from the layout, so it is hidden only when found.
                if (iv_image != null) {
                    iv_image.visibility = View.GONE
                }
                bottomListPopupView.`oOOooşoOOooವş`!!
                holder.getView<TextView>(R.id._xpopup_tv_text).setTextColor(
                    bottomListPopupView.resources.getColor(
                        R.color._xpopup_black_color
                    )
                )
                // A value of -1 takes the plain branch, which hides the check view and centres the
                // text. Any other value marks one row: with 2, row 2 shows the check view and
                // checkedColor text, while rows 0, 1 and 3 hide the check view and use the coral
                // colour.
                if (bottomListPopupView.`OoO0OƌOoO0Oҏƌ` != -1) {
                    if (holder.getViewOrNull<View>(R.id._xpopup_check_view) != null) {
                        holder.getView<View>(R.id._xpopup_check_view).visibility =
                            if (position == bottomListPopupView.`OoO0OƌOoO0Oҏƌ`) View.VISIBLE else View.GONE
                        holder.getView<CheckView>(R.id._xpopup_check_view).setColor(PopupStyle.checkedColor)
                    }

                    // This overrides the black colour set just above.
                    holder.getView<TextView>(R.id._xpopup_tv_text).setTextColor(
                        if (position == bottomListPopupView.`OoO0OƌOoO0Oҏƌ`)
                            PopupStyle.checkedColor
                        else
                            bottomListPopupView.resources.getColor(R.color._xpopup_living_coral)
                    )

                    // Text aligns to END when the library helper returns true for the popup's
                    // context, and to START otherwise.
                    holder.getView<TextView>(R.id._xpopup_tv_text).gravity =
                        if (com.lxj.xpopup.util.oOooOu119oOooOu1051u119.`O0oO0űO0oO0ƙű`(bottomListPopupView.context))
                            Gravity.END
                        else
                            Gravity.START
                } else {
                    if (holder.getViewOrNull<View>(R.id._xpopup_check_view) != null) {
                        holder.getView<View>(R.id._xpopup_check_view).visibility = View.GONE
                    }
                    holder.getView<TextView>(R.id._xpopup_tv_text).gravity = Gravity.CENTER
                }
            }

            else -> {
                holder.getView<TextView>(R.id._xpopup_tv_text).text = text
                val iv_image = holder.getViewOrNull<ImageView>(R.id._xpopup_iv_image)
                val centerListPopupView = (popupView as CenterListPopupView)
                if (iv_image != null) {
                    iv_image.visibility = View.GONE
                }
                centerListPopupView.`oOOooşoOOooವş`!!
                holder.getView<TextView>(R.id._xpopup_tv_text).setTextColor(
                    centerListPopupView.resources.getColor(
                        R.color._xpopup_black_color
                    )
                )
                // Follows the same selection rules as the bottom list, read from the center
                // popup's own field.
                if (centerListPopupView.`OoO0oƋOoO0oǯƋ` != -1) {
                    if (holder.getViewOrNull<View>(R.id._xpopup_check_view) != null) {
                        holder.getView<View>(R.id._xpopup_check_view).visibility =
                            if (position == centerListPopupView.`OoO0oƋOoO0oǯƋ`) View.VISIBLE else View.GONE
                        holder.getView<CheckView>(R.id._xpopup_check_view).setColor(PopupStyle.checkedColor)
                    }

                    holder.getView<TextView>(R.id._xpopup_tv_text).setTextColor(
                        if (position == centerListPopupView.`OoO0oƋOoO0oǯƋ`)
                            PopupStyle.checkedColor
                        else
                            centerListPopupView.resources.getColor(R.color._xpopup_living_coral)
                    )
                    holder.getView<TextView>(R.id._xpopup_tv_text).gravity =
                        if (com.lxj.xpopup.util.oOooOu119oOooOu1051u119.`O0oO0űO0oO0ƙű`(centerListPopupView.context))
                            Gravity.END
                        else
                            Gravity.START
                } else {
                    if (holder.getViewOrNull<View>(R.id._xpopup_check_view) != null) {
                        holder.getView<View>(R.id._xpopup_check_view).visibility = View.GONE
                    }
                    holder.getView<TextView>(R.id._xpopup_tv_text).gravity = Gravity.CENTER
                }
            }
        }
    }

    /**
     * Any popupType other than these two, such as 2, is bound by the center-list branch.
     */
    companion object {
        const val TYPE_ATTACH_LIST = 0
        const val TYPE_BOOTTOM_LIST = 1
    }
}
