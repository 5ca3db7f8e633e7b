/*
 * Holds one latitude and longitude pair as doubles.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * A map point.
 */
@Data
public class PointEntity {
    private double lat;
    private double lng;
}
