package ad.mainthread

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.branono.player.R

/**
 * Loads pictures into image views through Glide: song covers by URL, bundled images by resource
 * id, and the app's logo (its launcher icon).
 */
object ImageLoader {
    fun load(context: Context, view: ImageView, url: String?) {
        // The launcher icon shows while loading and again when the URL is null or fails to load.
        Glide.with(context).load(url).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(view)
    }

    fun loadImage(context: Context, view: ImageView, url: String?) = load(context, view, url)

    fun loadImage(context: Context, view: ImageView, resId: Int) {
        Glide.with(context).load(resId).into(view)
    }

    /**
     * applicationInfo.icon is the launcher icon's resource id, and it is loaded without a
     * placeholder.
     */
    fun loadLogo(context: Context, view: ImageView) = loadImage(context, view, context.applicationInfo.icon)
}
