package com.qualador.commonlibrary;

import com.trello.rxlifecycle3.components.support.RxFragment;

import org.apache.log4j.Logger;

public class BaseFragment extends RxFragment {
    protected Logger logger = Logger.getLogger(this.getClass());

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called by the host when this fragment becomes the shown one (RecycleHomeActivity,
     * MineFragment); fragments that refresh on a switch override it, the others have nothing to do.
     */
    public void onSwitch() {
    }
}
