/*
 * Shows a permission guide bottom sheet over the activity layout as soon as the activity is
 * created. The activity closes when the sheet's button is tapped or the sheet is dismissed.
 */
package com.cyrivia.ioslaucher.screen.lock

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.base.BaseActivity
import com.cyrivia.ioslaucher.databinding.LayoutPermissionShowBottomsheetBinding

class GuidePermissionsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_permissions)
        handlerEvents()
    }


    private fun handlerEvents() {
        showBTsheet()
    }

    private fun showBTsheet() {
        val dialog = BottomSheetDialog(this@GuidePermissionsActivity)
        val binding = LayoutPermissionShowBottomsheetBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvGotit.setOnClickListener {
            finish()
        }
        // Dismissing by back press or swipe also finishes the activity, so it is never left open
        // without the sheet.
        dialog.setOnDismissListener {
            finish()
        }
        dialog.show()
    }
}
