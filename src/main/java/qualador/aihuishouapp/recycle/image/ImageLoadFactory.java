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
}
