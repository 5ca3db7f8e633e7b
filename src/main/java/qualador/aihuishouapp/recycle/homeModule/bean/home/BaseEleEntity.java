/*
 * Serializable holder for one tracking key string. Subclasses inherit the field and can read or
 * replace it through the accessors.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.home;

import java.io.Serializable;

public class BaseEleEntity implements Serializable {
    protected String trackKey;

    public String getTrackKey() {
        return trackKey;
    }

    public void setTrackKey(String trackKey) {
        this.trackKey = trackKey;
    }
}
