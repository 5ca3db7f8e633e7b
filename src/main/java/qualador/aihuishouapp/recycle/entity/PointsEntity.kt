/*
 * Holds one latitude and longitude pair as plain doubles.
 */
package qualador.aihuishouapp.recycle.entity

data class PointsEntity(val lat: Double, val lng: Double)
