/*
 * Collects every descendant of a root view group that matches a class or a tag. It runs a
 * collector through LayoutTraverser and returns the list the collector filled. The root itself is
 * never tested, and results come in depth-first pre-order.
 */
package com.qualador.commonlibrary.utils;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class Views {
    private Views() {
    }

    public static List<View> find(final ViewGroup root, final Object tag) {
        final ViewTagCollector collector = new ViewTagCollector(tag);
        LayoutTraverser.build(collector).traverse(root);
        // Returns an empty list, not null, when nothing matches.
        return collector.getMatchedViews();
    }

    public static <T extends View> List<T> find(final ViewGroup root, final Class<T> type) {
        final ViewTypeCollector<T> collector = new ViewTypeCollector<>(type);
        LayoutTraverser.build(collector).traverse(root);
        return collector.getMatches();
    }

    private static class ViewTypeCollector<T extends View> implements LayoutTraverser.Processor {
        private final Class<T> type;
        private final List<T> matches;

        private ViewTypeCollector(final Class<T> type) {
            this.type = type;
            this.matches = new ArrayList<>();
        }

        @Override
        public void process(final View view) {
            // isInstance also matches subclasses, so find(root, TextView.class) returns EditTexts
            // too; this test is what covers the unchecked cast.
            if (type.isInstance(view)) {
                matches.add((T) view);
            }
        }

        public List<T> getMatches() {
            return matches;
        }
    }

    private static class ViewTagCollector implements LayoutTraverser.Processor {
        private final List<View> matchedViews = new ArrayList<>();
        private final Object tag;

        private ViewTagCollector(final Object tag) {
            this.tag = tag;
        }

        @Override
        public void process(final View view) {
            final Object viewTag = view.getTag();
            // Matches by equals on the view's tag, so a null tag argument never matches anything.
            if (viewTag != null && viewTag.equals(tag)) {
                matchedViews.add(view);
            }
        }

        private List<View> getMatchedViews() {
            return matchedViews;
        }
    }
}
