/*
 * Lets the user write an order comment, showing how many of 500 characters remain, and attach up
 * to five photos. The picked photo paths live in selectedImages, which CommentImageAdapter shares.
 * Once the list is non-empty it ends with a "default" entry that the grid shows as the add-photo
 * tile. Tapping that tile or the empty view starts PhotoPicker, and tapping a photo starts
 * PhotoPreview; both results return through onActivityResult, which rebuilds the list and
 * refreshes the adapter. Loading and no-network overlays are toggled by showLoadingUI and
 * showNoNetworkUI, and reloading goes through the view model's initData.
 */
package qualador.aihuishouapp.recycle.activity.comment;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityOrderCommentLayoutBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.adapter.CommentImageAdapter;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * 用户提交评论的页面
 */

public class OrderCommentActivity extends AppBaseActivity {

    ActivityOrderCommentLayoutBinding binding;
    OrderCommentViewModel viewModel;
    CommentImageAdapter imageAdapter;
    /**
     * The adapter holds this same list, so every change here must be followed by
     * notifyDataSetChanged before the grid shows it.
     */
    List<String> selectedImages=new ArrayList<>();

    @Override
    protected void initVars() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The content view must be set first, because setupImageList and the findViewById calls
        // below depend on the inflated layout and its binding fields.
        binding=  DataBindingUtil.setContentView(this, R.layout.activity_order_comment_layout);
        viewModel=new OrderCommentViewModel(this);
        binding.setViewModel(viewModel);
        setupImageList();

        //监听评论内容的变化，更新剩余多少个字
        RxTextView.textChanges(binding.etCommentContent).subscribe(virtualCharSequence ->
                viewModel.contentSize.set((500 - virtualCharSequence.toString().length()) + "字"));
        //点击重新加载
        findViewById(R.id.common_reload_btn_id).setOnClickListener(view -> viewModel.initData());
    }

    private void setupImageList() {
        imageAdapter=new CommentImageAdapter(selectedImages);
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter displays it only while selectedImages is empty.
        View emptyView=LayoutInflater.from(this).inflate(R.layout.footer_view_item_comment_image,(ViewGroup)binding.rvCommentImg.getParent(),false);
        //如果没有选择图片，那么点击当前按钮选择图片
        emptyView.setOnClickListener(v -> {
            // With no photos chosen yet, up to five may be picked in one go.
            PhotoPicker.builder()
                    .setPhotoCount(5)
                    .setShowCamera(true)
                    .setShowGif(true)
                    .setPreviewEnabled(true)
                    .start(OrderCommentActivity.this, REQUEST_CODE_PICK);
        });
        imageAdapter.setEmptyView(emptyView);
        //设置子item点击事件
        imageAdapter.setOnRecyclerViewItemClickListener((view1, position) -> {
            // Once any photo has been picked, the last position always holds the "default"
            // placeholder.
            if (position == (selectedImages.size() - 1)) {
                //最后一张代表的是上传图片的占位图
                if (selectedImages.size() < 6) {
                    // Allows 6 - size more photos so the total stays at five. With three photos
                    // plus the placeholder (size 4), two more are allowed; at size 6 the picker is
                    // not opened.
                    PhotoPicker.builder()
                            .setPhotoCount(5 - selectedImages.size() + 1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(true)
                            .start(OrderCommentActivity.this, REQUEST_CODE_PICK);
                }
            } else {
                // The copy drops the trailing placeholder so the preview pages only through real
                // photos; positions still line up because the placeholder is last.
                ArrayList<String> existImages=new ArrayList<>();
                existImages.addAll(selectedImages);
                existImages.remove(existImages.size()-1);
                PhotoPreview.builder()
                        .setPhotos(existImages)
                        .setCurrentItem(position)
                        .start(OrderCommentActivity.this,APPLY_AGAIN);
            }
        });
        //设置item 内部删除子item
        imageAdapter.setOnRecyclerViewItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            switch (view.getId()) {
                case R.id.iv_close:
                    // Adapter rows map one-to-one onto selectedImages, so the clicked position
                    // indexes the list directly.
                    selectedImages.remove(position);
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        });
        // Four thumbnails per row.
        binding.rvCommentImg.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvCommentImg.setAdapter(imageAdapter);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Replacing the default back behaviour means the activity is not finished here; leaving is up
     * to leaveDialog.
     */
    @Override
    public void onBackPressed() {
        //显示离开确认对话框
        viewModel.leaveDialog.show();
    }

    /**
     * The two request codes let onActivityResult tell a picker result from a preview result.
     */
    private static final int REQUEST_CODE_PICK = 233;
    private static final int  APPLY_AGAIN = 666;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PICK) {
            if (data != null) {
                // Both PhotoPicker and PhotoPreview return their paths under the "SELECTED_PHOTOS"
                // extra.
                ArrayList<String> images = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // On the first pick the photos are added and the placeholder is appended last.
                // Later picks are inserted before the placeholder so it stays last; for example,
                // [a, default] plus [b, c] becomes [a, b, c, default].
                if (selectedImages.size() == 0) {
                    selectedImages.addAll(images);
                    selectedImages.add("default");
                } else {
                    selectedImages.addAll(selectedImages.size() - 1, images);
                }

                imageAdapter.notifyDataSetChanged();
            }
        } else if (resultCode == RESULT_OK && requestCode == APPLY_AGAIN) {
            if (data != null) {
                ArrayList<String> images = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // The preview returns the full remaining list after any deletions, so the old list
                // is replaced and the placeholder is added again.
                selectedImages.clear();
                if (selectedImages.size() == 0) {
                    selectedImages.addAll(images);
                    selectedImages.add("default");
                } else {
                    selectedImages.addAll(selectedImages.size() - 1, images);
                }
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The view is looked up on every call, and nothing happens if the layout lacks it.
     * bringToFront draws the overlay above its siblings.
     */
    public void showLoadingUI(boolean isToShow){
        View loadingLayout=findViewById(R.id.loading_layout_id);
        if (loadingLayout!=null) {
            if (isToShow) {
                loadingLayout.setVisibility(View.VISIBLE);
                loadingLayout.bringToFront();
            } else {
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same pattern as showLoadingUI, applied to the no-network overlay.
     */
    public void showNoNetworkUI(boolean isToShow) {
        View view=findViewById(R.id.no_network_layout_id);
        if (view!=null) {
            if (isToShow) {
                view.setVisibility(View.VISIBLE);
                view.bringToFront();
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
