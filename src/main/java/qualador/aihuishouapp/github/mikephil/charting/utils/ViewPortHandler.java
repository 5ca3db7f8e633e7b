package qualador.aihuishouapp.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * Holds the chart's zoom and pan state. The scale and translation fields mirror touchMatrix only
 * as of the last constrainMatrix call.
 */
public class ViewPortHandler {

    // touch matrix for handling zooming and dragging
    protected final Matrix touchMatrix = new Matrix();

    /**
     * this rectangle defines the area in which graph values can be drawn
     */
    protected RectF contentRect = new RectF();

    /**
     * View size in pixels. contentRect's right and bottom margins are measured from these edges.
     */
    protected float viewWidth = 0.0f;
    protected float viewHeight = 0.0f;

    private float minScaleY = 1f;
    private float maxScaleY = Float.MAX_VALUE;
    private float minScaleX = 1f;
    private float maxScaleX = Float.MAX_VALUE;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float transX = 0.0f;
    private float transY = 0.0f;

    /**
     * Constraint for the maximum of scrolled/translated pixels.
     */
    private float offsetLeft = 0f;
    private float offsetTop = 0f;

    /**
     * matrix values for internal calculations
     */
    protected float[] valuesBuffer = new float[9];
    protected Matrix tempMatrix = new Matrix();

    protected final float[] matrixValues = new float[9];

    /**
     * Sets the width and height of the chart view.
     */
    public void setViewSize(float width, float height) {

        // The margins must be read before the size changes, because contentRight and contentBottom
        // depend on viewWidth and viewHeight. For example, a 400-wide view with content right at
        // 380 has a 20 margin, so resizing to 500 moves the content right edge to 480.
        float left = contentLeft();
        float top = contentTop();
        float right = contentRight();
        float bottom = contentBottom();

        viewHeight = height;
        viewWidth = width;

        setContentRect(left, top, right, bottom);
    }

    /**
     * right and bottom are distances from the view's right and bottom edges, not coordinates.
     */
    public void setContentRect(float left, float top, float right, float bottom) {
        contentRect.set(left, top, viewWidth - right, viewHeight - bottom);
    }

    /**
     * Returns the x-position of the left edge of the chart content.
     */
    public float contentLeft() {
        return contentRect.left;
    }

    /**
     * Returns the distance between the right edge of the chart content and the right edge of the view.
     */
    public float contentRight() {
        return viewWidth - contentRect.right;
    }

    /**
     * Returns the y-position of the top edge of the chart content.
     */
    public float contentTop() {
        return contentRect.top;
    }

    /**
     * Returns the distance between the bottom edge of the chart content and the bottom edge of the view.
     */
    public float contentBottom() {
        return viewHeight - contentRect.bottom;
    }

    /**
     * Returns the top boundary (y) of the visible screen area
     */
    public float getTop() {
        return contentRect.top;
    }

    /**
     * Returns the left boundary (x) of the visible screen area
     */
    public float getLeft() {
        return contentRect.left;
    }

    /**
     * Returns the right boundary (x) of the visible screen area
     */
    public float getRight() {
        return contentRect.right;
    }

    /**
     * Returns the bottom boundary (y) of the visible screen area
     */
    public float getBottom() {
        return contentRect.bottom;
    }

    /**
     * Returns the width of the content rectangle.
     */
    public float getContentWidth() {
        return contentRect.width();
    }

    /**
     * Returns the height of the content rectangle.
     */
    public float getContentHeight() {
        return contentRect.height();
    }

    /**
     * Returns the live rectangle, so changing it changes the viewport.
     */
    public RectF getContentRect() {
        return contentRect;
    }

    /**
     * Returns the center point (x and y) of the viewport.
     */
    public MPPointF getContentCenter() {
        return MPPointF.getInstance(contentRect.centerX(), contentRect.centerY());
    }

    public float getViewHeight() {
        return viewHeight;
    }

    public float getViewWidth() {
        return viewWidth;
    }

    /**
     * Returns the smallest extension of the content rect (width or height)
     */
    public float getSmallestContentExtension() {
        return Math.min(contentRect.width(), contentRect.height());
    }

    /**
     * Fills the given matrix with the touch matrix post-scaled by the specified factors.
     */
    public void fillZoomMatrix(float scaleX, float scaleY, Matrix matrix) {
        matrix.reset();
        matrix.set(touchMatrix);
        matrix.postScale(scaleX, scaleY);
    }

    /**
     * Fills the given matrix with the touch matrix post-scaled by the specified factors around the given point.
     */
    public void fillZoomMatrixAt(float scaleX, float scaleY, float x, float y, Matrix matrix) {
        matrix.reset();
        matrix.set(touchMatrix);
        matrix.postScale(scaleX, scaleY, x, y);
    }

    /**
     * Sets the scale factor of the given matrix to the specified values.
     */
    public void fillScaleMatrix(float scaleX, float scaleY, Matrix matrix) {
        matrix.reset();
        matrix.set(touchMatrix);
        matrix.setScale(scaleX, scaleY);
    }

    /**
     * Shifts the matrix so the point pts lands on the content's top-left corner. For example, pts
     * (150, 80) with content left 30 and top 20 translates by (-120, -60).
     */
    public void fillTranslateMatrix(float[] pts, Matrix matrix) {
        matrix.reset();
        matrix.set(touchMatrix);
        matrix.postTranslate(-(pts[0] - contentLeft()), -(pts[1] - contentTop()));
    }

    public void translateMatrixAndRefresh(float[] pts, View v) {
        // Reuses the shared tempMatrix, so this must not run while another caller still holds that
        // matrix.
        Matrix save = tempMatrix;
        save.reset();
        save.set(touchMatrix);
        save.postTranslate(-(pts[0] - contentLeft()), -(pts[1] - contentTop()));
        refresh(save, v, true);
    }

    /**
     * Sets the 'touch' matrix to the given matrix. Satisfies constraints.
     */
    public Matrix refresh(Matrix newMatrix, View v, boolean invalidate) {

        // make sure scale and translation are within their bounds
        touchMatrix.set(newMatrix);
        constrainMatrix(touchMatrix, contentRect);

        if (invalidate)
            v.invalidate();

        newMatrix.set(touchMatrix);

        return newMatrix;
    }

    /**
     * Constrains the given matrix so that its scale and translation stay within their bounds.
     */
    public void constrainMatrix(Matrix saveMatrix, RectF contentRect) {

        saveMatrix.getValues(matrixValues);

        final float curTransX = matrixValues[Matrix.MTRANS_X];
        final float curScaleX = matrixValues[Matrix.MSCALE_X];
        final float curTransY = matrixValues[Matrix.MTRANS_Y];
        final float curScaleY = matrixValues[Matrix.MSCALE_Y];

        // Clamp the scale to its limits.
        scaleX = Math.min(Math.max(minScaleX, curScaleX), maxScaleX);
        scaleY = Math.min(Math.max(minScaleY, curScaleY), maxScaleY);

        // Clamp the translation to the content bounds.
        float contentWidth = contentRect != null ? contentRect.width() : 0;
        float contentHeight = contentRect != null ? contentRect.height() : 0;
        // With content width 300 and scaleX 2, transX stays between -300 - offsetLeft and
        // offsetLeft.
        transX = Math.min(Math.max(curTransX, (-contentWidth * (scaleX - 1f)) - offsetLeft), offsetLeft);
        // Y uses the opposite sign. transY stays between -offsetTop and contentHeight * (scaleY -
        // 1) + offsetTop.
        transY = Math.max(Math.min(curTransY, (contentHeight * (scaleY - 1f)) + offsetTop), -offsetTop);

        // Update the matrix.
        matrixValues[Matrix.MTRANS_X] = transX;
        matrixValues[Matrix.MSCALE_X] = scaleX;
        matrixValues[Matrix.MTRANS_Y] = transY;
        matrixValues[Matrix.MSCALE_Y] = scaleY;
        saveMatrix.setValues(matrixValues);
    }

    /**
     * Sets the minimum scale factor for the x-axis
     */
    public void setMinScaleX(float xScale) {
        // Values below 1 are raised to 1. The current matrix is then re-clamped, but the view is
        // not invalidated.
        this.minScaleX = xScale;

        if (minScaleX < 1f) {
            minScaleX = 1f;
        }
        constrainMatrix(touchMatrix, contentRect);
    }

    /**
     * Sets the maximum scale factor for the x-axis
     */
    public void setMaxScaleX(float xScale) {
        // 0 means no upper limit.
        this.maxScaleX = xScale;

        if (maxScaleX == 0f) {
            maxScaleX = Float.MAX_VALUE;
        }

        constrainMatrix(touchMatrix, contentRect);
    }

    /**
     * Sets the minimum scale factor for the y-axis
     */
    public void setMinScaleY(float minScaleY) {
        this.minScaleY = minScaleY;
        if (this.minScaleY < 1f) {
            this.minScaleY = 1f;
        }

        constrainMatrix(touchMatrix, contentRect);
    }

    /**
     * Sets the maximum scale factor for the y-axis
     */
    public void setMaxScaleY(float maxScaleY) {
        // 0 means no upper limit.
        this.maxScaleY = maxScaleY;
        if (this.maxScaleY == 0.0f) {
            this.maxScaleY = Float.MAX_VALUE;
        }

        constrainMatrix(touchMatrix, contentRect);
    }

    public Matrix getTouchMatrix() {
        return touchMatrix;
    }


    /**
     * Returns true if the given x-value is within the viewport.
     */
    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    /**
     * Returns true if the given y-value is within the viewport.
     */
    public boolean isInBoundsY(float y) {
        return isInBoundsTop(y) && isInBoundsBottom(y);
    }

    /**
     * Returns true if the corner-points are within the viewport.
     */
    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && isInBoundsY(y);
    }

    /**
     * Returns true if the given x-value is within the viewport.
     */
    public boolean isInBoundsLeft(float x) {
        // Allows one pixel of tolerance to the left of the content.
        return contentRect.left <= (x + 1f);
    }

    /**
     * Returns true if the given x-value is within the viewport.
     */
    public boolean isInBoundsRight(float x) {
        // truncate to two decimals before comparing
        x = (int) (x * 100) / 100.0f - 1.0f;
        return contentRect.right >= x;
    }

    /**
     * Returns true if the given y-value is within the viewport.
     */
    public boolean isInBoundsTop(float y) {
        return contentRect.top <= y;
    }

    /**
     * Returns true if the given y-value is within the viewport.
     */
    public boolean isInBoundsBottom(float y) {
        // truncate to two decimals before comparing
        y = (int) (y * 100) / 100.0f;
        return contentRect.bottom >= y;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    /**
     * Returns true if the view is currently fully zoomed out.
     */
    public boolean isMinZoom() {
        return isMinZoomX() && isMinZoomY();
    }

    /**
     * Returns true if the view is currently fully zoomed out on the y-axis
     */
    public boolean isMinZoomY() {
        // Always false once a minimum above 1 has been set, even when scaleY sits at that minimum.
        return scaleY > minScaleY || minScaleY > 1f ? false : true;
    }

    /**
     * Returns true if the view is currently fully zoomed out on the x-axis
     */
    public boolean isMinZoomX() {
        return scaleX > minScaleX || minScaleX > 1f ? false : true;
    }

    public void setOffsetLeft(float offset) {
        // The offset is given in dp and stored in pixels.
        this.offsetLeft = Utils.convertDpToPixel(offset);
    }

    public void setOffsetTop(float offset) {
        this.offsetTop = Utils.convertDpToPixel(offset);
    }

    /**
     * True only when neither offset is positive.
     */
    public boolean hasNoOffset() {
        return (offsetLeft <= 0.f) && (offsetTop <= 0.f);
    }

    public boolean isZoomedX() {
        return scaleX > minScaleX;
    }

    public boolean canZoomMoreX() {
        return scaleX < maxScaleX;
    }

    public boolean isZoomedY() {
        return scaleY > minScaleY;
    }

    public boolean canZoomMoreY() {
        return scaleY < maxScaleY;
    }
}
