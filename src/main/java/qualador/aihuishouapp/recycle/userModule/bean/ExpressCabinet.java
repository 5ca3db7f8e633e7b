/*
 * Holds a parcel locker's name, address and text coordinates beside its distance; Lombok generates
 * accessors, equals and toString.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

import java.io.Serializable;
import lombok.Data;

/**
 * A parcel locker; distance in metres is filled in by the client.
 */
@Data
public class ExpressCabinet implements Serializable {
    private String name;
    private String address;
    private String latitude;
    private String longitude;
    private long distance;
}
