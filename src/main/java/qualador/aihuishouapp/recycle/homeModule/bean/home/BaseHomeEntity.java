package qualador.aihuishouapp.recycle.homeModule.bean.home;

import java.io.Serializable;

/**
 * A row of the legacy home list; type tells which kind of row it is.
 */
public class BaseHomeEntity implements Serializable {
    protected int type;

    public BaseHomeEntity(int type) {
        this.type = type;
    }
}
