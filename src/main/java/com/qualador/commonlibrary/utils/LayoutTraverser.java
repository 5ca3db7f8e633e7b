/*
 * Walks every descendant of a view group depth-first, passing each view to a caller-supplied
 * Processor before descending into it; the root itself is never processed.
 */
package com.qualador.commonlibrary.utils;

import android.view.View;
import android.view.ViewGroup;

public class LayoutTraverser {
    private final Processor processor;

    private LayoutTraverser(final Processor processor) {
        this.processor = processor;
    }

    public static LayoutTraverser build(final Processor processor) {
        return new LayoutTraverser(processor);
    }

    public void traverse(final ViewGroup root) {
        final int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = root.getChildAt(i);

            processor.process(child);

            // Recursion depth follows the nesting depth of the layout.
            if (child instanceof ViewGroup) {
                traverse((ViewGroup) child);
            }
        }
    }

    public interface Processor {
        void process(View view);
    }
}
