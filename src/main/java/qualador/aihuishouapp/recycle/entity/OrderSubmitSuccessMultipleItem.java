/*
 * Empty MultiItemEntity subclass that adds no fields or behaviour.
 */
package qualador.aihuishouapp.recycle.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OrderSubmitSuccessMultipleItem extends MultiItemEntity {

}
