/*
 * ARouter interceptor at priority 1 that lets every route continue except "/test/activity4", for
 * which process calls neither onContinue nor onInterrupt; init only stores the context.
 */
package qualador.aihuishouapp.recycle.activity.home;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

@Interceptor(priority = 1)
public class SchemeInterceptor implements IInterceptor {
    Context mContext;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (!"/test/activity4".equals(postcard.getPath())) {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }
}
