/*
 * Dagger factory that asks BaseModule for the second API's OkHttpClient on every get call and
 * rejects a null result.
 */
package qualador.aihuishouapp.recycle.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class BaseModule_ProvideTwoClientFactory implements Factory {
    private BaseModule module;

    public BaseModule_ProvideTwoClientFactory(BaseModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // get is the untyped Factory entry point and forwards to the typed method below.
        return provideTwoClient();
    }

    public OkHttpClient provideTwoClient() {
        return Preconditions.checkNotNull(this.module.provideTwoClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
