/*
 * Lets the user pick an image from the gallery and passes its URI to the activity-scoped
 * SharedViewModel under a layout position taken from the arguments. onCreateView builds a
 * five-column grid over the picked URIs, registers the result callback, and sets two click
 * handlers: one opens the picker, the other sends a null image for the position. The URI list is
 * shared between the adapter and the result callback, which appends to it and then notifies the
 * adapter. Without the "postion" argument, neither the adapter nor the launcher is created.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ads.AdsManager
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.adapter.laucher.LauncherCustomAvataAdapter
import com.cyrivia.ioslaucher.model.SharedViewModel

class LaucherCustomAvatarFragment : Fragment() {
    /**
     * Stays null when no position is known, so the picker click's safe-call launch then does
     * nothing.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    private lateinit var rclView: RecyclerView
    /**
     * Handed to the adapter by reference, and only the result callback adds to it, so both always
     * see the same items.
     */
    private val imageUriList: MutableList<Uri> = ArrayList()
    private lateinit var vModel: SharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_laucher_custom_avatar, container, false)

        val avaatar_onpenlbimg = view.findViewById<ImageView>(R.id.avata_onpenlbimg)
        val avata_main = view.findViewById<RelativeLayout>(R.id.avata_main)
        rclView = view.findViewById(R.id.rcl_avatalaucher)
        // Scoped to the host activity, so any fragment asking the same activity gets this same
        // SharedViewModel instance.
        vModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Null only when no arguments Bundle is set; a Bundle without the key returns 0, so the
        // adapter and launcher would then use position 0.
        val layoutPosition = arguments?.getInt("postion")
        var adapter: LauncherCustomAvataAdapter? = null
        if (layoutPosition!=null){
            val ctx = context
            if (ctx != null) {
                adapter =
                    LauncherCustomAvataAdapter(ctx, imageUriList, layoutPosition, vModel)
            }
        }
        val layoutManager = GridLayoutManager(context, 5)
        rclView.setLayoutManager(layoutManager)
        rclView.setAdapter(adapter)

        layoutPosition?.let { registerResultLauncher(it) }

        avaatar_onpenlbimg.setOnClickListener(
            { view: View? ->
                try {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.setType("image/*")
                    // launch can throw ActivityNotFoundException when no app handles ACTION_PICK
                    // for images, which the catch below turns into a toast.
                    resultLauncher?.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.txt_no_applications_found),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        avata_main.setOnClickListener {
            // Sends null instead of a picked URI for this position, and only when a position is
            // known.
            layoutPosition?.let { vModel.setImageUri(null, it) }
        }
        return view
    }

    private fun registerResultLauncher(layoutPosition: Int) {
        // The callback runs for every result, OK or not; on success it appends the URI, notifies
        // the adapter, then stores the URI's string form for layoutPosition.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            AdsManager.setUserOutApp(false)
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                try {
                    val data = result.data!!
                    val imageUri = data.getData()
                    // The new item sits at index size - 1, for example 2 after the third pick,
                    // which is the index passed to notifyItemInserted.
                    imageUri?.let { imageUriList.add(it) }
                    // Notify the adapter that an item was added
                    rclView.adapter?.notifyItemInserted(imageUriList.size - 1)
                    imageUri?.let { vModel.setImageUri(it.toString(), layoutPosition) }
                    Log.d("TAG", "onActivityResult: " + imageUriList.size)
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        "Error: " + e.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.e("LaucherCustomAvatarFragment", "Error retrieving image", e)
                }
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.txt_no_image_selected),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    companion object {
        /**
         * Sets no arguments, so the returned fragment has no position until a caller supplies a
         * "postion" Bundle.
         */
        @JvmStatic
        fun newInstance(
        ): LaucherCustomAvatarFragment {
            val fragment = LaucherCustomAvatarFragment()
            return fragment
        }
    }
}
