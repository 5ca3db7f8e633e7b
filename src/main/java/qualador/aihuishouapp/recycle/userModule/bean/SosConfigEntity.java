package qualador.aihuishouapp.recycle.userModule.bean;

public class SosConfigEntity {
}
