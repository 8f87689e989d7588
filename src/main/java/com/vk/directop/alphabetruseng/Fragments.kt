/*
 * Supplies the alphabet screens. Text fragments show a fixed string in a plain TextView. List
 * fragments split a letter string into one row per character through an ArrayAdapter. Subclasses
 * only choose which string to use.
 */
package com.vk.directop.alphabetruseng

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.ListFragment

/**
 * This string has 33 letters including Ё, so a list built from it has 33 rows.
 */
const val RUS_LETTERS = "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ"
const val ENG_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"

open class TextFragment(private val shown: String) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(inflater.context).apply { setText(shown) }
}

class RusFragment : TextFragment(RUS_LETTERS)
class EngFragment : TextFragment(ENG_LETTERS)
class AboutFragment : TextFragment("AlphabetRusEng ${BuildConfig.VERSION_NAME}")

/**
 * The default argument gives a no-argument constructor, which the fragment framework needs to
 * recreate the fragment.
 */
open class ListLettersFragment(private val letters: String = RUS_LETTERS) : ListFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // chunked(1) turns "ABC" into ["A", "B", "C"], so each letter becomes one list row.
        listAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, letters.chunked(1))
    }
}

class ListLettersEngFragment : ListLettersFragment(ENG_LETTERS)
