/*
 * Wraps a single response payload of type T, next to whatever fields BaseResponseEntity adds.
 */
package qualador.aihuishouapp.recycle.entity;

public class SingletonResponseEntity<T> extends BaseResponseEntity {
    T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
