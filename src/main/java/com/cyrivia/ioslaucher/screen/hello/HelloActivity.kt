/*
 * A tap anywhere on the welcome layout stores HELLO_OPENED as true, starts the settings hub and
 * finishes this screen, so Back from the hub does not return here.
 */
package com.cyrivia.ioslaucher.screen.hello

import android.content.Intent
import android.os.Bundle
import com.cyrivia.ioslaucher.Constants
import com.cyrivia.ioslaucher.MySharePreference
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.base.BaseActivity
import com.cyrivia.ioslaucher.screen.setting.SettingActivity

/**
 * Welcome screen at the end of the first run. A tap anywhere saves HELLO_OPENED and opens the
 * settings hub.
 */
class HelloActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_hello, null)
        setContentView(root)

        root.setOnClickListener {
            MySharePreference(this).setValueBoolean(Constants.HELLO_OPENED, true)
            startActivity(Intent(this, SettingActivity::class.java))
            // Finishing removes this screen from the back stack.
            finish()
        }
    }
}
