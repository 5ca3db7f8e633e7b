package qualador.aihuishouapp.recycle.homeModule.bean.common;

public class BaseComponentEntity<T> {
}
