/*
 * Binds ImageDetailActivity's photoTouchIv field to the PhotoView with id photo_touch_iv and
 * clears the field again on unbind. unbind throws if it is called a second time.
 */
package qualador.aihuishouapp.recycle.activity.common;

import qualador.aihuishouapp.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.senab.photoview.PhotoView;

public class ImageDetailActivity_ViewBinding implements Unbinder {
  private ImageDetailActivity target;

  public ImageDetailActivity_ViewBinding(ImageDetailActivity target, View source) {
    this.target = target;

    target.photoTouchIv = Utils.findRequiredViewAsType(source, R.id.photo_touch_iv, "field 'photoTouchIv'", PhotoView.class);
  }

  @Override
  public void unbind() {
    ImageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoTouchIv = null;
  }
}
