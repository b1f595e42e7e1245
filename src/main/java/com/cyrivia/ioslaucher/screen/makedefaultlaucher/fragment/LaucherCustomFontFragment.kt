/*
 * Shows a three-column grid of bundled font files through LauncherCustomFontAdapter, together with
 * the activity-scoped SharedViewModel, a layout position and a tab tag read from the arguments.
 * Each FontInfo pairs a file name with its path under font/. The adapter is attached only when
 * both the "postion" and "tab_type" arguments are present; otherwise the grid has no adapter.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.adapter.laucher.LauncherCustomFontAdapter
import com.cyrivia.ioslaucher.model.FontInfo
import com.cyrivia.ioslaucher.model.SharedViewModel

class LaucherCustomFontFragment : Fragment() {
    private var fontList: List<FontInfo>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_laucher_custom_font, container, false)

        val rcl_fontlaucher = view.findViewById<RecyclerView>(R.id.rcl_fontlaucher)
        // The same activity-scoped instance other fragments of the host activity obtain; it is
        // passed to the adapter.
        val vModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Null only when there is no arguments Bundle; a Bundle lacking the key yields 0 instead.
        val layoutPosition = arguments?.getInt("postion")
        val tabTag = arguments?.getString("tab_type")
        var adapter: LauncherCustomFontAdapter? = null
        // Eighteen fonts, each with a name equal to the file part of its path.
        val fonts = listOf(
             FontInfo("ys_text_bold.ttf", "font/ys_text_bold.ttf"),
            FontInfo("ys_text_light.ttf", "font/ys_text_light.ttf"),
            FontInfo("ys_text_medium.ttf", "font/ys_text_medium.ttf"),
            FontInfo("ys_text_regular.ttf", "font/ys_text_regular.ttf"),
            FontInfo("ys_text_regular_italic.ttf", "font/ys_text_regular_italic.ttf"),
            FontInfo("montserrat_medium.ttf", "font/montserrat_medium.ttf"),
            FontInfo("montserrat_mediumItalic.ttf", "font/montserrat_mediumItalic.ttf"),
            FontInfo("montserrat_semiBold.ttf", "font/montserrat_semiBold.ttf"),
            FontInfo("sf_pro_text_heavyItalic.otf", "font/sf_pro_text_heavyItalic.otf"),
            FontInfo("sf_pro_text_regular.otf", "font/sf_pro_text_regular.otf"),
            FontInfo("sf_pro_text_semibold.otf", "font/sf_pro_text_semibold.otf"),
            FontInfo("spacegrotesk_medium.ttf", "font/spacegrotesk_medium.ttf"),
            FontInfo("spaceGrotesk_regular.ttf", "font/spaceGrotesk_regular.ttf"),
            FontInfo("spaceGrotesk_semibold.ttf", "font/spaceGrotesk_semibold.ttf"),
            FontInfo("quicksand_medium.ttf", "font/quicksand_medium.ttf"),
            FontInfo("quicksand_regular.ttf", "font/quicksand_regular.ttf"),
            FontInfo("quicksand_semiBold.ttf", "font/quicksand_semiBold.ttf"),
            FontInfo("squada_one_regular.ttf", "font/squada_one_regular.ttf")
        )
        // Both values are required; with a position but no tab_type, adapter stays null and
        // setAdapter(null) leaves the grid empty.
        if (layoutPosition!=null){
            if (tabTag!=null){
                adapter =
                    LauncherCustomFontAdapter(requireContext(), fonts, layoutPosition, vModel,tabTag)
            }

        }
        val layoutManager = GridLayoutManager(context, 3)
        rcl_fontlaucher.setLayoutManager(layoutManager)
        rcl_fontlaucher.setAdapter(adapter)

        return view
    }

    companion object {
        /**
         * param1 and param2 are never read; the attached Bundle is empty, so getInt gives 0 but
         * getString gives null, and onCreateView attaches no adapter.
         */
        fun newInstance(param1: String, param2: String): LaucherCustomFontFragment {
            val fragment = LaucherCustomFontFragment()
            val args = Bundle()
            fragment.setArguments(args)
            return fragment
        }
    }
}
