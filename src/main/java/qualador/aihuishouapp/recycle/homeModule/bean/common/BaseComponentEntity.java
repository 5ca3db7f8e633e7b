package qualador.aihuishouapp.recycle.homeModule.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a configured page: the component type and the data it shows.
 */
public class BaseComponentEntity<T> implements MultiItemEntity {
    private int type;
    private T data;

    public BaseComponentEntity(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The component type is the adapter's view type.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
