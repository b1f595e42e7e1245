/*
 * Blurs each drawable as it is set: setImageDrawable hands it to BlurWallpaperProvider.blur
 * together with config and shows the returned bitmap in a new BitmapDrawable.
 */
package com.cyrivia.ioslaucher.custom

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.launcher.core.blur.BlurWallpaperProvider

/**
 * An ImageView that shows the picture it is given blurred: shrunk to a quarter, then box-blurred
 * `bimRadius` pixels (of the shrunk picture, default 10) wide.
 */
class BlurImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    // Null while the ImageView constructor sets the XML src, which is blurred again below.
    private var config: BlurWallpaperProvider.Config? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BlurImageView)
        config = BlurWallpaperProvider.Config(a.getInt(R.styleable.BlurImageView_bimRadius, 10), 0.25f)
        a.recycle()
        // At this point only a drawable set from XML is present; without this call it would stay
        // sharp.
        drawable?.let { setImageDrawable(it) }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        val blur = config
        // A null drawable clears the image as is, while every non-null one is blurred again, even
        // one that is already blurred.
        super.setImageDrawable(
            if (drawable == null || blur == null) drawable
            else BitmapDrawable(resources, BlurWallpaperProvider.blur(drawable, blur))
        )
    }
}
