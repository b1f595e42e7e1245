/*
 * Finds every generated view binding class in two packages by listing the class directories on the
 * test classpath. It then calls each class's static inflate under the app theme. Failures are
 * collected instead of stopping the loop, so a single run reports every broken layout. A minimum
 * count guards against a scan that finds nothing and so passes with no failures.
 */
package com.cyrivia.ioslaucher.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.cyrivia.ioslaucher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every layout inflates through its binding class, so each view the binding looks up is there. */
@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        // The theme wrapper lets theme attribute references in the layouts resolve during
        // inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_IOSLaucher)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        var count = 0
        for (pkg in listOf("com.cyrivia.ioslaucher.databinding", "com.cyrivia.ads.databinding")) {
            val dirs = javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList().map { File(it.toURI()) }
            // Only the generated Binding classes are kept, sorted so the report order is stable.
            for (name in dirs.flatMap { it.list()!!.toList() }.filter { it.endsWith("Binding.class") }.sorted()) {
                val cls = Class.forName(pkg + "." + name.removeSuffix(".class"))
                try {
                    // Bindings of layouts whose root is a merge tag have only the two-argument
                    // inflate. Those are given a FrameLayout as their parent.
                    val binding = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }
                        ?.invoke(null, inflater)
                        ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                            .invoke(null, inflater, FrameLayout(context))
                    (binding as ViewBinding).root
                    count++
                } catch (e: Exception) {
                    // Reflection wraps the inflation error in InvocationTargetException, so its
                    // cause is the one reported.
                    failures += "${cls.simpleName}: ${(e.cause ?: e)}"
                }
            }
        }
        // The joined failure messages become the assertion message, one binding per line.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        assertTrue(count > 140)
    }
}
