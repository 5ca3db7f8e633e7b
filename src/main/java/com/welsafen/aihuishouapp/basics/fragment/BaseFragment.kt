/*
 * Base fragment that reports lifecycle and visibility changes to the Sensors Analytics fragment
 * tracker. Each override calls the framework implementation first and only then notifies
 * FragmentTrackHelper, so tracking sees the fragment in its updated state. Subclasses that
 * override these methods must call super to keep tracking working.
 */
package com.welsafen.aihuishouapp.basics.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

abstract class BaseFragment : Fragment() {

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
