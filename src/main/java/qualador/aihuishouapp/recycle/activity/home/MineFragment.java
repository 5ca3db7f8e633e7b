/*
 * Hosts the account tab: a child FragmentManager swaps one of four screens (SMS login, set
 * password, person center, one-key login) inside R.id.fragment_mine. The screen is chosen from
 * UserUtils state: an empty stored mobile means no user is logged in, and the config's isAutoLogin
 * flag picks one-key over SMS login. Child screens are created lazily, cached in fields and
 * reused; switchFragment hides the current one, adds or shows the next, and records it in
 * currentFragment. Children request changes through toCangeFragment, and a logout string posted on
 * EventBus resets the tab to a login screen.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualador.commonlibrary.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {
    /**
     * IDs accepted by toCangeFragment; any other value falls through the switch and changes
     * nothing.
     */
    public static final int LOGIN_FRAGMENT=1;//短信登录
    public static final int SET_PASSWORD_FRAGMENT=2;//设置密码
    public static final int PERSON_CENTER_FRAGMENT=3;//个人中心
    public static final int ONE_KEY_LOGIN_FRAGMENT = 4;//一键登录
    /**
     * EventBus payload matched in onEvent; any other String posted to the default bus is ignored
     * here.
     */
    public static final String LOGINOUT = "login_out";
    private View rootView;
    private RecycleHomeActivity activity;
    private FragmentManager fragmentManager;
    LoginFragment loginFragment;
    PersonCenterFragment personCenterFragment;
    SetPasswordFragment setPasswordFragment;
    OneKeyLoginFragment oneKeyLoginFragment;
    /**
     * Visible child; null until the first switchFragment call, which is why both hide steps check
     * it.
     */
    BaseFragment currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity= (RecycleHomeActivity) getActivity();
        AppApplication.get().getApiComponent().inject(this);
        // Registered for the fragment's whole life, so logout events arrive even while the tab is
        // hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        // A child manager scopes the swapped screens to this fragment, so getParentFragment() in
        // each child returns it.
        fragmentManager = getChildFragmentManager();
        // TextUtils.isEmpty treats a null mobile like an empty one. A null config counts as
        // auto-login off: getConfig() == null leads to LoginFragment.
        if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
            //没有电话就弹出登录页
            //判断配置
            if (UserUtils.getConfig() != null && UserUtils.getConfig().isAutoLogin()) {
                oneKeyLoginFragment = new OneKeyLoginFragment(this);
                switchFragment(oneKeyLoginFragment);
            } else {
                loginFragment = new LoginFragment(this);
                switchFragment(loginFragment);
            }
        }else {//有电话就弹出用户界面

            personCenterFragment = new PersonCenterFragment(this);
            switchFragment(personCenterFragment);
        }

        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a refresh, so a login or logout made while the tab was
        // hidden shows when the user returns.
        if (!hidden){
            refreshFragment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void refreshFragment() {
        if (TextUtils.isEmpty(UserUtils.getUserMobile())){
            // A one-key screen already shown is left alone; any other screen is re-evaluated. For
            // example, a current LoginFragment with isAutoLogin true is replaced by
            // OneKeyLoginFragment.
            if(!(currentFragment instanceof OneKeyLoginFragment)){
                // Like onCreateView, this falls back to SMS login when getConfig() is null.
                if (UserUtils.getConfig() != null && UserUtils.getConfig().isAutoLogin()) {
                    if (oneKeyLoginFragment == null) {
                        oneKeyLoginFragment = new OneKeyLoginFragment(this);
                    }
                    switchFragment(oneKeyLoginFragment);
                } else {
                    if (loginFragment == null) {
                        loginFragment = new LoginFragment(this);
                    }
                    switchFragment(loginFragment);
                }
            }
        }else{
            // Logged in: reuse the cached person center or create one, then show it.
            if (personCenterFragment == null) {
                personCenterFragment = new PersonCenterFragment(this);
            }
            switchFragment(personCenterFragment);
        }
    }

    private void switchFragment(BaseFragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A new fragment is added with its simple class name as tag. Hiding the old one, rather
        // than removing it, keeps its view and state alive.
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fragment_mine, fragment, fragment.getClass()
                    .getSimpleName());
        } else {
            // When fragment is already currentFragment, the hide and show in one transaction leave
            // it visible.
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(fragment);
        }
        // Applies the transaction synchronously, so isAdded is already true for the next call, and
        // it does not throw after the state is saved.
        transaction.commitNowAllowingStateLoss();
        // onSwitch runs only when the visible child actually changes; switching to the current
        // fragment again skips it.
        if (currentFragment != fragment) {
            fragment.onSwitch();
        }
        currentFragment = fragment;
    }

    /**
     * 切换Fragment
     *
     *            LOGIN_FRAGMENT=1;//短信登录
     *            SET_PASSWORD_FRAGMENT=2;//设置密码
     *            PERSON_CENTER_FRAGMENT=3;//个人中心
     *            ONE_KEY_LOGIN_FRAGMENT = 4;//一键登录
     */
    public void toCangeFragment(int fragmentId){
        // Cached instances are reused, so returning to a screen shows the same fragment object
        // with its earlier state.
        switch (fragmentId){
            case LOGIN_FRAGMENT://短信登录
                if(loginFragment==null){
                    loginFragment=new LoginFragment(this);
                }
                switchFragment(loginFragment);
                break;
            case SET_PASSWORD_FRAGMENT://设置密码
                if(setPasswordFragment==null){
                    setPasswordFragment = new SetPasswordFragment(this);
                }
                switchFragment(setPasswordFragment);
                break;
            case PERSON_CENTER_FRAGMENT://个人中心
                if(personCenterFragment==null){
                    personCenterFragment=new PersonCenterFragment(this);
                }
                switchFragment(personCenterFragment);
                break;
            case ONE_KEY_LOGIN_FRAGMENT:
                // 一键登录
                if (oneKeyLoginFragment==null){
                    oneKeyLoginFragment = new OneKeyLoginFragment(this);
                }
                switchFragment(oneKeyLoginFragment);
                break;

        }
    }
    /**
     * Delivered on the main thread. It first brings the mine tab to the front if another tab is
     * active and drops the cached person center so the next login builds a fresh one. It clears
     * stored user info only when a mobile is present, then picks the login screen by the
     * auto-login flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String userInfo) {
        if (userInfo.equals(LOGINOUT)){
            if(!(activity.mCurrentFragment instanceof MineFragment)){
                activity.onMineLLBtnClicked();
            }
            personCenterFragment = null;
            if (!TextUtils.isEmpty(UserUtils.getUserInfo().getMobile())) {
                UserUtils.clearUserInfo();
            }
            if (UserUtils.getConfig().isAutoLogin()){
                toCangeFragment(ONE_KEY_LOGIN_FRAGMENT);
            }else{
                toCangeFragment(LOGIN_FRAGMENT);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate; without it the default EventBus would keep referencing
        // this fragment.
        EventBus.getDefault().unregister(this);
    }
}
