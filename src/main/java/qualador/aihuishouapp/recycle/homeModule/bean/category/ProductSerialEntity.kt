/*
 * A product series with a required name and an optional series code; as a plain class it compares
 * by reference.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.category

class ProductSerialEntity(
        val name: String,
        val seriesCode: String?
)
