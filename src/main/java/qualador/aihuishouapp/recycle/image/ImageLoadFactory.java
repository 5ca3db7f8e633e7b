package qualador.aihuishouapp.recycle.image;

/**
 * 图片加载管理器工厂
 */

public class ImageLoadFactory {

    /**
     * 获取图片加载管理器实例
     * @return ILoadImageManager
     */
    public static ILoadImageManager getLoadImageManager() {
        // Always returns the one shared Glide-backed manager; callers depend only on the
        // interface.
        return GlideLoadImageManager.getInstance();
    }

    /** The same manager, under the names other screens ask for it by. */
    public static ILoadImageManager getInstance() {
        return getLoadImageManager();
    }

    public static ILoadImageManager getLoader() {
        return getLoadImageManager();
    }

    public static ILoadImageManager getImageLoadManager() {
        return getLoadImageManager();
    }

    public static ILoadImageManager get() {
        return getLoadImageManager();
    }
}
