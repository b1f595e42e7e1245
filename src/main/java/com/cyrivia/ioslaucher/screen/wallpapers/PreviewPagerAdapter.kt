/*
 * Supplies the ViewPager's pages, each showing one entry of imageList as two images. The first
 * string is parsed as a URI and loaded by Glide into the wallpaper view. The second string is a
 * drawable name, looked up at runtime, for the lock view. Each page's inflated root view is also
 * the page's key object, which is why isViewFromObject compares identity and destroyItem removes
 * that same view.
 */
package com.cyrivia.ioslaucher.screen.wallpapers

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.cyrivia.ioslaucher.R

class PreviewPagerAdapter(
    private val context: Context,
    private val imageList: List<Pair<String, String>>
) : PagerAdapter() {

    override fun getCount(): Int {
        return imageList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_item_preview, container, false)
        val imgWallPreview: ImageView = view.findViewById(R.id.imgWallPreview)
        val imgLockPreview: ImageView = view.findViewById(R.id.imgLockPreview)

        val uriWallpapers = imageList[position].first

        val uri = Uri.parse(uriWallpapers)
        Log.d("TAG", "instantiateItem: $uriWallpapers  $uri")
        Glide.with(context)
            .load(uri)
            .override(imgWallPreview.width, imgWallPreview.height)
            .fitCenter()
            .into(imgWallPreview)

        // getIdentifier returns 0 when no drawable has that name, so an unknown name falls back to
        // w0001 and the lock view is never left blank.
        val lockImageRes = imageList[position].second
        val drawableId =
            context.resources.getIdentifier(lockImageRes, "drawable", context.packageName)
        if (drawableId != 0) {
            imgLockPreview.setImageResource(drawableId)
        } else {
            imgLockPreview.setImageResource(R.drawable.w0001)
        }

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

}
