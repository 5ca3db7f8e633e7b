// Replacement for Skeleton: while shown, a RecyclerView lists placeholder rows of a layout instead of its adapter's rows; hide gives the real adapter back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {
    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

    public static class RecyclerViewSkeletonScreen implements SkeletonScreen {
        private final RecyclerView recyclerView;
        private final RecyclerView.Adapter<?> actualAdapter;
        private final RecyclerView.Adapter<RecyclerView.ViewHolder> skeletonAdapter;

        RecyclerViewSkeletonScreen(final Builder builder) {
            this.recyclerView = builder.recyclerView;
            this.actualAdapter = builder.adapter;
            this.skeletonAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(builder.layoutResId, parent, false);
                    return new RecyclerView.ViewHolder(view) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    return builder.count;
                }
            };
        }

        @Override
        public void show() {
            recyclerView.setAdapter(skeletonAdapter);
        }

        @Override
        public void hide() {
            recyclerView.setAdapter(actualAdapter);
        }

        public static class Builder {
            private final RecyclerView recyclerView;
            private RecyclerView.Adapter<?> adapter;
            private int layoutResId;
            private int count = 10;
            /**
             * The shimmer, color, frozen and duration settings are stored but never read in this
             * stub. The rows are plain inflated layouts with no shimmer animation, and the list
             * can still be scrolled. Skeleton animates a shimmer with these settings and freezes
             * the RecyclerView's layout while frozen is set.
             */
            private boolean shimmer = true;
            private int color;
            private boolean frozen = true;
            private int duration = 1000;

            Builder(RecyclerView recyclerView) {
                this.recyclerView = recyclerView;
            }

            public Builder adapter(RecyclerView.Adapter<?> adapter) {
                this.adapter = adapter;
                return this;
            }

            public Builder load(int layoutResId) {
                this.layoutResId = layoutResId;
                return this;
            }

            public Builder count(int count) {
                this.count = count;
                return this;
            }

            public Builder shimmer(boolean shimmer) {
                this.shimmer = shimmer;
                return this;
            }

            public Builder color(int colorResId) {
                this.color = colorResId;
                return this;
            }

            public Builder frozen(boolean frozen) {
                this.frozen = frozen;
                return this;
            }

            public Builder duration(int duration) {
                this.duration = duration;
                return this;
            }

            public RecyclerViewSkeletonScreen show() {
                RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
                screen.show();
                return screen;
            }
        }
    }
}
