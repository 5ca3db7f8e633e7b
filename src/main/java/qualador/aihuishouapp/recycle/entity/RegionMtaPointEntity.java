/*
 * Holds one point's id, name, address and boxed coordinates, which stay null when they are absent.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * A metro pick-up point of a region.
 */
@Data
public class RegionMtaPointEntity {
    private int id;
    private String name;
    private String address;
    private Double latitude;
    private Double longitude;
}
