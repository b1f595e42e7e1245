package com.cyrivia.ioslaucher.widgets

import android.os.Bundle
import android.os.Looper
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.databinding.LayoutLauncherWidgetBinding
import com.cyrivia.ioslaucher.model.SharedViewModel
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.provider.AppHandel
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.provider.LayoutHandler
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.provider.SharedViewModelFactory
import org.robolectric.Shadows.shadowOf

/**
 * The widgets page as LauncherNewActivity joins it (initWidgets, WidgetListUpdater,
 * addLayoutToGridLayout), for as long as the home activity is left out of the build.
 */
class WidgetHost : AppCompatActivity() {
    lateinit var vModel: SharedViewModel
    lateinit var binding: LayoutLauncherWidgetBinding
    lateinit var appHandel: AppHandel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vModel = ViewModelProvider(this, SharedViewModelFactory(applicationContext))[SharedViewModel::class.java]
        binding = LayoutLauncherWidgetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appHandel = AppHandel(lifecycleScope, this, vModel, this)
        vModel.getInitiatedWidgetLayout.observe(this) { list ->
            val shown = binding.glWidget.children.map { it.tag as Int }.toSet()
            list.filter { it.first !in shown }.forEach { (id, layoutName, type) ->
                val child = layoutInflater.inflate(resources.getIdentifier(layoutName, "layout", packageName), binding.glWidget, false)
                child.tag = id
                binding.glWidget.addView(child)
                LayoutHandler.handleLayoutType(this, child, type, layoutName, vModel, this)
                val calenderMedium = child.findViewById<RelativeLayout>(R.id.calender_medium)
                child.setOnClickListener { appHandel.handleLayoutClick(layoutName, child, calenderMedium, type) }
            }
            binding.glWidget.children.filter { id -> list.none { it.first == id.tag } }.toList()
                .forEach { binding.glWidget.removeView(it) }
        }
    }

    fun widget(type: String) = binding.glWidget.children.first { child ->
        vModel.getInitiatedWidgetLayout.value!!.any { it.first == child.tag && it.third == type }
    }
}

/** Runs the main looper until [done] holds (DataStore, network and dialogs answer off the main thread). */
fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (runCatching(done).getOrDefault(false)) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}
