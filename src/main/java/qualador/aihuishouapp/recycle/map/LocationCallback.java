package qualador.aihuishouapp.recycle.map;

/**
 * 定位结果回调
 */
public interface LocationCallback {
    /**
     * 定位成功回调
     *
     * @param location 定位到的地址
     */
    void onLocationSuccess(LocationEntity location);

    /**
     * 定位失败回调
     */
    void onLocationFailure();
}
