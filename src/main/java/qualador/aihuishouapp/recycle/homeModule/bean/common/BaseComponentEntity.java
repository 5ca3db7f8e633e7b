package qualador.aihuishouapp.recycle.homeModule.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a configured page: the component type and the data it shows.
 */
public class BaseComponentEntity<T> extends MultiItemEntity {
    private T data;

    /**
     * The component type is the adapter's view type.
     */
    public BaseComponentEntity(int type, T data) {
        this.itemType = type;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
