/*
 * A base class for plain fragments. It creates a BaseFragmentLogic bound to itself and forwards
 * onResume and menu selections to it, so every subclass gets the same orientation rule and
 * Up-button handling.
 */
package com.soltavik.nexusmobile.shared.presentation.basefragments

import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.soltavik.nexusmobile.MainActivity

abstract class BaseFragment : Fragment() {


    /**
     * This is set in onCreate, which runs before onResume and menu callbacks use it.
     */
    private lateinit var _baseFragmentLogic: BaseFragmentLogic

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _baseFragmentLogic = BaseFragmentLogic(this)
    }

    override fun onResume() {
        super.onResume()
        _baseFragmentLogic.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return _baseFragmentLogic.onOptionsItemSelected(item)
    }

    fun requireMainActivity():MainActivity{
        // This throws if the fragment is detached or its host is not MainActivity.
        return requireActivity() as MainActivity
    }
}
