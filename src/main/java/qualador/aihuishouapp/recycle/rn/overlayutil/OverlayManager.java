package qualador.aihuishouapp.recycle.rn.overlayutil;

import com.baidu.mapapi.map.BaiduMap;

/**
 * 管理overlay的基类
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener,
        BaiduMap.OnPolylineClickListener {
}
