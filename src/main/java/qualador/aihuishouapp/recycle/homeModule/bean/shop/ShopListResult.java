package qualador.aihuishouapp.recycle.homeModule.bean.shop;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import lombok.Data;
import qualador.aihuishouapp.recycle.entity.ShopEntity;

/**
 * Shops of a city and the service configurations they refer to by id.
 */
@Data
public class ShopListResult implements Serializable {
    private List<ShopEntity> shops;
    private Map<Integer, ShopServiceItem> shopServiceConfigMap;
}
