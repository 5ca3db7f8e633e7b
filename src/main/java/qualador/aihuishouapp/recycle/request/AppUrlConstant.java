package qualador.aihuishouapp.recycle.request;

public class AppUrlConstant {
}
