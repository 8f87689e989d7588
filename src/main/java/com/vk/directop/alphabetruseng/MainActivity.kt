/*
 * Shows one fragment container driven by a bottom navigation bar and a switch. The bar chooses the
 * Russian alphabet, English alphabet or about screen, clears the switch and hides it on the about
 * screen. The switch then picks one of two fragments for the chosen alphabet. onCreate adds a
 * first fragment, then sets the selected item, which runs the item listener and replaces it; the
 * selected id is saved and restored across recreation.
 */
package com.vk.directop.alphabetruseng

import android.os.Bundle
import android.view.View
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Bundle key for the bottom bar's selected item id.
 */
private const val LAST_SELECTED_MENU = "LAST_SELECTED_MENU"

class MainActivity : AppCompatActivity() {
    private lateinit var switch: Switch
    private lateinit var bottomMenu: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        switch = findViewById(R.id.switch1)
        bottomMenu = findViewById(R.id.bottom_nav)

        // Checked shows RusFragment on the Russian tab and ListLettersEngFragment otherwise;
        // unchecked shows ListLettersFragment or EngFragment.
        switch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && bottomMenu.selectedItemId == R.id.rus_alphabet) {
                replaceFragment(RusFragment())
            } else if (isChecked && bottomMenu.selectedItemId != R.id.rus_alphabet) {
                replaceFragment(ListLettersEngFragment())
            } else if (!isChecked && bottomMenu.selectedItemId == R.id.rus_alphabet) {
                replaceFragment(ListLettersFragment())
            } else if (!isChecked && bottomMenu.selectedItemId != R.id.rus_alphabet) {
                replaceFragment(EngFragment())
            }
        }
        bottomMenu.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.rus_alphabet -> {
                    // Unchecking can run the switch listener first, but the replace below commits
                    // afterwards, so its fragment is the one shown.
                    switch.isChecked = false
                    replaceFragment(ListLettersFragment())

                    switch.visibility = View.VISIBLE
                }
                R.id.eng_alphabet -> {
                    switch.isChecked = false
                    replaceFragment(EngFragment())

                    switch.visibility = View.VISIBLE
                }
                R.id.about -> {
                    replaceFragment(AboutFragment())
                    switch.visibility = View.GONE
                }
            }
            true
        }

        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, RusFragment())
            .commit()

        // On first launch the bundle is null, so the Russian tab is chosen; after recreation the
        // saved id is restored.
        bottomMenu.selectedItemId = savedInstanceState?.getInt(LAST_SELECTED_MENU) ?: R.id.rus_alphabet
    }

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(LAST_SELECTED_MENU, bottomMenu.selectedItemId)
        super.onSaveInstanceState(outState)
    }
}
