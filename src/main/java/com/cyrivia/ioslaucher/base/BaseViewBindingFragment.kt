/*
 * Base fragment that inflates its view binding with the supplied factory in onCreateView and
 * returns the root; _binding is set again each time a view is created and is unset before the
 * first call.
 */
package com.cyrivia.ioslaucher.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

open class BaseViewBindingFragment<B : ViewBinding>(val bindingFactory: (LayoutInflater) -> B) :
	Fragment() {
	lateinit var _binding: B

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		_binding = bindingFactory(inflater)
		return _binding.root
	}
}
