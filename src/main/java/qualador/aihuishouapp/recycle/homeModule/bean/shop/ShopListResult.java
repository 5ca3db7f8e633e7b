package qualador.aihuishouapp.recycle.homeModule.bean.shop;

public class ShopListResult {
}
