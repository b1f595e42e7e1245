/*
 * Shows status-bar notifications in a RecyclerView, grouped by app package. Each group is either
 * collapsed into one row for its newest notification or expanded into a header row followed by all
 * its notifications. mNotificationMap holds every stored notification per package with the group's
 * collapse flag, while mListItem holds only the rows currently shown. Every insert, delete and
 * toggle updates both and then issues the matching fine-grained notify call. insertNotification
 * and deleteNotification are the outside entry points; row clicks and header buttons expand,
 * collapse or close groups.
 */
package com.cyrivia.ioslaucher.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.Utils
import com.cyrivia.ioslaucher.model.Notification
import com.cyrivia.ioslaucher.screen.Setting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * closeNotificationByPackage receives a group's stored notifications from the header close button.
 * onItemClick receives a tapped row that does not expand a group. onEmpty receives whether no rows
 * remain after an insert or delete. refreshSwiper runs before each row insert or removal and on
 * each click.
 */
class NotificationAdapter(
    private val context: Context,
    private val closeNotificationByPackage: (List<Notification>) -> Unit,
    private val onItemClick: (Notification) -> Unit,
    private val onEmpty: (Boolean) -> Unit,
    private val refreshSwiper: () -> Unit,
) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * Keyed by package name. Each item list keeps the newest notification first because new ones
     * are added at index 0, and a collapsed group's visible row is taken from that first entry.
     */
    private var mNotificationMap: MutableMap<String, NotificationState> = mutableMapOf()
    /**
     * Visible rows in display order, mixing notifications and "?header" rows; view types and bind
     * data are read from it by position.
     */
    private var mListItem: ArrayList<Notification> = arrayListOf()
    /**
     * Returns the live list rather than a copy, so changes made through it skip the adapter's
     * notify calls.
     */
    val itemList: ArrayList<Notification> get() = mListItem

    /**
     * Sends a separate change event for each row so every visible row rebinds, which refreshes the
     * stacked layer cards after a collapse flag changes.
     */
    fun notifiSingleBySingleItem() {
        mListItem.forEachIndexed { index, notification ->
            this.notifyItemChanged(index)
        }
    }

    /**
     * View type ids from getItemViewType: 0 inflates a notification row and 1 inflates a group
     * header.
     */
    private var typeNormal = 0
    private var typeSticky = 1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == typeNormal) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.layout_notification_item, parent, false)
            MyViewHolder(view)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_sticky_notification, parent, false)
            StickyHeaderHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return mListItem.size
    }

    /**
     * A row is a header only by its tag; any other tag, including null, gives a normal row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mListItem[position].tag == "?header") typeSticky else typeNormal
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            holder.onBind(mListItem[position], position)
        } else if (holder is StickyHeaderHolder) {
            holder.onBind(mListItem[position], position)
        }
    }

    /**
     * Calls action once per row of the package, passing the index that the first remaining row of
     * that package had before removal. Because removal always takes the first match, the first
     * call reports where the group began: rows at 3, 4 and 5 give action(3) three times.
     */
    private fun removeItemAllItemByPackage(packageName: String, action: (Int) -> Unit) {
        val filteredItems = filerItem(packageName)
        filteredItems.forEach {
            val posFirst = mListItem.indexOfFirst { notification -> notification.packageName == it.packageName }
            if (posFirst != NO_POSITION) {
                removeItemAt(posFirst)
            }
            action(posFirst)
        }
    }

    /**
     * Out-of-range positions change nothing, but refreshSwiper still runs.
     */
    private fun removeItemAt(position: Int) {
        refreshSwiper()
        if (position in mListItem.indices) {
            mListItem.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    private fun addItemAt(position: Int, notification: Notification) {
        refreshSwiper()
        // An index past the end appends the row.
        val safePosition = position.coerceIn(0, this.itemCount)
        mListItem.add(safePosition, notification)
        notifyItemInserted(safePosition)
    }

    private fun filerItem(packageName: String): List<Notification> {
        return mListItem.filter { it.packageName == packageName }
    }

    /**
     * Merges a posted or updated notification into its package group, then rebuilds that group's
     * visible rows. An update to a visible row is handled in place and returns early. Every other
     * case removes the group's notification rows and re-adds them at the top.
     */
    fun insertNotification(notification: Notification) {
        // An existing group's list is edited directly, so the changes below show through the map
        // even before it is reassigned.
        var item = mNotificationMap[notification.packageName]?.item ?: arrayListOf()

        //in case update not change position old notification
        val index = item.indexOfFirst { it.key == notification.key }
        // Same key already known: replace it in place, then move its visible row to the top, or
        // update it in place if it is already first or its group is expanded.
        if (index != NO_POSITION) {
            item[index] = notification
            mNotificationMap[notification.packageName!!] = NotificationState(
                mNotificationMap[notification.packageName]?.isCollapse ?: true,
                fakeNotification(notification),
                item
            )
            // The visible rows are searched by key. A stored notification hidden inside a
            // collapsed group is not found here and falls through to the full rebuild below.
            val pos = mListItem.indexOfFirst { it.key == notification.key }
            //pull to top if it will notification last new if not sticky notification
            if (pos != NO_POSITION) {
                // Example: a collapsed group shown at row 5 whose newest item is updated moves to
                // row 0. In an expanded group the row stays where it is, so the header and its
                // siblings keep their order.
                if (pos != 0 && mNotificationMap[notification.packageName]!!.isCollapse) {
                    removeItemAt(pos)
                    addItemAt(0, notification)
                } else {
                    mListItem[pos] = notification
                    this.notifyItemChanged(pos)
                }
                return
            }
        } else {
            item.add(0, notification)
        }

        // Reached for a new key, or for an updated key whose row was not visible. A package seen
        // for the first time starts collapsed.
        mNotificationMap[notification.packageName!!] = NotificationState(
            mNotificationMap[notification.packageName]?.isCollapse ?: true,
            fakeNotification(notification),
            item
        )

        // The number of this package's rows, header included, only sets how many removal passes
        // run. Each pass removes the first non-header row, so an expanded group of a header plus
        // three items loses exactly its three items and keeps the header.
        val addedNotifications = mListItem.filter { it.packageName == notification.packageName }
        addedNotifications.map { item ->
            val postion = mListItem.indexOfFirst { it.packageName == item.packageName && it.tag != "?header" }
            if (postion != NO_POSITION) {
                removeItemAt(postion)
            }
        }

        // Expanded: the header moves to row 0 and all stored items are re-inserted below it,
        // newest first. For items [n, a, b] the rows become header, n, a, b at rows 0 to 3.
        if (!mNotificationMap[notification.packageName]!!.isCollapse) {
            //*** check move up if it is sticky
            val stikyIndex =
                mListItem.indexOfFirst { it.packageName == notification.packageName && it.tag == "?header" }
            if (stikyIndex != NO_POSITION) {
                val sticky = mListItem[stikyIndex]
                mListItem.remove(sticky)
                mListItem.add(0, sticky)
                this.notifyItemMoved(stikyIndex, 0)
            }
            mNotificationMap[notification.packageName]!!.item.forEachIndexed { index, item ->
                addItemAt(index + 1, item)
            }
        } else {
            // Collapsed: only the notification just received goes to row 0; for a new key it is
            // also the group's newest stored item.
            addItemAt(0, notification)
        }
        onEmpty(mListItem.isEmpty())
    }

    fun deleteNotification(notification: Notification) {
        // Notifications without a package, or from a package with no stored group, are ignored.
        val packageName = notification.packageName ?: return
        if (mNotificationMap[packageName] == null) return
        // While collapsed, the group's row is replaced by its newest remaining notification.
        if (mNotificationMap[packageName]!!.isCollapse) {
            val items = mNotificationMap[packageName]!!.item
            items.removeIf { item -> item.key == notification.key }
            // The local list reference stays usable after the map entry is removed, so an emptied
            // group just has its row removed with nothing re-added.
            if (items.isEmpty()) mNotificationMap.remove(packageName)
            val pos = mListItem.indexOfFirst { it.packageName == packageName }
            if (pos != NO_POSITION) {
                removeItemAt(pos)
                // Example: a collapsed group [c, b, a] at row 2 loses c, so row 2 is removed and b
                // is inserted at row 2.
                items.firstOrNull()?.let { addItemAt(pos, it) }
            }
        } else {
            // If the row is not visible, the stored list is left unchanged.
            val index = mListItem.indexOfFirst { it.key == notification.key }
            if (index == NO_POSITION) return
            mNotificationMap[packageName]!!.item.removeIf { item -> item.key == notification.key }
            removeItemAt(index)
            // When one or no items remain, the header is dropped and the group counts as collapsed
            // again, so a lone remaining item shows as an ordinary row.
            if (mNotificationMap[packageName]!!.item.size <= 1) {
                val stikyIndex =
                    mListItem.indexOfFirst { it.packageName == packageName && it.tag == "?header" }
                if (stikyIndex != NO_POSITION) {
                    removeItemAt(stikyIndex)
                    mNotificationMap[packageName]!!.isCollapse = true
                }
            }
        }
        onEmpty(mListItem.isEmpty())
    }

    // Builds the header row shown above an expanded group of one app's notifications
    private fun fakeNotification(data: Notification): Notification {
        // The header row has no key, content or icons. Its time is one less than the source
        // notification's time, and a null time stays null. Its "?header" tag is what
        // getItemViewType and the group lookups match.
        return Notification(
            packageName = data.packageName,
            appName = data.appName,
            id = 0,
            tag = "?header",
            key = "",
            isClearable = false,
            content = "",
            title = "",
            pendingIntent = null,
            iconApp = null,
            time = data.time?.minus(1L),
            notificationIcon = null
        )
    }

    /**
     * Binds a notification row: icons, texts, time, the stacked layer cards that hint at a
     * collapsed group's size, theme colours, and the click that expands a group.
     */
    inner class MyViewHolder(itemView: View) : ViewHolder(itemView) {
        val imvAppIcon: ImageView = itemView.findViewById(R.id.imvAppIcon)
        private val tvAppName: TextView = itemView.findViewById(R.id.tvAppName)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        private val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        private val imvIcon: ImageView = itemView.findViewById(R.id.imvIcon)
        private val cvLayer2: View = itemView.findViewById(R.id.cvLayer2)
        private val cvLayer1: View = itemView.findViewById(R.id.cvLayer1)
        private val imvBg: ImageView = itemView.findViewById(R.id.imvBg)

        fun onBind(data: Notification, position: Int) {
            itemView.isSelected = false
            Glide.with(context).load(data.iconApp).into(imvAppIcon)
            Glide.with(context).load(data.notificationIcon).into(imvIcon)

            // The icon is rasterised on the main thread, the 1x1 scale runs on the IO dispatcher,
            // and the tint is applied back on main. Drawables without a positive intrinsic size
            // are skipped, since a bitmap needs positive dimensions.
            CoroutineScope(Dispatchers.Main).launch {
                data.iconApp?.let { drawable ->
                    if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
                        val bitmap = drawable.toBitmap()
                        val dominantColor = withContext(Dispatchers.IO) {
                            getDominantColor(bitmap)
                        }
                        imvAppIcon.backgroundTintList = ColorStateList.valueOf(dominantColor)
                    } else Unit
                }
            }
            tvAppName.text = data.appName
            // A missing title falls back to the app name, and missing content falls back to an
            // empty string.
            tvTitle.text = if (data.title != null) {
                data.title
            } else {
                data.appName
            }
            tvContent.text = if (data.content != null) {
                data.content
            } else {
                ""
            }

            // Only a non-null time updates tvTime.
            data.time?.let {
                tvTime.text = Utils.printTimeAgo(it, context)
            }

            // A collapsed group shows one layer card for two stored items and two cards for three
            // or more; a null size also lands in the else branch. Expanded groups and single items
            // show no cards.
            if (mNotificationMap[data.packageName]?.isCollapse == true) {
                when (mNotificationMap[data.packageName]?.item?.size) {
                    1 -> {
                        cvLayer2.visibility = View.GONE
                        cvLayer1.visibility = View.GONE
                    }

                    2 -> {
                        cvLayer2.visibility = View.GONE
                        cvLayer1.visibility = View.VISIBLE
                    }

                    else -> {
                        cvLayer2.visibility = View.VISIBLE
                        cvLayer1.visibility = View.VISIBLE
                    }
                }
            } else {
                cvLayer2.visibility = View.GONE
                cvLayer1.visibility = View.GONE
            }

            itemView.setOnClickListener {
                refreshSwiper()
                // Only a collapsed group with more than one stored item expands; any other row
                // goes to onItemClick. The size is dereferenced only after the collapse check has
                // found the group.
                if (mNotificationMap[data.packageName]?.isCollapse == true && mNotificationMap[data.packageName]?.item?.size!! > 1) {
                    var isAddedPos = false
                    var posStartAdd = 0
                    // The group's first row index is taken from the first callback and stored plus
                    // one.
                    removeItemAllItemByPackage(data.packageName ?: "") { pos ->
                        if (!isAddedPos) {
                            posStartAdd = pos + 1
                            isAddedPos = true
                        }
                    }
                    // Example: the collapsed row sat at 4, so posStartAdd is 5. The header goes
                    // back to row 4 and the items [c, b, a] go to rows 5, 6 and 7.
                    addItemAt(posStartAdd - 1, fakeNotification(data))
                    mNotificationMap[data.packageName]?.item?.forEachIndexed { index, notification ->
                        addItemAt(posStartAdd + index, notification)
                    }
                    // The flag is set after the rows are rebuilt, then every row is rebound so
                    // this group's former layer cards disappear.
                    mNotificationMap[data.packageName]?.isCollapse = false
                    notifiSingleBySingleItem()
                } else {
                    onItemClick(data)
                }
            }

            val color: Int
            val reverseColor: Int

            // The dark theme uses white text on black backgrounds; any other mode uses the reverse.
            if (Setting.themeMode == AppCompatDelegate.MODE_NIGHT_YES) {
                color = R.color.white
                reverseColor = R.color.black
            } else {
                color = R.color.black
                reverseColor = R.color.white
            }

            // Colours are resource ids resolved here. Text uses color, while the background image
            // and both layer cards are tinted with reverseColor.
            tvTitle.setTextColor(context.resources.getColor(color, null))
            tvContent.setTextColor(context.resources.getColor(color, null))
            tvTime.setTextColor(context.resources.getColor(color, null))
            imvBg.background.setTint(context.resources.getColor(reverseColor, null))
            cvLayer2.background.setTint(context.resources.getColor(reverseColor, null))
            cvLayer1.background.setTint(context.resources.getColor(reverseColor, null))
        }

        /**
         * Scaling to 1x1 leaves a single pixel, whose colour is returned; a null bitmap gives
         * transparent.
         */
        fun getDominantColor(bitmap: Bitmap?): Int {
            if (bitmap == null) return Color.TRANSPARENT
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 1, 1, false)
            return scaledBitmap.getPixel(0, 0)
        }
    }

    /**
     * Binds a group header: the app name, a "show less" button that collapses the group, and a
     * close button that hands the group's stored notifications to closeNotificationByPackage.
     */
    inner class StickyHeaderHolder(itemView: View) : ViewHolder(itemView) {
        private val cvShowLess: CardView = itemView.findViewById(R.id.cvShowLess)
        private val tvAppName: TextView = itemView.findViewById(R.id.tvAppName)
        private val imvClose: ImageView = itemView.findViewById(R.id.imvClose)
        fun onBind(notification: Notification, position: Int) {
            tvAppName.text = notification.appName
            // The header at its current position is removed, then the group rows, and the newest
            // item is put back in its place.
            cvShowLess.setOnClickListener {
                refreshSwiper()
                // Read at click time rather than from the bound position, because rows above may
                // have moved since binding. NO_POSITION means the header is no longer in the
                // adapter.
                val at = bindingAdapterPosition
                if (at == NO_POSITION) return@setOnClickListener
                mNotificationMap[notification.packageName]?.isCollapse = true
                removeItemAt(at)
                removeItemAllItemByPackage(notification.packageName ?: "") { }
                if (notification.packageName == null) return@setOnClickListener
                // first() picks the group's newest stored notification as its collapsed row.
                addItemAt(at, mNotificationMap[notification.packageName]!!.item.first())
            }
            imvClose.setOnClickListener {
                refreshSwiper()
                if (mNotificationMap[notification.packageName] == null || notification.packageName == null) {
                    return@setOnClickListener
                }
                // The callback receives the stored list itself; no rows are removed here.
                closeNotificationByPackage(mNotificationMap[notification.packageName]!!.item)
            }
        }
    }

    /**
     * Per-package state: the collapse flag, a header row, and the group's notifications newest
     * first. The list object is kept across inserts and edited in place.
     */
    private data class NotificationState(
        var isCollapse: Boolean = true,
        var header: Notification?,
        val item: ArrayList<Notification>
    )
}
