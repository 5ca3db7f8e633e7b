/*
 * Base for banner image loaders: createImageView returns a plain View on the given context, and a
 * subclass must still supply the rest of ImageLoaderInterface.
 */
package qualador.aihuishouapp.recycle.homeModule.component;

import android.content.Context;
import android.view.View;

import com.youth.banner.loader.ImageLoaderInterface;

public abstract class MyImageLoader implements ImageLoaderInterface<View> {

    @Override
    public View createImageView(Context context) {
        return new View(context);
    }
}
