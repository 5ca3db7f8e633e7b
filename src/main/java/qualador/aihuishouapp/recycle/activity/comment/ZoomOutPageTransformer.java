package qualador.aihuishouapp.recycle.activity.comment;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static float minScale = 0.90f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        // Pages beyond one width to the left are hidden and left at the minimum scale, so they
        // look right when they slide back in.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);
            view.setScaleX(minScale);
            view.setScaleY(minScale);

        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(minScale, 1 - Math.abs(position));
            // Margins are half the size lost by scaling; at scaleFactor 0.9 on a 1000 px wide
            // page, horzMargin is 50 px.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            // The shift is mirrored on each side so a shrunken page stays close to its neighbour
            // instead of leaving a gap.
            if (position < 0) {
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // Scale the page down (between minScale and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            float alpha = (scaleFactor - minScale) / (1 - minScale) * 0.5f + 0.5f;
            view.setAlpha(alpha);

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
        }
    }
}
