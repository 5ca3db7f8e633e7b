package qualador.aihuishouapp.recycle.entity.brand;

public class AppHotProduct {
}
