/*
 * Shows wallpaper URIs in a RecyclerView, led by an add tile, and tracks one selected item.
 * setData stores the caller's list and inserts a null at index 0, which getItemViewType turns into
 * the add tile. Every other entry is bound as a wallpaper. selectedPosition is shared by both
 * holders and the insert methods, and changes to it rebind the affected rows and are reported to
 * the Listener. New wallpapers go in at index 1, just after the add tile, and become selected.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyrivia.ioslaucher.R

@SuppressLint("NotifyDataSetChanged")
class WallpapersAdapter(
    private val mContext: Context,
    private var onClickListener: Listener? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mList: ArrayList<Uri?> = ArrayList()
    private val typeAdd = 0
    private val typeNormal = 1
    /**
     * -1 means nothing is selected. Positions count the add tile, so the first wallpaper is at 1.
     */
    private var selectedPosition: Int = -1
    fun setData(_list: ArrayList<Uri?>) {
        mList = _list
        // mList is the caller's own list object, so the caller's list also gains the leading null.
        _list.add(0, null)
        notifyDataSetChanged()
    }

    fun insertSingleData(data: Uri){
        // Expects setData to have run first, so index 1 falls right after the add tile.
        mList.add(1, data)
        selectedPosition = 1
        notifyItemInserted(selectedPosition)
        notifyItemChanged(selectedPosition)
        // Reports the new wallpaper with 1, the same value a tap on a non-premium wallpaper sends.
        onClickListener?.itemOnClick(uri = data,1)

        onClickListener?.onSelectedPositionChanged(selectedPosition = selectedPosition)
    }

    fun insertSingleDataNull(){
        // Only marks row 1 as selected and rebinds every row. Nothing is inserted and the Listener
        // is not called.
        selectedPosition = 1
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Only a null at index 0 becomes the add tile. Every other row takes the wallpaper layout
        // and is unwrapped with !! when bound.
        return if (position == 0 && mList[0] == null) {
            typeAdd
        } else typeNormal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View?
        return if (viewType == typeAdd) {
            view = (LayoutInflater.from(mContext)
                .inflate(R.layout.item_rcl_wallpapers_add, parent, false))
            AddViewHolder(view)
        } else {
            view = (LayoutInflater.from(mContext)
                .inflate(R.layout.item_rcl_wallpapers, parent, false))
            WallpaperViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WallpaperViewHolder) {
            holder.onBind(mList[position]!!, position = position)
        } else if (holder is AddViewHolder) {
            holder.onBind()
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val cvItem: CardView = itemView.findViewById(R.id.cvItem)

        fun onBind() {
            cvItem.setOnClickListener {
              onClickListener?.addFromLibrary()
                // Clears the selection so no wallpaper shows a check while the user picks from the
                // library.
                selectedPosition = -1
                notifyDataSetChanged()
            }

        }

    }

    inner class WallpaperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.img_itemwallpapers)
        private val cvItem: CardView = itemView.findViewById(R.id.cvItem)
        private val icCheck: ImageView = itemView.findViewById(R.id.ic_check)
        private val icPremium: ImageView = itemView.findViewById(R.id.ic_checkPremium)

        fun onBind(uri: Uri, position: Int) {
            Glide.with(mContext)
                .load(uri)
                .into(imageView)
            // A URI counts as premium when it contains this text, ignoring case, and its last two
            // characters parse as an even number. A URI ending in 12 qualifies, one ending in 07
            // does not, and one ending in a letter gives null and does not.
            var checkPremium = uri.toString().contains("com.cyrivia.ioslaucher",true)
            val sub = uri.toString().takeLast(2).toIntOrNull()
            checkPremium = checkPremium && sub!=null && sub%2==0
            icPremium.visibility= if (checkPremium) View.VISIBLE else View.GONE

            // Both icons are set on every bind so recycled views lose their old state. The
            // selected row shows the check in place of the premium badge.
            if (selectedPosition == adapterPosition) {
                icCheck.visibility = View.VISIBLE
                icPremium.visibility = View.GONE
            } else {
                icCheck.visibility = View.GONE
                icPremium.visibility = if (checkPremium) View.VISIBLE else View.GONE
            }
            cvItem.setOnClickListener {
                // Keeps the previous selection so the row losing its check is rebound along with
                // the newly selected one.
                val itemPosition = selectedPosition
                selectedPosition = adapterPosition
                notifyItemChanged(itemPosition)
                notifyItemChanged(selectedPosition)
                // Sends 2 for premium and 1 otherwise through the parameter named positon; this is
                // not the row index.
                val pos = if (checkPremium) 2 else 1
                onClickListener?.itemOnClick(uri, pos)

                onClickListener?.onSelectedPositionChanged(selectedPosition = selectedPosition)
                Log.d("TAG", "itemOnClick: $uri, position: $pos")
            }

        }
    }

    interface Listener {
        fun itemOnClick(uri: Uri, positon: Int? = null)
        fun addFromLibrary()
        fun onSelectedPositionChanged(selectedPosition: Int)
    }

}
