package qualador.aihuishouapp.recycle.rn.entity;

public class ImageInfoEntity {
}
