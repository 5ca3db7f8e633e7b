/*
 * Home-list entry that carries a type for BaseHomeEntity plus either a shop or an appointment
 * order. Each two-argument constructor sets only one of the two and leaves the other null, and the
 * one-argument form sets neither. The setters can fill either one later.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.home;

import qualador.aihuishouapp.recycle.entity.ShopOrderEntity;

import qualador.aihuishouapp.recycle.entity.ShopEntity;

public class EleShopAppointEntity extends BaseHomeEntity {
    private ShopEntity shopEntity;//店铺实体
    private ShopOrderEntity shopOrderEntity;//预约订单

    public EleShopAppointEntity(int type, ShopOrderEntity eleneworderlist) {
        super(type);
        this.shopOrderEntity = eleneworderlist;
    }

    public EleShopAppointEntity(int type) {
        super(type);
    }
    public EleShopAppointEntity(int type, ShopEntity shopEntity) {
        super(type);
        this.shopEntity = shopEntity;
    }

    public ShopEntity getShopEntity() {
        return shopEntity;
    }

    public void setShopEntity(ShopEntity shopEntity) {
        this.shopEntity = shopEntity;
    }

    public ShopOrderEntity getShopOrderEntity() {
        return shopOrderEntity;
    }

    public void setShopOrderEntity(ShopOrderEntity shopOrderEntity) {
        this.shopOrderEntity = shopOrderEntity;
    }
}
