/*
 * Shows a static iOS security information screen whose only behaviour is closing itself when the
 * back area is tapped.
 */
package qualador.aihuishouapp.recycle.activity.queryprice;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;

import android.os.Bundle;
import android.view.View;

public class IosSecurityActivity extends AppBaseActivity {
    @Override
    protected void initVars() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ios_security);
        // No data is loaded, so this listener is the screen's whole setup beyond its layout.
        findViewById(R.id.rl_back).setOnClickListener(this::onBackClick);
    }

    void onBackClick(View view) {
        finish();
    }
    @Override
    protected void loadData() {

    }
}
