package qualador.aihuishouapp.recycle.homeModule.bean;

public class ProductInfoBean {
}
