/*
 * Runs the touch test. After the first layout it divides the container into a grid and marks five
 * rows and three columns as targets, drawing them into an off-screen bitmap that MyView shows.
 * Each touch inside the container finds the target cell under the finger, marks it touched and
 * repaints it; once no target remains untouched it reports a pass through scheduleResult. rectGrid
 * and untouchedGrid are indexed [row][column], and only target cells get a rectangle and a true
 * flag, so every other cell stays null and false.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import qualador.aihuishouapp.recycle.utils.ToastUtils;

import java.util.Locale;

public class TouchTestActivity extends BaseTestActivity implements View.OnTouchListener {
    @BindView(R.id.container_rl)
    RelativeLayout testContainerRl;

    @BindView(R.id.container_fl)
    FrameLayout mainContainerFl;

    @BindView(R.id.text_title)
    TextView titleText;

    @BindView(R.id.container_ll)
    LinearLayout hintContainerLL;

    @BindView(R.id.text_fail)
    TextView failText;

    /**
     * Set in the layout callback. MyView sizes its bitmap from them, so nothing can be drawn
     * before that callback runs.
     */
    private int containerWidth, containerHeight;
    private float scaleX, scaleY, scaleDiagonal;

    private MyView drawView;

    /**
     * Fixed at 100 by 100, so the computed row and column counts must stay at or below 100 or the
     * marking loops index out of bounds.
     */
    private RectF[][] rectGrid = new RectF[100][100];
    private boolean[][] untouchedGrid = new boolean[100][100];

    /**
     * Row and column numbers here are 1-based; subtract 1 for an index. They are static, so all
     * instances share them and the most recent layout sets them.
     */
    public static int rowCount, upperRow, middleRow, lowerRow, columnCount, middleColumn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touch_test);
        ButterKnife.bind(this);
        setupGrid();
        titleText.setText(String.format(Locale.getDefault(), "%s %d/%d", getTestName(), currentIndex, totalCount));
    }

    private void setupGrid() {

        // Width and height are zero until layout, so the grid is built in the first global layout
        // callback. The listener removes itself first so the grid is built only once.
        mainContainerFl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mainContainerFl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                containerWidth = mainContainerFl.getWidth();
                containerHeight = mainContainerFl.getHeight();

                scaleX = containerWidth / (float) 1080;
                scaleY = containerHeight / (float) 1920;
                scaleDiagonal = (float) Math.sqrt(scaleX * scaleX + scaleY * scaleY);

                // The column count is the width divided by the base cell width, and the leftover
                // pixels are spread evenly. Example: 1080 px wide with 100 px cells gives 10
                // columns and 80 px left over, so each cell is 108 px wide and middleColumn is 10
                // / 2 + 1 = 6.
                int itemWidth = getResources().getDimensionPixelSize(R.dimen.touch_screen_rectangle_width);
                int aColumn = containerWidth / itemWidth;
                float itemWidthNew = itemWidth + (containerWidth - aColumn * itemWidth) / (float) aColumn;
                columnCount = aColumn;

                middleColumn = columnCount / 2 + 1;


                // Example for 1920 px high with 100 px cells: 19 rows of about 101.05 px.
                // middleRow is 19 / 2 + 1 = 10, upperRow is (10 - 2) / 2 + 2 = 6 and lowerRow is
                // 10 + (19 - 10 - 1) / 2 + 1 = 15, so the target rows are indices 0, 5, 9, 14 and
                // 18.
                int itemHeight = getResources().getDimensionPixelSize(R.dimen.touch_screen_rectangle_height);
                int aRow = containerHeight / itemHeight;
                float itemHeightNew = itemHeight + (containerHeight - aRow * itemHeight) / (float) aRow;
                rowCount = aRow;

                middleRow = rowCount / 2 + 1;
                upperRow = (middleRow - 1 - 1) / 2 + 1 + 1;
                lowerRow = middleRow + (rowCount - middleRow - 1) / 2 + 1;

                // Cells to touch: the first, upper, middle, lower and last rows, and the first, middle and last columns
                for (int i = 0; i < columnCount; i++) {
                    untouchedGrid[0][i] = true;
                    rectGrid[0][i] = new RectF(itemWidthNew * i, 0 * itemHeightNew, itemWidthNew * (i + 1), 1 * itemHeightNew);

                    untouchedGrid[upperRow - 1][i] = true;
                    rectGrid[upperRow - 1][i] = new RectF(itemWidthNew * i, (upperRow - 1) * itemHeightNew, itemWidthNew * (i + 1), (upperRow) * itemHeightNew);

                    untouchedGrid[middleRow - 1][i] = true;
                    rectGrid[middleRow - 1][i] = new RectF(itemWidthNew * i, (middleRow - 1) * itemHeightNew, itemWidthNew * (i + 1), (middleRow) * itemHeightNew);

                    untouchedGrid[lowerRow - 1][i] = true;
                    rectGrid[lowerRow - 1][i] = new RectF(itemWidthNew * i, (lowerRow - 1) * itemHeightNew, itemWidthNew * (i + 1), (lowerRow) * itemHeightNew);

                    untouchedGrid[rowCount - 1][i] = true;
                    rectGrid[rowCount - 1][i] = new RectF(itemWidthNew * i, (rowCount - 1) * itemHeightNew, itemWidthNew * (i + 1), (rowCount + 1) * itemHeightNew);
                }

                // The column loop runs second, so where a target row and column cross, its
                // rectangle is the one kept.
                for (int i = 0; i < rowCount; i++) {
                    untouchedGrid[i][0] = true;
                    rectGrid[i][0] = new RectF(itemWidthNew * 0, i * itemHeightNew, itemWidthNew * 1, (i + 1) * itemHeightNew);

                    untouchedGrid[i][middleColumn - 1] = true;
                    rectGrid[i][middleColumn - 1] = new RectF(itemWidthNew * (middleColumn - 1), i * itemHeightNew, itemWidthNew * middleColumn, (i + 1) * itemHeightNew);

                    untouchedGrid[i][columnCount - 1] = true;
                    rectGrid[i][columnCount - 1] = new RectF(itemWidthNew * (columnCount - 1), i * itemHeightNew, itemWidthNew * columnCount, (i + 1) * itemHeightNew);
                }

                // The draw view is created only now because its bitmap needs the measured size. It
                // is added at index 0 of testContainerRl, so it sits beneath the container's other
                // children.
                drawView = new MyView(TouchTestActivity.this);
                drawView.setOnTouchListener(TouchTestActivity.this);
                testContainerRl.addView(drawView, 0, new LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.MATCH_PARENT));

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) failText.getLayoutParams();
                // Moves the fail button down by (upperRow - 1) cell heights. With the example
                // above that adds about 5 × 101.05 ≈ 505 px to its top margin.
                layoutParams.setMargins(layoutParams.leftMargin, (int) ((layoutParams.topMargin + itemHeightNew * (upperRow - 1))), layoutParams.rightMargin, layoutParams.bottomMargin);
                failText.setLayoutParams(layoutParams);
                drawGrid();
            }
        });

    }

    /**
     * Paints the background over the whole bitmap, then fills and outlines each target cell. Cells
     * shared by a row and a column are painted twice with the same result.
     */
    private void drawGrid() {

        drawView.canvas.drawRect(0, 0, (containerWidth), (containerHeight), drawView.bgPaint);

        for (int i = 0; i < columnCount; i++) {
            drawView.canvas.drawRect(rectGrid[0][i], drawView.fillPaint);
            drawView.canvas.drawRect(rectGrid[0][i], drawView.borderPaint);

            drawView.canvas.drawRect(rectGrid[upperRow - 1][i], drawView.fillPaint);
            drawView.canvas.drawRect(rectGrid[upperRow - 1][i], drawView.borderPaint);

            drawView.canvas.drawRect(rectGrid[middleRow - 1][i], drawView.fillPaint);
            drawView.canvas.drawRect(rectGrid[middleRow - 1][i], drawView.borderPaint);

            drawView.canvas.drawRect(rectGrid[lowerRow - 1][i], drawView.fillPaint);
            drawView.canvas.drawRect(rectGrid[lowerRow - 1][i], drawView.borderPaint);

            drawView.canvas.drawRect(rectGrid[rowCount - 1][i], drawView.fillPaint);
            drawView.canvas.drawRect(rectGrid[rowCount - 1][i], drawView.borderPaint);
        }

        for (int i = 0; i < rowCount; i++) {
            drawView.canvas.drawRect(rectGrid[i][0], drawView.fillPaint);
            drawView.canvas.drawRect(rectGrid[i][0], drawView.borderPaint);

            drawView.canvas.drawRect(rectGrid[i][middleColumn - 1], drawView.fillPaint);
            drawView.canvas.drawRect(rectGrid[i][middleColumn - 1], drawView.borderPaint);

            drawView.canvas.drawRect(rectGrid[i][columnCount - 1], drawView.fillPaint);
            drawView.canvas.drawRect(rectGrid[i][columnCount - 1], drawView.borderPaint);
        }

    }

    /**
     * Scans rowCount × columnCount. Non-target cells are false from the start, so only target
     * cells can hold up a pass.
     */
    private boolean allCellsTouched() {
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                if (untouchedGrid[i][j]) {
                    return false;
                }
            }
        }
        return true;
    }

    @OnClick
    public void onClickTest() {
        // Makes the container holding the draw view visible.
        testContainerRl.setVisibility(View.VISIBLE);
    }

    @OnClick
    public void onClickFail() {
        ToastUtils.show(TouchTestActivity.this, "测试失败");
        scheduleDefaultResult("异常");

    }

    @OnClick
    public void onClickClose() {
        cancelTest();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.d("FFF", event.getX() + ", " + event.getY());

        if (((int) event.getX()) < containerWidth && ((int) event.getY()) < containerHeight) {

            for (int i = 0; i < rowCount; i++) {
                for (int j = 0; j < columnCount; j++) {
                    // The null check skips non-target cells, which never get a rectangle.
                    if (rectGrid[i][j] != null && rectGrid[i][j].contains(event.getX(), event.getY())) {
                        untouchedGrid[i][j] = false;
                        // The touched cell is painted over on the bitmap, and invalidate makes
                        // onDraw copy the bitmap to the screen.
                        drawView.canvas.drawRect(rectGrid[i][j], drawView.touchPaint);
                        drawView.invalidate();
                        if (allCellsTouched()) {
                            ToastUtils.show(TouchTestActivity.this, "测试通过");
                            scheduleResult("正常");
                        }
                        break;
                    }
                }
            }

            return true;
        }
        return false;
    }

    /**
     * Holds an off-screen bitmap the size of the container and a canvas that draws into it. The
     * activity draws through canvas, and onDraw only copies the bitmap to the screen, so painted
     * cells persist between frames.
     */
    class MyView extends View {
        private Bitmap bitmap;
        public Canvas canvas;
        /**
         * bgPaint fills the background, fillPaint fills untouched target cells, borderPaint
         * outlines them at the touch_screen_border_width dimension, and touchPaint fills touched
         * cells.
         */
        Paint bgPaint;
        Paint touchPaint;
        Paint borderPaint;
        Paint fillPaint;

        public MyView(Context context) {
            super(context);
            bitmap = Bitmap.createBitmap(containerWidth, containerHeight, Bitmap.Config.ARGB_8888);
            canvas = new Canvas();
            canvas.setBitmap(bitmap);

            bgPaint = new Paint(Paint.DITHER_FLAG);
            bgPaint.setAntiAlias(true);
            bgPaint.setColor(getResources().getColor(R.color.touch_screen_bg));
            bgPaint.setStrokeCap(Paint.Cap.ROUND);
            bgPaint.setStrokeWidth(1);
            bgPaint.setStyle(Paint.Style.FILL_AND_STROKE);

            touchPaint = new Paint(Paint.DITHER_FLAG);
            touchPaint.setAntiAlias(true);
            touchPaint.setColor(getResources().getColor(R.color.touch_screen_rect_touch_bg));
            touchPaint.setStrokeCap(Paint.Cap.ROUND);
            touchPaint.setStrokeWidth(1);
            touchPaint.setStyle(Paint.Style.FILL_AND_STROKE);

            fillPaint = new Paint(Paint.DITHER_FLAG);
            fillPaint.setAntiAlias(true);
            fillPaint.setColor(getResources().getColor(R.color.touch_screen_triangle_bg));
            fillPaint.setStrokeCap(Paint.Cap.ROUND);
            fillPaint.setStrokeWidth(1);
            fillPaint.setStyle(Paint.Style.FILL);

            borderPaint = new Paint(Paint.DITHER_FLAG);
            borderPaint.setAntiAlias(true);
            borderPaint.setColor(getResources().getColor(R.color.touch_screen_rect_border));
            borderPaint.setStrokeCap(Paint.Cap.ROUND);
            borderPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.touch_screen_border_width));
            borderPaint.setStyle(Paint.Style.STROKE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    protected String getTestName() {
        // Same key as this activity's entry in TestManager's activityMap.
        return "屏幕触摸";
    }
}
