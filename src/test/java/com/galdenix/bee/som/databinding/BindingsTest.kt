/*
 * Derives each binding class name from the R.layout field names, inflates that binding through its
 * static inflate method, then runs bind on the inflated root. Failures are gathered rather than
 * thrown, so one run reports every broken layout at once.
 */
package com.galdenix.bee.som.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.galdenix.bee.som.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every binding class inflates its layout and finds each view it binds. The activities' layouts
 * host the navigation graphs and are opened by the activity tests.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        // The app theme is applied so that layouts referring to theme attributes can resolve them
        // during inflation.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_SOMobile)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        var bound = 0
        for (field in R.layout::class.java.fields.filterNot { it.name.startsWith("activity_") }) {
            // Snake-case layout names become Pascal case plus Binding; for example,
            // item_sale_detail becomes ItemSaleDetailBinding.
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            // Layouts that have no generated binding class are skipped.
            val type = runCatching { Class.forName("com.galdenix.bee.som.databinding.$name") }.getOrNull() ?: continue
            try {
                val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                type.getMethod("bind", android.view.View::class.java).invoke(null, binding.root)
                bound++
            } catch (e: Exception) {
                // Reflection wraps the thrown error in an InvocationTargetException, so cause
                // carries the layout's real message.
                failures += "$name: ${(e.cause ?: e).message}"
            }
        }
        assertEquals(emptyList<String>(), failures)
        // The count check guards against the loop passing while skipping nearly every layout, for
        // example after a naming mismatch.
        assertTrue(bound > 90)
    }
}
