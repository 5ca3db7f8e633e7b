/*
 * Shows the recycle cart as a standalone screen that the router reaches by its path. initViews
 * places a RecycleCartNewFragment in the content container, commits at once and turns on the
 * fragment's back control. loadData then calls onSwitch on that fragment, and back press simply
 * finishes the activity.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;

@Route(path = "/recyclecart/activity")
public class RecycleCartActivity extends AppBaseActivity implements RecycleCartNewFragment.UpdateCountListener {
    @Override
    protected void initVars() {

    }

    RecycleCartNewFragment fragment = null;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recycle_cart);
        ButterKnife.bind(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment = new RecycleCartNewFragment();
        // VdsAgent receives the same replace transaction; the replace itself is performed in the
        // argument expression.
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.content_fl_id, fragment,
                transaction.replace(R.id.content_fl_id, fragment));
        // commitNow completes the transaction before showBack is called on the fragment.
        transaction.commitNow();
        fragment.showBack();
    }

    @Override
    protected void loadData() {
        // Depends on initViews having run first; otherwise the fragment is null.
        fragment.onSwitch();
    }

    @Override
    public void onUpdateCount() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
