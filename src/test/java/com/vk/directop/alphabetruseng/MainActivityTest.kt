/*
 * Runs MainActivity under Robolectric, taps its views and checks whichever fragment is in
 * fragment_container. The tests expect a 33-row Russian list at start, text or list form after
 * tapping switch1, English after eng_alphabet, and switch1 hidden on the about screen.
 */
package com.vk.directop.alphabetruseng

import android.view.View
import android.widget.TextView
import androidx.fragment.app.ListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity that setup()
     * has already resumed.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    /**
     * Getters read the activity again on every call, so they return the new activity after
     * recreate().
     */
    private val activity get() = controller.get()
    private val shown get() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!

    private fun tap(id: Int) {
        activity.findViewById<View>(id).performClick()
        // Runs pending main-looper work so the fragment change happens before the assertions.
        ShadowLooper.idleMainLooper()
    }

    private fun text() = (shown.view as TextView).text.toString()
    private fun count() = (shown as ListFragment).listView.count

    @Test fun russian() {
        assertEquals(33, count())
        tap(R.id.switch1)
        assertEquals(RUS_LETTERS, text())
    }

    @Test fun english() {
        tap(R.id.eng_alphabet)
        assertEquals(ENG_LETTERS, text())
        tap(R.id.switch1)
        assertEquals(26, count())
        // Checks that the English list is still shown after the activity is recreated.
        controller.recreate()
        assertEquals(26, count())
    }

    @Test fun about() {
        tap(R.id.about)
        assertEquals("AlphabetRusEng 1.01", text())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.switch1).visibility)
    }
}
