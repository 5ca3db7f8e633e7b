// Replacement for Skeleton's SkeletonScreen: a placeholder shown until hide puts the real content back.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
