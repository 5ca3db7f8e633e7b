/*
 * Shows the current product's details by binding the layout to a DeviceInfoViewModel. After the
 * first layout pass it loads the product image into the image view and moves the model, brand,
 * memory and storage rows to the x position of the widest row.
 */
package com.qualador.official.phonechecksystem.business.deviceinfo;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityDeviceInfoBinding;
import qualador.aihuishouapp.recycle.entity.ProductEntity;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.qualador.official.phonechecksystem.base.BaseActivity;
import com.qualador.official.phonechecksystem.business.deviceinfo.viewmodel.DeviceInfoViewModel;
import com.qualador.official.phonechecksystem.config.AppConfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Locale;

/**
 * @description 展示设备的信息
 */
public class DeviceInfoActivity extends BaseActivity {
	private ActivityDeviceInfoBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_device_info);
		binding.setViewModel(new DeviceInfoViewModel(this));
		
		// Read once and captured by the layout listener, so any later change to the product is not
		// picked up by it.
		final ProductEntity product = AppConfig.getProduct();

		//在布局完成后的主容器上注册监听器
		binding.llMainContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// The listener removes itself first, so the image load and the row alignment run
				// only once, after the first global layout.
				binding.llMainContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				// An empty image URL shows the default drawable and skips Glide entirely.
				if (TextUtils.isEmpty(product.getImgUrl())) {
					binding.ivDeviceImg.setImageResource(R.drawable.scan_img_default);
				} else {
					// Runs inside the layout callback, so the image view already has a measured
					// height. The default drawable is shown while the image loads.
					Glide.with((Context) DeviceInfoActivity.this)
							.load(String.format(Locale.getDefault(), "", product.getImgUrl(), binding.ivDeviceImg.getHeight()))
							.diskCacheStrategy(DiskCacheStrategy.SOURCE)
							.placeholder(R.drawable.scan_img_default)
							.into(binding.ivDeviceImg);
				}
				// Starting from Integer.MIN_VALUE means the first row always wins its comparison.
				// Because the test is strict, ties keep the earlier row: widths of 300, 250, 300
				// and 280 select llModel.
				int max = Integer.MIN_VALUE;
				LinearLayout maxView = binding.llModel;
				if (binding.llModel.getWidth() > max) {
					max = binding.llModel.getWidth();
					maxView = binding.llModel;
				}
				if (binding.llBrand.getWidth() > max) {
					max = binding.llBrand.getWidth();
					maxView = binding.llBrand;
				}
				if (binding.llMemory.getWidth() > max) {
					max = binding.llMemory.getWidth();
					maxView = binding.llMemory;
				}
				if (binding.llStorage.getWidth() > max) {
					max = binding.llStorage.getWidth();
					maxView = binding.llStorage;
				}
				// All four rows are moved to the widest row's x position, so their left edges line
				// up.
				binding.llModel.setX(maxView.getX());
				binding.llBrand.setX(maxView.getX());
				binding.llMemory.setX(maxView.getX());
				binding.llStorage.setX(maxView.getX());
			}
		});


	}
}
