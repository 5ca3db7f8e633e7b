/*
 * Shows a dialog with an illustration's explanatory text above a rotating banner of its images;
 * tapping outside the dialog closes it. newInstance packs the type and content into the fragment
 * arguments, onCreate reads them back, and onCreateDialog builds the view from them. Instances
 * must therefore come from newInstance, or getArguments() is null. Type 1 selects one layout and
 * any other value selects the second. Both layouts must contain content_tv and roll_view_pager.
 */
package com.qualador.official.phonechecksystem.widget;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatDialogFragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualador.official.phonechecksystem.entity.DiagramEntity;
import com.qualador.official.phonechecksystem.entity.IllustrationContentEntity;
import com.qualador.official.phonechecksystem.util.StringUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class IllustrationDialogFragment extends AppCompatDialogFragment {

    private IllustrationContentEntity content;
    private int type;

    /**
     * The values go into the arguments Bundle rather than fields, so they are still there when the
     * system recreates the fragment.
     */
    public static IllustrationDialogFragment newInstance(int type, IllustrationContentEntity content) {
        IllustrationDialogFragment fragment = new IllustrationDialogFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putParcelable("illustrationContent", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = getArguments().getParcelable("illustrationContent");
        type = getArguments().getInt("type");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = buildContentView();
        Dialog dialog = new Dialog(getActivity(), R.style.DialogFadeStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateDialog has already put the view into the dialog. Returning null here keeps the
        // fragment from inflating a second copy; buildContentView runs in this method only when
        // there is no dialog.
        if (getDialog() != null) {
            return null;
        } else {
            return buildContentView();
        }
    }

    @NonNull
    private View buildContentView() {
        View view = null;
        if (type == 1) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_illustration, null);
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_illustration2, null);
        }
        // A null content is treated as empty text.
        String htmlContent = content != null ? content.getPropertyIllustrationContentText() : null;
        // Missing text falls back to two newlines, which the trim below removes, so the label ends
        // up empty. The text is then parsed as HTML twice. The first pass turns markup and
        // entities into plain text, and the second strips tags that had been escaped, so
        // "&lt;b&gt;hi&lt;/b&gt;" ends as "hi" before StringUtils.removeWhitespace is applied.
        if (TextUtils.isEmpty(htmlContent)) {
            htmlContent = "\n\n";
        }
        ((TextView) view.findViewById(R.id.content_tv)).setText(StringUtils.removeWhitespace(Html.fromHtml(Html.fromHtml(htmlContent).toString().trim()).toString()));

        List<String> images = new ArrayList<>();
        if (content != null) {
            List<DiagramEntity> imageFiles = content.getPropertyIllustrationDiagramList();
            if (imageFiles != null) {
                for (DiagramEntity it : imageFiles) {
                    // Each diagram file name is appended as a query value to a fixed image
                    // address, in list order. A null diagram list leaves the banner with no pages.
                    images.add("http://static.images.example/image?file=" + it.getPropertyIllustrationDiagramFile());
                }
            }
        }

        Banner mRollViewPager = view.findViewById(R.id.roll_view_pager);
        mRollViewPager.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                String url = (String) path;
                // Banner pages load through the shared image manager, which shows bg_default while
                // loading and on failure.
                ImageLoadFactory.getLoadImageManager().loadImageWithPlaceholderAndError(imageView, url, R.mipmap.bg_default, R.mipmap.bg_default);
            }
        });
        mRollViewPager.setImages(images).start();
        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // An exception thrown while showing is printed, not propagated, and the VdsAgent call
            // runs only if super.show returned normally.
            super.show(manager, tag);
            VdsAgent.showDialogFragment((DialogFragment) this, manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
