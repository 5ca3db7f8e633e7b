package qualador.aihuishouapp.recycle.homeModule.bean.home;

public class EleProductEntity {
}
