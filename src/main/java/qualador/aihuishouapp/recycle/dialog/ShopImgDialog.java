/*
 * Shows an image that Glide loads from a URL inside a plain dialog, at full width, with the height
 * following the picture's aspect ratio. A tap on the image or outside it closes the dialog.
 */
package qualador.aihuishouapp.recycle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * A shop's picture over the screen; a tap anywhere closes it.
 */
public class ShopImgDialog extends Dialog {

    public ShopImgDialog(Context context, String imageUrl) {
        super(context);
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dismiss());
        Glide.with(context).load(imageUrl).into(image);
        setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(true);
        // A transparent window background leaves only the picture visible; getWindow can return
        // null, hence the check.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
