package qualador.aihuishouapp.recycle.homeModule.bean.inquiry;

public class PropertyItem {
}
