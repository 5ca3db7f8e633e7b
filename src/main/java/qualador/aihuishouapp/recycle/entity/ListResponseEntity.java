/*
 * Generic paged answer: the shared response fields from BaseResponseEntity plus a typed list and a
 * total, with the accessors written out by hand.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

/**
 * A page of items together with the total count reported by the server.
 */
public class ListResponseEntity<T> extends BaseResponseEntity {
    private List<T> data;
    /**
     * The total over all pages, which can exceed the size of data.
     */
    private int totalCount;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
