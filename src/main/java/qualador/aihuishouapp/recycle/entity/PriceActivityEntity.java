package qualador.aihuishouapp.recycle.entity;

public class PriceActivityEntity {
}
