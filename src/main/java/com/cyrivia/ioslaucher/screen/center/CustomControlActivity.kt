/*
 * Lets the user edit the control center's tiles across two lists, the included tiles in rcvInclude
 * and the available ones in rcvMoreApps. Tapping a tile moves it between the two adapters, updates
 * Setting.allAppControlCenter and the stored removed-tiles list, then settingCtrAppChanged saves
 * the included order and sends ServiceControl an intent. Dragging in the included list reorders
 * the adapter, and each drop saves the same way. All saves go through one dispatcher limited to
 * one task at a time. A loading dialog covers the screen until one second after the included list
 * first lays out.
 */
package com.cyrivia.ioslaucher.screen.center

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.base.BaseActivity
import com.cyrivia.ioslaucher.databinding.ActivityCustomControlBinding
import com.cyrivia.ioslaucher.dialog.LoadingDialog
import com.cyrivia.ioslaucher.model.DefaultsSettingControl
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.screen.center.adapter.CusCtrAdapter
import com.cyrivia.ioslaucher.screen.center.adapter.SimpleItemTouchHelperCallback
import com.cyrivia.ioslaucher.service.ServiceControl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomControlActivity : BaseActivity() {
    private lateinit var binding: ActivityCustomControlBinding
    private var adapterMore: CusCtrAdapter? = null
    private var adapterInclude: CusCtrAdapter? = null
    /**
     * A parallelism of 1 runs these saves one at a time, so the read-modify-write of the removed
     * list from quick taps cannot interleave.
     */
    private val saveDispatcher = Dispatchers.IO.limitedParallelism(1)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomControlBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        handleEvent()
        loadBannerAds()
    }


    private fun loadBannerAds() {

        // The banner container is shown only when banners are enabled and the user has not
        // upgraded; otherwise it is collapsed with GONE.
        if (AdsManager.isShowBannerAds && !BillingHelper.isUpgraded()) {
            binding.adViewParent.visibility = View.VISIBLE
            AdsManager.loadCollapseBannerAds(
                this,
                binding.adViewMain,
                getString(com.cyrivia.ads.R.string.ios_launcher_collapsible_banner_id)
            )
        } else {
            binding.adViewParent.visibility = View.GONE
        }

    }

    private fun initData() {
        val dialog = LoadingDialog(this) {
            finish()
        }
        // A failure to show the dialog is only printed, and setup continues without it.
        try {
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Tapping an included tile puts it at the front of both the in-memory pool and the "more"
        // list. It is also prepended to the stored removed list, so the load below restores it as
        // a "more" item on the next visit.
        adapterInclude = CusCtrAdapter(this, CusCtrAdapter.TYPE_INCLUDE, onClick = {
            Setting.allAppControlCenter.add(0, it)
            adapterMore?.insertItemAtFirst(it)
            adapterInclude?.removeItem(it)
            CoroutineScope(saveDispatcher).launch {
                val list = Setting.getAllCtrCenterDefaultRemoved(this@CustomControlActivity)
                list.add(0, it)
                Setting.setAllCtrCenterDefaultRemoved(this@CustomControlActivity, list)
            }
            settingCtrAppChanged()
        })
        binding.rcvInclude.adapter = adapterInclude
        binding.rcvInclude.layoutManager = LinearLayoutManager(this)

        adapterMore = CusCtrAdapter(this, CusCtrAdapter.TYPE_MORE, onClick = {
            // the control center holds at most 12 items
            if ((adapterInclude?.itemCount ?: 0) < 12) {
                adapterInclude?.insertItem(it)
                Setting.allAppControlCenter.remove(it)
                adapterMore?.removeItem(it)
                CoroutineScope(saveDispatcher).launch {
                    val list = Setting.getAllCtrCenterDefaultRemoved(this@CustomControlActivity)
                    // Matching by id drops every stored copy of this tile, not only the first.
                    list.removeIf { i -> i.id == it.id }
                    Setting.setAllCtrCenterDefaultRemoved(this@CustomControlActivity, list)
                }
                settingCtrAppChanged()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.txt_full),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
        binding.rcvMoreApps.adapter = adapterMore
        binding.rcvMoreApps.layoutManager = LinearLayoutManager(this)

        val callback = SimpleItemTouchHelperCallback(object :
            SimpleItemTouchHelperCallback.ItemTouchListener {
            override fun onMove(oldPosition: Int, newPosition: Int) {
                // Only the adapter is reordered here; saving waits for onDrop, so one drag leads
                // to one write.
                adapterInclude?.onMove(oldPosition, newPosition)
            }

            override fun onDrop() {
                settingCtrAppChanged()
            }
        })
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(binding.rcvInclude)


        // Both lists are read on IO and handed to the adapters on Main, with the included list
        // filled first.
        CoroutineScope(Dispatchers.Main).launch {
            val includedControls = withContext(Dispatchers.IO) {
                Setting.getAllAppApplyToControlCenter(this@CustomControlActivity)
            }
            adapterInclude?.insertListItem(includedControls)

            val moreControls = withContext(Dispatchers.IO) {
                val list = ArrayList<DefaultsSettingControl>()
                list.addAll(Setting.allAppControlCenter)
                // Removed tiles come back as "more" items; default tiles have no other source.
                list.addAll(0, Setting.getAllCtrCenterDefaultRemoved(this@CustomControlActivity).filter { r ->
                    list.none { it.id == r.id || (r.packageName != null && it.packageName == r.packageName) }
                })
                list
            }
            adapterMore?.insertListItem(moreControls)
        }

        binding.rcvInclude.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed first, so the dismiss is scheduled once rather than
                // after every later layout pass.
                binding.rcvInclude.viewTreeObserver.removeOnGlobalLayoutListener(this)
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    try {
                        // If the dialog's window is already gone, the IllegalArgumentException is
                        // printed and ignored.
                        dialog.dismiss()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }

                }
            }
        })
    }


    private fun handleEvent() {
        binding.imvBack.setOnClickListener {
            finish()
        }
    }

    private fun settingCtrAppChanged() {
        // The list is copied before the launch, so the background save sees the tiles as they were
        // at this change.
        val includeList = adapterInclude?.getList()?.let { ArrayList(it) }
        CoroutineScope(saveDispatcher).launch {
            Setting.setAllAppApplyToControlCenter(
                this@CustomControlActivity, includeList
            )
            val intent = Intent(
                this@CustomControlActivity, ServiceControl::class.java
            )
            intent.putExtra("isChangedSettingControlApp", true)
            // startService is called on Main only after the save call returns.
            withContext(Dispatchers.Main) {
                startService(intent)
            }
        }
    }


}
