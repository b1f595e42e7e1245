/*
 * Shows installed apps as a grid of shortened names over icons redrawn onto a rounded background
 * whose color is sampled from the icon. Tapping an icon launches the app through the package
 * manager. After checkInt has been called, a long press on an icon also opens a small dialog
 * placed beside that icon on screen. checkInt triggers a full rebind, so every visible row picks
 * up the long-press listener.
 */
package com.cyrivia.ioslaucher.adapter.laucher

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.model.App

class AppLauncherAdapter(
    context: Context,
    private var data: List<App>,
) : RecyclerView.Adapter<AppLauncherAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Only whether this is null matters: the stored value is never read, and nothing here sets it
     * back to null.
     */
    private var mCheck: Int? = null

    fun checkInt(check: Int) {
        mCheck = check
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            inflater.inflate(R.layout.item_rcl_laucher_app_custom, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val app = data[position]
        // The name keeps at most its last two words, then only the last word if those two are
        // still 12 characters or more. "Samsung Internet Browser" becomes "Internet Browser" (16
        // characters) and then "Browser". A single word stays whole, because substringAfterLast
        // returns the full string when there is no space.
        val all = app.name.split(" ")
        val name =
            if (all.size >= 2) all[all.size - 2] + " " + all.last() else app.name
        val finalName = if (name.length >= 12) name.substringAfterLast(" ") else name
        holder.textInListView.text = finalName
        // A new bitmap is built on every bind, with the background color sampled near pixel (50,
        // 26) of the icon.
        val roundedCornerBitmap = createRoundedCornerBitmap(app.icon, 40f, 50, 26)
        holder.imageInListView.setImageBitmap(roundedCornerBitmap)
        holder.imageInListView.setOnClickListener {
            val context = holder.itemView.context
            val intent = context.packageManager.getLaunchIntentForPackage(app.packageName)
            // Packages with no launchable activity return null, and the tap is then ignored.
            if (intent != null) {
                context.startActivity(intent)
            }
        }
        if (mCheck != null) {
            holder.imageInListView.setOnLongClickListener {
                val context = holder.itemView.context
                val dialog = Dialog(context)
                dialog.setContentView(R.layout.dialog_launcher)
                dialog.window?.setBackgroundDrawableResource(R.drawable.bg_laucher_calendarwidget_bottomsheet)
                val location = IntArray(2)
                holder.imageInListView.getLocationOnScreen(location)
                // The dialog's left edge lines up with the icon. Rows at positions 0–15 open it a
                // third of an icon height below the icon's top, and later rows open it four icon
                // heights above.
                val mCalculator = holder.imageInListView.height / 3
                val params = dialog.window?.attributes
                params?.gravity = Gravity.START or Gravity.TOP
                params?.x = location[0]
                if (position < 16) {
                    params?.y = location[1] + mCalculator
                } else {
                    params?.y = (location[1] - holder.imageInListView.height * 4)
                }
                dialog.window?.attributes = params
                dialog.show()
                dialog.window!!.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                // Returning true consumes the long press, so the launch click listener does not
                // also fire.
                return@setOnLongClickListener true
            }
        }
    }

    // Draws the icon over a rounded background filled with a color sampled from the icon itself.
    private fun createRoundedCornerBitmap(
        drawable: Drawable,
        cornerRadius: Float,
        x: Int,
        y: Int,
    ): Bitmap {
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint().apply {
            isAntiAlias = true
        }
        val bitmapForColor = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(bitmapForColor)
        drawable.setBounds(0, 0, bitmapCanvas.width, bitmapCanvas.height)
        drawable.draw(bitmapCanvas)
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val path = Path().apply {
            addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        }
        // The coordinates are clamped inside the bitmap; for example, x = 50 becomes 47 for a
        // 48-pixel-wide icon. An icon 1 pixel wide or high gives an empty range, so coerceIn
        // throws and white is used instead.
        var checkColor: Int
        try {
            checkColor =
                bitmapForColor.getPixel(x.coerceIn(1 until width), y.coerceIn(1 until height))
        } catch (e: IllegalArgumentException) {
            checkColor = Color.WHITE
        }
        paint.color = checkColor
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        // The background is drawn first, without a clip. Clipping afterwards keeps the icon inside
        // the same rounded shape, so its corners do not spill past the background.
        canvas.clipPath(path)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    override fun getItemCount(): Int {
        return data.size
    }

    interface onClickMoveApp {
        fun onClickMoveq()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val packageInListView: TextView = itemView.findViewById(R.id.app_package)
        private val layout_icon: LinearLayout = itemView.findViewById(R.id.layout_icon)
        var imageInListView: ImageView = itemView.findViewById(R.id.app_icon)
        var textInListView: TextView = itemView.findViewById(R.id.list_app_name)
        var ic_remove_app: ImageView = itemView.findViewById(R.id.ic_remove_app)
    }
}
