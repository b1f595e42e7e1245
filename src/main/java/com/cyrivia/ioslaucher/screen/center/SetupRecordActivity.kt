/*
 * Shows the screen-recording settings and lets the user change them through radio-list dialogs.
 * Each setting lives in Setting as an option list plus a selected index. initData copies the
 * current choices into the labels once. Each value row's click handler then opens a
 * SetUpRecordDialog with that list and index, and on a pick writes the new index back to Setting
 * and refreshes the row's label. The audio switch stores the enable flag and shows or hides the
 * audio rows, and onCreate runs initData before handleEvent.
 */
package com.cyrivia.ioslaucher.screen.center

import android.os.Bundle
import android.view.View
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.base.BaseActivity
import com.cyrivia.ioslaucher.databinding.ActivitySetupRecordBinding
import com.cyrivia.ioslaucher.screen.Setting
import com.cyrivia.ioslaucher.screen.center.dialog.SetUpRecordDialog

class SetupRecordActivity : BaseActivity() {
    private lateinit var binding: ActivitySetupRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned here, before initData and handleEvent reach any view
        // through it.
        binding = ActivitySetupRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        handleEvent()
    }

    private fun initData() {
        // The stored index selects from the localized label list, so an index past the list's end
        // would throw here.
        binding.tvResolutionValue.text = Setting.stringListRecordResolution(this)[Setting.recordResolutionSelected]
        // Numeric options go through toInt before toString, so the label shows a whole number with
        // no decimal part.
        binding.tvBitrateValue.text =
            Setting.recordBitrate.get(Setting.recordBitrateSelected).toInt().toString()
        binding.tvFrameRateValue.text =
            Setting.recordFrameRate.get(Setting.recordFrameRateSelected).toInt().toString()
        // Setting the switch here, before handleEvent attaches its listener, does not run that
        // listener, so the audio rows are shown or hidden here too.
        binding.swManually.isChecked = (Setting.isEnableRecordWithAudio)
        binding.llAudioSetting.visibility = if (Setting.isEnableRecordWithAudio) View.VISIBLE else View.GONE
        // Channel entries are assigned to the label as they are, unlike the numeric rows, which
        // are converted first.
        binding.tvChannelsValue.text =
            Setting.recordAudioChannels.get(Setting.recordAudioChannelsSelected)
        binding.tvSampleRateValue.text =
            Setting.recordAudioSampleRate.get(Setting.recordAudioSampleRateSelected).toInt().toString()
        binding.tvAudioBitrateValue.text =
            Setting.recordAudioBitrate.get(Setting.recordAudioBitrateSelected).toInt().toString()
    }

    private fun handleEvent() {
        binding.imvBack.setOnClickListener {
            finish()
        }

        binding.llResolution.setOnClickListener {
            // A fresh dialog is built on every tap, so no dialog state carries over between opens.
            val dialog = SetUpRecordDialog(this)
            // The list is fetched once, so the label set in the callback comes from the same list
            // the dialog displays.
            val list = Setting.stringListRecordResolution(this)

            dialog.onCheckedChange(object : SetUpRecordDialog.Listener {
                override fun onRadioChanged(pos: Int) {
                    // The pick is stored in Setting right away, and this screen has no separate
                    // confirm or cancel step.
                    Setting.recordResolutionSelected = pos
                    binding.tvResolutionValue.text = list.get(pos)
                }
            })

            // Here the resolution labels are passed through toList, while the other rows hand
            // their Setting lists over directly.
            dialog.addWithLabel(list.toList(), Setting.recordResolutionSelected)
            dialog.title(getString(R.string.txt_resolution))
            dialog.show()
        }

        binding.llBitrate.setOnClickListener {
            val dialog = SetUpRecordDialog(this)

            dialog.onCheckedChange(object : SetUpRecordDialog.Listener {
                override fun onRadioChanged(pos: Int) {
                    Setting.recordBitrateSelected = pos
                    binding.tvBitrateValue.text = Setting.recordBitrate.get(pos).toInt().toString()
                }
            })
            dialog.addWithLabel(Setting.recordBitrate, Setting.recordBitrateSelected)
            dialog.title(getString(R.string.txt_bitrate_kbps))

            dialog.show()
        }

        binding.llFrameRate.setOnClickListener {
            val dialog = SetUpRecordDialog(this)

            dialog.onCheckedChange(object : SetUpRecordDialog.Listener {
                override fun onRadioChanged(pos: Int) {
                    Setting.recordFrameRateSelected = pos
                    binding.tvFrameRateValue.text = Setting.recordFrameRate.get(pos).toInt().toString()
                }
            })
            dialog.addWithLabel(Setting.recordFrameRate, Setting.recordFrameRateSelected)
            dialog.title(getString(R.string.txt_frame_rate_fps))

            dialog.show()
        }

        binding.llRecordWithAudio.setOnClickListener {
            // Tapping the whole row only flips the switch, which fires the listener below, so row
            // taps and switch taps share one path.
            binding.swManually.isChecked = !binding.swManually.isChecked
        }

        // This runs on every change, whether the user taps the switch itself or the row above
        // toggles it. Hiding the rows with GONE leaves the audio choices stored in Setting
        // untouched.
        binding.swManually.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.llAudioSetting.visibility = View.VISIBLE
            } else {
                binding.llAudioSetting.visibility = View.GONE
            }

            // This listener is the only place on this screen that writes the audio flag.
            Setting.isEnableRecordWithAudio = isChecked
        }

        binding.llChannels.setOnClickListener {
            val dialog = SetUpRecordDialog(this)

            dialog.onCheckedChange(object : SetUpRecordDialog.Listener {
                override fun onRadioChanged(pos: Int) {
                    Setting.recordAudioChannelsSelected = pos
                    // As at initData, channel entries need no number conversion.
                    binding.tvChannelsValue.text = Setting.recordAudioChannels.get(pos)
                }
            })

            dialog.addWithLabel(Setting.recordAudioChannels, Setting.recordAudioChannelsSelected)
            dialog.title(getString(R.string.txt_channels))

            dialog.show()
        }

        binding.llSampleRate.setOnClickListener {
            val dialog = SetUpRecordDialog(this)

            dialog.onCheckedChange(object : SetUpRecordDialog.Listener {
                override fun onRadioChanged(pos: Int) {
                    Setting.recordAudioSampleRateSelected = pos
                    binding.tvSampleRateValue.text =
                        Setting.recordAudioSampleRate.get(pos).toInt().toString()
                }
            })

            dialog.addWithLabel(Setting.recordAudioSampleRate, Setting.recordAudioSampleRateSelected)
            dialog.title(getString(R.string.txt_sample_rate_hz))
            dialog.show()
        }

        binding.llAudioBitrate.setOnClickListener {
            val dialog = SetUpRecordDialog(this)

            dialog.onCheckedChange(object : SetUpRecordDialog.Listener {
                override fun onRadioChanged(pos: Int) {
                    Setting.recordAudioBitrateSelected = pos
                    binding.tvAudioBitrateValue.text =
                        Setting.recordAudioBitrate.get(pos).toInt().toString()
                }
            })

            dialog.addWithLabel(Setting.recordAudioBitrate, Setting.recordAudioBitrateSelected)
            // Audio bitrate uses the same title string as the video bitrate row, so only the row
            // that opened the dialog tells the two apart.
            dialog.title(getString(R.string.txt_bitrate_kbps))
            dialog.show()
        }
    }
}
